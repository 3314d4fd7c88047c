/*
 * Default ShowableResultListener in which subclasses supply only successHandle. Errors print their
 * stack trace and failures are ignored. The context comes from the constructor or is replaced
 * later through setViewable. The two flags ask for network toasts but no loading indicator.
 */
package com.hs.service.listener;

import com.hs.base.Viewable;

import okhttp3.Response;

import org.json.JSONException;

/**
 * 通用结果处理器：子类只需实现 successHandle，失败和异常有默认处理
 * （网络异常的吐司由 BaseService 按 isShowToast 统一显示，失败信息由界面自行提示）
 */
public abstract class CommonResultListener<T> implements ShowableResultListener<T> {

    /* 上下文界面 */
    protected Viewable context;

    /**
     * Leaves context null until setViewable assigns one, so subclasses built this way must not
     * read it before that.
     */
    public CommonResultListener() {
    }

    /**
     * 构造方法
     *
     * @param context 上下文界面
     */
    public CommonResultListener(Viewable context) {
        this.context = context;
    }

    /**
     * 成功后处理相关逻辑
     *
     * @param result 返回的数据
     * @throws JSONException 解析数据抛错
     */
    @Override
    public abstract void successHandle(T result) throws JSONException;

    /**
     * 异常后处理相关业务
     *
     * @param response Response
     * @param e        Exception
     */
    @Override
    public void errorHandle(Response response, Exception e) {
        // A null exception is accepted, so callers may report an error with only a response.
        if (e != null) {
            e.printStackTrace();
        }
    }

    /**
     * 失败后处理相关业务
     *
     * @param code 失败代码
     * @param msg  提示消息
     */
    @Override
    public void failHandle(String code, String msg) {
    }

    @Override
    public void setViewable(Viewable viewable) {
        this.context = viewable;
    }

    @Override
    public boolean isShowToast() {
        // Subclasses override this to return false when the toast from BaseService should be
        // suppressed.
        return true;
    }

    @Override
    public boolean isShowLoading() {
        return false;
    }
}
