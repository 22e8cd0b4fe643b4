package org.apache.http.s;

/**
 * Called back by the platform once a task ad is done.
 */
public interface IRwc {

	/**
	 * Called after the ad overlay is removed.
	 */
	public void run();
}
