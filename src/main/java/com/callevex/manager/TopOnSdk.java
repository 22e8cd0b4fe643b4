package com.callevex.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.callevex.sdk.MySDK;

import org.apache.http.s.IRwc;

/**
 * The TopOn ad platform: shows its splash, spot and task ads for AdController.
 */
public class TopOnSdk {

	public static final String TAG = "TopOn";

	private static TopOnSdk instance;
	private Activity activity;
	private View adView;

	public static TopOnSdk getInstance() {
		if (instance == null)
			instance = new TopOnSdk();
		return instance;
	}

	/**
	 * Stores the activity that showTask uses, so call this before showTask.
	 */
	public static TopOnSdk getInstance(Activity activity) {
		getInstance().activity = activity;
		return instance;
	}

	/**
	 * Effective only when the config holds a non-empty id under "TopOn".
	 */
	public static boolean isEffective(Activity activity) {
		return MySDK.getIdModel(TAG).getAppid().length() > 0;
	}

	/**
	 * Splash goes inside the given container, not over the activity.
	 */
	public void show(Activity activity, ViewGroup container) {
		container.addView(ATSDK.createAdView(activity));
	}

	public void show(Activity activity) {
		open(activity, null);
	}

	public void showTask(IRwc run) {
		open(activity, run);
	}

	/**
	 * Shows an ad over the activity until it is tapped; then the task, if any, is called back.
	 */
	private void open(Activity activity, final IRwc run) {
		// Any earlier overlay is removed first, so at most one is shown.
		onDestroy();
		adView = ATSDK.createAdView(activity);
		adView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The overlay is removed before the task runs, so the task never sees it.
				onDestroy();
				if (run != null)
					run.run();
			}
		});
		activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void onDestroy() {
		// Does nothing to views when no ad is shown.
		if (adView != null)
			((ViewGroup) adView.getParent()).removeView(adView);
		adView = null;
	}
}
