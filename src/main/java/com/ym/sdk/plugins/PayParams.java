/*
 * Answers pay-point lookups from one cached copy of the asset table, read on the first lookup.
 */
package com.ym.sdk.plugins;

import android.util.Log;

import com.ym.sdk.YMSDK;

import java.io.IOException;
import java.util.Properties;

/**
 * The pay points of payparams.properties: index.name is the product name, index.lccode the price
 * in fen.
 */
public class PayParams {
	private static PayParams instance = null;
	private Properties params;

	private PayParams() {

	}

	public static PayParams getInstance() {
		if (instance == null) {
			instance = new PayParams();
		}
		return instance;
	}

	private String get(String key) {
		// A failed read leaves params null, so that lookup gives null and the next one tries the
		// read again; a missing key also gives null.
		if (params == null) {
			try {
				params = YMSDK.getInstance().getAssetConfig("payparams.properties");
			} catch (IOException e) {
				Log.e("YMMID", "payparams.properties not read", e);
				return null;
			}
		}
		return params.getProperty(key);
	}

	public String getProductName(String index) {
		return get(index + ".name");
	}

	public String getLCCode(String index) {
		return get(index + ".lccode");
	}

}
