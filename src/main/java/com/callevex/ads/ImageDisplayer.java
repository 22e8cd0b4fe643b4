package com.callevex.ads;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows an image from a URL in a view, fetching it into the cache first.
 */
public class ImageDisplayer {

	/**
	 * Returns at once. The view keeps its current image until a fetch succeeds.
	 */
	public void display(Context context, ImageView view, String url) {
		new AsyncImageLoader(context).load(url, view);
	}
}
