/*
 * Drives the splash, spot and task ad paths against the config from the shipped asset, using a
 * GameMain set up by Robolectric. The content frame starts with only the game's own view as a
 * child, so a count of two means one ad overlay is on top.
 */
package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.main.GameMain;

import org.apache.http.s.IRwc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Splash, spot and task ads from the shipped config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdControlTest {

	private final GameMain activity = Robolectric.buildActivity(GameMain.class).setup().get();
	private final ViewGroup content = activity.findViewById(android.R.id.content);

	@Test
	public void splashShowsInContainerForConfiguredTag() {
		SplashControl splash = new SplashControl();
		FrameLayout container = new FrameLayout(activity);
		// Only a tag present in the config is ready; an unknown tag is not.
		assertTrue(splash.isSplashReady(activity, "splash"));
		assertFalse(splash.isSplashReady(activity, "nope"));
		splash.showSplash(activity, "splash", container);
		assertEquals(1, container.getChildCount());
	}

	@Test
	public void spotShowsOverActivityUntilTapped() {
		SpotControl spot = new SpotControl();
		assertTrue(spot.isSpotReady(activity, "spot"));
		assertFalse(spot.isSpotReady(activity, "nope"));
		spot.showSpot(activity, "spot");
		// Two children means the game's view plus the overlay; tapping the overlay removes it
		// again.
		assertEquals(2, content.getChildCount());
		content.getChildAt(1).performClick();
		assertEquals(1, content.getChildCount());
	}

	@Test
	public void taskCallsBackOnceClosedAndUnknownTagDoesNothing() {
		final int[] calls = {0};
		IRwc run = new IRwc() {
			@Override
			public void run() {
				calls[0]++;
			}
		};
		AdDispatcher dispatcher = new AdDispatcher();
		// An unknown tag adds nothing, so content still holds only the game's view.
		dispatcher.showByTag(activity, "nope", run);
		assertEquals(1, content.getChildCount());
		dispatcher.showByTag(activity, "task", run);
		// The task callback waits for the overlay tap and then fires exactly once.
		assertEquals(0, calls[0]);
		content.getChildAt(1).performClick();
		assertEquals(1, calls[0]);
		assertEquals(1, content.getChildCount());
	}
}
