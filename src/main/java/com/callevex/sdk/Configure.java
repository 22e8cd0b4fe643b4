/*
 * Holds the ad config in static fields that the rest of the library reads directly: platform ids,
 * four maps of AdConfig keyed by tag, and the offer list. load fills them from the asset. It also
 * resolves classes through the DexComm loader, checks the locale and reads manifest meta-data.
 */
package com.callevex.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.callevex.entry.AdConfig;
import com.callevex.entry.OfferEntry;
import com.callevex.util.DexComm;
import com.callevex.util.LogUtil;
import com.callevex.util.StreamUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad config, loaded from the asset ad_config.json: platform ids, ad configs by tag and the
 * offers.
 */
public class Configure {

	static JSONObject ids = new JSONObject();
	public static Map<String, AdConfig> splashConfigs = new HashMap<String, AdConfig>();
	public static Map<String, AdConfig> spotConfigs = new HashMap<String, AdConfig>();
	public static Map<String, AdConfig> taskConfigs = new HashMap<String, AdConfig>();
	public static Map<String, AdConfig> bannerConfigs = new HashMap<String, AdConfig>();
	private static List<OfferEntry> offers = new ArrayList<OfferEntry>();

	public static void load(Context context) {
		InputStream in = null;
		try {
			in = context.getAssets().open("ad_config.json");
			// The \\A delimiter matches only at the start of the input, so next() returns the
			// whole stream as one token; an empty asset makes next() throw.
			JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			// Each field is replaced as soon as its part parses, so a failure midway leaves the
			// earlier parts new and the later ones as they were.
			ids = json.getJSONObject("ids");
			splashConfigs = readConfigs(json.getJSONArray("splash"));
			spotConfigs = readConfigs(json.getJSONArray("spot"));
			taskConfigs = readConfigs(json.getJSONArray("task"));
			bannerConfigs = readConfigs(json.getJSONArray("banner"));
			JSONArray array = json.getJSONArray("offers");
			// A new list is built rather than clearing the old one, so a list handed out earlier
			// by getOfferAds keeps its old contents.
			offers = new ArrayList<OfferEntry>();
			for (int i = 0; i < array.length(); i++) {
				offers.add(new OfferEntry(array.getJSONObject(i)));
			}
		} catch (Exception e) {
			// A missing key or bad JSON lands here; the error is only logged and load returns
			// normally.
			LogUtil.log("Configure", "config not loaded: " + e);
		} finally {
			StreamUtil.close(in);
		}
	}

	private static Map<String, AdConfig> readConfigs(JSONArray array) throws Exception {
		Map<String, AdConfig> configs = new HashMap<String, AdConfig>();
		for (int i = 0; i < array.length(); i++) {
			AdConfig cfg = new AdConfig(array.getJSONObject(i));
			// A later entry with the same tag replaces the earlier one.
			configs.put(cfg.getTagName(), cfg);
		}
		return configs;
	}

	public static Class<?> forName(Context context, String className) throws ClassNotFoundException {
		// The context is not used, and initialize is true, so the class's static initializers run
		// on first lookup.
		return Class.forName(className, true, DexComm.getClassLoader());
	}

	public static List<OfferEntry> getOfferAds(Context context) {
		// Returns the live list, not a copy, so a caller that changes it changes what every offer
		// view draws from.
		return offers;
	}

	public static boolean isZh(Context context) {
		// Compares only the language part, so every zh region counts.
		return "zh".equals(context.getResources().getConfiguration().locale.getLanguage());
	}

	public static Object getMetaByKeyO(Context context, String key) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get(key);
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package name yields null instead of throwing.
			return null;
		}
	}
}
