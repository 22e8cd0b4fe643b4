/*
 * Serves a generated PNG from a local HttpServer. It checks that ImageDisplayer shows the image,
 * fetches it only once across two displays, and leaves the placeholder when the server is gone. A
 * request counter tells fresh downloads apart from cache hits.
 */
package com.callevex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Offer icons fetched from a loopback server into the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDisplayerTest {

	private final AtomicInteger requests = new AtomicInteger();
	private HttpServer server;
	private String url;

	@Before
	public void startServer() throws Exception {
		// Noise keeps the PNG above the 1000 bytes a cached file needs.
		BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
		// A fixed seed makes the image bytes the same on every run.
		Random random = new Random(1);
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 30; y++)
				image.setRGB(x, y, random.nextInt());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		final byte[] bytes = png.toByteArray();
		// Port 0 lets the system pick a free port; the URL below is built from the bound one.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/icon.png", exchange -> {
			requests.incrementAndGet();
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/icon.png";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	private ImageView display(String url) throws Exception {
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		// A known placeholder lets the loop below see when the loaded bitmap replaces it.
		view.setImageResource(android.R.drawable.btn_star);
		Drawable before = view.getDrawable();
		new ImageDisplayer().display(RuntimeEnvironment.getApplication(), view, url);
		// Polls up to 40 times at 50 ms, about 2 s, idling the main looper each round so the
		// loader's posted message runs. The loop stops early once the drawable changes.
		for (int i = 0; i < 40 && view.getDrawable() == before; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return view;
	}

	@Test
	public void iconIsDownloadedShownAndThenServedFromCache() throws Exception {
		// Width 40 and height 30 match the served image; the request count staying at 1 after the
		// second display shows that the cache served it.
		assertEquals(40, ((BitmapDrawable) display(url).getDrawable()).getBitmap().getWidth());
		assertEquals(1, requests.get());
		assertEquals(30, ((BitmapDrawable) display(url).getDrawable()).getBitmap().getHeight());
		assertEquals(1, requests.get());
	}

	@Test
	public void unreachableIconLeavesViewAsItWas() throws Exception {
		// With the server stopped the load fails, so polling runs its full two seconds and the
		// placeholder stays.
		server.stop(0);
		ImageView view = display(url);
		assertEquals(android.R.drawable.btn_star, shadowOf(view.getDrawable()).getCreatedFromResId());
	}
}
