package com.callevex.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler whose message 1000 draws another offer in its native ad view.
 */
class RefreshHandler extends Handler {

	private final NativeAdView view;

	RefreshHandler(NativeAdView view) {
		// Uses the main looper so reload changes views on the UI thread.
		super(Looper.getMainLooper());
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other codes are ignored.
		if (msg.what == 1000)
			view.reload();
	}
}
