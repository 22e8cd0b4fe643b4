package com.callevex.ads;

import android.view.View;

/**
 * Opens the offer a native ad view shows when it is tapped.
 */
class NativeAdClickListener implements View.OnClickListener {

	private final NativeAdView view;

	NativeAdClickListener(NativeAdView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.listener != null)
			view.listener.clickHandler();
		// The offer opens even without a listener. A set listener is told first.
		view.offer.open(view.context);
	}
}
