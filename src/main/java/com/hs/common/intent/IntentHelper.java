/*
 * Opens an agreement screen chosen by numeric code: 106 starts PrivateAgreementActivity, 302
 * starts AgreementActivity, and any other code returns without starting anything.
 */
package com.hs.common.intent;

import android.content.Context;
import android.content.Intent;

import com.hs.activity.login.PrivateAgreementActivity;
import com.hs.activity.shop.setting.AgreementActivity;

public class IntentHelper {

    public static void skipByCode(Context context, int code){
        Intent intent = null;
        if(code == 106){
            intent = new Intent(context, PrivateAgreementActivity.class);
        }
        if(code == 302){
            intent = new Intent(context, AgreementActivity.class);
        }

        if(intent == null){
            return ;
        }
        context.startActivity(intent);
    }
}
