/*
 * Opens the customer-service chat in the web view supplied by BaseWebActivity. initData reads the
 * stored login JSON, takes its shopId and asks PlatformService for a ChatBean, and the bean's url
 * is loaded into wvDetail. onResume schedules a hint popup one second later unless the "chatCheck"
 * preference is set, and onPause cancels that post and dismisses any popup already shown.
 */
package com.hs.activity.chat;

import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseWebActivity;
import com.hs.bean.ChatBean;
import com.hs.bean.user.LoginInfoBean;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.SpUtil;
import com.hs.common.view.HeadView;
import com.hs.common.view.dialog.ChatPopView;
import com.hs.service.PlatformService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONException;

/**
 * 雪糕客服
 */
@Route(path = "/factory/chat")
public class ChatActivity extends BaseWebActivity {

    @BindView(R.id.hv_title) HeadView hvTitle;

    private PlatformService platformService;
    /**
     * The hint onResume posted and the one it showed; onPause takes both back, so no hint shows
     * on a window that has gone and a later resume shows only one.
     */
    private Runnable showHint;
    private ChatPopView chatPopView;

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        // Resize mode lets the soft keyboard shrink the window rather than cover the lower part of
        // the page.
        mImmersionBar.keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initView() {
        super.initView();
        hvTitle.setTitle("雪糕客服");
        // initData calls platformService, so this must have run first.
        platformService = new PlatformService(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference is read on every resume, so a value set while the page is away takes
        // effect on the next return.
        final boolean chatChecked = MySharedPreference.getBoolean("chatCheck",false,this);
        hvTitle.postDelayed(showHint = new Runnable() {
            @Override
            public void run() {
                if (!chatChecked){
                    chatPopView = new ChatPopView(ChatActivity.this);
                    chatPopView.showAtLocation(hvTitle.getRootView(), Gravity.CENTER,0,0);
                }
            }
        },1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        hvTitle.removeCallbacks(showHint);
        if (chatPopView != null) {
            chatPopView.dismiss();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        String userJson = SpUtil.getString(this, "loginInfoBean");
        int shopId = getShopId(userJson);
        // A shopId of 0 is still sent when no login info is stored.
        platformService.chat(shopId, new CommonResultListener<ChatBean>() {
            @Override
            public void successHandle(ChatBean result) throws JSONException {
                enterChat(result);
            }
        });
    }

    private int getShopId(String userJson) {

        // The empty-string test comes first, but "".equals(null) is false, so a null string still
        // reaches the null test without throwing.
        if ("".equals(userJson) || userJson == null)
            return 0;

        LoginInfoBean infoBean = new Gson().fromJson(userJson, LoginInfoBean.class);

        if (infoBean == null)
            return 0;

        return infoBean.shopId;
    }

    private void enterChat(ChatBean result) {

        if (result == null)
            return;

        String url = result.url;
        // A null bean, or a null or empty url, leaves the web view as it was.
        if ("".equals(url) || url == null)
            return;

        wvDetail.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }
}
