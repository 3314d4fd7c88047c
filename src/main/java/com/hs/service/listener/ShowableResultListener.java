package com.hs.service.listener;

/**
 * 可显示Loading或Toast的结果集监听装饰器
 */
public interface ShowableResultListener<T> extends ResultListener<T> {

    /**
     * 是否显示Toast
     *
     * @return boolean
     */
    boolean isShowToast();

    /**
     * 是否显示Loading
     *
     * @return boolean
     */
    boolean isShowLoading();
}
