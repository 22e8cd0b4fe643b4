/*
 * Checks that the banner container, fed the shipped banner config, shows exactly one
 * SimpleBannerLayout. A tap on that banner must reach the owner's listener, open a view intent and
 * swap in a new banner.
 */
package com.callevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.game.main.GameMain;

import org.apache.http.ad.IBa;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner container and a tap on its banner.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLinearLayoutTest {

	private final GameMain activity = Robolectric.buildActivity(GameMain.class).setup().get();
	private final MyLinearLayout layout = new MyLinearLayout(activity);

	@Test
	public void invalidateCheckAdShowsSimpleBanner() {
		layout.invalidateCheckAd(activity);
		assertEquals(1, layout.getChildCount());
		// The class name identifies the view that was served without referencing the layout type,
		// which is package-private in another package.
		assertEquals("SimpleBannerLayout", layout.getChildAt(0).getClass().getSimpleName());
	}

	@Test
	public void bannerTapNotifiesOwnerOpensOfferAndShowsFreshBanner() {
		final int[] clicks = {0};
		layout.setListener(new IBa.Listener() {
			@Override
			public void onAdClicked() {
				clicks[0]++;
			}
		});
		layout.invalidateCheckAd(activity);
		View banner = layout.getChildAt(0);
		banner.performClick();
		assertEquals(1, clicks[0]);
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals(1, layout.getChildCount());
		// A different child after the tap shows that the old banner was replaced, not kept.
		assertNotSame(banner, layout.getChildAt(0));
	}
}
