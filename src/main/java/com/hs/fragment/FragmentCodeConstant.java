/*
 * String tags naming the app's fragments; TabFragmentManager.selectFragment uses the first five as
 * both switch keys and fragment-manager tags, and has no case for the remaining four.
 */
package com.hs.fragment;

public class FragmentCodeConstant {

    public static final String TAB_SHOP = "tabShop";//购物tab

    public static final String TAB_MARKET = "tabMarket";//行情tab

    public static final String TAB_SHOPCART = "tabShopCart";//购物车tab

    public static final String TAB_CATEGORY = "tabCategory";//类目tab

    public static final String TAB_MATERIAL = "tabMaterial";//材料查询

    public static final String LINKAGE_CONFIG = "linkageConfig";

    public static final String DEVICE_CATEGORY = "deviceCategory";

    public static final String DEVICE_MONITOR = "deviceMonitor";

    public static final String LINKAGE_ALERT_CONFIG = "linkageAlertConfig";

}
