/*
 * Looks up splash ad configs by tag in Configure.splashConfigs and either shows one inside a given
 * container or reports whether it is ready. isSplashReady returns false for an unknown tag, or
 * when the stored config's own tag name differs from the lookup key. Otherwise it defers to
 * AdConfig.isEffective.
 */
package com.callevex.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.callevex.entry.AdConfig;
import com.callevex.sdk.Configure;

public class SplashControl {

	public void showSplash(Activity activity, String tagName, ViewGroup container) {
		Log.i("splashControl", "===========show tagName:" + tagName);
		AdConfig cfg = Configure.splashConfigs.get(tagName);
		if (cfg != null) {
			cfg.getController().showView(activity, container); 
		}
	}

	public boolean isSplashReady(Activity activity, String tagName) {
		AdConfig cfg = Configure.splashConfigs.get(tagName);
		if (cfg != null && tagName.equals(cfg.getTagName()))
			return cfg.isEffective(activity);
		return false;
	}
}
