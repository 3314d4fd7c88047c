/*
 * Base screen with a title bar and a WebView; setup configures the WebView through WebViewUtil and
 * sets the title from getHeadTitle, which is empty unless a subclass overrides it.
 */
package com.hs.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.hs.R;
import com.hs.common.util.ui.WebViewUtil;
import com.hs.common.view.HeadView;

public abstract class BaseWebActivity extends BaseActivity {
    @BindView(R.id.hv_title)
    protected HeadView hvTitle;
    @BindView(R.id.wv_detail)
    protected WebView wvDetail;

    @Override
    protected void initView() {
        super.initView();
        WebViewUtil.initWebView(wvDetail, this);
        hvTitle.setTitle(getHeadTitle());
    }

    @Override
    protected void initData() {
        super.initData();
    }

    protected String getHeadTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
