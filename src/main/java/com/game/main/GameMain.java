/*
 * Main game activity built on BaseMain. It adds the floating view after creation, supplies no
 * second payment object and no banner, and reports isOpen as false. The back key calls exitGame
 * and returns false without reaching BaseMain's key handling.
 */
package com.game.main;

import android.os.Bundle;
import android.view.KeyEvent;

import com.game.floatview.Utils;

public class GameMain extends BaseMain {

	@Override
	public boolean isOpen() {
		return false;
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		Utils.addFloat(this);
	}

	@Override
	public IPay getPay2() {
		return null;
	}
	@Override
	public void addBanner() {
		
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode== KeyEvent.KEYCODE_BACK) {
			exitGame();
			return false;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
