/*
 * Lets callers request billing or exit by posting messages to AppConfig.mainHandler, which
 * MainActivity handles on the main thread; mainHandler must already be set.
 */
package com.welvotia.starvsdoata.util;

import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

public class Util {

	/**
	 * 得到音乐是否开启
	 * 
	 * @return 音乐是否开启
	 */
	public static boolean getIsOpenMusic() {
		return GameInterface.isMusicEnabled();
	}

	public static void cmPay(int billindex) {
		Message msg = Message.obtain();
		msg.arg1 = 0;
		msg.arg2 = billindex;
		AppConfig.mainHandler.sendMessage(msg);
	}

	public static void exitGame() {
		Message msg = Message.obtain();
		msg.arg1 = 1;
		msg.arg2 = 1;
		AppConfig.mainHandler.sendMessage(msg);
	}

}
