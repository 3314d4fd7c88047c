/*
 * Receives WeChat payment results and rebroadcasts them inside the app. onCreate and onNewIntent
 * pass each intent to the IWXAPI, which calls onResp. Pay responses with codes 0, -1 or -2 map to
 * PAY_SUCCESS, PAY_FAIL or PAY_CANCEL, are limited to this package and are sent after finish() is
 * requested.
 */
package com.hs.snow.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hs.base.GlobalInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	private static final int REQUEST_CODE_CLOSE = 100;
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	public static final String PAY_SUCCESS = "com.hs.snow.wx.pay.success";
	public static final String PAY_FAIL = "com.hs.snow.wx.pay.fail";
	public static final String PAY_CANCEL = "com.hs.snow.wx.pay.cancel";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	// Uses the app id from GlobalInfo and is created without the signature-check flag.
    	api = WXAPIFactory.createWXAPI(this, GlobalInfo.we_chat_app_id);

        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@SuppressLint("LongLogTag")
	@Override
	public void onResp(BaseResp resp) {
		Intent intent = null;
		Integer type = Integer.valueOf(resp.getType());
		// Responses of any other type are ignored.
		if (type == ConstantsAPI.COMMAND_PAY_BY_WX){
			// The SDK's ERR_OK, ERR_COMM and ERR_USER_CANCEL codes are 0, -1 and -2.
			if (resp.errCode == 0) {
				intent = new Intent(PAY_SUCCESS);
				intent.setAction(PAY_SUCCESS);
			} else if (resp.errCode == -1) {
				intent = new Intent(PAY_FAIL);
				intent.setAction(PAY_FAIL);
			} else if (resp.errCode == -2) {
				intent = new Intent(PAY_CANCEL);
				intent.setAction(PAY_CANCEL);
			}

			// Any other error code leaves intent null, so nothing is broadcast.
			if (intent == null) return;

			intent.setPackage(getPackageName());

			this.finish();
			// finish() only marks the activity for closing, so this broadcast is still sent.
			this.sendBroadcast(intent);
		}
	}

}
