package com.callevex.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ImageView;

/**
 * Loads images on worker threads and sets each bitmap on its view on the main thread.
 */
class AsyncImageLoader {

	final Context context;
	/**
	 * Bound to the main looper because views must be changed on the UI thread. Message 0 carries
	 * {bitmap, view}.
	 */
	final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// Other message codes are ignored.
			if (msg.what == 0) {
				Object[] result = (Object[]) msg.obj;
				((ImageView) result[1]).setImageBitmap((Bitmap) result[0]);
			}
		}
	};

	AsyncImageLoader(Context context) {
		this.context = context;
	}

	void load(String url, ImageView view) {
		new ImageLoadTask(this, url, view).start();
	}
}
