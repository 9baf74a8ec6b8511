/*
 * Builds plugins by reflection from the class names ym_plugins.properties lists under a numeric
 * type, passing each the activity YMSDK.init stored. The file is reread and new instances are made
 * on every call.
 */
package com.ym.sdk.plugins;

import android.app.Activity;
import android.util.Log;

import com.ym.sdk.YMSDK;
import com.ym.sdk.utils.IPlugin;

import java.util.ArrayList;
import java.util.List;

public class PluginFactory {
	private static PluginFactory instance = null;

	private PluginFactory() {

	}

	public static PluginFactory getInstance() {
		if (instance == null) {
			instance = new PluginFactory();
		}
		return instance;
	}

	/**
	 * Creates the plugins that ym_plugins.properties lists for this type (comma-separated class
	 * names), each through its (Activity) constructor; null where the type lists none.
	 */
	public List<? extends IPlugin> initPlugin(int type) {
		Activity act = YMSDK.getInstance().getContext();
		List<IPlugin> plugins = new ArrayList<IPlugin>();
		try {
			String names = YMSDK.getInstance().getAssetConfig("ym_plugins.properties")
					.getProperty(String.valueOf(type));
			if (names == null) {
				return null;
			}
			// Names are trimmed, so "a.B, c.D" works, but an empty entry as in "a.B,,c.D" fails
			// Class.forName; any failure returns null, never a partial list.
			for (String name : names.split(",")) {
				plugins.add((IPlugin) Class.forName(name.trim())
						.getConstructor(Activity.class).newInstance(act));
			}
		} catch (Exception e) {
			Log.e("YMMID", "initPlugin " + type + " failed", e);
			return null;
		}
		return plugins;
	}

}
