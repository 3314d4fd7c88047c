/*
 * Parses the "data" field of a successful server reply into a type T with Gson and passes the
 * object to the caller's ResultListener. A null data field yields successHandle(null). A JSON
 * array is parsed from its text, and any other value is re-read as a JSONObject. The parsed value
 * is stored in the result field before the callback, so subclasses such as PagingResponseListener
 * can read it after calling super.success. On fail or error, the base handling runs and then the
 * WaitDialog is dismissed.
 */
package com.hs.service.listener;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.kongzue.dialog.v3.WaitDialog;

import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器接口回调监听器实现(服务器响应data字段部分，并有转换为实体部分)
 */
public class CommonResponseListener<T> extends BaseResponseListener {

    /**
     * 结果集类型
     */
    private TypeToken<T> typeToken;

    /**
     * 保存model对象
     */
    protected T result;

    /**
     * 构造方法
     *
     * @param viewable       上下文界面
     * @param resultListener 监听器
     */
    public CommonResponseListener(Viewable viewable, ResultListener<T> resultListener, TypeToken<T> typeToken) {
        // The ResultListener is held by BaseResponseListener; success below reaches it through the
        // inherited resultListener field.
        super(viewable, resultListener);
        this.typeToken = typeToken;
    }

    /**
     * 返回成功体转换为实体，并且处理业务逻辑
     *
     * @param responseJson 返回的JSON对象
     * @throws JsonSyntaxException 解析错误
     * @throws JSONException       解析错误
     */
    public void success(JSONObject responseJson) throws JsonSyntaxException, JSONException {
        Gson gson = new Gson();
        Type type = typeToken.getType();
        // Throws JSONException when the reply has no "data" key; a JSON null value shows up here
        // as the text "null".
        String json = responseJson.getString("data");
        if (json == null || "null".equals(json)) {
            resultListener.successHandle(null);
        } else {
            // Array text such as "[{...}]" goes to Gson directly; any other value must be an
            // object, because getJSONObject throws JSONException for a number or a plain string.
            if (!json.startsWith("[")) {
                json = responseJson.getJSONObject("data").toString();
            }
            // Stored in the field, not a local, so a subclass can inspect it after super.success
            // returns.
            result = gson.fromJson(json, type);
            //此处统一处理业务逻辑
            resultListener.successHandle(result);
        }
    }

    /**
     * 服务器返回码不正确时自己业务情况处理
     *
     * @param code 错误代码
     * @param msg  错误信息
     */
    @Override
    public void fail(String code, String msg) {
        // The dialog is dismissed after the base failure handling has run.
        super.fail(code, msg);
        //弹窗取消
        WaitDialog.dismiss();
    }

    /**
     * 服务器请求出现错误时自己业务情况处理
     *
     * @param response Response
     * @param e        Exception
     */
    @Override
    public void error(Response response, Exception e) {
        // The same order as in fail: base error handling first, then dismissing the dialog.
        super.error(response, e);
        //弹窗取消
        WaitDialog.dismiss();
    }
}
