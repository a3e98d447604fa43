package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the game engine's helper, which is not rebuilt here. The engine hands the pay
 * result to the native game; this stand-in writes it to the log.
 */
public class Cocos2dxHelper {

	public static void payCallback(int result, int index) {
		Log.i("Cocos2dxHelper", "payCallback " + result + " " + index);
	}
}
