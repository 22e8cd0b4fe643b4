package com.callevex.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Fetches a URL into a folder, under the URL's last path segment.
 */
public class DownloadUtil {

	/**
	 * Returns true when the download failed; nothing is left of a failed file.
	 */
	public static boolean download(Context context, String url, String dir) {
		// For example, ".../img/icon.png" is saved as dir/icon.png. URLs with the same last
		// segment overwrite each other.
		File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));
		InputStream in = null;
		OutputStream out = null;
		try {
			in = new URL(url).openStream();
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return false;
		} catch (Exception e) {
			LogUtil.log("DownloadUtil", "download failed: " + url + " " + e);
			// Closed before delete so the partial file can be removed.
			StreamUtil.close(out);
			file.delete();
			return true;
		} finally {
			StreamUtil.close(in);
			StreamUtil.close(out);
		}
	}
}
