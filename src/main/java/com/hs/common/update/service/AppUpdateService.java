/*
 * Network service that fetches the newest version info for one channel, appending the record id as
 * a path segment, and parses the reply into UpdateInfoBean through the shared response listener
 * with no query parameters.
 */
package com.hs.common.update.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.common.update.bean.UpdateInfoBean;
import com.hs.service.BaseService;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;

/**
 * 版本更新接口
 */
public class AppUpdateService extends BaseService {

    /**
     * 获取渠道的最新版本信息，路径后拼接渠道的记录 id（AuditVersionEnum.recordId），如 .../111
     */
    private static final String URL_UPDATE_INFO = "shop/platform/app/version";

    /**
     * The Viewable goes to BaseService, which supplies the context that getUpdateInfo passes to
     * its response listener.
     */
    public AppUpdateService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 获取最新版本信息
     *
     * @param recordId 渠道记录 id
     * @param listener 监听器
     */
    public void getUpdateInfo(Integer recordId, CommonResultListener<UpdateInfoBean> listener) {
        get(URL_UPDATE_INFO + "/" + recordId, null, new CommonResponseListener<UpdateInfoBean>(context, listener,
                new TypeToken<UpdateInfoBean>() {
                }));
    }
}
