/*
 * Forwards the login code carried by an incoming broadcast to the current listener. The intent
 * action is never checked, so the filter the receiver is registered with decides which broadcasts
 * reach it.
 */
package com.hs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收 WXEntryActivity 的微信登录成功广播（com.hs.snow.wx.login.success），把授权 code 交给监听器
 */
public class WxLoginReceiver extends BroadcastReceiver {
    /**
     * Holds a single listener; setting a new one replaces the previous one.
     */
    private WXLoginListener wxLoginListener;

    public void setWxLoginListener(WXLoginListener wxLoginListener) {
        this.wxLoginListener = wxLoginListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set are dropped.
        if (wxLoginListener == null) {
            return;
        }
        // WXEntryActivity 把 code 放在 "name" 下
        wxLoginListener.wxLogin(intent.getStringExtra("name"));
    }

    public interface WXLoginListener {
        /**
         * Receives the "name" string extra exactly as sent, which is null when the broadcast lacks
         * it.
         */
        void wxLogin(String code);
    }
}
