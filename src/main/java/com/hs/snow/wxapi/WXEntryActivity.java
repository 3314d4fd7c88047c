/*
 * Receives WeChat Open SDK callbacks for login, sharing and mini program launches, and turns them
 * into app-internal broadcasts. onCreate builds the IWXAPI and hands it the starting intent, and
 * onNewIntent passes later intents the same way. The SDK then calls onReq or onResp. onResp sorts
 * responses first by type, then by error code. A successful login broadcasts the auth code and a
 * successful share broadcasts SHARE, each limited to this package before the activity finishes;
 * user cancel and auth denial finish without any broadcast.
 */
package com.hs.snow.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hs.common.constant.AppConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = this.getClass().getName();

    private static final int REQUEST_CODE_CLOSE = 100;
    private static final int RESULT_CODE_CLOSE = 0x100;

    //微信登录成功广播action
    public static final String LOGIN_SUCCESS_ACTION = "com.hs.snow.wx.login.success";
    //分享成功广播action
    public static final String SHARE = "com.hs.snow.wx.share";

    //微信app_id
    public static final String WEI_XIN_APP_ID = AppConfig.WX_APP_ID;
    //微信app_secret
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    private IWXAPI mWeiXinAPI;//微信主API

    @Override
    public String getPackageResourcePath() {
        return super.getPackageResourcePath();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化api
        mWeiXinAPI = WXAPIFactory.createWXAPI(this, WEI_XIN_APP_ID, true);
        //微信处理回调intent
        mWeiXinAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in step with the callback being
        // handled.
        setIntent(intent);
        //微信处理回调intent
        mWeiXinAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onResp");

        //小程序返回结果
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast holds because the type equals the launch-mini-program command.
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            //对应小程序组件<button open-type="launchApp"></button>中的app-parameter 属性
            String extraData = launchMiniProgramResp.extMsg;
            finish();
            return;
        }

        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.i(TAG, "ERR_OK");
                Integer type = resp.getType();
                Log.i(TAG, "" + type);
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        //通过微信 登录
                        String code = ((SendAuth.Resp) resp).code;
                        wxLoginByCode(code);
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        Log.i(TAG, "微信分享");
                        wxShare();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i(TAG, "ERR_USER_CANCEL");
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i(TAG, "ERR_AUTH_DENIED");
                finish();
                break;
        }
    }

    /**
     * 微信分享
     */
    private void wxShare() {
        Intent intent = new Intent();
        intent.setAction(SHARE);
        // Limiting the broadcast to this package keeps the share notice inside the app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

    /**
     * 微信登录
     *
     * @param code 微信登录成功返回的code
     */
    private void wxLoginByCode(final String code) {
        Bundle bundle = new Bundle();
        // Receivers must read the auth code from the extra key "name".
        bundle.putString("name", code);
        Intent intent = new Intent();
        intent.setAction(LOGIN_SUCCESS_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtras(bundle);
        this.sendBroadcast(intent);
        // Finishing after sendBroadcast closes this bridge activity once the code has been handed
        // off.
        finish();
    }


    /**
     * 获取用户信息
     *
     * @param code 通过code获取access_token
     */
    private void getAccess_token(String code) {
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + WEI_XIN_APP_ID
                + "&secret="
                + APP_SECRET
                + "&code="
                + code
                + "&grant_type=authorization_code";

        Log.i(TAG, "getAccess_token");
    }


    /**
     * @param openid:
     * @param access_token:
     */
    private void getUserMesg(String openid, String access_token) {
    }

}
