package com.callevex.ads;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The views of a native ad view's layout.
 */
class ViewHolder {
	TextView nameView;
	/**
	 * Shows the offer's description.
	 */
	TextView categoryView;
	ImageView iconView;
	ImageView floatView;
	TextView stateText;
	RatingBar ratingBar;
	ImageView stateIcon;
}
