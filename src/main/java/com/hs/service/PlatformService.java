/*
 * Wraps two read-only endpoints. Each method appends a numeric type to a fixed path and issues an
 * inherited GET with no parameters. A CommonResponseListener, built with the inherited context,
 * parses the reply into the requested bean and passes it to the caller's ResultListener.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.ChatBean;
import com.hs.bean.PlatformBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.ResultListener;

public class PlatformService extends BaseService {
    private static final String URL_COPY_WRITE = "shop/platform/copywrite";

    private static final String URL_CHAT = "aliyun/customer/shop/url";

    public PlatformService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 公司文案查询
     *
     * @param type     文案类型
     * @param listener
     */
    public void getPlatformCopyWrite(Integer type, ResultListener<PlatformBean> listener) {
        // The type becomes the last path segment, so type 3 yields shop/platform/copywrite/3, and
        // a null Integer is concatenated as the text null.
        String url = URL_COPY_WRITE + "/" + type;
        get(url, null, new CommonResponseListener<PlatformBean>(context, listener,
                new TypeToken<PlatformBean>() {
                }));
    }

    public void chat(int type, ResultListener<ChatBean> listener) {
        String url = URL_CHAT + "/" + type;
        get(url, null, new CommonResponseListener<ChatBean>(context, listener, new TypeToken<ChatBean>() {
        }));
    }

}
