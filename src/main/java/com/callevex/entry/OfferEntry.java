package com.callevex.entry;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

/**
 * One offer of the config: what the offer views show of it, and the link a tap opens.
 */
public class OfferEntry {

	public final String iconUrl;
	public final String name;
	public final String desc;
	private final int state;
	public final String url;

	public OfferEntry(JSONObject json) {
		iconUrl = json.optString("iconUrl");
		name = json.optString("name");
		desc = json.optString("desc");
		// A missing state reads as 0.
		state = json.optInt("state");
		url = json.optString("url");
	}

	public int getState() {
		return state;
	}

	public void open(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Needed because the context may be the application rather than an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
