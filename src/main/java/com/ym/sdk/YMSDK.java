/*
 * Process-wide singleton that keeps the game's activity, listener and manifest meta-data, serves
 * asset property files to the plugins, passes plugin results to the game and forwards lifecycle
 * calls to one registered IActivityCallback. init must run before getContext, getAssetConfig or
 * onResult are used, as they read fields it sets; the lifecycle methods do nothing until a
 * callback is registered.
 */
package com.ym.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.utils.IActivityCallback;
import com.ym.sdk.utils.IResultListener;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

public class YMSDK {
	/**
	 * "true" exits through a jidi SDK; this build has none.
	 */
	public static String SDK_EXITWITHJIDI = "false";
	private static YMSDK instance = null;
	private Activity context;
	private IResultListener listener;
	private Bundle metaData;
	/**
	 * Only one callback is held; a later setActivityCallback replaces the earlier one.
	 */
	private IActivityCallback activityCallback;

	private YMSDK() {

	}

	public static YMSDK getInstance() {
		if (instance == null) {
			instance = new YMSDK();
		}
		return instance;
	}

	/**
	 * Keeps the game's activity and listener, reads the manifest meta-data, then creates the
	 * configured user plugins.
	 */
	public void init(Activity act, IResultListener listener) {
		this.context = act;
		this.listener = listener;
		try {
			// metaData stays null when the manifest declares no meta-data; if the package lookup
			// fails the trace is printed and plugin creation still goes ahead.
			metaData = act.getPackageManager().getApplicationInfo(act.getPackageName(),
					PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		YMUser.getInstance().init();
	}

	public Activity getContext() {
		return context;
	}

	public Bundle getMetaData() {
		return metaData;
	}

	/**
	 * Reads a UTF-8 properties file from the app's assets.
	 */
	public Properties getAssetConfig(String name) throws IOException {
		Properties config = new Properties();
		// try-with-resources closes the asset stream even when load fails; the IOException for a
		// missing asset goes to the caller.
		try (Reader in = new InputStreamReader(context.getAssets().open(name), "UTF-8")) {
			config.load(in);
		}
		return config;
	}

	public void setActivityCallback(IActivityCallback callback) {
		activityCallback = callback;
	}

	public void onResult(int code, String msg) {
		// Logged under YMMID first, then handed to the listener given to init.
		Log.d("YMMID", "onResult code is\t" + code + "\nmsg is\t" + msg);
		listener.onResult(code, msg);
	}

	public void onCreate() {
		if (activityCallback != null) activityCallback.onCreate();
	}

	public void onStart() {
		if (activityCallback != null) activityCallback.onStart();
	}

	public void onRestart() {
		if (activityCallback != null) activityCallback.onRestart();
	}

	public void onResume() {
		if (activityCallback != null) activityCallback.onResume();
	}

	public void onPause() {
		if (activityCallback != null) activityCallback.onPause();
	}

	public void onStop() {
		if (activityCallback != null) activityCallback.onStop();
	}

	public void onDestroy() {
		if (activityCallback != null) activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		if (activityCallback != null) activityCallback.onNewIntent(intent);
	}

}
