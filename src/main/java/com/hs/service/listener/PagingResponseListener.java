package com.hs.service.listener;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.common.paging.PagingBean;
import com.hs.common.paging.PullRefreshable;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表结果集监听器
 */
public class PagingResponseListener<T> extends CommonResponseListener {

    /**
     * 构造方法
     *
     * @param viewable       上下文界面
     * @param resultListener 监听器
     */
    public PagingResponseListener(Viewable viewable, ResultListener resultListener, TypeToken typeToken) {
        super(viewable, resultListener, typeToken);
    }

    /**
     * 返回成功体转换为实体，并且处理业务逻辑
     *
     * @param responseJson 返回的JSON对象
     * @throws JsonSyntaxException 解析错误
     * @throws JSONException       解析错误
     */
    @Override
    public void success(JSONObject responseJson) throws JsonSyntaxException, JSONException {
        super.success(responseJson);

        // When data has parsed into a PagingBean, its hasNext() is passed on as the
        // loadAll flag; an empty data field counts as having no next page.
        refreshHandle(result != null && ((PagingBean) result).hasNext(), true);
    }

    /**
     * 服务器返回码不正确时自己业务情况处理
     *
     * @param code 错误代码
     * @param msg  错误信息
     */
    @Override
    public void fail(String code, String msg) {
        super.fail(code, msg);
        // A failed page reports loadAll true with loadSuccess false. error does the same.
        refreshHandle(true, false);
    }

    /**
     * 服务器请求出现错误时自己业务情况处理
     *
     * @param response Response
     * @param e        Exception
     */
    @Override
    public void error(Response response, Exception e) {
        super.error(response, e);
        refreshHandle(true, false);
    }

    private void refreshHandle(boolean loadAll, boolean loadSuccess) {
        // Views that do not implement PullRefreshable are left untouched.
        if (context instanceof PullRefreshable) {
            ((PullRefreshable) context).refreshEnd(loadAll, loadSuccess);
        }
    }
}
