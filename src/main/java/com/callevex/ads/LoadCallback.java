package com.callevex.ads;

/**
 * Told whether a native ad view could show an offer.
 */
public interface LoadCallback {

	/**
	 * Called each time an offer is drawn, refreshes included.
	 */
	public void loaded();

	/**
	 * Called when there is no offer.
	 */
	public void error();
}
