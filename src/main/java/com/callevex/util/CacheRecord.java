package com.callevex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts how often each cached file is used, by its URL.
 */
public class CacheRecord {

	public static void update(Context context, String url, int count) {
		SharedPreferences prefs = context.getSharedPreferences("cache_record", Context.MODE_PRIVATE);
		// Adds count to the stored total, which starts at 0. apply writes in the background.
		prefs.edit().putInt(url, prefs.getInt(url, 0) + count).apply();
	}
}
