/*
 * Hosts the game, gives YMSDK this activity as both context and result listener, and forwards each
 * lifecycle callback after the framework's own super call. Back presses go to the user plugins'
 * exit when one supports it, and every result the SDK reports is shown as a short toast.
 */
package com.galrozo.matrix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.utils.IResultListener;

/**
 * The game's launcher activity: starts YMSDK with itself and passes its lifecycle on.
 */
public class MainActivity extends Activity implements IResultListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// init must come before onCreate: it stores the activity that plugin loading reads and
		// creates the user plugins, so any callback set during that step is in place when onCreate
		// is forwarded.
		YMSDK.getInstance().init(this, this);
		YMSDK.getInstance().onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		YMSDK.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		YMSDK.getInstance().onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		YMSDK.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		YMSDK.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		YMSDK.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		YMSDK.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YMSDK.getInstance().onNewIntent(intent);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so leaving goes only through the plugin's exit or
		// finish.
		if (YMUser.getInstance().isSupportMethod("exit")) {
			YMUser.getInstance().exit();
		} else {
			finish();
		}
	}

	@Override
	public void onResult(int code, String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

}
