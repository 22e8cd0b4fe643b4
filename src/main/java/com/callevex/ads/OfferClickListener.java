package com.callevex.ads;

import android.view.View;

import com.callevex.entry.OfferEntry;

import java.util.List;

/**
 * Opens the offer of a tapped offer banner icon; the icon's tag is the offer's index.
 */
class OfferClickListener implements View.OnClickListener {

	private final OfferBanner banner;
	private final List<OfferEntry> offers;

	OfferClickListener(OfferBanner banner, List<OfferEntry> offers) {
		this.banner = banner;
		this.offers = offers;
	}

	@Override
	public void onClick(View v) {
		if (banner.listener != null)
			banner.listener.clickHandler();
		// The tag must be an Integer index into offers. A null tag throws on unboxing.
		offers.get((Integer) v.getTag()).open(banner.context);
	}
}
