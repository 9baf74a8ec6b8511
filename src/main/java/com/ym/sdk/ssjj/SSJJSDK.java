/*
 * Wraps the 4399 single-player operate center for one host activity. init reads the game key and
 * name from YMSDK metadata, stores the activity, fetches the SingleOperateCenter and registers an
 * activity callback that destroys it in onDestroy. pay installs a recharge listener, converts the
 * product's price code from fen to a yuan string and starts a recharge; outcomes go to
 * YMSDK.onResult as Code values. init must come before pay, because pay uses the activity and
 * center that init stores.
 */
package com.ym.sdk.ssjj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.utils.Code;
import com.ym.sdk.utils.IActivityCallback;

public class SSJJSDK {
	private static SSJJSDK instance = null;
	private Activity actcontext;
	OperateCenterConfig mOpeConfig;
	SharedPreferences mSp;
	SingleOperateCenter mOpeCenter;
	private String AppId;
	private static final String TAG = "edlog_4399SDK";
	private SSJJSDK() {
	}

	public static SSJJSDK getInstance() {
		if (instance == null) {
			instance = new SSJJSDK();
		}
		return instance;
	}

	public void init(final Activity act) {
		Log.e("edlog", "4399init");
		actcontext = act;
		String Key = YMSDK.getInstance().getMetaData().getString("gamekey");
		String Name = YMSDK.getInstance().getMetaData().getString("gamename");
		Log.d("YMMID", "key is\t" + Key + "\nName is\t" + Name);
		mOpeCenter = SingleOperateCenter.getInstance();
		mSp = actcontext.getSharedPreferences("sdk_sp", Context.MODE_PRIVATE);
		new OperateCenterConfig.Builder(actcontext) // context
		.setDebugEnabled(false) // 是否开启调试日志
				.setOrientation(getOrientation()) // 横竖屏设定
				.setSupportExcess(false) // 是否支持超出1万币时的换算兑换
				.setGameKey(Key) // 游戏key
				.setGameName(Name) // 游戏名称
				.build(); // 创建配置实体
		cbsetup();
		Log.e("edlog", "4399init_end");
	}

	/**
	 * Uses the activity's current Configuration.orientation, so the SDK follows whatever
	 * orientation is active at init time.
	 */
	private int getOrientation() {
		// 横竖屏设定，这里采用屏幕当前设定
		return actcontext.getResources().getConfiguration().orientation;
	}

	/**
	 * Any exception while registering the callback is reported to YMSDK as INIT_FAIL with its
	 * message instead of propagating.
	 */
	private void cbsetup() {
		try {
			YMSDK.getInstance().setActivityCallback(new IActivityCallback() {
				
				@Override
				public void onStop() {
					
				}
				
				@Override
				public void onStart() {
					
				}
				
				@Override
				public void onRestart() {
					
				}
				
				@Override
				public void onResume() {
					
				}
				
				@Override
				public void onPause() {
					
				}
				
				@Override
				public void onNewIntent(Intent paramIntent) {
					
				}
				
				@Override
				public void onDestroy() {
					// Releases the center with the host activity; init must run again to fetch an
					// instance before pay can use it.
					mOpeCenter.destroy();
					mOpeCenter = null;
				}
				
				@Override
				public void onCreate() {
					
				}
			});
			
		} catch (Exception e) {
			YMSDK.getInstance().onResult(Code.INIT_FAIL, e.getMessage());
			e.printStackTrace();
		}
	}

	public void pay(String index) {// 支付
		Log.e("edlog", "4399pay");
		// 创建单机支付监听
		SingleOperateCenter.SingleRechargeListener mRechargeListener = new SingleOperateCenter.SingleRechargeListener() {

			@Override
			public void onRechargeFinished(boolean successful, String msg) {
				// Only failures are reported here; success is reported from notifyDeliverGoods.
				Log.e("edlog", "Pay: [" + successful + ", " + msg + "]");
				if (!successful) {
					YMSDK.getInstance().onResult(Code.PAY_FAIL, msg);
				}
			}

			// The return value tells the SDK whether goods were delivered.
			@Override
			public boolean notifyDeliverGoods(boolean successful,
					RechargeOrder order) {
				if (successful) {
					YMSDK.getInstance().onResult(Code.PAY_SUCCESS, "下发道具成功");
					Log.e("edlog", "您花费 " + order.getJe() + "元，"
							+ " 购买了 " + order.getGoods());

					// 道具发放成功
					return true;
				} else {
					Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
					YMSDK.getInstance().onResult(Code.PAY_FAIL, "下发道具失败");
					return false;
				}

			}
		};
		// A new listener is handed to the center on every pay call, before the recharge starts.
		mOpeCenter.init(actcontext, mRechargeListener); // 初始化充值器
		String productname = PayParams.getInstance().getProductName(index);
		String price;
		// 计费点单位为分，不足整元时保留小数
		if (Integer.valueOf(PayParams.getInstance().getLCCode(index)) % 100 != 0) {

			// Codes are integers in fen, and a non-numeric code makes Integer.valueOf throw
			// NumberFormatException. Example: 650 % 100 = 50, so 650 * 1.0f / 100 = 6.5 and price
			// is "6.5".
			price = "" + (Integer
					.valueOf(PayParams.getInstance().getLCCode(index)) * 1.0f
					/ 100);
		} else {
			// Whole yuan, so 600 becomes "6".
			price = (Integer
					.valueOf(PayParams.getInstance().getLCCode(index)) / 100) + "";
		}
		mOpeCenter.recharge(actcontext, price, productname);
	}

	public void exit() {

		// Only the exact string "true" selects exitwithjidi; any other value shows the
		// confirmation dialog.
		if (YMSDK.SDK_EXITWITHJIDI.equals("true")) {
			exitwithjidi();
		} else {
			exitwojidi();
		}
	}

	private void exitwithjidi() {

	}

	private void exitwojidi() {
		ExitDemo();
	}

	private static void ExitDemo() {
		// Built on YMSDK.getContext rather than the activity stored by init; confirming finishes
		// that activity, and cancelling only dismisses the dialog.
		AlertDialog.Builder fbuilder = new AlertDialog.Builder(
				YMSDK.getInstance().getContext());
		fbuilder.setTitle("温馨提示");
		fbuilder.setMessage("确认要退出游戏吗？");
		fbuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				YMSDK.getInstance().getContext().finish();
			}
		});
		fbuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		fbuilder.show();
	}

}
