/*
 * Exercises the native offer view, the offer banner and the simple banner against the offers from
 * the shipped config. One array counts the loaded, error and click callbacks. The link each tap
 * opens is read from Robolectric's record of started activities.
 */
package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.entry.OfferEntry;
import com.callevex.sdk.AdBannerType;
import com.callevex.sdk.Configure;
import com.game.main.GameMain;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The native offer view, the offer banner and the simple banner.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferViewsTest {

	private final GameMain activity = Robolectric.buildActivity(GameMain.class).setup().get();
	/**
	 * Slot 0 counts loaded calls, slot 1 error calls, and slot 2 click callbacks.
	 */
	private final int[] counts = new int[3];
	private final LoadCallback callback = new LoadCallback() {
		@Override
		public void loaded() {
			counts[0]++;
		}

		@Override
		public void error() {
			counts[1]++;
		}
	};
	private final ClickCallback clicks = new ClickCallback() {
		@Override
		public void clickHandler() {
			counts[2]++;
		}
	};

	private String openedLink() {
		// Takes the next recorded started intent, so each call consumes the intent of one tap.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void nativeAdViewShowsOfferRefreshesUntilPausedAndOpensItOnTap() {
		NativeAdView view = new NativeAdView(activity);
		view.setListener(clicks);
		view.showWithCallback(activity, callback);
		assertEquals(View.VISIBLE, view.getVisibility());
		assertEquals(view.offer.name, view.holder.nameView.getText().toString());
		assertEquals(view.offer.desc, view.holder.categoryView.getText().toString());
		assertEquals(1, counts[0]);
		// Fifteen seconds of looper time let one refresh run, and that refresh reports loaded
		// again. After pause, thirty more seconds bring no further refresh.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(2, counts[0]);
		view.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(2, counts[0]);
		view.getChildAt(0).performClick();
		assertEquals(1, counts[2]);
		assertEquals(view.offer.url, openedLink());
	}

	@Test
	public void nativeAdViewReportsErrorWithoutOffers() {
		// Empties the shared list that getOfferAds returns, leaving the view no offer to show.
		Configure.getOfferAds(activity).clear();
		NativeAdView view = new NativeAdView(activity);
		view.showWithCallback(activity, callback);
		assertEquals(1, counts[1]);
		assertEquals(0, counts[0]);
		assertEquals(View.INVISIBLE, view.getVisibility());
	}

	private void assertStateWords(String... words) {
		NativeAdView view = new NativeAdView(activity);
		for (OfferEntry offer : Configure.getOfferAds(activity)) {
			view.offer = offer;
			// Sets each offer directly and renders it, so the state of every configured offer is
			// checked.
			view.renderOffer();
			// The offer's state indexes the expected words; for example, state 2 expects the third
			// word.
			assertEquals(words[offer.getState()], view.holder.stateText.getText().toString());
		}
	}

	@Test
	public void stateWordsFollowOfferState() {
		// Seven words cover states 0 to 6: states 0, 4 and 5 read View, states 1, 3 and 6 read
		// install, and state 2 reads download.
		assertStateWords("View", "install", "download", "install", "View", "View", "install");
	}

	@Test
	@Config(qualifiers = "zh")
	public void stateWordsAreChineseUnderChineseLocale() {
		// The zh qualifier sets the locale language, so the Chinese words are expected.
		assertStateWords("查看", "安装", "下载", "安装", "查看", "查看", "安装");
	}

	@Test
	public void offerBannerShowsFourOffersInOrderAndOpensTheTappedOne() {
		OfferBanner banner = new OfferBanner(activity, AdBannerType.BOTTOM);
		banner.setListener(clicks);
		ViewGroup row = (ViewGroup) banner.getView();
		assertEquals(4, row.getChildCount());
		List<String> urls = new ArrayList<String>();
		for (OfferEntry offer : Configure.getOfferAds(activity)) {
			urls.add(offer.url);
		}
		List<String> links = new ArrayList<String>();
		for (int i = 0; i < 4; i++) {
			row.getChildAt(i).performClick();
			links.add(openedLink());
		}
		// The banner starts at some offer and shows the next four in config order, so the links
		// must equal the run of four urls beginning where the first link sits.
		int start = urls.indexOf(links.get(0));
		assertEquals(urls.subList(start, start + 4), links);
		// Each of the four taps also reaches the click callback once.
		assertEquals(4, counts[2]);
	}

	@Test
	public void simpleBannerShowsOneOfferAndOpensIt() {
		SimpleBanner banner = new SimpleBanner(activity, AdBannerType.TOP);
		String title = ((TextView) banner.getView().findViewById(banner.container.titleId)).getText().toString();
		for (OfferEntry offer : Configure.getOfferAds(activity)) {
			if (offer.name.equals(title)) {
				assertEquals(offer.desc, ((TextView) banner.getView().findViewById(banner.container.descId)).getText());
				banner.getView().performClick();
				assertEquals(offer.url, openedLink());
				return;
			}
		}
		// Reached only when the banner's title matches the name of no configured offer.
		throw new AssertionError("no configured offer is named " + title);
	}
}
