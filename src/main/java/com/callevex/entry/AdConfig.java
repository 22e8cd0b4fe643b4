package com.callevex.entry;

import android.app.Activity;

import com.callevex.ads.AdController;

import org.json.JSONObject;

/**
 * One ad entry of the config: the tag it is shown under, the platform class that serves it and
 * the lifecycle events that platform wants.
 */
public class AdConfig {

	private final JSONObject json;

	public AdConfig(JSONObject json) {
		this.json = json;
	}

	/**
	 * Missing keys give an empty string or false and never throw.
	 */
	public String getClassName() {
		return json.optString("className");
	}

	public String getTagName() {
		return json.optString("tag");
	}

	/**
	 * Each flag decides whether that lifecycle pass reaches this platform.
	 */
	public boolean needInit() {
		return json.optBoolean("init");
	}

	public boolean needDestroy() {
		return json.optBoolean("destroy");
	}

	public boolean needStart() {
		return json.optBoolean("start");
	}

	public boolean needStop() {
		return json.optBoolean("stop");
	}

	public boolean needResume() {
		return json.optBoolean("resume");
	}

	public boolean needBack() {
		return json.optBoolean("back");
	}

	public AdController getController() {
		return AdController.forConfig(this);
	}

	/**
	 * Asks the controller again on every call.
	 */
	public boolean isEffective(Activity activity) {
		return getController().isEffective(activity);
	}
}
