/*
 * Runs MainActivity under Robolectric with a recording subclass of the payment-center stub
 * installed as its singleton. The tests then check the plugin setup from assets and manifest, that
 * destroy reaches the payment center, yuan pricing, the delivery toast and both exit-dialog
 * buttons.
 */
package com.galrozo.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.ym.sdk.YMSDK;
import com.ym.sdk.plugins.PayParams;
import com.ym.sdk.plugins.PluginFactory;
import com.ym.sdk.plugins.YMUser;
import com.ym.sdk.ssjj.SSJJSDK;
import com.ym.sdk.ssjj.SSJJUser;

import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Records the listener, the last price and destruction while keeping the stub's behaviour, so
	 * every recharge is still answered "unpaid".
	 */
	static class RecordingCenter extends SingleOperateCenter {
		SingleRechargeListener listener;
		String price;
		boolean destroyed;

		@Override
		public void init(Activity activity, SingleRechargeListener listener) {
			super.init(activity, listener);
			this.listener = listener;
		}

		@Override
		public void recharge(Activity activity, String price, String productName) {
			this.price = price;
			super.recharge(activity, price, productName);
		}

		@Override
		public void destroy() {
			super.destroy();
			destroyed = true;
		}
	}

	private RecordingCenter center = new RecordingCenter();
	private ActivityController<MainActivity> controller;

	@Before
	public void start() throws Exception {
		// The private singleton is replaced before setup, since setup runs onCreate and anything
		// fetching SingleOperateCenter.getInstance there must get the recorder.
		Field instance = SingleOperateCenter.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, center);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	@Test
	public void startCreatesConfiguredUserPlugin() {
		assertEquals("placeholder-game-key", YMSDK.getInstance().getMetaData().getString("gamekey"));
		assertTrue(YMUser.getInstance().getsdkusers().get(0) instanceof SSJJUser);
		assertTrue(YMUser.getInstance().isSupportMethod("exit"));
		assertFalse(YMUser.getInstance().isSupportMethod("login"));
		// The test assets list no type 2, so initPlugin gives null rather than an empty list.
		assertNull(PluginFactory.getInstance().initPlugin(2));
	}

	@Test
	public void destroyDestroysPaymentCenter() {
		// MainActivity reaches the center only through YMSDK.onDestroy, so this also checks that
		// an activity callback was registered.
		controller.pause().stop().destroy();
		assertTrue(center.destroyed);
	}

	@Test
	public void payIsUnpaidAndPricedInYuan() throws Exception {
		SSJJSDK.getInstance().pay("1");
		// recharge takes yuan without trailing zeros: the 150 fen set below must arrive as "1.5",
		// and item 2 as "6".
		assertEquals("0.5", center.price);
		assertEquals("unpaid", ShadowToast.getTextOfLatestToast());
		SSJJSDK.getInstance().pay("2");
		assertEquals("6", center.price);
		// Editing the cached table works only because pay("1") already loaded it; before the first
		// lookup params is null.
		Field params = PayParams.class.getDeclaredField("params");
		params.setAccessible(true);
		((Properties) params.get(PayParams.getInstance())).setProperty("3.lccode", "150");
		SSJJSDK.getInstance().pay("3");
		assertEquals("1.5", center.price);
	}

	@Test
	public void deliveredOrderIsPaySuccess() {
		SSJJSDK.getInstance().pay("2");
		// Acts as the payment center announcing delivery: the listener must accept the order and
		// toast its success message.
		assertTrue(center.listener.notifyDeliverGoods(true, new RechargeOrder("6", "金币600个")));
		assertEquals("下发道具成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exitConfirmFinishesGame() {
		AlertDialog dialog = backShowsExitDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs the dialog's posted click handling before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void exitCancelClosesDialogOnly() {
		AlertDialog dialog = backShowsExitDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(controller.get().isFinishing());
	}

	private AlertDialog backShowsExitDialog() {
		// The dialog is read straight after onBackPressed with no idling, so the exit path must
		// show it synchronously.
		controller.get().onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
