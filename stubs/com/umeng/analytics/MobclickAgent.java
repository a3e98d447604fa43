package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the analytics SDK, which is not rebuilt here: each call is written to the log
 * under the tag "umeng" instead of being sent.
 */
public class MobclickAgent {

	protected static void record(String call) {
		Log.i("umeng", call);
	}

	public static void updateOnlineConfig(Context context) {
		record("updateOnlineConfig");
	}

	public static void onEvent(Context context, String event) {
		record("onEvent " + event);
	}

	public static void onEvent(Context context, String event, String label) {
		record("onEvent " + event + " " + label);
	}

	public static void onEvent(Context context, String event, Map<String, String> values) {
		record("onEvent " + event + " " + new TreeMap<String, String>(values));
	}
}
