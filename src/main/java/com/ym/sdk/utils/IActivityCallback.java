/*
 * MainActivity triggers each method right after its own super call; onCreate follows YMSDK.init.
 */
package com.ym.sdk.utils;

import android.content.Intent;

/**
 * The game's activity lifecycle, passed on by YMSDK to the plugin that registered it.
 */
public interface IActivityCallback {
	public void onCreate();

	public void onStart();

	public void onRestart();

	public void onResume();

	public void onPause();

	public void onStop();

	public void onDestroy();

	public void onNewIntent(Intent paramIntent);

}
