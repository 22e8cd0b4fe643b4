package com.callevex.ads;

import android.view.View;

import com.callevex.entry.OfferEntry;

/**
 * Opens the offer a simple banner shows when it is tapped.
 */
class SimpleBannerClickListener implements View.OnClickListener {

	private final SimpleBanner banner;
	private final OfferEntry offer;

	SimpleBannerClickListener(SimpleBanner banner, OfferEntry offer) {
		this.banner = banner;
		this.offer = offer;
	}

	@Override
	public void onClick(View v) {
		if (banner.listener != null)
			banner.listener.clickHandler();
		// Opens the offer fixed at construction. A set listener is told first.
		offer.open(banner.context);
	}
}
