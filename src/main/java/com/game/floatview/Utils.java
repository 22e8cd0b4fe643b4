/*
 * Adds a 48dp square of solid color over the top right corner of the activity's content.
 */
package com.game.floatview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The small floating view over a game.
 */
public class Utils {

	public static void addFloat(Activity activity) {
		View view = new View(activity);
		view.setBackgroundColor(Color.rgb(255, 87, 34));
		// Converts 48dp to pixels; for example, density 2.0 gives 96 px.
		int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
		activity.addContentView(view, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.RIGHT));
	}
}
