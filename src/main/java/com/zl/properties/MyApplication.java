package com.zl.properties;

import android.app.Application;

import com.callevex.sdk.Configure;

/**
 * Base application of the games: loads the ad config.
 */
public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs before any activity, so ads find the config loaded.
		Configure.load(this);
	}
}
