/*
 * Adapts BaseService callbacks to a ResultListener. success extracts an optional single string
 * field, and fail and error forward the code or exception before dismissing the wait dialog.
 * showToast and showLoading let a ShowableResultListener decide those flags, defaulting to toast
 * on and loading off. Both constructors bind the screen into the result listener, so that listener
 * must not be null.
 */
package com.hs.service.listener;

import com.google.gson.JsonSyntaxException;
import com.hs.base.Viewable;
import com.kongzue.dialog.v3.WaitDialog;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器接口回调监听器基类(可按单字段解析为String)
 */
public class BaseResponseListener<T> implements ResponseListener {

    /* 上下文界面 */
    protected Viewable context;

    /* 接口监听器 */
    public ResultListener resultListener;

    /*单字段解析容器*/
    protected String singleCode = null;


    /**
     * 构造方法
     *
     * @param context        上下文界面
     * @param resultListener 业务结果监听器
     */
    public BaseResponseListener(Viewable context, ResultListener resultListener) {
        this.context = context;
        this.resultListener = resultListener;
        // Handing the screen to the result listener lets its handlers reach it; a null
        // resultListener fails right here with a NullPointerException.
        this.resultListener.setViewable(context);
    }

    /**
     * 构造方法
     *
     * @param context        上下文界面
     * @param resultListener 业务结果监听器
     * @param singleCode     单字段解析容器
     */
    public BaseResponseListener(Viewable context, ResultListener resultListener, String singleCode) {
        this.context = context;
        this.resultListener = resultListener;
        this.singleCode = singleCode;
        this.resultListener.setViewable(context);
    }

    /**
     * 返回成功体转换为实体，并且处理业务逻辑
     *
     * @param responseJson 返回的JSON对象
     * @throws JsonSyntaxException 解析错误
     * @throws JSONException       解析错误
     */
    public void success(JSONObject responseJson) throws JsonSyntaxException, JSONException {
        // Without a singleCode, successHandle receives null rather than the body.
        String result = null;

        if (singleCode != null && singleCode.length() > 0) {
            // getString throws JSONException when the field is missing, and turns a number or
            // boolean value into text.
            result = responseJson.getString(singleCode);
        }

        //此处统一处理业务逻辑
        resultListener.successHandle(result);
    }

    /**
     * 服务器返回码不正确时自己业务情况处理
     *
     * @param code 错误代码
     * @param msg  错误信息
     */
    public void fail(String code, String msg) {
        //返回码不是正确值时增加操作
        resultListener.failHandle(code, msg);
        //弹窗取消
        WaitDialog.dismiss();
    }

    /**
     * 服务器请求出现错误时自己业务情况处理
     *
     * @param response Response
     * @param e        Exception
     */
    public void error(Response response, Exception e) {
        // As in fail, the business handler runs first and the shared WaitDialog is closed
        // afterwards, whether or not this request opened it.
        resultListener.errorHandle(response, e);
        //弹窗取消
        WaitDialog.dismiss();
    }

    /**
     * 接口完成后要不要显示吐司
     *
     * @return boolean
     */
    public boolean showToast() {
        // Toasts are on by default, so BaseService shows its network message on errors unless a
        // ShowableResultListener turns them off.
        if (resultListener instanceof ShowableResultListener) {
            return ((ShowableResultListener) resultListener).isShowToast();
        }
        return true;
    }

    /**
     * 接口完成后要不要显示转圈动画
     *
     * @return boolean
     */
    public boolean showLoading() {
        // Loading is off by default; only a ShowableResultListener can make execute call
        // addLoading.
        if (resultListener instanceof ShowableResultListener) {
            return ((ShowableResultListener) resultListener).isShowLoading();
        }
        return false;
    }
}
