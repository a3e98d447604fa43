/*
 * Wraps Umeng game analytics calls for levels, payments, hammer use and lifecycle events. Every
 * method does nothing unless AppConfig.isUse is true, and each reads AppConfig.context, so
 * MainActivity must set that context before init and before any other call. Payment methods look
 * the item up in GoodsTable to report its name and price.
 */
package com.welvotia.starvsdoata.util;

import android.app.Activity;

import com.welvotia.exbeautykillstars.market.Good;
import com.welvotia.exbeautykillstars.market.GoodsTable;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class Analytics {

	/**
	 * 调用umeng的初始化API，初始化umeng数据收集
	 */
	public static void init() {
		if (AppConfig.isUse) {
			UMGameAgent.setDebugMode(false);

			UMGameAgent.init(AppConfig.context);
			MobclickAgent.updateOnlineConfig(AppConfig.context);

		}
	}

	/**
	 * 调用umeng的开始关卡API
	 * 
	 * @param level
	 *            开始的关卡
	 */
	public static void startLevel(int level) {
		if (AppConfig.isUse) {
			UMGameAgent.startLevel(String.valueOf(level));
			// Reported both as a UMGameAgent level start and as a custom event labelled with the
			// level.
			MobclickAgent.onEvent(AppConfig.context, "开始关卡", "" + level);
		}
	}

	/**
	 * 调用umeng的完成关卡API
	 * 
	 * @param level
	 *            传入完成的关卡
	 */
	public static void finishLevel(int level, int retrytimes, int Hummertimes) {
		if (AppConfig.isUse) {
			UMGameAgent.finishLevel(String.valueOf(level));
			// Level, retry count and hammer count go as string attributes of one custom event,
			// e.g. level 3 becomes "3".
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("level", String.valueOf(level));
			map.put("retrytimes", String.valueOf(retrytimes));
			map.put("Hummertimes", String.valueOf(Hummertimes));
			MobclickAgent.onEvent(AppConfig.context, "完成关卡", map);
		}
	}

	/**
	 * 调用umeng的过关失败的API
	 * 
	 * @param level
	 */
	public static void failLevel(int level, int retrytimes, int Hummertimes) {
		if (AppConfig.isUse) {
			UMGameAgent.failLevel(String.valueOf(level));
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("level", String.valueOf(level));
			map.put("retrytimes", String.valueOf(retrytimes));
			map.put("Hummertimes", String.valueOf(Hummertimes));
			MobclickAgent.onEvent(AppConfig.context, "过卡失败", map);
		}
	}

	/**
	 * 调用umeng的支付统计API
	 * 
	 * @param billindex
	 *            购买的道具索引，001、002、003...
	 */
	public static void pay(String billindex) {
		if (AppConfig.isUse) {
			// The index must be a GoodsTable key; for "002" this reports value 4 and count 78.
			Good good = GoodsTable.get(billindex);
			UMGameAgent.pay(good.value, good.num, 2);
			HashMap<String, String> kv = new HashMap<String, String>();
			kv.put("商品名称", good.name);
			kv.put("商品价格", String.valueOf(good.value));
			MobclickAgent.onEvent(AppConfig.context, "支付成功", kv);
		}
	}

	/**
	 * 调用umeng的支付失败API
	 * 
	 * @param billindex
	 *            失败的道具索引,
	 */
	public static void payfail(String billindex) {
		if (AppConfig.isUse) {
			// Unlike pay, only the custom event is sent; no UMGameAgent payment call is made.
			Good good = GoodsTable.get(billindex);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("商品名称", good.name);
			map.put("商品价格", "" + good.value);
			MobclickAgent.onEvent(AppConfig.context, "支付失败", map);
		}
	}

	/**
	 * 调用umeng的道具消耗统计API，统计锤子的使用
	 * 
	 * @param level
	 */
	public static void usingHummer(int level, int times) {
		if (AppConfig.isUse) {
			// The item name carries the level, so level 3 is logged as "使用锤子_level:3" with times
			// as the amount.
			UMGameAgent.use("使用锤子_level:" + level, times, 0.0);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("level", String.valueOf(level));
			map.put("times", String.valueOf(times));
			MobclickAgent.onEvent(AppConfig.context, "使用锤子", map);
		}
	}

	/**
	 * 调用umeng的继续游戏API
	 * 
	 * @param level
	 */
	public static void contiueGame(int level) {
		if (AppConfig.isUse) {
			// The level is sent as the event's single string label.
			MobclickAgent.onEvent(AppConfig.context, "继续游戏", "" + level);
		}
	}

	/**
	 * 调用umeng的重新开始API
	 */
	public static void restart() {
		if (AppConfig.isUse) {
			MobclickAgent.onEvent(AppConfig.context, "重新开始");
		}
	}

	/**
	 * 调用umeng的onResume生命周期API
	 */
	public static void onResume() {
		if (AppConfig.isUse) {
			// The cast assumes AppConfig.context is an Activity, as MainActivity sets it.
			UMGameAgent.onResume((Activity) AppConfig.context);
		}
	}

	/**
	 * 调用umeng的onPause生命周期API
	 */
	public static void onPause() {
		if (AppConfig.isUse) {
			// Pairs with onResume; MainActivity calls both from its own lifecycle.
			UMGameAgent.onPause((Activity) AppConfig.context);
		}
	}
}
