/*
 * Receives billing results from GameInterface and reports each one three ways: success is passed
 * to the game through Cocos2dxHelper.payCallback on the GL thread, Analytics records success or
 * failure, and a toast names the item and the outcome.
 */
package com.welvotia.exbeautykillstars.pay;

import android.content.Context;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.welvotia.exbeautykillstars.market.GoodsTable;
import com.welvotia.starvsdoata.util.Analytics;
import com.welvotia.starvsdoata.util.AppConfig;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class CmPayResult implements GameInterface.IPayCallback {

	private Context ctx;

	@Override
	public void onResult(int resultCode, final String billingIndex, Object obj) {
		String result;
		switch (resultCode) {
		// Result code 1 is success, 2 is failure, and any other code is treated as a cancel.
		case 1:
			((Cocos2dxActivity) AppConfig.context).runOnGLThread(new Runnable() {
				@Override
				public void run() {
					if (AppConfig.testPay) {
						// The item number is parsed back to an int, so "007" reaches the game as
						// 7.
						Cocos2dxHelper.payCallback(1, Integer.parseInt(AppConfig.testBillingIndex));
					} else {
						Cocos2dxHelper.payCallback(1, Integer.parseInt(billingIndex));
					}
				}
			});

			// 友盟数据统计的接口调用
			Analytics.pay(billingIndex);
			result = "购买道具：[" + GoodsTable.get(billingIndex).name + "] 成功！";
			break;
		case 2:
			result = "购买道具：[" + GoodsTable.get(billingIndex).name + "] 失败！";
			// 友盟数据统计的接口调用
			Analytics.payfail(billingIndex);
			break;
		default:
			if (AppConfig.testPay) {
				result = "购买道具：[" + GoodsTable.get(AppConfig.testBillingIndex).name + "] 取消！";
			} else {
				result = "购买道具：[" + GoodsTable.get(billingIndex).name + "] 取消！";
			}
			break;
		}
		Toast.makeText(AppConfig.context, result, Toast.LENGTH_SHORT).show();
	}
}
