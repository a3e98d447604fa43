package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the game engine's activity, which is not rebuilt here. The engine runs the
 * Runnable on its GL thread; this stand-in has none and runs it at once.
 */
public class Cocos2dxActivity extends Activity {

	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
