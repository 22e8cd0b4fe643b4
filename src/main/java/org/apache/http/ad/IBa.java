package org.apache.http.ad;

import android.content.Context;

import com.callevex.sdk.MyLinearLayout;

/**
 * A banner platform: shows its banner in a banner container.
 */
public interface IBa {

	/**
	 * Told by the platform when its banner is tapped.
	 */
	public interface Listener {
		public void onAdClicked();
	}

	/**
	 * Adds the banner to layout. The listener may be null.
	 */
	public void show(Context context, MyLinearLayout layout, Listener listener);
}
