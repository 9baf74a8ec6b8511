/*
 * MainActivity implements this, showing each msg as a toast and ignoring code.
 */
package com.ym.sdk.utils;

/**
 * The game's listener: YMSDK.onResult hands it a Code value and a message.
 */
public interface IResultListener {
	public void onResult(int code, String msg);

}
