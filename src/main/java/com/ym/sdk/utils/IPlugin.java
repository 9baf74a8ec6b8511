/*
 * Answers by method name whether a plugin supports an optional call such as "exit".
 */
package com.ym.sdk.utils;

public interface IPlugin {
	public boolean isSupportMethod(String methodName);

}
