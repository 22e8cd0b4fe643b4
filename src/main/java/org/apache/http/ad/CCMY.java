/*
 * Shows a SimpleBanner placed at the bottom inside the given container. The owner's listener is
 * stored in a package-visible field before the banner's click callback is wired to this platform,
 * the container and the context.
 */
package org.apache.http.ad;

import android.content.Context;

import com.callevex.ads.AdBanner;
import com.callevex.ads.SimpleBanner;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.MyLinearLayout;

/**
 * Banner platform that shows a simple offer banner.
 */
public class CCMY implements IBa {

	Listener listener;

	@Override
	public void show(Context context, MyLinearLayout layout, Listener listener) {
		this.listener = listener;
		AdBanner banner = new SimpleBanner(context, AdBannerType.BOTTOM);
		banner.setListener(new AdClickCallback(this, layout, context));
		layout.addView(banner.getView());
	}
}
