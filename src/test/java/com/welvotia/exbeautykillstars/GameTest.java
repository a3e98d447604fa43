/*
 * Runs the game's Java side under Robolectric and checks each job against what it logs under the
 * tags "GameInterface", "umeng" and "Cocos2dxHelper", or against the toast, dialog or process
 * state it leaves behind. Each test starts MainActivity through setup, then drives Util, Analytics
 * or GameInterface the way the game would. The state that carries between calls lives in static
 * fields: AppConfig's flags and GameInterface's next billing result and music flag. Tests set the
 * fields they rely on. The helpers idle the main looper before reading results, so work queued
 * there has run.
 */
package com.welvotia.exbeautykillstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import cn.cmgame.billing.api.GameInterface;

import com.welvotia.exbeautykillstars.market.GoodsTable;
import com.welvotia.starvsdoata.util.Analytics;
import com.welvotia.starvsdoata.util.AppConfig;
import com.welvotia.starvsdoata.util.Util;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the game's Java side, started the way the native game and Android start it.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private ActivityController<MainActivity> controller;

	@Before
	public void startGame() {
		// AppConfig fields are static and outlive a test, so both flags are reset before the
		// activity starts, and single tests change them afterwards.
		AppConfig.isUse = true;
		AppConfig.testPay = false;
		// setup runs the lifecycle up to resume, so the log already holds the init calls and
		// onResume before any test body runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
	}

	private static List<String> logs(String tag) {
		// Messages come back in the order they were logged.
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	private static String pay(int billindex) {
		Util.cmPay(billindex);
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when no toast was shown.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void startsTheGame() {
		controller.pause();
		assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
		assertSame(controller.get(), AppConfig.context);
		assertNotNull(AppConfig.mainHandler);
		assertEquals(List.of("initializeApp " + MainActivity.class.getName()), logs("GameInterface"));
		assertEquals(List.of("setDebugMode false", "init", "updateOnlineConfig", "onResume", "onPause"),
				logs("umeng"));
	}

	@Test
	public void paidPurchaseReachesGameAnalyticsAndPlayer() {
		// The code is used by the next doBilling only, which then resets it to 2.
		GameInterface.answerNextBilling(1);
		assertEquals("购买道具：[重试闯关] 成功！", pay(7));
		// Entry 0 is setup's initializeApp line, and the billing index is zero-padded to three
		// digits, so 7 becomes "007".
		assertEquals("doBilling 007", logs("GameInterface").get(1));
		assertEquals(List.of("payCallback 1 7"), logs("Cocos2dxHelper"));
		assertTrue(logs("umeng").containsAll(
				List.of("pay 4.0 1.0 2", "onEvent 支付成功 {商品价格=4, 商品名称=重试闯关}")));
	}

	@Test
	public void unpaidAndCancelledPurchasesGrantNothing() {
		// No answer is set here, so doBilling returns the default code 2.
		assertEquals("购买道具：[78星星] 失败！", pay(2));
		assertTrue(logs("umeng").contains("onEvent 支付失败 {商品价格=4, 商品名称=78星星}"));
		GameInterface.answerNextBilling(3);
		assertEquals("购买道具：[128星星] 取消！", pay(3));
		// Neither code 2 nor code 3 reaches payCallback.
		assertTrue(logs("Cocos2dxHelper").isEmpty());
	}

	@Test
	public void testPayBillsFirstItemButReportsRequestedOne() {
		AppConfig.testPay = true;
		GameInterface.answerNextBilling(1);
		pay(5);
		// With testPay set, index 001 is billed while the callback still reports the requested 5.
		assertEquals("doBilling 001", logs("GameInterface").get(1));
		assertEquals(List.of("payCallback 1 5"), logs("Cocos2dxHelper"));
		GameInterface.answerNextBilling(3);
		assertEquals("购买道具：[520星星] 取消！", pay(6));
	}

	@Test
	public void exitEndsTheGameOnlyWhenConfirmed() {
		assertFalse(exit(DialogInterface.BUTTON_NEGATIVE));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(exit(DialogInterface.BUTTON_POSITIVE));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	private boolean exit(int button) {
		Util.exitGame();
		shadowOf(Looper.getMainLooper()).idle();
		// The latest dialog is the one Util.exitGame just showed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get().isFinishing();
	}

	@Test
	public void musicFollowsTheBillingSetting() {
		GameInterface.setMusicEnabled(false);
		assertFalse(Util.getIsOpenMusic());
		GameInterface.setMusicEnabled(true);
		assertTrue(Util.getIsOpenMusic());
	}

	private static void play() {
		Analytics.startLevel(3);
		Analytics.finishLevel(3, 1, 2);
		Analytics.failLevel(4, 0, 1);
		Analytics.usingHummer(4, 2);
		Analytics.contiueGame(4);
		Analytics.restart();
	}

	@Test
	public void playEventsReachAnalytics() {
		// Clearing drops setup's entries, so the list holds exactly what play logged.
		ShadowLog.clear();
		play();
		assertEquals(List.of("startLevel 3", "onEvent 开始关卡 3",
				"finishLevel 3", "onEvent 完成关卡 {Hummertimes=2, level=3, retrytimes=1}",
				"failLevel 4", "onEvent 过卡失败 {Hummertimes=1, level=4, retrytimes=0}",
				"use 使用锤子_level:4 2 0.0", "onEvent 使用锤子 {level=4, times=2}",
				"onEvent 继续游戏 4", "onEvent 重新开始"), logs("umeng"));
	}

	@Test
	public void analyticsSwitchedOffReportsNothing() {
		AppConfig.isUse = false;
		ShadowLog.clear();
		play();
		GameInterface.answerNextBilling(1);
		// The first pay answers code 1 and the second the default 2, so both the success path and
		// the failure path are checked for silence.
		pay(1);
		pay(1);
		// Lifecycle calls must stay silent too.
		controller.pause().resume();
		assertTrue(logs("umeng").isEmpty());
	}

	@Test
	public void catalogueKnowsOnlyPaddedKeys() {
		assertEquals("78星星", GoodsTable.get("002").name);
		assertEquals(4, GoodsTable.get("002").value);
		assertEquals(78, GoodsTable.get("002").num);
		// Keys are three-digit padded strings, so the unpadded "7" finds nothing.
		assertNull(GoodsTable.get("7"));
	}
}
