package com.callevex.ads;

import android.view.View;

/**
 * A banner that a banner platform puts in its container.
 */
public interface AdBanner {

	/**
	 * The view that CCMY adds to the banner container.
	 */
	public View getView();

	public void setScale(float scale);

	/**
	 * Told on each tap, before the offer opens.
	 */
	public void setListener(ClickCallback listener);
}
