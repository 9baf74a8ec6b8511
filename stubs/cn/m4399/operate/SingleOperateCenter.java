/*
 * Stand-in for the 4399 payment service, which no registry serves: there is no payment here, so
 * every recharge is answered unpaid.
 */
package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
	private static SingleOperateCenter instance;
	private SingleRechargeListener listener;

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean successful, String msg);

		boolean notifyDeliverGoods(boolean successful, RechargeOrder order);
	}

	public static SingleOperateCenter getInstance() {
		if (instance == null) {
			instance = new SingleOperateCenter();
		}
		return instance;
	}

	public void init(Activity activity, SingleRechargeListener listener) {
		this.listener = listener;
	}

	public void recharge(Activity activity, String price, String productName) {
		listener.onRechargeFinished(false, "unpaid");
	}

	public void destroy() {
		listener = null;
	}
}
