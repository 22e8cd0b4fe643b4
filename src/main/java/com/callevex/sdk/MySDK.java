/*
 * Static helpers: one shared Random, centering a banner on the top or bottom edge of a
 * RelativeLayout, and wrapping a platform's configured app id.
 */
package com.callevex.sdk;

import android.widget.RelativeLayout;

import com.callevex.entry.IdModel;

import java.util.Random;

/**
 * Helpers the ad views share: random picks, banner placement and the platform ids.
 */
public class MySDK {

	private static final Random RANDOM = new Random();

	public static int random(int n) {
		// Returns 0 to n-1; n must be positive or nextInt throws.
		return RANDOM.nextInt(n);
	}

	public static RelativeLayout.LayoutParams getBannerParams(AdBannerType type, RelativeLayout.LayoutParams params) {
		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		params.addRule(type == AdBannerType.TOP ? RelativeLayout.ALIGN_PARENT_TOP : RelativeLayout.ALIGN_PARENT_BOTTOM);
		return params;
	}

	public static IdModel getIdModel(String tag) {
		return new IdModel(Configure.ids.optString(tag));
	}
}
