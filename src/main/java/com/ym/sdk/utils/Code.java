package com.ym.sdk.utils;

/**
 * Result codes passed to YMSDK.onResult along with a message. Each value from 0 to 9 is unique, so
 * keep new ones distinct.
 */
public class Code {
	public static final int NO_NETWORK = 0; //无网络
	public static final int INTI_SUCCESS = 1; //初始化成功
	public static final int INIT_FAIL = 2; //初始化失败
	public static final int LOGIN_SUCCESS = 3; //登录成功
	public static final int LOGIN_FAIL = 4; //登录失败
	public static final int LOGIN_TIMEOUT = 5; //登录超时
	public static final int PAY_SUCCESS = 6; //支付成功
	public static final int PAY_FAIL = 7; //支付失败
	public static final int PAY_CANCEL = 8; //支付取消
	public static final int OTHER_ERR = 9; //其他 错误
	

}
