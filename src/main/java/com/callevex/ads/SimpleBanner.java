/*
 * Single-offer banner. It picks one random entry from Configure.getOfferAds and shows its icon,
 * name and description in a SimpleBannerLayout. The whole view opens that offer through a
 * SimpleBannerClickListener. Sizing matches OfferBanner: six times mybanner_height wide and
 * banner_height tall, positioned by MySDK.getBannerParams for the banner type. setScale leaves the
 * AdBanner scale hook empty, so scaling has no effect.
 */
package com.callevex.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callevex.entry.OfferEntry;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.Utils;

import java.util.List;

public class SimpleBanner implements AdBanner {

	Context context;
	private View view;
	SimpleBannerLayout container;
	ClickCallback listener;
	private int bannerHeight;
	public SimpleBanner(Context context, AdBannerType bannerType) {
		this.context = context;
		this.container = new SimpleBannerLayout(context);
		this.view = this.container;
		
		bannerHeight = (int)context.getResources().getDimension(Utils.getDimenId(context, "banner_height"));
		float height = context.getResources().getDimension(Utils.getDimenId(context, "mybanner_height"));
				
		this.view.setLayoutParams(MySDK.getBannerParams(bannerType, new RelativeLayout.LayoutParams((int)height*6, bannerHeight)));
		ImageView offer_icon = view.findViewById(container.iconId);
		TextView offer_title = view.findViewById(container.titleId);
		TextView offer_desc = view.findViewById(container.descId);
		List<OfferEntry> offers = loadOffers(context);
		// getOfferAds must return at least one offer, because the chosen index goes straight into
		// offers.get.
		OfferEntry offer = offers.get(MySDK.random(offers.size()));
		new ImageDisplayer().display(context,offer_icon, offer.iconUrl);
		offer_title.setText(offer.name);
		offer_desc.setText(offer.desc);
		view.setOnClickListener(new SimpleBannerClickListener(this, offer));
		
	}
	private List<OfferEntry> loadOffers(Context context) {
		return Configure.getOfferAds(context);
	}

	public View getView() {
		return view;
	}



	@Override
	public void setScale(float scale) {
		
	}
	

	public void setListener(ClickCallback listener) {
		this.listener = listener;
	}


	public int getBannerHeight() {
		return bannerHeight;
	}

}
