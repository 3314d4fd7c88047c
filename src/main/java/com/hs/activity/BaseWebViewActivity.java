/*
 * Shows a platform-provided picture inside a WebView. initView reads the subclass's platform code
 * and creates PlatformService; initData then requests the copy for that code, and on success the
 * picture URL is loaded through a preview page.
 */
package com.hs.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.hs.R;
import com.hs.bean.PlatformBean;
import com.hs.common.util.ui.WebViewUtil;
import com.hs.common.view.HeadView;
import com.hs.service.PlatformService;
import com.hs.service.listener.CommonResultListener;

public abstract class BaseWebViewActivity extends BaseActivity {
    @BindView(R.id.hv_title)
    protected HeadView hvTitle;
    @BindView(R.id.wv_detail)
    protected WebView wvDetail;

    private PlatformService mPlatformService;

    private int code = 101;

    @Override
    protected void initView() {
        super.initView();
        WebViewUtil.initWebView(wvDetail, this);
        hvTitle.setTitle(getHeadTitle());
        // Both the code and the service are set here because initData uses them.
        code = getPlatformCode();
        initService();

    }

    private void initService() {
        mPlatformService = new PlatformService(this);
    }

    @Override
    protected void initData() {
        super.initData();

        mPlatformService.getPlatformCopyWrite(code, new CommonResultListener<PlatformBean>(){
            @Override
            public void successHandle(PlatformBean bean) {
                // A null result leaves the WebView without content.
                if (null == bean) {
                    return;
                }
                setPlatform(bean);
            }
        });

    }
    private void setPlatform(PlatformBean bean) {
        String picUrl = bean.picUrl;
        // The picture URL is appended as is, as the value of the imageUrl query parameter.
        wvDetail.loadUrl("https://api.example/vue/preview.html?imageUrl=" + picUrl);
    }

    /**
     * 获取平台的code
     *
     * @return code
     */
    protected abstract int getPlatformCode();

    protected String getHeadTitle() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
