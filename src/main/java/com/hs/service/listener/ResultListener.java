package com.hs.service.listener;

import com.hs.base.Viewable;

import okhttp3.Response;

import org.json.JSONException;

/**
 * 服务返回结果的处理器
 */
public interface ResultListener<T> {

    /**
     * 成功后处理相关逻辑
     *
     * @param result 返回的数据
     * @throws JSONException 解析数据抛错
     */
    void successHandle(T result) throws JSONException;

    /**
     * 异常后处理相关业务
     *
     * @param response Response
     * @param e        Exception
     */
    void errorHandle(Response response, Exception e);

    /**
     * 失败后像提示框增加失败代码
     *
     * @param code 失败代码
     * @param msg  提示消息
     */
    void failHandle(String code, String msg);

    /**
     * 给接口结果处理器指明监听器
     *
     * @param viewable 上下文界面
     */
    void setViewable(Viewable viewable);
}
