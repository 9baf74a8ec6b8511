/*
 * Exposes SSJJSDK as an IUser: the constructor initializes it with the activity, only "exit" is
 * reported as supported, and login does nothing.
 */
package com.ym.sdk.ssjj;

import android.app.Activity;

import com.ym.sdk.utils.Arrays;
import com.ym.sdk.utils.IUser;

public class SSJJUser implements IUser {
	private String[] supportedmethod = { "exit" };

	public SSJJUser(Activity act) {
		SSJJSDK.getInstance().init(act);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedmethod, methodName);
	}

	@Override
	public void login() {

	}

	@Override
	public void exit() {
		SSJJSDK.getInstance().exit();
	}

}
