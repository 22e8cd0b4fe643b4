package com.callevex.util;

import android.content.Context;

/**
 * Resource lookups by name, so the library works inside any app package.
 */
public class Utils {

	public static int getDimenId(Context context, String name) {
		// Returns 0 when no dimen has that name.
		return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
	}
}
