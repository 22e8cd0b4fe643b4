/*
 * Closes a stream that may be null and swallows any exception thrown by close.
 */
package com.callevex.util;

import java.io.Closeable;

/**
 * Closes streams without throwing.
 */
public class StreamUtil {

	public static void close(Closeable stream) {
		try {
			if (stream != null)
				stream.close();
		} catch (Exception e) {
		}
	}
}
