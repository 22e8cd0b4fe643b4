/*
 * Background thread that ensures an image URL has a copy under the app cache's large directory,
 * then posts the decoded bitmap to the loader's handler. The cached file is named after the text
 * following the URL's last slash, so two URLs ending in the same file name share one entry. The
 * message has what 0 and carries an Object array of bitmap and target ImageView. Nothing is sent
 * when decoding yields null.
 */
package com.callevex.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.widget.ImageView;

import com.callevex.util.CacheRecord;
import com.callevex.util.DownloadUtil;
import com.callevex.util.LogUtil;
import com.callevex.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;

class ImageLoadTask extends Thread{
	
	final AsyncImageLoader loader;
	private final String url;
	private final ImageView view;
	ImageLoadTask(AsyncImageLoader loader, String url, ImageView view){
		this.loader = loader;
		this.url = url;
		this.view = view;
	}

	@Override
	public void run() {
		LogUtil.log("", ">>>>>>>loadImageData>>>>>>>imageURL:"+url);
		File dir = new File(loader.context.getCacheDir() + "/large/");
		dir.mkdirs();
		
		File file = new File(loader.context.getCacheDir() + "/large/" +
				             url.substring(url.lastIndexOf("/") + 1, url.length()));
		
		LogUtil.log("", ">>>>>>>>>>>>>file:"+file);
		boolean isFailed = false;
		if (!file.isFile()) {
		    isFailed = DownloadUtil.download(loader.context, url, loader.context.getCacheDir() + "/large/");
		} else {
			int l = 0;
			FileInputStream in = null;
			try {
				in = new FileInputStream(file);
				// A cached file is trusted only when available()/1000 is at least 1. For example,
				// a 999-byte file gives 0 and is deleted and fetched again, while a 1500-byte file
				// gives 1 and is reused.
				l = in.available()/1000;
			} catch(Exception e) {} finally {
				StreamUtil.close(in);
				in = null;
			}
			if(l > 0) {
				isFailed = false;
			} else {
				file.delete();
				isFailed = DownloadUtil.download(loader.context, url, loader.context.getCacheDir() + "/large/");
			}
		}

		// 加载图片
		Bitmap bitmap = null;
		// isFailed is the direct result of DownloadUtil.download, which returns true when the
		// download failed, and decoding runs only when it is false.
		if (!isFailed) {
			bitmap = BitmapFactory.decodeFile(loader.context.getCacheDir() + "/large/" + 
				                              url
					                              .substring(url.lastIndexOf("/") + 1, url.length()));
			// Called whenever the download did not fail, even if decodeFile then returns null.
			CacheRecord.update(loader.context, url, 1);
		}

		// 若加载了图片
		if (bitmap != null) {
			Message msg = loader.handler.obtainMessage(0, new Object[] { bitmap, view });
			loader.handler.sendMessage(msg);
		}
	}
}
