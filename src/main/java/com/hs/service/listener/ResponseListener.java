package com.hs.service.listener;

import com.google.gson.JsonSyntaxException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器接口回调监听器
 */
public interface ResponseListener {

    /**
     * 返回成功体转换为实体，并且处理业务逻辑
     *
     * @param responseJson 返回的JSON对象
     * @throws JsonSyntaxException 解析错误
     * @throws JSONException       解析错误
     */
    void success(JSONObject responseJson) throws JsonSyntaxException, JSONException;

    /**
     * 服务器返回码不正确时自己业务情况处理
     *
     * @param code 错误代码
     * @param msg  错误信息
     */
    void fail(String code, String msg);

    /**
     * 服务器请求出现错误时自己业务情况处理
     *
     * @param response Response
     * @param e        Exception
     */
    void error(Response response, Exception e);

    /**
     * 接口完成后要不要显示吐司
     *
     * @return boolean
     */
    boolean showToast();

    /**
     * 接口完成后要不要显示转圈动画
     *
     * @return boolean
     */
    boolean showLoading();
}
