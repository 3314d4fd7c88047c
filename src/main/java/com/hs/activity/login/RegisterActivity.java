/*
 * Runs a three-step membership signup: enter an invite code, confirm the referrer it belongs to,
 * then open the membership. The typed code goes to getRecommendInfo, whose reply supplies the
 * referrer's name, mobile and referrerId, and referrerId is then passed to loginVipUpdate.
 * Confirming opens the membership directly, marks the stored login record as VIP and opens
 * MainActivity. The buy button instead fetches payment info for the returned order and starts a
 * WeChat payment. The fields tabType, inviteCode and referrerId carry state between steps, and
 * tabType also drives the title and back navigation.
 */
package com.hs.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.chat.ChatActivity;
import com.hs.adapter.register.RegisterShopAdapter;
import com.hs.bean.regist.RegisterBannerBean;
import com.hs.bean.regist.RegisterGiftBean;
import com.hs.bean.user.LoginInfoBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.bean.user.PurchaseBean;
import com.hs.bean.user.RecommendInfoBean;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.pay.WXPayHelper;
import com.hs.common.pay.WeChatPayBean;
import com.hs.common.util.SpUtil;
import com.hs.common.util.keyboard.KeyboardUtil;
import com.hs.common.view.HeadView;
import com.hs.common.view.NoScrollRecyclerView;
import com.hs.service.PlatformService;
import com.hs.service.ShopCartService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 注册activity
 */
@Route(path = "/factory/register")
public class RegisterActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {


    //tab布局
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_tab_input)
    TextView tvTabInput;
    @BindView(R.id.tv_tab_confirm)
    TextView tvTabConfirm;
    @BindView(R.id.tv_tab_buy)
    TextView tvTabBuy;
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.btn_confirm_next)
    Button btnConfirmNext;
    @BindView(R.id.btn_confirm_modify)
    Button btnConfirmModify;
    @BindView(R.id.ll_input)

    LinearLayout llInput;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.ll_buy)
    LinearLayout llBuy;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;
    @BindView(R.id.tv_input_next)
    TextView btnInputNext;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_invite_mobile)
    TextView tvInviteMobile;
    @BindView(R.id.tv_buy)
    TextView btnBuy;
    @BindView(R.id.tv_becoming_shopper)
    TextView tvBecomingShopper;
    @BindView(R.id.wv_buy)
    WebView wvBuy;

    /**
     * Holds the current step, 1 to 3. initView sets it to 1 before anything reads it, because the
     * comparisons in setHeadViewByType and backByType unbox it and would throw on null.
     */
    private Integer tabType = null;

    private String inviteCode;
    /**
     * Set only by setRecommendInfo from the server reply. buyVip and showBuyUI do nothing while it
     * is null.
     */
    private Integer referrerId;

    //注册结果页请求码
    private static final int REQUEST_CODE_CLOSE = 100;

    /**
     * Returned to the caller whenever an activity started for a result reports back; see
     * onActivityResult.
     */
    private static final int RESULT_CODE_CLOSE = 256;

    private UserService mUserService;

    private PlatformService mPlatformService;

    private ShopCartService mShopCartService;

    @BindView(R.id.bannerShopGift)
    Banner bannerShopGift;

    private RegisterShopAdapter shopAdapter;

    private int suitType = 2;

    private int pageNum = 0;
    private int pageSize = 10;

    private List<RegisterGiftBean> giftList;

    @BindView(R.id.shop_gift_recycler)
    NoScrollRecyclerView shopRecycler;
    private int bannerType = 3;

    private List<RegisterBannerBean> bannerList = new ArrayList<>();


    @BindView(R.id.line_web)
    LinearLayout line_web;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        // All tabs are cleared first, then step one is marked and titled. Panel visibility comes
        // from the layout.
        allTabUnSelect();
        tabType = 1;
        setHeadViewByType(tabType);
        tvTabInputSelect();
        initService();
    }


    private void allTabUnSelect() {
        tvTabInput.setSelected(false);
        tvTabConfirm.setSelected(false);
        tvTabBuy.setSelected(false);
    }

    private void setHeadViewByType(Integer type) {
        if (type == 1) {
            hvTitle.setTitle("填写邀请码");
        } else if (type == 2) {
            hvTitle.setTitle("确认推荐人信息");
        } else if (type == 3) {
            hvTitle.setTitle("购买会员");
        }
    }

    private void tvTabInputSelect() {
        tvTabInput.setSelected(true);
    }

    private void initService() {
        mUserService = new UserService(this);

        mPlatformService = new PlatformService(this);

        mShopCartService = new ShopCartService(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        hvTitle.setBackClickListener(this);

        etInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the next button enabled exactly while the field holds at least one
                // character, so clearing the field disables it again.
                if (s.toString().length() >= 1) {
                    btnInputNext.setEnabled(true);
                }
                if (s.toString().length() < 1) {
                    btnInputNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * One handler serves all step controls. The tabs can be tapped directly, so the user may jump
     * between steps, and each step method checks its own preconditions.
     */
    @OnClick({R.id.tv_tab_input, R.id.tv_tab_confirm, R.id.tv_tab_buy,
            R.id.tv_input_next, R.id.btn_confirm_modify, R.id.btn_confirm_next,
            R.id.tv_buy, R.id.iv_connect, R.id.line_web, R.id.tv_becoming_shopper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_input:   //第一步
                tabType = 1;
                showInputUI();//动态展示UI界面
                break;
            case R.id.tv_tab_confirm://第二步
                tabType = 2;
                showConfirmUI();
                break;
            case R.id.tv_tab_buy:  //第三步
                // Tapping the third tab skips the buy panel and sends the same membership request
                // as the confirm button, without changing tabType.
                showOpenSuitUI();
                break;
            case R.id.tv_input_next:
                //第一步输入邀请码的下一步
                String error = validate();
                // validate also stores the field text in inviteCode, so the assignment below reads
                // the same value.
                if (error != null) {
                    showToast(error);
                    return;
                }
                //隐藏键盘
                KeyboardUtil.hideSoftInput(this);
                //根据邀请码请求推荐人信息
                tabType = 2;
                inviteCode = etInviteCode.getText().toString();
                // tabType is already 2 before the reply arrives. If reviewFlag is 0, the referrer
                // is shown here as step two. For any other value, or null, the code goes to the
                // confirmReferees route instead.
                mUserService.getRecommendInfo(inviteCode, new CommonResultListener<RecommendInfoBean>() {
                    //返回成功的话
                    @Override
                    public void successHandle(RecommendInfoBean recommendInfoBean) {
                        if (recommendInfoBean == null) {
                            return;
                        }

                        // showConfirmUI sends a second getRecommendInfo request, so the referrer
                        // details are applied now from this reply and again when that request
                        // returns.
                        if (recommendInfoBean.reviewFlag != null && recommendInfoBean.reviewFlag == 0){
                            showConfirmUI();
                            setRecommendInfo(recommendInfoBean);
                        }else {
                            //跳转确认推荐人页
                            ARouter.getInstance().build("/factory/confirmReferees")
                                    .withString("value",inviteCode)
                                    .navigation();
                        }

                    }

                    //失败
                    @Override
                    public void failHandle(String errorCode, String errorMessage) {
                        super.failHandle(errorCode, errorMessage);
                        showToast(errorMessage);
                    }
                });
                break;
            case R.id.btn_confirm_modify://修改推荐人
                tabType = 1;
                showInputUI();//动态展示UI界面
                break;
            case R.id.btn_confirm_next: //确认信息下一步
                showOpenSuitUI();
                break;
            case R.id.tv_buy:
                buyVip();
                break;
            case R.id.tv_becoming_shopper:
                skipToBecomingShopkeeper();
                break;
            case R.id.iv_connect: //点击联系我们
                 startActivity(ChatActivity.class);
                break;
            case R.id.line_web: //点击权益
                 startActivity(VipBenefitActivity.class);
                 break;
        }
    }

    private void showBuyUI() {
        // Shows step three: the first two tabs stay marked, the input and confirm panels are
        // hidden, the buy panel is shown and the becoming-shopper link is hidden. It then
        // immediately sends the membership request. It does nothing until a referrer is known.
        if (referrerId == null) {
            return;
        }
        allTabUnSelect();
        tvTabInputSelect();
        hideLlInput();
        tvConfirmSelect();
        hideLlConfirm();
        tvTabBuySelect();
        setHeadViewByType(tabType);
        showLLBuy();
        tvBecomingShopper.setVisibility(View.GONE);
        showOpenSuitUI();
    }

    /**
     * Opens the membership for referrerId with no payment step. saveResult runs before the
     * navigation, so the stored record already has vipFlag 1 when MainActivity is started.
     */
    private void showOpenSuitUI() {
        //调用开通套餐接口，并跳转到首页
        mUserService.loginVipUpdate(referrerId, new CommonResultListener<PurchaseBean>() {
            @Override
            public void successHandle(PurchaseBean purchaseBean) {
                saveResult();

                IntentStartActivityHelper.startActivityClearAll(RegisterActivity.this, MainActivity.class);
            }

            @Override
            public void failHandle(String errorCode, String errorMessage) {
                super.failHandle(errorCode, errorMessage);
                showToast(errorMessage);
            }
        });
    }


    /**
     * Glide loads each URL, three pages are kept off screen, and clicks are routed to
     * OnBannerClick.
     */
    private void setBannerList(List<String> bannerList) {
        //设置图片加载器
        bannerShopGift.setImageLoader(new GlideImageLoader())
                .setOffscreenPageLimit(3)
                .setImages(bannerList)
                .setOnBannerListener(this)
                .start();
    }

    private void getBannerInfo() {
        // Requests banner type 3. A null list leaves the previous bannerList and the banner
        // unchanged. Otherwise the URLs are collected in list order, so two items give two slides.
        mUserService.getVipBannerList(bannerType, new CommonResultListener<List<RegisterBannerBean>>() {
            @Override
            public void successHandle(List<RegisterBannerBean> list) throws JSONException {
                if (list != null) {
                    bannerList = list;
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < bannerList.size(); i++) {
                        urls.add(bannerList.get(i).getShowUrl());
                    }
                    setBannerList(urls);
                }
            }
        });
    }

    private String validate() {
        // Only an empty field is rejected, and the text is not trimmed. Returns the message to
        // show, or null when the code is accepted.
        inviteCode = etInviteCode.getText().toString();
        if (inviteCode.length() == 0) {
            return "请输入邀请码";
        }

        return null;
    }

    /**
     * Returns to step one: only the first tab is marked and only the input panel is shown, while
     * the typed code is kept.
     */
    private void showInputUI() {
        allTabUnSelect();
        hideLlBuy();
        hideLlConfirm();
        tvTabInputSelect();
        setHeadViewByType(tabType);
        showLLInput();
    }

    private void showLLInput() {
        llInput.setVisibility(View.VISIBLE);
    }

    private void hideLlInput() {
        llInput.setVisibility(View.GONE);
    }

    private void showConfirmUI() {
        // Stops when no code has been entered yet, for example when the confirm tab is tapped
        // first.
        if ("".equals(inviteCode) || inviteCode == null) {
            return;
        }

        //设置邀请码
        setTvInviteCode();
        //获取推荐人信息
        getRecommendInfo();
    }

    //设置邀请码
    private void setTvInviteCode() {
        tvInviteCode.setText(inviteCode);
    }

    /**
     * Does not change the panels itself. Only a non-null reply reaches setRecommendInfo, which
     * then switches the screen to step two.
     */
    private void getRecommendInfo() {
        // 根据邀请码获取邀请人信息
        mUserService.getRecommendInfo(inviteCode, new CommonResultListener<RecommendInfoBean>() {
            @Override
            public void successHandle(RecommendInfoBean recommendInfoBean) {
                if (recommendInfoBean == null) {
                    return;
                }

                setRecommendInfo(recommendInfoBean);
            }

            @Override
            public void failHandle(String errorCode, String errorMessage) {
                super.failHandle(errorCode, errorMessage);
                showToast(errorMessage);
            }
        });
    }

    private void setRecommendInfo(RecommendInfoBean bean) {
        String name = bean.nickName;
        // An empty or missing name or mobile leaves the previous text in place.
        if (!"".equals(name) && name != null) {
            tvInviteName.setText(name);
        }

        String mobile = bean.mobile;
        if (!"".equals(mobile) && mobile != null) {
            tvInviteMobile.setText(mobile);
        }

        // Always replaced, even by null, so a later reply can clear a referrer found earlier.
        referrerId = bean.referrerId;

        //全部的顶部是初始化模式
        allTabUnSelect();
        //第二条选中
        tvConfirmSelect();
        //设置类型的headView
        setHeadViewByType(tabType);
        //显示确认信息的界面
        showLlConfirm();
        //第一条还是选中的
        tvTabInputSelect();

        //隐藏掉输入邀请码
        hideLlInput();
        //隐藏buyVip
        hideLlBuy();
    }

    private void tvConfirmSelect() {
        tvTabConfirm.setSelected(true);
    }

    private void tvTabBuySelect() {
        tvTabBuy.setSelected(true);
    }

    private void hideLlConfirm() {
        llConfirm.setVisibility(View.GONE);
    }


    private void showLlConfirm() {
        llConfirm.setVisibility(View.VISIBLE);
    }

    private void hideLlBuy() {
        llBuy.setVisibility(View.GONE);
    }

    private void showLLBuy() {
        llBuy.setVisibility(View.VISIBLE);
    }

    /**
     * Paid path: the membership request returns an order, the order's id is used to fetch payment
     * parameters, and WeChat Pay is started. Each later step stops quietly on a null bean or id.
     */
    private void buyVip() {
        if (referrerId == null) {
            return;
        }
        mUserService.loginVipUpdate(referrerId, new CommonResultListener<PurchaseBean>() {
            @Override
            public void successHandle(PurchaseBean purchaseBean) {
                getOrderInfoByResult(purchaseBean);

            }

            @Override
            public void failHandle(String errorCode, String errorMessage) {
                super.failHandle(errorCode, errorMessage);
                showToast(errorMessage);
            }
        });
    }

    private void skipToBecomingShopkeeper() {
        //跳转成为店主界面
        startActivity(BecomingShopkeeperActivity.class);
    }

    private void getOrderInfoByResult(PurchaseBean purchaseBean) {
        if (purchaseBean == null) {
            return;
        }

        Integer orderId = purchaseBean.orderId;
        if (orderId == null) {
            return;
        }

        // Failures here get only the listener's default handling, with no toast.
        mUserService.getPayInfo(orderId, 1, new CommonResultListener<PayInfoBean>() {
            @Override
            public void successHandle(PayInfoBean payInfoBean) {
                //微信支付
                WeChatPayBean wxPayBean = getWeChatPayBean(payInfoBean);
                wxPay(wxPayBean);
            }
        });
    }

    private WeChatPayBean getWeChatPayBean(PayInfoBean payInfoBean) {
        if (payInfoBean == null) {
            return null;
        }
        return payInfoBean.payInfo;
    }

    private void wxPay(WeChatPayBean weChatPayBean) {
        if (weChatPayBean == null) {
            return;
        }
        WXPayHelper.pay(this, weChatPayBean);
    }

    /**
     * requestCode and resultCode are ignored: any returned result closes this screen with
     * RESULT_CODE_CLOSE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(RESULT_CODE_CLOSE);
        finish();
    }

    /**
     * Receives the head view's back clicks, registered in initListener. Only the view with id
     * ll_back steps back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                backByType();
                break;
        }
    }

    /**
     * Steps back one stage: 3 goes to the confirm view, 2 to the input view, and 1 closes the
     * screen. For example, from confirm, back shows the input with the code kept, and a second
     * back finishes.
     */
    private void backByType() {
        if (tabType == 3) {
            tabType = 2;
            showConfirmUI();
            return;
        }

        if (tabType == 2) {
            //跳到的是第一页
            tabType = 1;
            showInputUI();
            return;
        }
        if (tabType == 1) {
            finish();
        }
    }

    /**
     * The system back key follows the same stepwise path instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        backByType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void saveResult() {
        // Assumes a login record was stored earlier under "loginInfoBean". It is parsed, given
        // vipFlag 1 and written back under the same key.
        String loginInfoJson = SpUtil.getString(this, "loginInfoBean");
        LoginInfoBean loginInfoBean = new Gson().fromJson(loginInfoJson, LoginInfoBean.class);
        loginInfoBean.vipFlag = 1;
        SpUtil.putString(this, "loginInfoBean", new Gson().toJson(loginInfoBean));
    }

    private void skipToRegisterResult() {
        // Started for a result, so its return reaches onActivityResult and closes this screen as
        // well.
        Intent intent = new Intent(this, RegisterResultActivity.class);
        startActivityForResult(intent, REQUEST_CODE_CLOSE);
    }

    /**
     * Banner clicks are received but have no effect.
     */
    @Override
    public void OnBannerClick(int position) {

    }
}
