package com.game.main;

import android.app.Activity;
import android.os.Bundle;

import com.callevex.ads.AdDispatcher;
import com.callevex.ads.SpotControl;

/**
 * Base game activity: hands its lifecycle to the ads and lets its game add a banner.
 */
public abstract class BaseMain extends Activity {

	private final SpotControl spotControl = new SpotControl();
	private final AdDispatcher adDispatcher = new AdDispatcher();

	public abstract boolean isOpen();

	public abstract IPay getPay2();

	public abstract void addBanner();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ads are prepared and initialised before the game adds its banner.
		spotControl.prepareAll(this);
		adDispatcher.initAll(this);
		addBanner();
	}

	@Override
	protected void onStart() {
		super.onStart();
		spotControl.startAll(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		spotControl.resumeAll(this);
	}

	@Override
	protected void onStop() {
		// Ads stop while the activity is still started.
		spotControl.stopAll(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Ads are destroyed before the activity's own teardown.
		spotControl.destroyAll(this);
		adDispatcher.destroyAll(this);
		super.onDestroy();
	}

	/**
	 * Hands the back key to the ads, then ends the game.
	 */
	public void exitGame() {
		// Only configs flagged "back" get this pass, then the game ends.
		spotControl.backAll(this);
		finish();
	}
}
