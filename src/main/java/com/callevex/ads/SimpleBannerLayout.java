/*
 * Lays out an offer's icon at full height on the left, with a vertical column holding a title
 * above a description beside it. The three ids are generated before the views exist, so callers
 * can find those views by id.
 */
package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An offer's icon beside its title and description.
 */
class SimpleBannerLayout extends LinearLayout {

	final int iconId = generateViewId();
	final int titleId = generateViewId();
	final int descId = generateViewId();

	SimpleBannerLayout(Context context) {
		super(context);
		ImageView icon = new ImageView(context);
		icon.setId(iconId);
		addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		LinearLayout text = new LinearLayout(context);
		text.setOrientation(VERTICAL);
		TextView title = new TextView(context);
		title.setId(titleId);
		text.addView(title);
		TextView desc = new TextView(context);
		desc.setId(descId);
		text.addView(desc);
		addView(text);
	}
}
