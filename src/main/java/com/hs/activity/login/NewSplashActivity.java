/*
 * Runs the launch screen: on resume it asks for phone, location and storage permissions, then
 * drives a short countdown and, from stored flags, either animates the first splash, shows a
 * cached or fetched ad, or routes a saved login to the login, register, new-register or main
 * screen. A Handler lowers remainSecond once per tick, and checkCountDownFinish picks the branch
 * once it reaches zero. Audit info from UserService is cached in mAuditInfoBean, and its showFlag
 * chooses between login-check routing and audit-mode routing. A WeChat auth code arrives through
 * WxLoginReceiver in wxLogin, which logs in, stores the result as JSON and routes it the same way.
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
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.market.OutUrlActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.base.MyActivityManager;
import com.hs.bean.AuditInfoBean;
import com.hs.bean.PlatformBean;
import com.hs.bean.user.LoginInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.AuditVersionEnum;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.login.LoginActionHelper;
import com.hs.common.util.MySharedPreference;
import com.hs.common.util.PermissionUtils;
import com.hs.common.util.SpUtil;
import com.hs.common.util.VersionAuditUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.receiver.WxLoginReceiver;
import com.hs.service.PlatformService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.hs.snow.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 闪屏界面
 */

public class NewSplashActivity extends BaseActivity implements WxLoginReceiver.WXLoginListener {

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_audit)
    TextView tvAudit;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.iv_splash_logo)
    ImageView ivSplashLogo;
    /*微信登录*/
    private WxLoginReceiver wxLoginReceiver;
    //请求编码
    private int REQUEST_CODE_CLOSE = 100;
    //结果编码
    private int RESULT_CODE_CLOSE = 256;

    private UserService mUserService;
    private PlatformService mPlatformService;
    /**
     * Cached audit answer; firstSplashAnimation and skipToDifferentUi force showFlag to 0 before
     * storing it, while showSplashLogin stores the server value unchanged, which showTvLogin then
     * reads.
     */
    private AuditInfoBean mAuditInfoBean;
    /**
     * Set only when the countdown ends with loginFlag 1; while true, each tick rewrites the
     * countdown label.
     */
    private boolean isFirst;

    /**
     * 检查权限
     */
    private String[] permissionsLocation = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Both outcomes run the same start-up sequence, so the splash proceeds whether or not the user
     * grants the permissions.
     */
    private PermissionUtils.IPermissionsResult perLocation =
            new PermissionUtils.IPermissionsResult() {
                @Override
                public void passPermission() {
                    Log.i("TAG", "获取权限成功");
                    // Marks the request as done so the onResume that follows the permission dialog
                    // does not ask again and restart the flow.
                    permissionRequestCount = 1;
                    showFirstSplash();
                    hideIvAd();
                    hideTvCountDown();
                    hideIvLogin();
                    hideTvAudit();
                    hideTvHint();
                    // Services and the receiver must exist before the first tick, because the
                    // countdown branches call mPlatformService and mUserService.
                    initService();
                    initReceiver();
                    setListener();
                    // The first tick is sent with no delay; later ticks are re-posted one second
                    // apart by checkCountDownFinish.
                    mHandler.sendEmptyMessage(0);
                }

                @Override
                public void forbidPermission() {
                    showToast("相关权限被禁止,App的部分功能将不能正常使用,为了更好的体验,建议在设置里面开启相关权限");

                    // Same sequence as passPermission after the warning toast, so denial only
                    // degrades features and does not block the splash.
                    permissionRequestCount = 1;
                    showFirstSplash();
                    hideIvAd();
                    hideTvCountDown();
                    hideIvLogin();
                    hideTvAudit();
                    hideTvHint();
                    initService();
                    initReceiver();
                    setListener();
                    mHandler.sendEmptyMessage(0);
                }
            };

    /**
     * Shows the first splash drawable and the logo; null checks keep this safe if views were not
     * bound.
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

    private void hideIvLogin() {
        if (ivLogin != null) {
            ivLogin.setVisibility(View.GONE);
        }
    }

    private void hideTvAudit() {
        if (tvAudit != null) {
            tvAudit.setVisibility(View.GONE);
        }
    }

    private void hideTvHint() {
        if (tvHint != null) {
            tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * Set when the ad is tapped so skipToMain stops, and the ad's own navigation is not overridden
     * by the normal route.
     */
    private boolean adClick = false;

    /**
     * 请求次数
     */
    private int permissionRequestCount = 0;
    /**
     * Counted down by the handler and never reset, so a later restart of the flow (after
     * skipToLogin or skipToRegister clear permissionRequestCount) hits zero on its first tick: 0
     * becomes -1 and the branch runs at once.
     */
    private int remainSecond = 3;
    /**
     * Counts how often the loginFlag 1 branch ran: the first time (count 1) shows the ad, and any
     * later time (count 2 or more) goes to skipToMain.
     */
    private Integer firstSplashShowCount = 0;
    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, here the
     * main thread, so UI updates in the callbacks are allowed.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops any other pending tick with the same what, so duplicate chains (e.g. two
            // permission callbacks) collapse into one.
            mHandler.removeMessages(msg.what);
            remainSecond--;
            checkCountDownFinish();
        }
    };

    /**
     * Starting from 3, the ticks go 3→2 (re-post), 2→1 (re-post), 1→0 (decide), so the decision
     * comes about two seconds after the first tick.
     */
    private void checkCountDownFinish() {
        // Read on every tick; 0 selects the first-launch or saved-login path, 1 the ad path, and
        // any other value ends the countdown without action.
        int loginFlag = SpUtil.getInt(this, "loginFlag", 0);
        if (remainSecond <= 0) {
            if (loginFlag == 0) {
                String loginInfoBeanStr = SpUtil.getString(NewSplashActivity.this, "loginInfoBean");
                // No saved login: play the first-splash animation and prefetch ad and audit data
                // instead of routing.
                if ("".equals(loginInfoBeanStr) || loginInfoBeanStr == null) {
                    firstSplashAnimation();
                    return;
                }
                skipToDifferentUi();
            } else if (loginFlag == 1) {
                isFirst = true;
                firstSplashShowCount++;
                if (firstSplashShowCount < 2) {
                    showSplashAd();
                } else {
                    skipToMain();
                }
            }
        } else {
            // Re-arms the next tick before touching the label, so the chain keeps going even if
            // the label update throws.
            mHandler.sendEmptyMessageDelayed(0, 1000);
            if (isFirst) {
                showCountDownGoing();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showCountDownGoing() {
        tvCountDown.setText(remainSecond + "秒跳过");
    }

    @Override
    protected void initView() {
        super.initView();
        // The ad stays unclickable until showSplashAd enables it, so taps on the empty ad area do
        // nothing.
        ivAd.setClickable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero means the flow has not started or was reset by skipToLogin or skipToRegister;
        // returning from those screens restarts permissions and countdown.
        if (permissionRequestCount == 0) {
            requestPermission();
        }
    }

    private void requestPermission() {
        if (perLocation != null) {
            PermissionUtils.getInstance().checkPermissions(this, permissionsLocation, perLocation);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionUtils can call passPermission or forbidPermission on
        // perLocation.
        PermissionUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void initService() {
        mUserService = new UserService(this);
        mPlatformService = new PlatformService(this);
    }

    private void initReceiver() {
        wxLoginReceiver = new WxLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hs.snow.wx.login.success");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(wxLoginReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    private void setListener() {
        // Must run after initReceiver; otherwise wxLoginReceiver is still null here.
        wxLoginReceiver.setWxLoginListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Zooms the splash from 1.0 to 1.2 over 3 s while, in parallel, caching the ad url and
     * fetching audit info so later screens need not wait for them.
     */
    private void firstSplashAnimation() {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new FloatEvaluator(), 1.0f, 1.2f);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                // The boxed value unboxes for the compare, so only a frame landing exactly on 1.2
                // is skipped and the view keeps the previous scale.
                if (value != 1.2f) {
                    if (ivSplash != null) {
                        ivSplash.setScaleX(value);
                        ivSplash.setScaleY(value);
                    }
                }
            }
        });
        valueAnimator.start();

        // Uses the same id 101 as showSplashAd and getAdType, so the cached url belongs to the ad
        // that a later tap resolves.
        mPlatformService.getPlatformCopyWrite(101, new CommonResultListener<PlatformBean>() {

            @Override
            public void successHandle(PlatformBean result) {
                saveSplashUrl(result);
            }
        });
        String channel = VersionAuditUtils.strChannel(this);
        // Any missing channel, enum match or version name returns without a request, leaving
        // mAuditInfoBean null so skipToDifferentUi will fetch it again.
        if (channel == null) {
            return;
        }
        AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channel);
        Integer audit = null;
        if (auditVersionEnum != null) {
            audit = auditVersionEnum.recordId;
        }
        if (audit == null) {
            return;
        }
        String versionName = VersionAuditUtils.getVersionName(this);
        if (versionName == null) {
            return;
        }
        mUserService.audit(audit, versionName, new CommonResultListener<AuditInfoBean>() {
            @Override
            public void successHandle(AuditInfoBean result) {
                // Forced to 0 so auditOrReleaseVersionLogin takes the stored-login branch rather
                // than the audit branch.
                result.showFlag = 0;
                mAuditInfoBean = result;
            }
        });
    }

    /**
     * Uses cached audit info when present; otherwise requests it first and routes only after the
     * reply, so a failed request leaves the screen unchanged.
     */
    public void skipToDifferentUi() {
        if (mAuditInfoBean == null) {
            String channel = VersionAuditUtils.strChannel(this);
            AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channel);
            if (channel == null) {
                return;
            }
            Integer audit = null;
            if (auditVersionEnum != null) {
                audit = auditVersionEnum.recordId;
            }
            if (audit == null) {
                return;
            }
            String versionName = VersionAuditUtils.getVersionName(this);
            if (versionName == null) {
                return;
            }
            mUserService.audit(audit, versionName, new CommonResultListener<AuditInfoBean>() {
                @Override
                public void successHandle(AuditInfoBean result) {
                    result.showFlag = 0;
                    mAuditInfoBean = result;
                    auditOrReleaseVersionLogin(result);
                }
            });
        } else {
            auditOrReleaseVersionLogin(mAuditInfoBean);
        }
    }

    private void auditOrReleaseVersionLogin(AuditInfoBean result) {
        if (result == null) {
            return;
        }
        // With showFlag 0, a stored login is routed by its flags and an empty one shows the login
        // screen; any other flag routes by whether an audit bean was cached.
        if (result.showFlag == 0) {
            String loginInfoBeanStr = SpUtil.getString(NewSplashActivity.this, "loginInfoBean");
            if ("".equals(loginInfoBeanStr)) {
                hideTvCountDown();
                hideIvSplashLogo();
                hideIvAd();
                showLoginBackGround();
                showTvLogin();
                showTvHint();
            } else {
                // A null stored string is not caught by the check above; Gson returns null for
                // null input, and skipToDifferentUi(null) then shows the login screen.
                LoginInfoBean loginInfoBean = new Gson().fromJson(loginInfoBeanStr, LoginInfoBean.class);
                skipToDifferentUi(loginInfoBean);
            }
        } else {
            String auditInfoBeanStr = SpUtil.getString(NewSplashActivity.this, "auditInfoBean");
            AuditInfoBean auditInfoBean = new Gson().fromJson(auditInfoBeanStr, AuditInfoBean.class);
            if (auditInfoBean == null) {
                skipToNewRegisterActivity();
            } else {
                skipToMainActivity();
            }
        }
    }

    public void skipToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Request code 100 lets onActivityResult close the splash when the login screen answers
        // with 256.
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
        // Reset so the next onResume reruns the permission check and countdown.
        permissionRequestCount = 0;
    }

    public void showSplashAd() {
        ivAd.setClickable(true);
        hideIvSplashLogo();
        // A cached url shows the ad at once; without one it waits for the platform request, which
        // also fills the cache.
        String splashUrl = MySharedPreference.get("splashUrl", "", this);
        if ("".equals(splashUrl) || splashUrl == null) {
            mPlatformService.getPlatformCopyWrite(101, new CommonResultListener<PlatformBean>() {

                @Override
                public void successHandle(PlatformBean result) {
                    saveSplashUrl(result);
                    String picUrl = result.picUrl;
                    loadAd(picUrl);
                }
            });
        } else {
            loadAd(splashUrl);
        }
    }

    private void loadAd(String picUrl) {
        ImageLoadUtils.loadPhoto(this, AppConfig.DEFAULT_MATERIAL, picUrl, new ResourceReadyListener() {

            @Override
            public void resourceReady(Bitmap resource) {
                // A null bitmap leaves the splash showing and the ad hidden.
                if (resource == null) {
                    return;
                }
                ivAd.setImageBitmap(resource);
                hideIvSplash();
                ivAddEnterTop();
            }
        });
    }

    private void saveSplashUrl(PlatformBean platformBean) {
        if (platformBean == null) {
            return;
        }
        String picUrl = platformBean.picUrl;
        // Only a non-empty url is stored, so a bad reply never clears a previously cached one.
        if ("".equals(picUrl) || picUrl == null) {
            return;
        }
        MySharedPreference.save("splashUrl", picUrl, this);
    }

    private void hideIvSplashLogo() {
        if (ivSplashLogo == null) {
            return;
        }
        ivSplashLogo.setVisibility(View.GONE);
    }

    private void ivAddEnterTop() {
        // Moves the ad from one full own height above its place (y -1.0 relative to self) down to
        // its place; fillAfter keeps the end position.
        TranslateAnimation mHiddenAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0);
        mHiddenAction.setDuration(500);
        mHiddenAction.setFillAfter(true);
        ivAd.startAnimation(mHiddenAction);
        ivAd.setVisibility(View.VISIBLE);
    }

    public void skipToMain() {
        if (adClick) {
            return;
        }

        // Routes using whatever audit info is cached; with null, auditOrReleaseVersionLogin
        // returns and the ad stays up.
        auditOrReleaseVersionLogin(mAuditInfoBean);
    }

    /**
     * Unlike skipToDifferentUi, the fetched audit info keeps the server's showFlag, so showTvLogin
     * may reveal the audit entry instead of the login button.
     */
    public void showSplashLogin() {
        if (mAuditInfoBean == null) {
            String channel = VersionAuditUtils.strChannel(this);
            AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channel);
            if (channel == null) {
                return;
            }
            Integer audit = null;
            if (auditVersionEnum != null) {
                audit = auditVersionEnum.recordId;
            }
            if (audit == null) {
                return;
            }
            String versionName = VersionAuditUtils.getVersionName(this);
            if (versionName == null) {
                return;
            }
            mUserService.audit(audit, versionName, new CommonResultListener<AuditInfoBean>() {
                @Override
                public void successHandle(AuditInfoBean result) {
                    mAuditInfoBean = result;
                    hideTvCountDown();
                    hideIvSplashLogo();
                    hideIvAd();
                    showLoginBackGround();
                    showTvLogin();
                    showTvHint();
                }
            });
        } else {
            hideTvCountDown();
            hideIvSplashLogo();
            hideIvAd();
            showLoginBackGround();
            showLoginBackGround();
            showTvLogin();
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

    private void hideIvAd() {
        if (ivAd == null) {
            return;
        }
        ivAd.setVisibility(View.GONE);
    }

    private void hideTvCountDown() {
        if (tvCountDown == null) {
            return;
        }
        tvCountDown.setVisibility(View.GONE);
    }

    private void hideIvSplash() {
        if (ivSplash == null) {
            return;
        }
        ivSplash.setVisibility(View.GONE);
    }

    private void showTvLogin() {
        // Dereferences mAuditInfoBean, so callers must have set it; a showFlag other than 0 or 1
        // shows neither control.
        int showFlag = mAuditInfoBean.showFlag;
        if (showFlag == 0) {
            ivLogin.setVisibility(View.VISIBLE);
        } else if (showFlag == 1) {
            tvAudit.setVisibility(View.VISIBLE);
        }
    }

    private void showTvHint() {
        if (tvHint == null) {
            return;
        }
        tvHint.setVisibility(View.VISIBLE);
    }

    private void skipToNewRegisterActivity() {
        Intent intent = new Intent(this, NewRegisterActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
    }

    /**
     * Null login or null mobileExistFlag falls back to the login screen; mobileExistFlag 0 opens
     * login, 1 then checks vipFlag (0 register, 1 main), and other values or a null vipFlag do
     * nothing.
     */
    private void skipToDifferentUi(LoginInfoBean result) {
        if (result == null) {
            showSplashLogin();
            return;
        }
        Integer mobileExistFlag = result.mobileExistFlag;
        if (mobileExistFlag == null) {
            showSplashLogin();
            return;
        }
        if (mobileExistFlag == 0) {
            skipToLogin();
        } else if (mobileExistFlag == 1) {
            Integer vipFlagBean = result.vipFlag;
            if (vipFlagBean == null) {
                return;
            }
            if (vipFlagBean == 0) {
                skipToRegister();
            } else if (vipFlagBean == 1) {
                skipToMainActivity();
            }
        }
    }

    private void skipToRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // Uses 256 as the request code, so a return from this screen does not meet the
        // onActivityResult check for 100.
        startActivityForResult(intent, RESULT_CODE_CLOSE);
        permissionRequestCount = 0;
    }

    private void skipToMainActivity() {
        IntentStartActivityHelper.startActivityClearAll(this, MainActivity.class);
    }

    @OnClick({R.id.iv_ad, R.id.iv_login, R.id.tv_hint, R.id.tv_audit, R.id.tv_count_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ad:
                adClick = true;
                // Resolves the link freshly rather than from cache, so the target follows the
                // current ad config.
                getAdType();
                break;
            case R.id.iv_login:
                loginToWeiXin();
                break;
            case R.id.tv_hint:
                skipToBecomingShopkeeper();
                break;
            case R.id.tv_audit:
                skipToNewRegisterActivity();
                break;
            case R.id.tv_count_down:
                skipToDifferentUi();
                break;
            default:
                break;
        }
    }

    private void getAdType() {
        mPlatformService.getPlatformCopyWrite(101, new CommonResultListener<PlatformBean>() {

            @Override
            public void successHandle(PlatformBean result) {
                if (result == null) {
                    return;
                }
                skipByResult(result);
            }
        });
    }

    private void skipByResult(PlatformBean result) {
        // For link types 1 and 2 linkContent must parse as a decimal integer, or Integer.valueOf
        // throws NumberFormatException.
        switch (result.linkType) {
            case 1:
                skipGoodsDetailById(Integer.valueOf(result.linkContent));
                break;
            case 2:
                skipMarketById(Integer.valueOf(result.linkContent));
                break;
            case 3:
                skipOutUrl(result.linkContent);
                break;
            case 4:
                showToast("无链接");
                break;
            case 5:
                showToast("优惠券活动功能完善中");
                break;
            default:
                break;
        }
    }

    private void skipGoodsDetailById(Integer goodId) {
        if (goodId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(goodId));
        bundle.putString("value", "1");
        // Closes every tracked activity, and the flags start the target as the root of a fresh
        // task, so back does not return to the splash.
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void skipMarketById(Integer marketId) {
        if (marketId == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(marketId));
        bundle.putString("value", "1");
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getTargetActivity(), MarketActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void skipOutUrl(String url) {
        Bundle bundle = new Bundle();
        // A null url still opens the page, only with empty extras.
        if (url != null) {
            bundle.putSerializable("value", url);
            bundle.putString("type", "1");
        }
        MyActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(getTargetActivity(), OutUrlActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /*通过微信登录*/
    private void loginToWeiXin() {
        String appId = WXEntryActivity.WEI_XIN_APP_ID;
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
        // Without the app installed no request is sent; a successful auth returns through the
        // receiver into wxLogin.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            //授权读取用户信息
            req.scope = "snsapi_userinfo";
            //为了保持状态
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } else {
            showToast("用户未安装微信");
        }
    }

    private void skipToBecomingShopkeeper() {
        startActivity(BecomingShopkeeperActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the splash only when a screen launched with code 100 returns code 256.
        if (requestCode == REQUEST_CODE_CLOSE && resultCode == RESULT_CODE_CLOSE) {
            finish();
        }
        // Runs for every result, so a stored login is cleared whenever any child screen returns.
        SpUtil.putString(this, "loginInfoBean", "");
    }

    @Override
    public void wxLogin(String code) {
        loginByCode(code);
    }

    private void loginByCode(String code) {
        // Empty or null codes stop here without a network call.
        if ("".equals(code) || code == null) {
            return;
        }
        mUserService.login(code, new CommonResultListener<LoginInfoBean>() {
            @Override
            public void successHandle(LoginInfoBean result) {
                // Stored before routing so a later restart of the countdown finds the login and
                // routes it via skipToDifferentUi.
                String json = new Gson().toJson(result);
                SpUtil.putString(NewSplashActivity.this, "loginInfoBean", json);
                LoginActionHelper.login(NewSplashActivity.this, result.shopToken);
                setRegisterId(result);
                skipToDifferentUi(result);
            }
        });
    }

    private void setRegisterId(LoginInfoBean result) {
        if (result == null) {
            return;
        }
        // Sets the push alias to "XG" plus the shop id, e.g. shop 42 gives "XG42"; the 2 is passed
        // through as the call's sequence argument.
        JPushInterface.setAlias(this, 2, getRegisterId(result.shopId));
    }

    private String getRegisterId(Integer shopId) {
        return "XG" + shopId;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (wxLoginReceiver != null) {
            unregisterReceiver(wxLoginReceiver);
            // Nulled after unregistering so a second onStop does not unregister twice, which
            // Android rejects with an exception.
            wxLoginReceiver = null;
        }
        if (mHandler != null) {
            // Clears all pending ticks so no countdown branch runs while the activity is stopped.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }
}
