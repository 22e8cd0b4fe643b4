package com.callevex.sdk;

/**
 * Where a banner sits on the screen.
 */
public enum AdBannerType {
	/**
	 * getBannerParams aligns TOP to the parent's top and BOTTOM to its bottom.
	 */
	TOP, BOTTOM
}
