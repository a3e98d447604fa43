/*
 * Static state shared across the app: analytics and test-billing switches, plus the context and
 * main-thread handler MainActivity sets.
 */
package com.welvotia.starvsdoata.util;

import android.content.Context;
import android.os.Handler;

public class AppConfig {

	/* 开关统计的标志 */
	public static boolean isUse = true;
	
	/* 测试支付的开关 */
	public static boolean testPay = false;
	/* 测试支付的计费代码 */
	public static String testBillingIndex;
	
	/* 全局可引用的上下文 */
	public static Context context;
	
	/* 主线程的handler句柄 */
	public static Handler mainHandler;
	
}
