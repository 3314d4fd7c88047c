/*
 * Applies one settings profile to a WebView: JavaScript and DOM storage on, wide viewport with
 * overview scaling, UTF-8 default encoding, and mixed content in compatibility mode.
 */
package com.hs.common.util.ui;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView 通用设置
 */
public class WebViewUtil {

    /**
     * 开启JS和本地存储，页面按控件宽度适配，链接在当前控件内打开
     *
     * @param webView 控件
     * @param context 所在界面
     */
    public static void initWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode fits the page to the control's width instead
        // of a fixed-width layout.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A plain WebViewClient makes navigations load inside this WebView instead of being handed
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
    }
}
