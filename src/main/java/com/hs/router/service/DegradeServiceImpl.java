/*
 * Degrade service for ARouter: when a route cannot be resolved, onLost shows a centered toast
 * saying the page does not exist yet.
 */
package com.hs.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.hs.common.util.ToastUtils;

/**
 * This literal path must stay equal to RouterUrl.DEGRADE.
 */
@Route(path = "/factory/degrade")
public class DegradeServiceImpl implements DegradeService {

    @Override
    public void onLost(Context context, Postcard postcard) {
        ToastUtils.showCenter("页面不存在，敬请期待");
    }

    @Override
    public void init(Context context) {

    }
}
