/*
 * Builds a banner of up to four offer icons in an OfferBannerLayout. The banner is six times the
 * mybanner_height dimension wide and banner_height tall, and MySDK.getBannerParams places it for
 * the banner type. Each icon's tag holds its index into the displayed list, and each icon gets an
 * OfferClickListener holding that same list, so a click can be mapped back to its offer. Slots
 * beyond the number of offers get neither image nor listener.
 */
package com.callevex.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.callevex.entry.OfferEntry;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;

import java.util.List;

public class OfferBanner {

	Context context;
	private View view;
	OfferBannerLayout container;
	ClickCallback listener;
	private int bannerHeight;
	private ImageView[] imageViews = new ImageView[4];

	public OfferBanner(Context context, AdBannerType bannerType) {
		this.context = context;
		this.container = new OfferBannerLayout(context);
		this.view = this.container;

		bannerHeight = (int) context.getResources().getDimension(Utils.getDimenId(context, "banner_height"));
		float height = context.getResources().getDimension(Utils.getDimenId(context, "mybanner_height"));

		this.view.setLayoutParams(
				MySDK.getBannerParams(bannerType, new RelativeLayout.LayoutParams((int) height * 6, bannerHeight)));
		imageViews[0] = view.findViewById(container.iconId1);
		imageViews[1] = view.findViewById(container.iconId2);
		imageViews[2] = view.findViewById(container.iconId3);
		imageViews[3] = view.findViewById(container.iconId4);

		List<OfferEntry> offers = loadOffers(context);
		// Bounded by the list from loadOffers, which never holds more than the four ImageView
		// slots.
		for (int i = 0; i < offers.size(); i++) {
			new ImageDisplayer().display(context, imageViews[i], offers.get(i).iconUrl);
			imageViews[i].setTag(i);
			imageViews[i].setOnClickListener(new OfferClickListener(this, offers));

		}

	}

	private List<OfferEntry> loadOffers(Context context) {
		List<OfferEntry> offers = Configure.getOfferAds(context);
		// show at most four offers, starting from a random position
		if (offers.size() > 4) {
			// The bound passed is size minus 3, and subList(rd, rd + 4) takes four consecutive
			// entries from rd. For example, 7 offers gives MySDK.random(4).
			int rd = MySDK.random(offers.size() - 4 + 1);
			offers = offers.subList(rd, rd + 4);
		}
		return offers;
	}

	public View getView() {
		return view;
	}

	public void setListener(ClickCallback listener) {
		this.listener = listener;
	}

	public int getBannerHeight() {
		return bannerHeight;
	}
}
