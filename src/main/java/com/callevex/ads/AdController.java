/*
 * Drives one ad platform class, picked by a shared AdConfig, purely through reflection. Each call
 * loads the class named by config.getClassName() via Configure.forName, gets its singleton from a
 * static getInstance method, then invokes a named method on that object. forConfig overwrites the
 * static config on every call but keeps reusing one AdController, so every method works on
 * whichever config was passed last. Reflection failures are caught. showView, showTask and show
 * print the trace and return the instance obtained so far or null. obtainInstance returns null
 * silently, the lifecycle methods ignore every Exception, and isEffective falls back to true.
 */
package com.callevex.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.callevex.entry.AdConfig;
import com.callevex.sdk.Configure;
import com.callevex.util.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.ad.IBa;
import org.apache.http.s.IRwc;

public class AdController {

	/**
	 * Created on the first forConfig call and returned by every later call.
	 */
	private static AdController instance;
	
	/**
	 * Static and replaced by each forConfig call. Every reflective lookup below reads the platform
	 * class name from it.
	 */
	private static AdConfig config;
	private Set pending = null;

	/**
	 * Stores adConf before returning the shared instance. For example, forConfig(a) followed by
	 * forConfig(b) gives two references to the same controller, and both now act on b.
	 */
	public static AdController forConfig(AdConfig adConf) {
		config = adConf;
		if(instance ==null)
			instance = new AdController();
		return instance;
		
	}

	private AdController() {
		pending = new HashSet<Object>();
	}

	/**
	 * Unlike the other methods, this one uses the no-argument getInstance. It then calls
	 * show(Activity, ViewGroup) so the platform can place its view inside container. If show
	 * itself fails, the instance is still returned.
	 */
	public Object showView(Activity context, ViewGroup container) {
		Object adPlatform = null;
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance");
			adPlatform = method.invoke(null);
			method = adPlatform.getClass().getMethod("show", Activity.class,
					ViewGroup.class);
			method.invoke(adPlatform, context, container);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return adPlatform;
	}
	
	/**
	 * Resolves the singleton with getInstance(Activity) and hands the IRwc callback to its
	 * showTask(IRwc). Returns that instance, or null when the class or getInstance cannot be
	 * resolved.
	 */
	public Object showTask(Activity context, IRwc run) {
		Object adPlatform = null;
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			LogUtil.log("AdController", "========showTask===className:"+config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("showTask", IRwc.class);
			LogUtil.log("AdController", "========showTask===className:"+method);
			method.invoke(adPlatform, run);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return adPlatform;
	}
	
    /**
     * Calls a static isEffective(Activity) on the platform class, which is why invoke gets a null
     * target, and unboxes the Boolean result. The default is true, so any caught reflective
     * failure reports the platform as effective.
     */
    public boolean isEffective(Activity context) {
    	boolean isEffective = true;
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			LogUtil.log("AdController", "========isEffective===className:"+config.getClassName());
			Method method = c.getMethod("isEffective", Activity.class);
			Boolean eff = (Boolean)method.invoke(null, context);
			isEffective = eff;
			LogUtil.log("AdController", "========isEffective===className:"+config.getClassName()+"    isEffective:"+eff);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return isEffective;
	}

	/**
	 * Same lookup as showTask, but forwards only the Activity to the instance's show(Activity).
	 */
	public Object show(Activity context) {
		Object adPlatform = null;
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("show", Activity.class);
			method.invoke(adPlatform, context);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

		return adPlatform;
	}

	/**
	 * Only triggers getInstance(Activity), which AdDispatcher.initAll and SpotControl.prepareAll
	 * use to create platforms before anything is shown. Every reflective error is dropped without
	 * a trace and gives null.
	 */
	public Object obtainInstance(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			return method.invoke(null, context);
		} catch (ClassNotFoundException e1) {
		} catch (NoSuchMethodException e) {
		} catch (SecurityException e) {
		} catch (IllegalAccessException e) {
		} catch (IllegalArgumentException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	/**
	 * Builds a fresh object through the class's public no-argument constructor rather than its
	 * getInstance singleton, typed as IBa. Returns null when loading or construction fails.
	 */
	public IBa createAdapter(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			return (IBa) c.newInstance();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * start, stop, resume, back and destroy follow one pattern. Each resolves the singleton with
	 * getInstance(Activity) and calls its no-argument onStart, onStop, onResume, onBack or
	 * onDestroy. Any Exception is ignored, including a missing method, so a platform without that
	 * method is simply skipped.
	 */
	public void start(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			Object adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("onStart");
			method.invoke(adPlatform);
		} catch (Exception e) {

		}
	}

	public void stop(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			Object adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("onStop");
			method.invoke(adPlatform);
		} catch (Exception e) {

		}
	}

	public void resume(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			Object adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("onResume");
			method.invoke(adPlatform);
		} catch (Exception e) {

		}
	}

	public void back(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			Object adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("onBack");
			method.invoke(adPlatform);
		} catch (Exception e) {

		}
	}

	public void destroy(Activity context) {
		try {
			Class<?> c = Configure.forName(context, config.getClassName());
			Method method = c.getMethod("getInstance", Activity.class);
			Object adPlatform = method.invoke(null, context);
			method = adPlatform.getClass().getMethod("onDestroy");
			method.invoke(adPlatform);
		} catch (Exception e) {

		}
	}
}
