package com.hs.common.paging;

/**
 * 可下拉刷新的界面，列表请求结束时通知
 */
public interface PullRefreshable {

    /**
     * 刷新结束
     *
     * @param loadAll     是否已全部加载
     * @param loadSuccess 是否加载成功
     */
    void refreshEnd(boolean loadAll, boolean loadSuccess);
}
