/*
 * A single no-argument hook that the banner and native ad views store through setListener.
 */
package com.callevex.ads;

public interface ClickCallback {
	
	public void clickHandler();
}
