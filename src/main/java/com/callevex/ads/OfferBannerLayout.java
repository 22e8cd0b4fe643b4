/*
 * Builds a row of four image views of equal width and keeps each one's generated id for later
 * lookup.
 */
package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of the four icon views of an offer banner.
 */
class OfferBannerLayout extends LinearLayout {

	/**
	 * These initializers run after super(context), in declaration order, so icon 1 sits leftmost
	 * and getContext() is already set.
	 */
	final int iconId1 = addIcon();
	final int iconId2 = addIcon();
	final int iconId3 = addIcon();
	final int iconId4 = addIcon();

	OfferBannerLayout(Context context) {
		super(context);
	}

	private int addIcon() {
		ImageView icon = new ImageView(getContext());
		icon.setId(generateViewId());
		addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		return icon.getId();
	}
}
