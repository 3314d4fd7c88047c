/*
 * Process-wide mutable session state held in static fields: token, push id, login and shop data,
 * and a login flag. MyApplication.init restores userToken from shared preferences at startup.
 */
package com.hs.base;

import com.hs.bean.shop.shopper.ShopFinanceBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.bean.user.LoginInfoBean;

public class GlobalInfo {
    public static final String mobile="";
    public static String userToken = "";
    public static String regId = "";
    public static String we_chat_app_id = "";
    public static LoginInfoBean loginInfoBean;

    /** 店铺一些信息 */
    public static ShopperBaseInfoBean baseInfoBean;

    public static ShopFinanceBean shopFinanceBean;
    public static boolean needGoLogin = false;
}
