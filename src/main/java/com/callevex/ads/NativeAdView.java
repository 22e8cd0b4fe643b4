/*
 * RelativeLayout that shows one random offer from Configure.getOfferAds in an inflated layout and
 * swaps in another every 15 seconds. The layout, child views and drawables are found by resource
 * name at run time, so the host app must ship those names. The constructor casts context to
 * Activity in order to inflate. showWithCallback clears paused and calls showRandomOffer, which
 * picks and renders an offer and queues message 1000 on the RefreshHandler. pause sets paused and
 * removes that message. After that, showRandomOffer and renderOffer return early until
 * showWithCallback is called again.
 */
package com.callevex.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.callevex.entry.OfferEntry;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;

import java.util.List;

public class NativeAdView extends RelativeLayout {
	
	Context context;
	/**
	 * Message 1000 on this handler is the refresh timer: showRandomOffer queues it and stopRefresh
	 * removes it.
	 */
	Handler handler = new RefreshHandler(this);
	OfferEntry offer;

	ClickCallback listener;
	private LoadCallback callback = null;
	/**
	 * Set only by pause and cleared only by showWithCallback.
	 */
	private boolean paused = false;
	ViewHolder holder = new ViewHolder();

	public NativeAdView(Context context) {
		super(context);
		this.context = context;
		View mViews = ((Activity) context).getLayoutInflater().inflate(
				context.getResources().getIdentifier("gdt_resource_common_item", "layout", context.getPackageName()),
				null);
		addView(mViews);
		// Stays invisible until renderOffer shows an offer, so an empty offer list leaves nothing
		// visible.
		setVisibility(View.INVISIBLE);
		holder.nameView = mViews.findViewById(context.getResources().getIdentifier("label_app_name", "id", context.getPackageName()));
		holder.categoryView = mViews.findViewById(context.getResources().getIdentifier("app_category_size", "id", context.getPackageName())); 
		holder.iconView = mViews.findViewById(context.getResources().getIdentifier("resource_icon", "id", context.getPackageName()));
		holder.floatView = mViews.findViewById(context.getResources().getIdentifier("fload_id", "id", context.getPackageName()));
		holder.stateText = mViews.findViewById(context.getResources().getIdentifier("tv_state_id", "id", context.getPackageName()));
		holder.ratingBar = mViews.findViewById(context.getResources().getIdentifier("h_ratingbar", "id", context.getPackageName()));
		holder.stateIcon = mViews.findViewById(context.getResources().getIdentifier("img_state_id", "id", context.getPackageName()));
		mViews.setOnClickListener(new NativeAdClickListener(this));

	}

	private List<OfferEntry> loadOffers(Context context) {
		return Configure.getOfferAds(context);
	}

	

	


	private void updateButton() {
		boolean zh = Configure.isZh(getContext());
		if (offer != null) {
			// States 1, 3 and 6 show the install icon and label, and 2 shows download. Any other
			// state falls back to the installed icon with a View label. Labels are Chinese when
			// Configure.isZh is true.
			switch (offer.getState()) {
			case 1:
			case 3:
				holder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_install_icon", "drawable",context.getPackageName()));
				holder.stateText.setText(zh ? "安装" : "install");
				break;
			case 2:
				holder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_free_download_icon", "drawable",context.getPackageName()));
				holder.stateText.setText(zh ? "下载" : "download");
				break;

			case 6:
				holder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_install_icon", "drawable",context.getPackageName()));
				holder.stateText.setText(zh ? "安装" : "install");
				break;
			default:
				holder.stateIcon.setImageResource(context.getResources().getIdentifier("gdt_installed_icon", "drawable",context.getPackageName()));
				holder.stateText.setText(zh ? "查看" : "View");
				break;
			}
		}
	}

	/**
	 * Restarts the cycle with the context saved by the constructor.
	 */
	final void reload() {
		showRandomOffer(context);
	}
	public void pause() {
		paused = true;
		stopRefresh();
	}


	public void showRandomOffer(Context context) {
		if (paused)
			return;
		List<OfferEntry> offers = loadOffers(context);
		// With no offers, error is reported and no refresh is queued, so the rotation stops here.
		if (offers.size() <= 0) {
			if (callback != null) {
				callback.error();
			}
			return;
		}
		int rd = MySDK.random(offers.size());
		offer = offers.get(rd);
		// The hasMessages check that follows keeps at most one refresh pending, even when
		// showRandomOffer is called again before the 15 seconds pass.
		renderOffer();
		// refresh with another offer after 15 seconds
		if (!handler.hasMessages(1000))
		    handler.sendEmptyMessageDelayed(1000, 15*1000);
	}

	public void showWithCallback(Context context, LoadCallback callback) {
		paused = false;
		this.callback = callback;
		showRandomOffer(context);
	}


	public void setListener(ClickCallback listener) {
		this.listener = listener;
	}


	public void renderOffer() {
		if (paused)
			return;
		if (offer != null) {
			new ImageDisplayer().display(context, holder.iconView, offer.iconUrl);
			holder.iconView.setImageResource(context.getResources().getIdentifier("gdt_software_icon_bg", "drawable", context.getPackageName()));
			holder.ratingBar.setRating(5);
			holder.nameView.setText(offer.name);
			holder.categoryView.setText(offer.desc);
			updateButton();
			setVisibility(View.VISIBLE);
		}

		// loaded is reported whenever the view is not paused, even if offer is still null.
		if (callback != null) {
			callback.loaded();
		}

	}

	public void stopRefresh() {
		handler.removeMessages(1000);
	}

}
