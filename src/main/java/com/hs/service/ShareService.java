/*
 * Fetches share data by id for several kinds of content. Each method appends the id to a fixed
 * public/link path, performs an inherited GET with no parameters, and parses the reply with a
 * CommonResponseListener. Four methods yield a ShareBean, and getWeChatStatus uses its own path
 * and yields a WeChatStatusBean.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.user.share.ShareBean;
import com.hs.bean.user.share.WeChatStatusBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.ResultListener;

public class ShareService extends BaseService {
    //按ID  尚衣库分享
    public static final String SUIT_SHARE = "public/link/suit/detail";
    //按ID  商品分享
    public static final String PRODUCT_SHARE = "public/link/product/detail";
    //按ID  店铺分享
    public static final String SHOP_SHARE = "public/link/shop/detail";
    //按ID  分享已创建的市集
    private static final String MARKET_SHARE = "public/link/exhibition/detail";
    //公共多级分享
    public static final String WECHAT_SHARE = "public/link/message/detail";

    public ShareService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 按ID  分享已创建的市集
     *
     * @param id
     * @param listener
     */
    public void getMarketId(int id, ResultListener<ShareBean> listener) {
        // Id 12 gives public/link/exhibition/detail/12. Every method in this class puts the id as
        // the last segment in the same way, and MARKET_SHARE, being private, is only reachable
        // through this method.
        String url = MARKET_SHARE + "/" + id;
        get(url, null, new CommonResponseListener<ShareBean>(context, listener, new TypeToken<ShareBean>() {

        }));
    }

    /**
     * 按ID  商品分享
     *
     * @param id
     * @param listener
     */
    public void getProductId(int id, ResultListener<ShareBean> listener) {
        // Only the base path differs from getMarketId; the reply is parsed into the same ShareBean
        // type.
        String url = PRODUCT_SHARE + "/" + id;
        get(url, null, new CommonResponseListener<ShareBean>(context, listener, new TypeToken<ShareBean>() {

        }));
    }

    /**
     * 按ID  店铺分享
     *
     * @param id
     * @param listener
     */
    public void getShopId(int id, ResultListener<ShareBean> listener) {
        String url = SHOP_SHARE + "/" + id;
        get(url, null, new CommonResponseListener<ShareBean>(context, listener, new TypeToken<ShareBean>() {

        }));
    }

    /**
     * 按ID  尚衣库分享
     *
     * @param id
     * @param listener
     */
    public void getSuitId(int id, ResultListener<ShareBean> listener) {
        String url = SUIT_SHARE + "/" + id;
        get(url, null, new CommonResponseListener<ShareBean>(context, listener, new TypeToken<ShareBean>() {

        }));
    }

    /**
     * 是否可评论
     *
     * @param id
     * @param listener
     */
    public void getWeChatStatus(Long id, ResultListener<WeChatStatusBean> listener) {
        // Takes a boxed Long, unlike the int ids above, so a null id is concatenated as the text
        // null rather than rejected at the call.
        String url = WECHAT_SHARE + "/" + id;
        get(url, null, new CommonResponseListener<WeChatStatusBean>(context, listener, new
                TypeToken<WeChatStatusBean>() {

                }));
    }


}
