package com.callevex.entry;

/**
 * The ids an ad platform is registered under in the config.
 */
public class IdModel {

	/**
	 * Empty when the config has no id under the tag. TopOnSdk treats that as not configured.
	 */
	private final String appid;

	public IdModel(String appid) {
		this.appid = appid;
	}

	public String getAppid() {
		return appid;
	}
}
