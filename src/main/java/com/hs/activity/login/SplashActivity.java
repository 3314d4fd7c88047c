/*
 * Runs app launch: the consent dialogs, then push setup and a permission request, then a splash
 * image, an optional ad and a login screen, and finally routes the user to login, registration,
 * review pages or the main screen. onResume holds everything behind the stored "agreement" flag.
 * The permission result calls showSplashUi, which sets up the CountDownView and the WeChat
 * receiver; CountDownView then drives the screen through its SplashStateListener callbacks
 * (showSplashFirst, showSplashAd, skipToMain, showSplashLogin and others). Two pieces of state
 * steer the routing: mAuditInfoBean, an audit answer fetched once and reused to pick the release
 * or review flow, and the "loginInfoBean" JSON saved by loginByCode. Screens started with
 * REQUEST_CODE_CLOSE close this one by returning RESULT_CODE_CLOSE.
 */
package com.hs.activity.login;

import android.Manifest;
import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.setting.AgreementActivity;
import com.hs.base.GlobalInfo;
import com.hs.base.MyActivityManager;
import com.hs.bean.AuditInfoBean;
import com.hs.bean.PlatformBean;
import com.hs.bean.user.LoginInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.AuditVersionEnum;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.login.LoginActionHelper;
import com.hs.common.update.manager.UpdateManager;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.PermissionUtils;
import com.hs.common.util.SpUtil;
import com.hs.common.util.VersionAuditUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.CountDownView;
import com.hs.common.view.dialog.CommonBtnClickDialog;
import com.hs.common.view.dialog.FriendlyHintDialog;
import com.hs.common.view.dialog.PrivateAgreementDialog1;
import com.hs.common.view.dialog.PrivateAgreementDialog2;
import com.hs.common.view.dialog.listener.BtnCancelSureListener;
import com.hs.receiver.WxLoginReceiver;
import com.hs.service.PlatformService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.hs.snow.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/factory/splash")
public class SplashActivity extends BaseActivity implements CountDownView.SplashStateListener,
        WxLoginReceiver.WXLoginListener, BtnCancelSureListener {

    /**
     * Created lazily by initService, which both onResume and showSplashUi call, so the services
     * exist before any countdown callback uses them.
     */
    private UserService mUserService;
    private PlatformService mPlatformService;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.iv_splash_logo)
    ImageView ivSplashLogo;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    /**
     * Created in initReceiver, which runs only after a permission result; it stays null while the
     * consent dialogs are showing.
     */
    private WxLoginReceiver wxLoginReceiver;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.ll_chat_hint)
    LinearLayout llChatHint;
    /**
     * Request code for LoginActivity, RegisterActivity and NewRegisterActivity; when one of them
     * returns RESULT_CODE_CLOSE, onActivityResult finishes this splash.
     */
    private int REQUEST_CODE_CLOSE = 100;
    private int RESULT_CODE_CLOSE = 256;
    @BindView(R.id.agree_checkbox)
    CheckBox agreeCheckbox;
    /**
     * Once true, onResume does nothing beyond initService, so push setup and the permission
     * request start from onResume at most once.
     */
    private boolean pushInitDone;
    /**
     * Set when the ad is tapped and never cleared in this activity.
     */
    private boolean adClick = false;
    /**
     * Cached audit answer. showFlag 0 selects the release flow and other values the review flow;
     * null means not fetched yet, and each routing method then fetches it before going on.
     */
    private AuditInfoBean mAuditInfoBean;
    private CountDownView countDownView;
    /**
     * 0 lets requestPermission run; the permission callbacks set it to 1 so the check isn't
     * repeated, and skipToLogin and skipToRegister reset it to 0.
     */
    private int permissionRequestCount = 0;

    /**
     * Builds the splash once permissions are settled: every overlay starts hidden, and the
     * receiver is registered before setListener because setListener uses wxLoginReceiver without a
     * null check.
     */
    private void showSplashUi() {
        // 初始化服务
        initService();

        // 初始化倒计时
        initCountDown();

        // 显示第一张图片
        showFirstSplash();

        // 隐藏广告
        hideIvAd();

        // 隐藏倒计时
        hideTvCountDown();

        // 隐藏登录
        hideIvLogin();

        // 隐藏审核或版本号
        hideTvAudit();

        // 隐藏提示
        hideTvHint();

        // 初始化广播接收者
        initReceiver();

        // 设置监听
        setListener();
    }

    /**
     * Reached only from passPermission, so the update check runs only when permissions were
     * granted.
     */
    private void checkUpDate() {
        UpdateManager.getInstance().checkUpdate(SplashActivity.this);
    }

    /**
     * CountDownView works on tvCountDown; its splash-state callbacks reach this activity once
     * setListener has run.
     */
    private void initCountDown() {
        // 初始化倒计时
        countDownView = new CountDownView(tvCountDown, this);
    }

    /**
     * Shows bg_logo1 and the logo; showLoginBackGround later swaps the same view to bg_logo2.
     */
    private void showFirstSplash() {
        if (ivSplash != null) {
            ivSplash.setImageResource(R.drawable.bg_logo1);
            ivSplash.setVisibility(View.VISIBLE);
        }

        if (ivSplashLogo != null) {
            ivSplashLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the slide-in animation that ivAddEnterTop attached with fillAfter before hiding the
     * view.
     */
    private void hideIvAd() {
        if (ivAd == null) {
            return;
        }

        if (ivAd.getAnimation() != null) {
            ivAd.setAnimation(null);
        }

        ivAd.setVisibility(View.GONE);
    }

    private void hideTvCountDown() {
        if (tvCountDown == null) {
            return;
        }

        tvCountDown.setVisibility(View.GONE);
    }

    private void hideIvLogin() {
        if (llLogin != null) {
            llLogin.setVisibility(View.GONE);
        }
    }

    private void hideTvAudit() {
        if (tvAudit != null) {
            tvAudit.setVisibility(View.GONE);
        }
    }

    private void hideTvHint() {
        if (llChatHint != null) {
            llChatHint.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化服务
     */
    private void initService() {
        if (mUserService == null) {
            mUserService = new UserService(this);
        }

        if (mPlatformService == null) {
            mPlatformService = new PlatformService(this);
        }
    }

    /**
     * 广播接收者
     */
    private void initReceiver() {
        // Registered as not exported, so only broadcasts from this app with this action reach it;
        // the code it carries arrives in wxLogin, this activity's WxLoginReceiver callback.
        wxLoginReceiver = new WxLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hs.snow.wx.login.success");
        registerReceiver(wxLoginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    @SuppressLint("UseSparseArrays")
    protected void initView() {
        super.initView();
        // Ignores taps on the ad until showSplashAd makes it clickable, so getAdType can't run
        // before an ad is shown.
        ivAd.setClickable(false);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        if (countDownView != null) {
            countDownView.setSplashStateListener(this);
        }
        wxLoginReceiver.setWxLoginListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initService();
        // `pushInitDone` is set only once the "agreement" flag is stored. Until then every resume shows
        // the hint dialog and returns. Push collection and JPush init happen only after consent.
        // Later resumes return early, so permissions are requested at most once from here.
        if (!pushInitDone) {
            int agreement = SpUtil.getInt(this, "agreement", 0);
            if (agreement == 0) {
                showMyDialog(CommonBtnClickDialog.TYPE_FRIENDLY_HINT);
                return;
            }
            pushInitDone = true;
            JCollectionAuth.setAuth(getApplicationContext(), true);
            JPushInterface.init(getApplicationContext());
        } else {
            return;
        }

        requestPermission();
    }

    /**
     * Runs the check only while the counter is 0; the answer reaches perLocation through
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (permissionRequestCount == 0) {
            PermissionUtils.getInstance().checkPermissions(SplashActivity.this, permissionsLocation, perLocation);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system answer to PermissionUtils, which reports it to perLocation as
        // passPermission or forbidPermission.
        PermissionUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Requested together, and perLocation treats the outcome as a single result.
     */
    private String[] permissionsLocation = new String[]{Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Both outcomes build the splash; only a granted result also starts the update check.
     */
    private PermissionUtils.IPermissionsResult perLocation = new PermissionUtils.IPermissionsResult() {
        @Override
        public void passPermission() {
            Log.i("TAG", "获取权限成功");
            permissionRequestCount = 1;
            showSplashUi();
            checkUpDate();
        }

        @Override
        public void forbidPermission() {
            showToast("相关权限被禁止,App的部分功能将不能正常使用,为了更好的体验,建议在设置里面开启相关权限");
            permissionRequestCount = 1;
            showSplashUi();
        }
    };


    /**
     * 启动图缩放动画，并预加载广告和审核信息
     */
    @Override
    public void showSplashFirst() {
        firstSplashAnimation();
    }

    /**
     * Scales the first image from 1 to 1.2 over 3 s and, meanwhile, caches the ad image address
     * and prefetches the audit answer so later callbacks can skip the network.
     */
    private void firstSplashAnimation() {

        // 动画
        ValueAnimator animator = ValueAnimator.ofObject(new FloatEvaluator(), 1f, 1.2f);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        SplashActivity activity = this;
        animator.addUpdateListener(animation -> {
            Float value = (Float) animation.getAnimatedValue();
            // Frames whose value is exactly 1.2f are not applied, so the image keeps the scale of
            // the frame before that one.
            if (value != 1.2f && activity.ivSplash != null) {
                activity.ivSplash.setScaleX(value);
                activity.ivSplash.setScaleY(value);
            }
        });
        animator.start();

        // 缓存广告
        mPlatformService.getPlatformCopyWrite(101, new CommonResultListener<PlatformBean>() {
            @Override
            public void successHandle(PlatformBean object) {
                saveSplashUrl(object);
            }
        });

        // 加载审核信息
        String channel = VersionAuditUtils.strChannel(SplashActivity.this);
        if (channel == null) {
            showToast("通道获取失败");
            return;
        }
        AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channel);

        Integer recordId = null;

        if (auditVersionEnum != null) {
            recordId = auditVersionEnum.recordId;
        }

        if (recordId == null) {
            showToast("通道号获取失败");
            return;
        }

        String versionName = VersionAuditUtils.getVersionName(SplashActivity.this);
        if (versionName == null) {
            return;
        }
        // Only stores the answer; nothing is shown until a countdown callback reads it.
        mUserService.audit(recordId, versionName, new CommonResultListener<AuditInfoBean>() {
            @Override
            public void successHandle(AuditInfoBean object) {
                mAuditInfoBean = object;
            }
        });

    }

    @Override
    public void skipToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
        // Resets the counter so a later requestPermission call checks permissions again.
        permissionRequestCount = 0;
    }

    /**
     * 显示广告
     */
    @Override
    public void showSplashAd() {
        // Makes the ad tappable and hides the logo at once, even before the image has loaded.
        ivAd.setClickable(true);
        hideIvSplashLogo();

        String splashUrl = MySharedPreference.get("splashUrl", "", SplashActivity.this);

        // Uses the address cached by firstSplashAnimation when there is one; on a first launch it
        // fetches copy 101, caches it and loads from the fresh result.
        if ("".equals(splashUrl) || splashUrl == null) {
            mPlatformService.getPlatformCopyWrite(101, new CommonResultListener<PlatformBean>() {
                @Override
                public void successHandle(PlatformBean object) {
                    // 缓存Url
                    saveSplashUrl(object);
                    String picUrl = object.picUrl;
                    // 加载广告
                    loadAd(picUrl);
                }
            });
        } else {
            loadAd(splashUrl);
        }
    }

    /**
     * When the bitmap is ready it replaces the first image and slides the ad in; a null bitmap
     * leaves the first image shown and the ad hidden.
     */
    private void loadAd(String imgUrl) {
        ImageLoadUtils.loadNormalPhoto(SplashActivity.this, AppConfig.DEFAULT_MATERIAL, imgUrl, new ResourceReadyListener() {
            @Override
            public void resourceReady(Bitmap bitmap) {
                if (bitmap == null) {
                    return;
                }

                // 显示图片
                ivAd.setImageBitmap(bitmap);

                // 隐藏第一张图片
                hideIvSplash();

                // 广告进入动画
                ivAddEnterTop();

            }
        });
    }

    /**
     * An empty or null picUrl is ignored, so a cached address is never overwritten by an empty
     * one.
     */
    private void saveSplashUrl(PlatformBean object) {
        if (object == null) {
            return;
        }
        String picUrl = object.picUrl;
        if ("".equals(picUrl) || picUrl == null) {
            return;
        }
        MySharedPreference.save("splashUrl", picUrl, SplashActivity.this);
    }

    private void hideIvSplashLogo() {
        if (ivSplashLogo == null) {
            return;
        }
        ivSplashLogo.setVisibility(View.GONE);
    }

    /**
     * Slides the ad down from one full height of its own above its place into its place in 500 ms;
     * fillAfter keeps it at the end position.
     */
    private void ivAddEnterTop() {
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        mShowAction.setFillAfter(true);
        ivAd.startAnimation(mShowAction);
        ivAd.setVisibility(View.VISIBLE);
    }

    /**
     * 跳过广告后，审核版本、正式版本进入不同登录Ui
     */
    @Override
    public void skipToDifferentUi() {

        // 加载审核信息
        if (mAuditInfoBean == null) {

            String channel = VersionAuditUtils.strChannel(SplashActivity.this);
            AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channel);
            if (channel == null) {
                return;
            }

            Integer recordId = null;

            if (auditVersionEnum != null) {
                recordId = auditVersionEnum.recordId;
            }

            if (recordId == null) {
                return;
            }

            String versionName = VersionAuditUtils.getVersionName(SplashActivity.this);
            if (versionName == null) {
                return;
            }

            mUserService.audit(recordId, versionName, new CommonResultListener<AuditInfoBean>() {
                @Override
                public void successHandle(AuditInfoBean object) {
                    mAuditInfoBean = object;
                    auditOrReleaseVersionLogin(object);
                }
            });
        } else {
            auditOrReleaseVersionLogin(mAuditInfoBean);
        }
    }

    /**
     * Release flow (showFlag 0) reads the login saved by loginByCode: none saved, or vipFlag 0,
     * shows the login UI; otherwise skipToDifferentUi(LoginInfoBean) routes it. A null vipFlag
     * doesn't equal 0, so it also goes to that routing. Any other showFlag is the review flow: a
     * stored auditInfoBean that parses to an object opens the main screen, otherwise
     * NewRegisterActivity opens. A null object does nothing.
     */
    private void auditOrReleaseVersionLogin(AuditInfoBean object) {
        if (object == null) {
            return;
        }

        if (object.showFlag == 0) {  // 正式环境
            String loginInfoBean = SpUtil.getString(this, "loginInfoBean");
            if ("".equals(loginInfoBean)) {
                showSplashLogin();
            } else {
                Gson gson = new Gson();
                LoginInfoBean loginInfoBean1 = gson.fromJson(loginInfoBean, LoginInfoBean.class);
                if (Integer.valueOf(0).equals(loginInfoBean1.vipFlag)) {
                    showSplashLogin();
                } else {
                    skipToDifferentUi(loginInfoBean1);
                }
            }
        } else {  // 审核环境
            String auditInfoBeanStr = SpUtil.getString(this, "auditInfoBean");
            Gson gson = new Gson();
            AuditInfoBean auditInfoBean = gson.fromJson(auditInfoBeanStr, AuditInfoBean.class);
            if (auditInfoBean == null) {
                skipToNewRegisterActivity();
            } else {
                skipToMainActivity();
            }
        }
    }

    @Override
    public void skipToMain() {
        // After the ad was tapped, the countdown's end no longer routes; the skip button calls
        // skipToDifferentUi directly and is not blocked by this.
        if (adClick) {
            return;
        }
        skipToDifferentUi();
    }

    /**
     * 登陆Ui
     */
    @Override
    public void showSplashLogin() {
        // With no audit answer yet, it fetches one first and builds the login UI in the callback.
        // Both branches make the same view changes, because showTvLogin reads mAuditInfoBean and
        // needs it set.
        if (mAuditInfoBean == null) {
            String channel = VersionAuditUtils.strChannel(SplashActivity.this);
            AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channel);
            if (channel == null) {
                return;
            }

            Integer recordId = null;

            if (auditVersionEnum != null) {
                recordId = auditVersionEnum.recordId;
            }

            if (recordId == null) {
                return;
            }
            String versionName = VersionAuditUtils.getVersionName(SplashActivity.this);
            if (versionName == null) {
                return;
            }
            mUserService.audit(recordId, versionName, new CommonResultListener<AuditInfoBean>() {
                @Override
                public void successHandle(AuditInfoBean object) {
                    mAuditInfoBean = object;
                    // 隐藏倒计时
                    hideTvCountDown();

                    // 隐藏第一张图片
                    hideIvSplashLogo();

                    // 隐藏广告
                    hideIvAd();

                    // 显示登陆背景
                    showLoginBackGround();

                    // 显示登陆按钮
                    showTvLogin();

                    // 显示提示
                    showTvHint();
                }
            });
        } else {
            // 隐藏倒计时
            hideTvCountDown();

            // 隐藏第一张图片
            hideIvSplashLogo();

            // 隐藏广告
            hideIvAd();

            // 显示登陆背景
            showLoginBackGround();

            // 显示登陆按钮
            showTvLogin();

            // 显示提示
            showTvHint();
        }
    }

    private void showLoginBackGround() {
        if (ivSplash == null) {
            return;
        }
        ivSplash.setImageResource(R.drawable.bg_logo2);
        ivSplash.setVisibility(View.VISIBLE);
    }

    private void hideIvSplash() {
        if (ivSplash == null) {
            return;
        }
        ivSplash.setVisibility(View.GONE);
    }

    private void showTvLogin() {
        // showFlag 0 shows the login buttons only, and 1 shows them plus the open-shop text; any
        // other value leaves both as showSplashUi hid them.
        int showFlag = mAuditInfoBean.showFlag;
        if (showFlag == 0) {
            llLogin.setVisibility(View.VISIBLE);
            tvAudit.setVisibility(View.GONE);
        } else if (showFlag == 1) {
            llLogin.setVisibility(View.VISIBLE);
            tvAudit.setVisibility(View.VISIBLE);
        }
    }

    private void showTvHint() {
        if (llChatHint == null) {
            return;
        }
        llChatHint.setVisibility(View.VISIBLE);
    }


    /**
     * The WeChat login and open-shop entries need the agreement box checked; the other entries
     * don't.
     */
    @OnClick({R.id.iv_login, R.id.tv_audit, R.id.tv_hint, R.id.tv_count_down, R.id.iv_ad, R.id.user_agreement, R.id.privacy_policy, R.id.iv_connect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login:    // 微信登陆
                if (agreeCheckbox.isChecked()) {
                    loginToWeiXin();
                } else {
                    showToast("未阅读并同意用户协议和隐私政策");
                }
                break;
            case R.id.tv_audit:  // 申请开店
                if (agreeCheckbox.isChecked()) {
                    skipToNewRegisterActivity();
                } else {
                    showToast("未阅读并同意用户协议和隐私政策");
                }
                break;
            case R.id.tv_hint: // 成为店主
                skipToBecomingShopkeeper();
                break;
            case R.id.tv_count_down: // 跳过广告
                if (countDownView != null) {
                    // Drops the countdown handler's queued messages so its ticks stop before
                    // routing.
                    if (countDownView.mHandler != null) {
                        countDownView.mHandler.removeCallbacksAndMessages(null);
                    }
                }
                skipToDifferentUi();
                break;
            case R.id.iv_ad:  // 广告点击
                // Set first so that skipToMain stops routing while the ad's target is being
                // fetched.
                adClick = true;
                getAdType();
                break;
            case R.id.user_agreement: // 用户协议
                startActivity(AgreementActivity.class);
                break;
            case R.id.privacy_policy:  // 隐私条款
                startActivity(PrivateAgreementActivity.class);
                break;
            case R.id.iv_connect:
                startActivity(ChatActivity.class);
        }
    }

    // 加载广告跳转类型
    private void getAdType() {
        // Fetches copy 101 again instead of using the cached address, because routing needs
        // linkType and linkContent, which are not cached.
        mPlatformService.getPlatformCopyWrite(101, new CommonResultListener<PlatformBean>() {
            @Override
            public void successHandle(PlatformBean object) {
                if (object == null) {
                    return;
                }
                skipByResult(object);
            }
        });
    }

    private void skipByResult(PlatformBean result) {
        // Types 1 and 2 parse linkContent as a decimal id (Integer.valueOf throws
        // NumberFormatException otherwise), 3 passes it on as an address, and 4 and 5 only show a
        // toast; other values do nothing. Example: type 1 with "42" opens GoodsDetailActivity with
        // id "42".
        switch (result.linkType) {
            case 1:  // 商品
                skipGoodsDetailById(Integer.valueOf(result.linkContent));
                break;
            case 2:  // 菜场
                skipMarketById(Integer.valueOf(result.linkContent));
                break;
            case 3:
                skipOutUrl(result.linkContent);
                break;
            case 4:
                showToast("无链接");
                break;
            case 5:  // 优惠券
                showToast("优惠券活动功能完善中");
                break;
        }
    }

    private void skipGoodsDetailById(Integer goodsId) {
        if (goodsId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(goodsId));
        bundle.putString("value", "1");
        // 结束所有Activity
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Same pattern as skipGoodsDetailById, opening MarketActivity.
     */
    private void skipMarketById(Integer marketId) {
        if (marketId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(marketId));
        bundle.putString("value", "1");
        // 结束所有Activity
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void skipOutUrl(String content) {
        Bundle bundle = new Bundle();
        // A null content sends an empty bundle, and OutUrlActivity still starts.
        if (content != null) {
            bundle.putSerializable("value", content);
            bundle.putString("type", "1");
        }
        // 结束所有Activity
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getTargetActivity(), OutUrlActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    /**
     * 微信登陆
     */
    private void loginToWeiXin() {

        String appId = WXEntryActivity.WEI_XIN_APP_ID; // 填应用AppId
        // Created with checkSignature true and registered before each request; the auth code comes
        // back later through wxLogin.
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);

        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            showToast("用户未安装微信");
        }

    }

    /**
     * 审核中 申请开店
     */
    private void skipToNewRegisterActivity() {
        Intent intent = new Intent(this, NewRegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
    }

    /**
     * 成为店主
     */
    private void skipToBecomingShopkeeper() {
        startActivity(BecomingShopkeeperActivity.class);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the splash only for request 100 with result 256; a user backing out of
        // LoginActivity returns RESULT_CANCELED and comes back here.
        if (requestCode == REQUEST_CODE_CLOSE && resultCode == RESULT_CODE_CLOSE) {
            finish();
        }
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    public void wxLogin(String code) {
        // Empty or null codes are dropped.
        if ("".equals(code) || code == null) {
            return;
        }
        loginByCode(code);
    }

    private void loginByCode(String code) {
        if ("".equals(code) || code == null) {
            return;
        }
        // On success the login is saved as JSON under loginInfoBean, which
        // auditOrReleaseVersionLogin reads on the next launch. The token goes to
        // LoginActionHelper, the push alias and registration id are set, and reviewStatus picks
        // the next screen.
        mUserService.login(code, new CommonResultListener<LoginInfoBean>() {
            @Override
            public void successHandle(LoginInfoBean object) {
                Gson gson = new Gson();
                String s = gson.toJson(object);
                SpUtil.putString(SplashActivity.this, "loginInfoBean", s);

                LoginActionHelper.login(SplashActivity.this, object.shopToken);

                // 极光
                setRegisterId(object);
                GlobalInfo.loginInfoBean = object;
                GlobalInfo.regId = JPushInterface.getRegistrationID(getApplicationContext());
                Log.d("MyJPushReceiver", "[MyJPushReceiver] 接收Registration Id : " + GlobalInfo.regId);

                // Binds the push registration id to the account only when JPush has issued a
                // non-empty one.
                if (!GlobalInfo.regId.equals("")) {

                    mUserService.bindJPushId(GlobalInfo.regId, new CommonResultListener<JSONObject>() {
                        @Override
                        public void successHandle(JSONObject object1) throws JSONException {

                        }
                    });
                }

                // 审核处理
                if (object.reviewStatus == null) {
                    return;
                }
                // 0 and 2 route by mobileExistFlag and vipFlag, 1 opens the waiting page with
                // reviewWechatAccount, and 3 opens the failure page; null or other values leave
                // the login UI up.
                switch (object.reviewStatus) {
                    case 0:  // 初始状态，没有被审核过
                        skipToDifferentUi(object);
                        break;
                    case 1:  // 待审核
                        ARouter.getInstance().build("/factory/waitAgree").withString("id", object.reviewWechatAccount).navigation();
                        break;
                    case 2:  // 审核不通过，补全资料
                        skipToDifferentUi(object);
                        break;
                    case 3:  // 审核不通过，账号禁用
                        ARouter.getInstance().build("/factory/auditFailure").navigation();
                        break;
                }
            }
        });
    }


    private void setRegisterId(LoginInfoBean loginInfoBean) {
        if (loginInfoBean == null) {
            return;
        }
        // Alias set with sequence 2 from getRegisterId.
        JPushInterface.setAlias(this, 2, getRegisterId(loginInfoBean.shopId));
    }

    private String getRegisterId(Integer shopId) {
        // Plain concatenation: shopId 15 gives "XG15", and a null shopId gives "XGnull".
        return "XG" + shopId;
    }

    /**
     * mobileExistFlag 0 goes to LoginActivity; 1 then checks vipFlag, where 0 goes to
     * RegisterActivity and 1 to the main screen. Example: mobileExistFlag 1 and vipFlag 0 open
     * RegisterActivity. A null bean or null mobileExistFlag falls back to the login UI; a null
     * vipFlag or any other flag value does nothing.
     */
    private void skipToDifferentUi(LoginInfoBean loginInfoBean) {
        if (loginInfoBean == null) {
            showSplashLogin();
            return;
        }

        Integer mobileExistFlag = loginInfoBean.mobileExistFlag;

        if (mobileExistFlag == null) {
            showSplashLogin();
            return;
        }

        if (mobileExistFlag == 0) {  // 没有注册
            skipToLogin();
        } else if (mobileExistFlag == 1) {
            Integer vipFlag = loginInfoBean.vipFlag;

            if (vipFlag == null) {
                return;
            }

            if (vipFlag == 0) {  // 非付费用户
                skipToRegister();
            } else if (vipFlag == 1) {
                skipToMainActivity();
            }
        }
    }


    /**
     * 注册
     */
    private void skipToRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
        // Resets the counter the same way skipToLogin does.
        permissionRequestCount = 0;
    }


    private void skipToMainActivity() {
        IntentStartActivityHelper.startActivityClearAll(SplashActivity.this, MainActivity.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the user left before permissions were settled, since only showSplashUi runs
        // initReceiver.
        if (wxLoginReceiver != null) {
            unregisterReceiver(wxLoginReceiver);
        }
    }


    /**
     * Last dialog shown; showMyDialog checks its class so that a second friendly hint isn't
     * stacked.
     */
    private CommonBtnClickDialog mDialog = null;

    @Override
    public void btnLeftClick(int dialogType) {
        // Left on the hint opens agreement dialog 1, left on dialog 1 opens dialog 2, and left on
        // dialog 2 finishes this activity, so declining from the hint twice more exits.
        switch (dialogType) {
            case CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT1:
                showMyDialog(CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT2);
                break;
            case CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT2:
                finish();
                break;
            case CommonBtnClickDialog.TYPE_FRIENDLY_HINT:
                showMyDialog(CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT1);
                break;
            default:
                break;
        }
    }

    @Override
    public void btnRightClick(int dialogType) {

        switch (dialogType) {
            // Right on dialog 1 or 2 returns to the hint dialog. Right on dialog 3 records consent
            // and starts the permission request. `pushInitDone` is still false then, so the next onResume
            // also runs the JPush init.
            case CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT1:
                showMyDialog(CommonBtnClickDialog.TYPE_FRIENDLY_HINT);
                break;
            case CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT2:
                showMyDialog(CommonBtnClickDialog.TYPE_FRIENDLY_HINT);
                break;
            case CommonBtnClickDialog.TYPE_FRIENDLY_HINT:
                SpUtil.putInt(this, "agreement", 1);
                requestPermission();
                break;
            default:
                break;
        }
    }


    public void showMyDialog(int dialogType) {
        // onResume calls this on every resume until consent is stored; this return keeps a second
        // hint off the screen while the current dialog is already the hint. The agreement types
        // build a new dialog each time.
        if (mDialog != null && mDialog.getClass().equals(FriendlyHintDialog.class) && dialogType == CommonBtnClickDialog.TYPE_FRIENDLY_HINT) {
            return;
        }
        if (dialogType == CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT1) {
            mDialog = new PrivateAgreementDialog1();
        } else if (dialogType == CommonBtnClickDialog.TYPE_PRIVATE_AGREEMENT2) {
            mDialog = new PrivateAgreementDialog2();
        } else if (dialogType == CommonBtnClickDialog.TYPE_FRIENDLY_HINT) {
            mDialog = new FriendlyHintDialog();
        }
        // Null only when no dialog has been made yet and the type matches none of the three.
        if (mDialog == null) {
            return;
        }
        // The type goes in as argument "value", and this activity receives both button clicks
        // through setCancelSureListener.
        Bundle bundle = new Bundle();
        bundle.putInt("value", dialogType);
        mDialog.setArguments(bundle);
        FragmentManager fm = getTargetActivity().getSupportFragmentManager();
        mDialog.show(fm, mDialog.getTag());
        mDialog.setCancelSureListener(this);
    }
}
