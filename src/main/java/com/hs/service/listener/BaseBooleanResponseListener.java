/*
 * Specialises the base listener so that success passes a Boolean, read from one top-level field of
 * the response body, to the result listener.
 */
package com.hs.service.listener;

import com.google.gson.JsonSyntaxException;
import com.hs.base.Viewable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口返回是Boolean数据的监听器实现
 */
public class BaseBooleanResponseListener extends BaseResponseListener<Boolean> {

    /**
     * 构造方法
     *
     * @param context        上下文界面
     * @param resultListener 业务结果监听器
     */
    public BaseBooleanResponseListener(Viewable context, ResultListener resultListener) {
        super(context, resultListener);
    }

    /**
     * 构造方法
     *
     * @param context        上下文界面
     * @param resultListener 业务结果监听器
     * @param singleCode     单字段解析容器
     */
    public BaseBooleanResponseListener(Viewable context, ResultListener resultListener, String singleCode) {
        super(context, resultListener, singleCode);
    }

    /**
     * 返回成功体按单字段解析为Boolean，并且处理业务逻辑
     *
     * @param responseJson 返回的JSON对象
     * @throws JsonSyntaxException 解析错误
     * @throws JSONException       解析错误
     */
    @Override
    public void success(JSONObject responseJson) throws JsonSyntaxException, JSONException {
        // Without a singleCode the result stays false, whatever the body contains.
        Boolean result = false;

        if (singleCode != null && singleCode.length() > 0) {
            // getBoolean throws JSONException when the field is missing or is not a boolean or the
            // text "true"/"false"; BaseService then routes the call to error, and successHandle is
            // skipped.
            result = responseJson.getBoolean(singleCode);
        }

        //此处统一处理业务逻辑
        resultListener.successHandle(result);
    }
}
