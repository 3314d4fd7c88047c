/*
 * Broadcast receiver that turns any broadcast it gets into one wxShare call on the registered
 * listener, ignoring the intent's action and extras. SHARE holds an action string; which
 * broadcasts arrive depends on how the receiver is registered.
 */
package com.hs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WxShareReceiver extends BroadcastReceiver {
    public static final String SHARE = "com.hs.snow.wx.share";
    private WXShareListener wxShareListener;

    public void setWxShareListener(WXShareListener wxShareListener) {
        this.wxShareListener = wxShareListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, the broadcast is dropped silently, so the setter must run before
        // any broadcast arrives.
        if (wxShareListener == null) {
            return;
        }
        wxShareListener.wxShare();
    }

    public interface WXShareListener {
        void wxShare();
    }
}
