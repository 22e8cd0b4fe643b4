/*
 * Walks Configure.taskConfigs, a map from tag to AdConfig, to prepare, show and tear down task ads
 * through each config's AdController. initAll and destroyAll visit every entry but act only where
 * needInit or needDestroy is true. initAll only creates platform singletons through
 * obtainInstance. showByTag looks up one tag, does nothing when it is absent, and otherwise
 * forwards the IRwc callback to showTask.
 */
package com.callevex.ads;

import android.app.Activity;

import com.callevex.entry.AdConfig;
import com.callevex.sdk.Configure;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.s.IRwc;

public class AdDispatcher {

	public void initAll(Activity context) {
		Set<?> s = Configure.taskConfigs.entrySet();
		Iterator<?> iter = s.iterator();
		while(iter.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>)iter.next();
			AdConfig cfg = (AdConfig)en.getValue();
			if(cfg.needInit())cfg.getController().obtainInstance(context);
		}
		
	}
	
	public void showByTag(Activity context, String tag, IRwc runnable) {
		AdConfig cfg = Configure.taskConfigs.get(tag);
		if(cfg != null){
			cfg.getController().showTask(context, runnable);
		}
	}
	
	public void destroyAll(Activity context) {
		Set<?> s = Configure.taskConfigs.entrySet();
		Iterator<?> iter = s.iterator();
		while(iter.hasNext()) {
			Map.Entry<?, ?> en = (Map.Entry<?, ?>)iter.next();
			AdConfig cfg = (AdConfig)en.getValue();
			if(cfg.needDestroy())cfg.getController().destroy(context);
		}
		
	}
}
