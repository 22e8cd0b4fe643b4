package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the TopOn ad network, which is not rebuilt here: it keeps the ids it was started
 * with and gives a placeholder ad view.
 */
public class ATSDK {

	public static String appId;
	public static String appKey;

	/**
	 * Only stores the ids, unlike TopOn's init, which starts the SDK.
	 */
	public static void init(Context context, String appId, String appKey) {
		ATSDK.appId = appId;
		ATSDK.appKey = appKey;
	}

	public static View createAdView(Context context) {
		TextView view = new TextView(context);
		view.setText("Ad");
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(48, 63, 159));
		view.setGravity(Gravity.CENTER);
		return view;
	}
}
