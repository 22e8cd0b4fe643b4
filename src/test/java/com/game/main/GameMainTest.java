/*
 * Covers app start, the launcher activity, and how lifecycle events reach ad platforms. A
 * recording Platform class, named in configs added at run time, shows that each event reaches only
 * the configs whose flag for that event is set.
 */
package com.game.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.callevex.entry.AdConfig;
import com.callevex.sdk.Configure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * App start, the game screen and the ad lifecycle it hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMainTest {

	/** A platform that records the lifecycle hooks it is handed. */
	public static class Platform {
		/**
		 * Static, so every instance that getInstance creates appends to one shared list.
		 */
		static final List<String> calls = new ArrayList<String>();

		public static Platform getInstance(android.app.Activity activity) {
			return new Platform();
		}

		public void onStart() { calls.add("onStart"); }
		public void onStop() { calls.add("onStop"); }
		public void onResume() { calls.add("onResume"); }
		public void onBack() { calls.add("onBack"); }
		public void onDestroy() { calls.add("onDestroy"); }
	}

	@Test
	public void appStartInitsTopOnWithConfiguredIds() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertEquals("a62b013be01931", ATSDK.appId);
		assertEquals("c35de3f62843952d2b3e605dc594f46b", ATSDK.appKey);
	}

	@Test
	public void launcherGameShowsFloatViewAndBackKeyEndsIt() {
		assertEquals(GameMain.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.game.main").getComponent().getClassName());
		GameMain activity = Robolectric.buildActivity(GameMain.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0).isShown());
		// A back key down alone puts the activity into finishing.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lifecyclePassesReachOnlyFlaggedConfigs() throws Exception {
		// Shared JSON prefix; each config below closes it with its own flags.
		String platform = "{\"tag\":\"rec\",\"className\":\"" + Platform.class.getName() + "\",";
		// The spot config asks for start and back, and the task config only for destroy.
		Configure.spotConfigs.put("rec", new AdConfig(new JSONObject(platform + "\"start\":true,\"back\":true}")));
		Configure.taskConfigs.put("rec", new AdConfig(new JSONObject(platform + "\"destroy\":true}")));
		ActivityController<GameMain> controller = Robolectric.buildActivity(GameMain.class).setup();
		controller.get().exitGame();
		controller.pause().stop().destroy();
		// The order follows the lifecycle: setup starts, exitGame hands on back, and destroy
		// reaches the task config. The resume and stop passes find no flag set.
		assertEquals(Arrays.asList("onStart", "onBack", "onDestroy"), Platform.calls);
	}
}
