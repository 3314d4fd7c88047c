/*
 * Fixes BaseResponseListener's type parameter to String for endpoints that answer with a String;
 * both constructors pass their arguments on unchanged, so all request handling happens in the
 * parent.
 */
package com.hs.service.listener;

import com.hs.base.Viewable;

/**
 * 接口返回是String数据的监听器实现
 */
public class BaseStringResponseListener extends BaseResponseListener<String> {

    /**
     * 构造方法
     *
     * @param context        上下文界面
     * @param resultListener 业务结果监听器
     */
    public BaseStringResponseListener(Viewable context, ResultListener resultListener) {
        super(context, resultListener);
    }

    /**
     * 构造方法
     *
     * @param context        上下文界面
     * @param resultListener 业务结果监听器
     * @param singleCode     单字段解析容器
     */
    public BaseStringResponseListener(Viewable context, ResultListener resultListener, String singleCode) {
        // singleCode is handed over as is; how it picks the single field is decided in
        // BaseResponseListener.
        super(context, resultListener, singleCode);
    }
}
