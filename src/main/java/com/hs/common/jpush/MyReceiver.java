/*
 * Receives JPush broadcasts and branches on the intent action: registration, custom-message,
 * notification-received, rich-push and connection events are logged, while an opened notification
 * has its extra payload parsed into a JPushExtraBean and routed through ARouter to a page chosen
 * by its type. Any Exception thrown while handling is caught and dropped, so a bad payload ends
 * processing with no result.
 */
package com.hs.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hs.bean.shop.fans.JPushExtraBean;
import com.hs.common.util.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs for every broadcast before the action check, expanding the extras
            // into one log line per entry.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // The notification id is read as an int, matching how printBundle reads this key.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The extra is a JSON object whose "result" field holds a second JSON string;
                // optString returns an empty string when that field is absent, and Gson then
                // parses the inner string into the bean.
                String mExtra = bundle.getString("cn.jpush.android.EXTRA");
                String result = new JSONObject(mExtra).optString("result");
                JPushExtraBean pushExtraBean = new Gson().fromJson(result,JPushExtraBean.class);
                Logger.v("[MyReceiver]------"+pushExtraBean);

                // Type 1 opens the fan shop audit page with the bean's id as a long extra.
                if(pushExtraBean.getType() == 1){
                    ARouter
                            .getInstance()
                            .build("/factory/fansShopAudit")
                            .withLong("id",pushExtraBean.getId())
                            .navigation();
                }
                // Type 2 passes both the type and the id as strings; for example, an id of 57
                // arrives as value "57".
                if(pushExtraBean.getType() == 2){
                    ARouter
                            .getInstance()
                            .build("/factory/outUrlOpen")
                            .withString("type", pushExtraBean.getType()+"")
                            .withString("value",pushExtraBean.getId()+"")
                            .navigation();
                }
                // Type 3 passes only its type, with no value extra.
                if(pushExtraBean.getType() == 3){
                    ARouter
                            .getInstance()
                            .build("/factory/outUrlOpen")
                            .withString("type",pushExtraBean.getType()+"")
                            .navigation();
                }
                // Type 4 passes the literal "MyRelease" as type instead of the number; types
                // outside 1–4 open nothing.
                if(pushExtraBean.getType() == 4){
                    ARouter
                            .getInstance()
                            .build("/factory/outUrlOpen")
                            .withString("type","MyRelease")
                            .navigation();
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the connection extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Reads each known key with its typed getter and all other keys through get(); for an
        // EXTRA of {"result":"x"} it appends "key:cn.jpush.android.EXTRA, value: [result - x]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    // An empty EXTRA is skipped without adding a line, and the remaining keys are
                    // still printed.
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed EXTRA is only logged here, so the loop goes on with the next
                    // key.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {

    }
}
