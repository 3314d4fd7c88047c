/*
 * Path replacement service for ARouter that hands back every route string and URI unchanged.
 */
package com.hs.router.service;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * 路由路径原样返回，不做替换
 */
@Route(path = "/factory/pathReplace")
public class PathReplaceServiceImpl implements PathReplaceService {
    /**
     * Returning origin means route strings and URIs pass through exactly as written, so no
     * rewriting ever happens.
     */
    @Override
    public String forString(String origin) {
        return origin;
    }

    @Override
    public Uri forUri(Uri origin) {
        return origin;
    }

    @Override
    public void init(Context context) {

    }
}
