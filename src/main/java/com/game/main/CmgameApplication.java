/*
 * Application subclass that initialises DexComm with the raw base context before
 * super.attachBaseContext runs. It initialises the TopOn ATSDK in onCreate. ATSDK receives the app
 * id stored for the TopOnSdk model and the TapOn_AppKey meta value. Both must be present because
 * trim is called on them.
 */
package com.game.main;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.callevex.manager.TopOnSdk;
import com.callevex.sdk.Configure;
import com.callevex.sdk.MySDK;
import com.callevex.util.DexComm;
import com.zl.properties.MyApplication;

public class CmgameApplication extends MyApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();
		String TAPON_APPKEY = (String) Configure.getMetaByKeyO(this, "TapOn_AppKey");
		ATSDK.init(this, MySDK.getIdModel(TopOnSdk.TAG).getAppid().trim(), TAPON_APPKEY.trim());
	}
	public void onTerminate() {
		super.onTerminate();
	}
	@Override
	protected void attachBaseContext(Context base) {
        DexComm.initDefault(base);
		super.attachBaseContext(base);

	}

}
