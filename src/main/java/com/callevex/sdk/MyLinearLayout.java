package com.callevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.callevex.entry.AdConfig;

import org.apache.http.ad.IBa;

/**
 * Banner container a game adds to its screen; it shows the banner of the configured platform.
 */
public class MyLinearLayout extends LinearLayout {

	private IBa.Listener listener;

	public MyLinearLayout(Context context) {
		super(context);
	}

	public void setListener(IBa.Listener listener) {
		this.listener = listener;
	}

	public void invalidateCheckAd(Context context) {
		// Clears the previous banner, so each call leaves at most one.
		removeAllViews();
		// HashMap order is not fixed, so when several configs yield an adapter, which one shows is
		// not fixed either. Only the first is shown.
		for (AdConfig cfg : Configure.bannerConfigs.values()) {
			IBa adapter = cfg.getController().createAdapter((Activity) context);
			if (adapter != null) {
				adapter.show(context, this, listener);
				return;
			}
		}
	}
}
