package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Stand-in for the analytics SDK's game agent, which is not rebuilt here: each call is written
 * to the log under the tag "umeng" instead of being sent.
 */
public class UMGameAgent extends MobclickAgent {

	public static void setDebugMode(boolean debug) {
		record("setDebugMode " + debug);
	}

	public static void init(Context context) {
		record("init");
	}

	public static void startLevel(String level) {
		record("startLevel " + level);
	}

	public static void finishLevel(String level) {
		record("finishLevel " + level);
	}

	public static void failLevel(String level) {
		record("failLevel " + level);
	}

	public static void pay(double money, double amount, int source) {
		record("pay " + money + " " + amount + " " + source);
	}

	public static void use(String item, int amount, double price) {
		record("use " + item + " " + amount + " " + price);
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	public static void onPause(Context context) {
		record("onPause");
	}
}
