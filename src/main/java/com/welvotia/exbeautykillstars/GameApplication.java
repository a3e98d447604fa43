/*
 * Loads the native library "megjb" when the application process starts.
 */
package com.welvotia.exbeautykillstars;

import android.app.Application;

public class GameApplication extends Application{
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}
}
