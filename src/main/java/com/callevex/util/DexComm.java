package com.callevex.util;

import android.content.Context;

/**
 * Keeps the class loader that ad platform classes are looked up with.
 */
public class DexComm {

	/**
	 * Null until initDefault runs. Configure.forName depends on it.
	 */
	private static ClassLoader classLoader;

	public static void initDefault(Context context) {
		classLoader = context.getClassLoader();
	}

	public static ClassLoader getClassLoader() {
		return classLoader;
	}
}
