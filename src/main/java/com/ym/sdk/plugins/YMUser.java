/*
 * Singleton IUser that passes isSupportMethod, login and exit to the first IUser returned by
 * PluginFactory. Call init first to load the plugin list; without a list, these calls do nothing
 * or return false.
 */
package com.ym.sdk.plugins;

import android.util.Log;

import com.ym.sdk.utils.IUser;

import java.util.ArrayList;
import java.util.List;

public class YMUser implements IUser {
	private static YMUser instance = null;
	private List<IUser> sdkusers = new ArrayList<IUser>();

	private YMUser() {

	}

	public static YMUser getInstance() {
		if (instance == null) {
			instance = new YMUser();
		}
		return instance;
	}

	/**
	 * Replaces the list with what the plugin factory returns for PLUGIN_TYPE; the result may be
	 * null.
	 */
	public void init() {
		sdkusers = (List<IUser>) PluginFactory.getInstance().initPlugin(PLUGIN_TYPE);

		if (sdkusers == null) {
			Log.e("YMMID", "sdkusers is null");
		} else {
			Log.e("YMMID", "sdkusers is not null");
		}
		Log.e("YMMID", "sdkusers is " + sdkusers);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		if (sdkusers != null) {
			// Only the first plugin is consulted, so a non-null list is expected to hold at least
			// one entry.
			return sdkusers.get(0).isSupportMethod(methodName);
		}
		return false;
	}

	@Override
	public void login() {
		if (sdkusers != null) {
			sdkusers.get(0).login();
		}
	}

	@Override
	public void exit() {
		if (sdkusers != null) {
			sdkusers.get(0).exit();
		}

	}

	public List<IUser> getsdkusers() {
		return sdkusers;
	}

}
