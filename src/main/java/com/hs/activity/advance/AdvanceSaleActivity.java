/*
 * Shows a presale product's detail screen with two tabs: the presale details and a material tab
 * hosted by a fragment. initView sets up the service, avatar grid, pull-to-refresh and comment
 * list, and calls loadData. A successful load stores the product in infoBean, which the click
 * handlers, share dialog and pay dialog read later. The presale status in that response drives
 * changeButtonStatus, which shows or hides the bottom bar, progress bar and countdown. A
 * CountDownTimer redraws the countdown every second and triggers one automatic refresh when it
 * runs out, and goodsFlag records the open tab so a pull-to-refresh knows what to do.
 */
package com.hs.activity.advance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.layouter.breaker.IRowBreaker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.advance.AvatarListAdapter;
import com.hs.adapter.shop.AppraiseBaseAdapter;
import com.hs.base.GlobalInfo;
import com.hs.base.MyApplication;
import com.hs.bean.advance.PresellVO;
import com.hs.bean.shop.GoodsMaterialBean;
import com.hs.bean.shop.goods.CommentListBean;
import com.hs.bean.shop.goods.GoodsBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.ShoperLeavelEnum;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.util.ui.WebViewUtil;
import com.hs.common.view.SuperSwipeRefreshLayout;
import com.hs.common.view.dialog.CommissionPopView;
import com.hs.common.view.dialog.PreSellPayDialog;
import com.hs.common.view.dialog.SaleRulePopView;
import com.hs.common.view.dialog.ShareOperationDialog;
import com.hs.fragment.material.FeaturedFrag;
import com.hs.service.GoodsDataService;
import com.hs.service.listener.CommonResultListener;
import com.youth.banner.GoodsBanner;
import com.youth.banner.loader.GlideImageLoader;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/factory/advanceDetail")
public class AdvanceSaleActivity extends BaseActivity implements ShareOperationDialog.RecommendStatusListener {

    //页面
    @BindView(R.id.rl_tab1)
    RelativeLayout rlTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;

    @BindView(R.id.point_tab1)
    View pointTab1;

    @BindView(R.id.rl_tab2)
    RelativeLayout rlTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.point_tab2)
    View pointTab2;
    @BindView(R.id.line_advance)
    LinearLayout line_advance; //预售布局
    @BindView(R.id.material_pager)
    FrameLayout materialPager;

    //预售
    @BindView(R.id.refreshLayout)
    SuperSwipeRefreshLayout refreshLayout;
    @BindView(R.id.ssv_scroll)
    NestedScrollView ssvScroll;

    @BindView(R.id.banner_goods)
    GoodsBanner bannerGoods;
    @BindView(R.id.line_progress)
    LinearLayout lineProgress;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    @BindView(R.id.ll_degree)
    LinearLayout llDegree;

    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_deduct_number)
    TextView tvDeductNumber;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_strike_price)
    TextView tvStrikePrice;
    @BindView(R.id.tv_last_price)
    TextView tvLastPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.tv_need_pay_number)
    TextView tvNeedPayNumber;
    /**
     * Its maximum and position are set together in setProgressInfo, so the bar shows the sold
     * share of sold plus remaining.
     */
    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.rl_good_detail)
    RelativeLayout rlGoodDetail;
    @BindView(R.id.tv_good_detail_line)
    TextView tvGoodDetailLine;
    @BindView(R.id.tv_good_faq)
    TextView tvGoodFaq;
    @BindView(R.id.rl_good_faq)
    RelativeLayout rlGoodFaq;
    @BindView(R.id.tv_good_faq_line)
    TextView tvGoodFaqLine;
    @BindView(R.id.wv_goods)
    WebView wvGoods;
    @BindView(R.id.wv_faq)
    WebView wvFaq;

    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_promise)
    ImageView ivPromise;
    /**
     * This layout is the container that showCountdown empties and refills with digit and unit
     * views on every timer tick.
     */
    @BindView(R.id.protocol)
    LinearLayout protocol;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.tv_failure)
    TextView tvFailure;

    @BindView(R.id.tv_to_shopcart)
    TextView tvToShopcart;
    @BindView(R.id.line_bottom)
    LinearLayout lineBottom;
    @BindView(R.id.line_sale_success)
    LinearLayout lineSaleSuccess;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.bottom_close)
    TextView bottomClose;
    @BindView(R.id.img_shopcart)
    RelativeLayout imgShopcart;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_degree_price)
    TextView tvDegreePrice;

    //普通
    @BindView(R.id.avatarRecycler)
    RecyclerView avatarRecycler;

    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.tv_sale_title)
    TextView tv_sale_title;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.tv_amount_appraise)
    TextView tvAmountAppraise;
    @BindView(R.id.rv_appraise)
    RecyclerView rvAppraise;
    @BindView(R.id.all_appraise)
    LinearLayout allAppraise; //查看所有评价
    @BindView(R.id.ll_pay)
    LinearLayout llPay; //付款布局
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Set only by a loadData callback whose response carries a presellVO; showPayDialog,
     * operationDialogShow, onAdvanceSelect and statusChange check it for null before use.
     */
    private GoodsBaseInfoBean infoBean;
    /**
     * Cleared together with pageNum when a pull-to-refresh happens while the material tab is open.
     */
    private List<GoodsMaterialBean> beanList = new ArrayList<>();
    private int pageNum = 0;
    private int pageSize = 10;
    /**
     * onRefreshBegin reads this to choose between reloading the product and resetting the material
     * paging.
     */
    private int goodsFlag = 0;       //0预售  1素材
    /**
     * Makes loadMaterialData run only on the first switch to the material tab.
     */
    private boolean firstSelectMaterial = true;
    private GoodsDataService mGoodsDataService;
    /**
     * Comes from the server on each load and flips locally only inside the success callbacks of
     * the collect and uncollect requests, so the heart icon follows the server's answer.
     */
    private int collectFlag;


    /**
     * Holds the running timer so a later status update and onDestroy can cancel it.
     */
    private CountDownTimer downTimer;
    private List<String> avatarList;
    private AvatarListAdapter avatarAdapter;
    /**
     * Guards initMaterialPager, because loadData runs again on every refresh and the fragment must
     * be added only once.
     */
    private boolean isPageInit;

    private List<CommentListBean> appraiseBaseBeanList;
    private AppraiseBaseAdapter appraiseAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advance_sale;
    }

    /**
     * Order matters: the service must exist before loadData uses it, and avatarAdapter must exist
     * before the load callback calls setNewData on it. onAdvanceSelect runs while infoBean is
     * still null, so it only sets up the tab views and skips the button status.
     */
    @Override
    protected void initView() {
        super.initView();
        initService();
        initAvatarRecycler();
        refreshPtr();
        loadData();
        onAdvanceSelect();
        initAppraiseBaseAdapter();
    }

    /**
     * Called from the load callback because FeaturedFrag is built from infoBean.
     * commitAllowingStateLoss lets the transaction go through even if the network answer arrives
     * after the activity state has been saved.
     */
    private void initMaterialPager() {
        if (isPageInit) {
            return;
        }
        isPageInit = true;
        FeaturedFrag frag = new FeaturedFrag(infoBean,1);
        supportFragmentManager = getSupportFragmentManager();
        fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.material_pager, frag, "featuredFrag");
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * The list starts empty and is filled by setAppraiseData after each load, so it shows only the
     * comments included in the product response.
     */
    @SuppressLint("WrongConstant")
    private void initAppraiseBaseAdapter() {
        appraiseBaseBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvAppraise.setLayoutManager(manager);
        List<CommentListBean> list = new ArrayList<>();
        appraiseAdapter = new AppraiseBaseAdapter(list);
        appraiseAdapter.isFirstOnly(false);
        appraiseAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvAppraise.setAdapter(appraiseAdapter);
        // A child click on any comment row opens the full appraisal list for this product, passing
        // its productId and total comment count.
        appraiseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/factory/appraiseList")
                    .withString("id", String.valueOf(infoBean.productId))
                    .withInt("value", infoBean.commentAmount)
                    .navigation();
        });
    }


    private void initService() {
        mGoodsDataService = new GoodsDataService(this);
    }

    /**
     * The banner swipes sideways inside a vertically refreshable layout. Refresh is turned off
     * while the finger moves on the banner and turned back on at up or cancel, so a horizontal
     * banner drag does not start a pull.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void refreshPtr() {
        refreshLayout.disableWhenHorizontalMove(true);
        bannerGoods.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    refreshLayout.setEnabled(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    refreshLayout.setEnabled(true);
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the banner still handles its own
            // swipe.
            return false;
        });
        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is accepted only when the NestedScrollView is at its very top; otherwise
                // the gesture scrolls the content.
                if (ssvScroll.getScrollY() != 0) return false;
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // On the presale tab a pull reloads the whole product. On the material tab it only
                // resets the local paging state.
                if (goodsFlag == 0) {
                    loadData();
                } else {
                    beanList.clear();
                    pageNum = 0;
                }
            }
        });
    }

    /**
     * Shows a loading dialog and asks the service for the product by the id from the intent. The
     * success callback fills every section of the presale tab from a single response.
     */
    private void loadData() {
        DialogUtil.showKZDialog(this);
        mGoodsDataService.getProductBseInfoById(String.valueOf(getProductId()), new CommonResultListener<GoodsBaseInfoBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void successHandle(GoodsBaseInfoBean bean) throws JSONException {
                // A response without presellVO is ignored entirely, leaving infoBean and the
                // screen as they were.
                if (bean == null || bean.presellVO == null) return;
                infoBean = bean;
                // The bean is completed with the intent's id, the comment count and goodsType 2
                // before initMaterialPager hands it to FeaturedFrag.
                infoBean.goodsId = String.valueOf(getProductId());
                infoBean.appraiseCount = bean.commentAmount;
                infoBean.goodsType = 2;
                initMaterialPager();
                collectFlag = bean.collectFlag;       //商品是否收藏状态码1收藏/0未收藏
                if (collectFlag == 1) {
                    imgLike.setImageResource(R.drawable.rad_heart);
                } else {
                    imgLike.setImageResource(R.drawable.rad_heart_normal);
                }
                if (bean.presellVO != null) {
                    setPresellInfo(bean);
                    avatarList = bean.presellVO.getAvatarUrlList();
                    avatarAdapter.setNewData(avatarList);
                }
                List<CommentListBean> commentList = bean.commentList;
                tvAmountAppraise.setText(bean.commentAmount + "条");
                setAppraiseData(commentList);
                // Ends the pull-to-refresh indicator when this load came from a pull or from the
                // automatic refresh after the countdown.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.refreshComplete();
                }
                // The commission section is filled last. The early returns for a missing member
                // type or an unknown level skip only the level label, icon and next-level
                // commission.
                if (bean.commissionVO != null) {
                    tvCommission.setText("¥" + bean.commissionVO.moneyCommission);
                    Integer memberType = bean.commissionVO.memberType;
                    if (memberType == null) return;
                    ShoperLeavelEnum byType = ShoperLeavelEnum.getByType(memberType);
                    if (byType == null) return;
                    String levelDes = byType.getLevelDes();
                    if (!"".equals(levelDes) && levelDes != null) {
                        tvDegree.setText(levelDes);
                    }
                    Integer levelResource = byType.getLevelResource();
                    if (levelResource != null) {
                        // The level icon is drawn to the left of the level text with a 7-pixel
                        // gap.
                        Drawable drawable = ContextCompat.getDrawable(getTargetActivity(), levelResource);
                        tvDegree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        tvDegree.setCompoundDrawablePadding(7);
                    }
                    String memberNextCommissionStr = bean.commissionVO.memberNextCommissionStr;
                    if (!"".equals(memberNextCommissionStr) && memberNextCommissionStr != null) {
                        tvDegreePrice.setText("下一等级佣金：" + memberNextCommissionStr);
                    }
                }
            }
        });
    }

    /**
     * Always starts a fresh list. A null or empty input returns without calling setNewData, and a
     * null element stops the copy without updating the adapter, so in those cases the adapter
     * keeps its previous rows.
     */
    private void setAppraiseData(List<CommentListBean> list) {
        appraiseBaseBeanList = new ArrayList<>();
        if (list == null || list.isEmpty()) return;
        for (CommentListBean beanList : list) {
            if (beanList == null) return;
            appraiseBaseBeanList.add(beanList);
        }
        appraiseAdapter.setNewData(appraiseBaseBeanList);
    }

    @SuppressLint("SetTextI18n")
    private void setPresellInfo(GoodsBaseInfoBean bean) {
        //设置中划线
        tvOldPrice.getPaint().setAntiAlias(true);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Banner images, name and prices all come from productBase and presellVO in the same
        // response.
        setBanner(bean.productBase.bannerList);
        tvSaleName.setText(bean.productBase.productName);
        PresellVO presellVO = bean.presellVO;
        tvDeposit.setText("¥" + presellVO.getMoneyPresellActual());  //待支付金额
        tvDeductNumber.setText("抵扣" + presellVO.getMoneyPresellReduction() + "元");   //抵扣金额
        // intValue drops the fraction, so for example a final payment of 99.9 is shown as ¥99. The
        // deposit and deduction lines above print the values as returned.
        tvStrikePrice.setText("¥" + presellVO.getMoneyStrike().intValue());  //尾款
        tvLastPrice.setText("¥" + presellVO.getMoneyPresell().intValue());  //现价
        tvOldPrice.setText("¥" + presellVO.getMoneyProductMarket()); //原价
        tvPayTime.setText(presellVO.getTimePayStart() + " - " + presellVO.getTimePayEnd());
        tv_sale_title.setText(presellVO.getTitle());
        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_MATERIAL, presellVO.getTitleImageUrl(), imgTitle);  //活动海报
        // Each web view is set up only when its HTML is present. The fragment is wrapped in a page
        // with a fixed viewport and img width 100%, so images fit the screen width.
        if (!"".equals(bean.productBase.productIntroduction) && bean.productBase.productIntroduction != null) {
            WebViewUtil.initWebView(wvGoods, this);
            String style = "<html><header><meta name=\"viewport\"  initial-scale=1.0 maximum-scale=1.0 user-scalable=no><style type=\"text/css\">img{width:100%} </style></header><body>";
            String baseContent = bean.productBase.productIntroduction;
            String bodyContent = style + baseContent + "</body></html>";
            wvGoods.loadDataWithBaseURL(null, bodyContent, "text/html", "utf-8", null);
        }
        String doubtReply = bean.productBase.doubtReply;
        if (!"".equals(doubtReply) && doubtReply != null) {
            WebViewUtil.initWebView(wvFaq, getTargetActivity());
            String style = "<html><header><meta name=\"viewport\"  initial-scale=1.0 maximum-scale=1.0 user-scalable=no><style type=\"text/css\">img{width:100%} </style></header><body>";
            String bodyContent = style + doubtReply + "</body></html>";
            wvFaq.loadDataWithBaseURL(null, bodyContent, "text/html", "utf-8", null);
        }
        // Runs last so the status-driven view toggles apply on top of the freshly filled content.
        changeButtonStatus(presellVO);
    }

    //0待开售 1已结束 2进行中 3提前结束 4已完成 5已取消,6已退款
    private void changeButtonStatus(PresellVO vo) {
        // Each status case sets the visibility of the payment area, progress, countdown container
        // and bottom bars. A status outside 0 to 6 matches no case and leaves the views as they
        // were.
        switch (vo.getPresellStatus()) {
            case 2:
                tvFailure.setVisibility(View.GONE);
                protocol.setVisibility(View.VISIBLE);
                lineProgress.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.VISIBLE);
                // Any earlier timer is cancelled before a new one starts, so two timers never draw
                // into the same countdown container after a reload.
                if (downTimer != null) {
                    downTimer.cancel();
                    // The server value is multiplied by 1000 to get milliseconds, for example 3725
                    // becomes 3,725,000 ms.
                    setCountDownTimer(vo.getCountdown() * 1000);
                } else {
                    setCountDownTimer(vo.getCountdown() * 1000);
                }
                setProgressInfo(vo);
                tvTimeOut.setVisibility(View.VISIBLE);
                tvTimeOut.setText(vo.getTimePresellEnd() + " 定金结束");
                // The deposit on the button is cast to int, so 49.5 shows as ¥49.
                tvToShopcart.setText("立即付定金 ¥" + (int) vo.getMoneyPresellActual());
                tvInvite.setVisibility(View.VISIBLE);
                llPay.setEnabled(true);
                break;
            // Statuses 3 and 4 set the same views: the closed bottom bar and success row are
            // shown, and the progress, countdown and invite entries are hidden.
            case 3:
                protocol.setVisibility(View.GONE);
                lineProgress.setVisibility(View.GONE);
                tvFailure.setVisibility(View.GONE);
                bottomClose.setVisibility(View.VISIBLE);
                lineBottom.setVisibility(View.GONE);
                lineSaleSuccess.setVisibility(View.VISIBLE);
                tvInvite.setVisibility(View.GONE);
                tvTimeOut.setVisibility(View.GONE);
                llPay.setEnabled(true);
                break;
            case 4:
                lineBottom.setVisibility(View.GONE);
                protocol.setVisibility(View.GONE);
                lineProgress.setVisibility(View.GONE);
                tvFailure.setVisibility(View.GONE);
                tvTimeOut.setVisibility(View.GONE);
                bottomClose.setVisibility(View.VISIBLE);
                lineSaleSuccess.setVisibility(View.VISIBLE);
                llPay.setEnabled(true);
                tvInvite.setVisibility(View.GONE);
                break;
            // Status 0 hides progress and countdown and disables paying, but leaves both bottom
            // bars as they were.
            case 0:
                protocol.setVisibility(View.GONE);
                lineProgress.setVisibility(View.GONE);
                tvTimeOut.setVisibility(View.GONE);
                tvInvite.setVisibility(View.GONE);
                llPay.setEnabled(false);
                break;
            // Statuses 1, 5 and 6 show the failure label and the bottom bar with the text changed
            // to the ended label, with paying disabled.
            case 1:
            case 5:
                protocol.setVisibility(View.GONE);
                lineProgress.setVisibility(View.GONE);
                bottomClose.setVisibility(View.GONE);
                lineSaleSuccess.setVisibility(View.GONE);
                tvTimeOut.setVisibility(View.GONE);
                tvToShopcart.setText("已结束");
                llPay.setEnabled(false);
                lineBottom.setVisibility(View.VISIBLE);
                tvFailure.setVisibility(View.VISIBLE);
                break;
            case 6:
                protocol.setVisibility(View.GONE);
                lineProgress.setVisibility(View.GONE);
                bottomClose.setVisibility(View.GONE);
                lineSaleSuccess.setVisibility(View.GONE);
                tvTimeOut.setVisibility(View.GONE);
                tvToShopcart.setText("已结束");
                llPay.setEnabled(false);
                lineBottom.setVisibility(View.VISIBLE);
                tvFailure.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The bar's maximum is sold plus remaining and its position is the sold count, for example 30
     * sold and 20 remaining give max 50 and 60% filled.
     */
    private void setProgressInfo(PresellVO vo) {
        tvPayNumber.setText(String.valueOf(vo.getSoldNum()));
        tvNeedPayNumber.setText(String.valueOf(vo.getTraceNum()));
        progress.setMax(vo.getSoldNum() + vo.getTraceNum());
        progress.setProgress(vo.getSoldNum());
    }

    //倒计时结束后只自动刷新一次
    private boolean refreshedAfterCountdown;

    /**
     * A zero duration draws the all-zero text once with no timer. Otherwise the timer ticks every
     * 1000 ms and redraws the container on each tick. When it finishes, autoRefresh goes through
     * onRefreshBegin and reloads the product, which updates the status.
     */
    private void setCountDownTimer(long millis) {
        if (millis == 0) {
            showCountdown(protocol, "00时00分00秒");
        } else {
            downTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    showCountdown(protocol, formatCountdown((int) millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    if (!refreshedAfterCountdown) {
                        refreshLayout.autoRefresh();
                        refreshedAfterCountdown = true;
                    }
                }
            };
            downTimer.start();
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds and pads each to two digits. For example
     * 3,725,000 ms gives 3725 s, hours 1, minutes 125/60 = 2 and seconds 125%60 = 5, so the result
     * is "01时02分05秒". Hours are not capped, so 100 hours or more gives three digits.
     */
    public static String formatCountdown(Integer ms) {
        Integer totalSeconds = ms / 1000;
        String hours = String.valueOf(totalSeconds / 3600);
        String minutes = String.valueOf(totalSeconds % 3600 / 60);
        String seconds = String.valueOf(totalSeconds % 3600 % 60);
        if (hours.length() == 1) {
            hours = "0" + hours;
        }
        //分钟只差一位就就补0
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }
        //秒差一位就补0
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }
        return hours + "时" + minutes + "分" + seconds + "秒";
    }

    /**
     * Each character gets its own view. Digits use the number layout and 时/分/秒 use the unit
     * layout. The whole row is rebuilt on every one-second tick.
     */
    public void showCountdown(LinearLayout container, String countdownText) {
        //每次刷新倒计时移除布局上所有的子view，再重新添加
        container.removeAllViews();
        //after计算出时 分 秒的倒计时，我们需要把它们用不同的基本来展示，我们采用指定布局的方式
        LinearLayout dateLayout = createLinearLayout(container);
        // Every character becomes its own view, so "01时02分05秒" produces six number views and three
        // unit views in one row.
        for (int i = 0; i < countdownText.length(); i++) {
            char c = countdownText.charAt(i);
            String str = String.valueOf(c);
            if ("时".equals(str) || "分".equals(str) || "秒".equals(str)) {
                View viewDate = LayoutInflater.from(this).inflate(R.layout.advance_date_unit, null);
                TextView tvUnit = viewDate.findViewById(R.id.tv_unit);
                tvUnit.setText(str);
                dateLayout.addView(viewDate);
            } else {
                View viewDate = LayoutInflater.from(this).inflate(R.layout.advance_date_number, null);
                TextView tvHour = viewDate.findViewById(R.id.tv_hour);
                tvHour.setText(str);
                dateLayout.addView(viewDate);
            }
        }
        // The new row is added only after it is complete, and the container is centred
        // horizontally each time because it is rebuilt on every tick.
        container.addView(dateLayout);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
    }


    /**
     * Builds a full-width, wrap-height row in the container's context. LinearLayout is horizontal
     * by default, so the digit and unit views line up left to right.
     */
    private static LinearLayout createLinearLayout(LinearLayout linear) {
        LinearLayout example = new LinearLayout(linear.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        example.setLayoutParams(layoutParams);
        return example;
    }

    /**
     * The timer is cancelled so its tick and finish callbacks stop touching views and the refresh
     * layout after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.onDestroy();
    }


    /**
     * GlideImageLoader is set on each call, and start shows the list just passed in.
     */
    private void setBanner(List<String> bannerList) {
        bannerGoods.setImageLoader(new GlideImageLoader()).setImages(bannerList).start();
    }

    @OnClick({R.id.img_like, R.id.iv_back, R.id.iv_share, R.id.ll_degree, R.id.tv_rule, R.id.ll_pay,
            R.id.rl_tab1, R.id.rl_tab2, R.id.tv_invite,
            R.id.rl_good_detail, R.id.rl_good_faq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_like:
                // collectFlag 0 sends a collect request and 1 sends a cancel. The flag and icon
                // change only when the request succeeds.
                if (collectFlag == 0) {
                    mGoodsDataService.setCollectProduct(getProductId(), new CommonResultListener<Integer>() {
                        @Override
                        public void successHandle(Integer integer) throws JSONException {
                            ToastUtils.showCenter("收藏成功");
                            collectFlag = 1;
                            imgLike.setImageResource(R.drawable.rad_heart);
                        }
                    });
                } else {
                    mGoodsDataService.cancelCollectProduct(getProductId(), new CommonResultListener<JSONObject>() {
                        @Override
                        public void successHandle(JSONObject jsonObject) throws JSONException {
                            ToastUtils.showCenter("取消收藏成功");
                            collectFlag = 0;
                            imgLike.setImageResource(R.drawable.rad_heart_normal);
                        }
                    });
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                operationDialogShow(view);
                break;
            case R.id.rl_tab1:
                onAdvanceSelect();
                break;
            case R.id.rl_tab2:
                onMaterialSelect();
                break;
            case R.id.ll_degree:
                CommissionPopView popView = new CommissionPopView(this, getProductId(), false);
                popView.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_rule:
                showRulePopWindows(view);
                break;
            case R.id.tv_invite:
                // Sharing needs both productBase and presellVO. Only the first banner image is
                // used, and a missing list passes null, so ImageLoadUtils can fall back to the
                // default material image.
                if (infoBean.productBase == null || infoBean.presellVO == null) {
                    return;
                }
                List<String> bannerList = infoBean.productBase.bannerList;
                String banner = null;
                if (bannerList != null && !bannerList.isEmpty()) {  //分享图片 只要第一张
                    banner = bannerList.get(0);
                }
                // The shared mini-program path carries the product id and the current shop id from
                // GlobalInfo, with exhibitionId fixed at 0.
                String path = SmallRoutinePathEnum.getPathByType(2).getPath()+"?exhibitionId=0&productId="+infoBean.productId
                        + "&shopId=" + GlobalInfo.baseInfoBean.shopId;  //分享小程序链接
                String title = "参加「预售」可享" + infoBean.presellVO.getMoneyPresellReduction() + "元优惠!" + infoBean.productBase.productName;  //分享标题
                // The share runs inside the image-load callback, so the image is ready before
                // WxShareUtils.shareSmallRoutine is called.
                ImageLoadUtils.loadPhoto(MyApplication.getContext(), AppConfig.DEFAULT_MATERIAL, banner, image ->
                        WxShareUtils.shareSmallRoutine(this, title, image, path, null)
                );
                break;
            case R.id.ll_pay: //付款
                showPayDialog();
                break;
            case R.id.rl_good_detail: //商品详情
                // The detail and FAQ headers work as a two-way switch: the chosen one gets the
                // dark colour and underline, and only its web view is shown.
                tvGoodDetail.setTextColor(getColor(R.color.color_191919));
                tvGoodFaq.setTextColor(getColor(R.color.color_666666));
                tvGoodDetailLine.setVisibility(View.VISIBLE);
                tvGoodFaqLine.setVisibility(View.GONE);
                wvFaq.setVisibility(View.GONE);
                wvGoods.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_good_faq:
                tvGoodDetail.setTextColor(getColor(R.color.color_666666));
                tvGoodFaq.setTextColor(getColor(R.color.color_191919));
                tvGoodDetailLine.setVisibility(View.GONE);
                tvGoodFaqLine.setVisibility(View.VISIBLE);
                wvFaq.setVisibility(View.VISIBLE);
                wvGoods.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The id is always passed. The full bean is added only after a successful load, so the dialog
     * receives just the id if it opens before data arrives.
     */
    private void showPayDialog() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", getProductId());
        if (infoBean != null) {
            bundle.putSerializable("serializableBean", infoBean);
        }
        PreSellPayDialog presellPayDialog = new PreSellPayDialog();
        presellPayDialog.setArguments(bundle);
        presellPayDialog.show(getSupportFragmentManager(), "GoodsSelectDialog");
    }

    private void showRulePopWindows(View view) {
        SaleRulePopView rulePopView = new SaleRulePopView(this);
        rulePopView.showAtLocation(view.getRootView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Re-applies changeButtonStatus when the tab is selected, because onMaterialSelect hides
     * bottomClose and lineBottom, and those must be restored from the current presale status.
     */
    private void onAdvanceSelect() {
        {
            goodsFlag = 0;
            line_advance.setVisibility(View.VISIBLE);
            pointTab1.setVisibility(View.VISIBLE);
            pointTab2.setVisibility(View.GONE);
            if (infoBean != null && infoBean.presellVO != null) { //处理是否展示立即定金按钮及关闭按钮
                changeButtonStatus(infoBean.presellVO);
            }
            materialPager.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the presale content, refresh layout and both bottom bars, and shows the fragment
     * container added in initMaterialPager.
     */
    private void onMaterialSelect() {
        {
            goodsFlag = 1;
            line_advance.setVisibility(View.GONE);
            pointTab1.setVisibility(View.GONE);
            pointTab2.setVisibility(View.VISIBLE);
            bottomClose.setVisibility(View.GONE);
            lineBottom.setVisibility(View.GONE);
            materialPager.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);

            // The flag is cleared after the first call, so later switches only toggle visibility.
            if (firstSelectMaterial) {
                loadMaterialData();
                firstSelectMaterial = false;
            }
        }
    }

    private void loadMaterialData() {
    }

    /**
     * Lays out the avatars up to six per row, centred, with no forced row breaks. The adapter
     * starts with an empty list, and loadData later replaces it through setNewData.
     */
    private void initAvatarRecycler() {
        avatarList = new ArrayList<>();
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(this)
                .setChildGravity(Gravity.CENTER)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(6)
                .setRowBreaker(new IRowBreaker() {
                    @Override
                    public boolean isItemBreakRow(int i) {
                        return false;
                    }
                })
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setRowStrategy(6)
                .withLastRow(true)
                .build();
        avatarRecycler.setLayoutManager(layoutManager);
        avatarAdapter = new AvatarListAdapter(avatarList);
        avatarRecycler.setAdapter(avatarAdapter);
    }

    /**
     * 商品素材
     */
    private void initMaterialRecycler() {}


    /**
     * The id goes into the bundle only when nonzero, and the current recommend flag only after the
     * product has loaded. This activity is registered as the status listener so changes made in
     * the dialog come back through statusChange.
     */
    private void operationDialogShow(View v) {
        int productId = getProductId();
        Bundle bundle = new Bundle();
        if (productId != 0) {
            bundle.putString("id", String.valueOf(productId));
        }
        if (infoBean != null) {
            bundle.putString("value", String.valueOf(infoBean.recommendFlag));
        }
        ShareOperationDialog shareOperationDialog = new ShareOperationDialog(v, 2);
        shareOperationDialog.setTypeReason(1);  //商品属性 2 普通商品 1 预售商品
        shareOperationDialog.setArguments(bundle);
        shareOperationDialog.setStatusListener(this);
        shareOperationDialog.show(getSupportFragmentManager(), "ShareOperationDialog");
    }

    /**
     * Keeps infoBean's recommend flag in step with the dialog, so the next share dialog opens with
     * the updated value. The change is dropped if no product has loaded yet.
     */
    @Override
    public void statusChange(Integer status) {
        if (infoBean != null) {
            infoBean.recommendFlag = status;
        }
    }

    /**
     * Reads the id fresh from the intent on each call, returning 0 when there is no intent or no
     * "id" extra.
     */
    private Integer getProductId() {
        Intent intent = getIntent();
        if (intent == null) return 0;
        return intent.getIntExtra("id", 0);
    }
}
