package com.ym.sdk.utils;

public interface IUser extends IPlugin{
	/**
	 * YMUser.init requests plugins from the factory with this type.
	 */
	public final int PLUGIN_TYPE = 1;

	public void login();

	public void exit();

}
