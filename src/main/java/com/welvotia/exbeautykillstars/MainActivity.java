/*
 * Hosts the game and carries out billing and exit requests on the main thread. onCreate publishes
 * this activity and a Handler through AppConfig, so Util posts messages that the Handler turns
 * into GameInterface billing or exit calls; billing results go to the shared CmPayResult.
 */
package com.welvotia.exbeautykillstars;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

import cn.cmgame.billing.api.GameInterface;
import cn.cmgame.billing.api.GameInterface.GameExitCallback;

import com.welvotia.exbeautykillstars.pay.CmPayResult;
import com.welvotia.starvsdoata.util.Analytics;
import com.welvotia.starvsdoata.util.AppConfig;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {

	private CmPayResult cpr;
	private Handler handler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first: GameInterface, the handler and Analytics.init all read AppConfig.context.
		AppConfig.context = this;
		cpr = new CmPayResult();
		GameInterface.initializeApp(this);
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				switch (msg.arg1) {
				case 0:
					int billindex = msg.arg2;
					String strbillindex;
					// Pads to three digits to match GoodsTable keys, e.g. 7 becomes "007" and 12
					// becomes "012".
					if(billindex > 100){
						strbillindex = String.valueOf(billindex);
					}else if(billindex >= 10){
						strbillindex = "0"+String.valueOf(billindex);
					}else{
						strbillindex = "00"+String.valueOf(billindex);
					}
					// Test mode bills "001" but keeps the real index for CmPayResult to report.
					if (AppConfig.testPay) {
						AppConfig.testBillingIndex = strbillindex;
						GameInterface.doBilling(AppConfig.context, true, true, "001", null, cpr);
					} else {
						GameInterface.doBilling(AppConfig.context, true, true, strbillindex, null, cpr);
					}
					break;
				case 1:
					GameInterface.exit(AppConfig.context, new GameExitCallback() {

						@Override
						public void onConfirmExit() {
							finish();
							Process.killProcess(Process.myPid());
						}
						@Override
						public void onCancelExit() {}
					});
					break;

				default:
					break;
				}
				// Returning false also runs this Handler's own empty handleMessage.
				return false;
			}
		});
		
		// 给AppConfig类中的Handler赋值
		AppConfig.mainHandler = handler;
		// 初始化友盟数据统计
		Analytics.init();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		Analytics.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		Analytics.onPause();
	}
}
