/*
 * Applies the same tag-based control to spot ads in Configure.spotConfigs and adds bulk lifecycle
 * passes over them. showSpot calls the controller's show(Activity). isSpotReady is false for an
 * unknown tag or for a config whose stored tag name differs from the key. Each pass walks every
 * entry but forwards to the matching AdController method only when that config's flag is set:
 * needInit, needStart, needStop, needResume, needBack or needDestroy.
 */
package com.callevex.ads;

import android.app.Activity;
import android.util.Log;

import com.callevex.entry.AdConfig;
import com.callevex.sdk.Configure;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SpotControl {

	public void showSpot(Activity activity, String tagName) {
		AdConfig cfg = Configure.spotConfigs.get(tagName);
		Log.i("SpotControl", ">>>>>>>>>>>>>invalidateSpot>>show spots:" + tagName + "   cfg:" + Configure.spotConfigs.size());
		if (cfg != null) {
			cfg.getController().show(activity);
		}
	}

	public boolean isSpotReady(Activity activity, String tagName) {
		AdConfig cfg = Configure.spotConfigs.get(tagName);
		if(cfg != null && tagName.equals(cfg.getTagName()))
			return cfg.isEffective(activity);
		return false;
	}

	/**
	 * Only creates platform singletons through obtainInstance. Nothing is shown, and reflective
	 * errors leave no trace.
	 */
	public void prepareAll(Activity activity) {
		Set<?> s = Configure.spotConfigs.entrySet();
		Iterator<?> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>) it.next();
			AdConfig cfg = (AdConfig) en.getValue();
			if (cfg.needInit()) {
				cfg.getController().obtainInstance(activity);
			}
		}
	}

	/**
	 * start, stop, resume, back and destroy on the controller swallow every Exception. One failing
	 * platform therefore does not stop the loop from reaching the rest.
	 */
	public void startAll(Activity activity) {
		Set<?> s = Configure.spotConfigs.entrySet();
		Iterator<?> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>) it.next();
			AdConfig cfg = (AdConfig) en.getValue();
			if (cfg.needStart()) {
				cfg.getController().start(activity);
			}
		}
	}

	public void stopAll(Activity activity) {
		Set<?> s = Configure.spotConfigs.entrySet();
		Iterator<?> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>) it.next();
			AdConfig cfg = (AdConfig) en.getValue();
			if (cfg.needStop()) {
				cfg.getController().stop(activity);
			}
		}
	}

	public void resumeAll(Activity activity) {
		Set<?> s = Configure.spotConfigs.entrySet();
		Iterator<?> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>) it.next();
			AdConfig cfg = (AdConfig) en.getValue();
			if (cfg.needResume()) {
				cfg.getController().resume(activity);
			}
		}
	}

	public void backAll(Activity activity) {
		Set<?> s = Configure.spotConfigs.entrySet();
		Iterator<?> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>) it.next();
			AdConfig cfg = (AdConfig) en.getValue();
			if (cfg.needBack()) {
				cfg.getController().back(activity);
			}
		}
	}

	public void destroyAll(Activity activity) {
		Set<?> s = Configure.spotConfigs.entrySet();
		Iterator<?> it = s.iterator();
		while (it.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>) it.next();
			AdConfig cfg = (AdConfig) en.getValue();
			if (cfg.needDestroy()) {
				cfg.getController().destroy(activity);
			}
		}
	}

}
