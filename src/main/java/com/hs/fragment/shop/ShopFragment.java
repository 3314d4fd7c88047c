/*
 * Drives a shop owner's home screen. A header shows profile, level progress bars, finance totals,
 * order counts, an invite code and a coupon entry, above a paged list of recommended goods
 * supplied through the base swipe-refresh fragment. getHeadView inflates the header, and
 * initHeadView binds it into mViewHolder, which initListener and every callback then use.
 * getServerData sends several independent service requests, and each callback fills its own part
 * of the header. The progress fields are shared between setShopInfo and a layout listener, so the
 * bars can be redrawn once widths are measured. Clicks go through one onClick switch to
 * activities, dialogs or order tabs.
 */
package com.hs.fragment.shop;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.hs.R;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.coupon.SendCouponActivity;
import com.hs.activity.market.MarketActivity;
import com.hs.activity.order.MyOrderActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.NewIncomingDetailActivity;
import com.hs.activity.shop.SaleAchievementActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.activity.shop.fans.NewShopFansActivity;
import com.hs.activity.shop.message.MessageActivity;
import com.hs.activity.shop.openshop.OpenShopGiftActivity;
import com.hs.activity.shop.setting.SettingActivity;
import com.hs.activity.shop.team.MyTeamActivity;
import com.hs.activity.shop.withdraw.WithdrawCashActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.shop.ShopRecommendAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.AmountBean;
import com.hs.bean.shop.GoodsBean;
import com.hs.bean.shop.sale.SalePerformanceBasicBean;
import com.hs.bean.shop.shopper.IncomingBean;
import com.hs.bean.shop.shopper.ShopFinanceBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.bean.shop.team.FansBasicBean;
import com.hs.bean.shop.team.TeamBasicBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.ShoperLeavelEnum;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.dialog.InvitationCodeDialog;
import com.hs.common.view.dialog.ShareModeDialog;
import com.hs.common.view.dialog.ShopCouponPopView;
import com.hs.fragment.BaseSwipeRefreshFragment;
import com.hs.service.MarketService;
import com.hs.service.ShopKeeperService;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;
import com.kongzue.dialog.v3.MessageDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import org.json.JSONException;

public class ShopFragment extends BaseSwipeRefreshFragment<GoodsBean> implements View.OnClickListener {
    /**
     * This request code is paired with RESULT_CODE_REFRESH in onActivityResult. Only when
     * SettingActivity returns 4096 for request 1000 is the base info fetched again.
     */
    private static final int REQUEST_CODE_REFRESH = 1000;
    private static final int RESULT_CODE_REFRESH = 4096;
    private ShopKeeperService mShopKeeperService;
    private UserService mUserService;
    private MarketService mMarketService;
    private HeadViewHolder mViewHolder;
    /**
     * setShopInfo writes these values and the global layout listener reads them. They stay 0 until
     * the base-info response arrives.
     */
    private int progressFansValue, maxFansValue;
    private int progressSaleValue, maxSaleValue;
    private View headView;
    /**
     * setUnLockInfo copies this from base info. The values 0 and 1 mean the invite and coupon
     * features are locked, both there and in onCouponClick.
     */
    private Integer levelType;
    /**
     * This is taken from base info and passed to ShareModeDialog. It remains 0 until that response
     * is handled.
     */
    private int shopId;

    @Override
    protected View getHeadView() {
        // The view is inflated with no parent and kept in a field, because initHeadView binds it
        // and initListener attaches a layout listener to it.
        headView = LayoutInflater.from(getTargetActivity()).inflate(R.layout.head_fragment_shop, null);
        return headView;
    }

    @Override
    protected CommonAdapter createAdapter() {
        // The adapter wraps the base class's beanList, so recommended goods loaded by the paging
        // call in getServerData appear in the list.
        return new ShopRecommendAdapter(beanList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_shop;
    }

    @Override
    protected void initView() {
        // The base setup runs first, and then the services are built with this fragment as their
        // owner. Their callbacks later update mViewHolder.
        super.initView();
        initService();
    }

    private void initService() {
        mShopKeeperService = new ShopKeeperService(this);
        mUserService = new UserService(this);
        mMarketService = new MarketService(this);
    }

    @Override
    protected void initHeadView() {
        super.initHeadView();
        // 设置headView
        mViewHolder = new HeadViewHolder(headView);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Every view registered here is routed to onClick. Registering a new view also needs a
        // matching case there.
        mViewHolder.ivSetting.setOnClickListener(this);
        mViewHolder.ivMsg.setOnClickListener(this);
        mViewHolder.ivShare.setOnClickListener(this);
        mViewHolder.tvMore.setOnClickListener(this);
        mViewHolder.tvDetail.setOnClickListener(this);
        mViewHolder.tvWithdraw.setOnClickListener(this);
        mViewHolder.tvSalesMore.setOnClickListener(this);
        mViewHolder.tvTeamMore.setOnClickListener(this);
        mViewHolder.tvFansMore.setOnClickListener(this);
        mViewHolder.tvRecommendMore.setOnClickListener(this);
        mViewHolder.iv_coupon.setOnClickListener(this);
        // setProgressValue needs the measured width of llFansProgress, which is 0 until layout has
        // happened. This listener is never removed, so it recomputes both bars on every layout
        // pass of the header. It uses whatever values setShopInfo last stored.
        headView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setProgressValue(maxFansValue, progressFansValue, mViewHolder.llFansProgress, mViewHolder.tvFansProgress, mViewHolder.tvFansValue, 1);
                setProgressValue(maxSaleValue, progressSaleValue, mViewHolder.llFansProgress, mViewHolder.tvSaleProgress, mViewHolder.tvSaleValue, 2);
            }
        });

        // The order-status rows, the lock row, the mask and the invite actions share the same
        // click handler.
        mViewHolder.rlWaitPay.setOnClickListener(this);
        mViewHolder.rlRefund.setOnClickListener(this);
        mViewHolder.rlShip.setOnClickListener(this);
        mViewHolder.rlShipped.setOnClickListener(this);
        mViewHolder.orderMore.setOnClickListener(this);
        mViewHolder.line_lock_mask.setOnClickListener(this);
        mViewHolder.line_invite_lock.setOnClickListener(this);
        mViewHolder.tvCopy.setOnClickListener(this);
        mViewHolder.tvShare.setOnClickListener(this);
    }

    /**
     * This sizes a progress bar. textView shows the value, and the filled view valueUsed gets a
     * width equal to the value's share of the line width minus the marker drawable's minimum
     * width. Values above the maximum are clamped, so the fill never exceeds the full line. Type 1
     * uses the circle marker and type 2 the rectangle marker. Any other type returns after only
     * the text has been set.
     */
    @SuppressLint("SetTextI18n")
    private void setProgressValue(Integer maxValue, Integer value, LinearLayout line, TextView valueUsed, TextView textView, int type) {
        // The shown callers pass int fields that are autoboxed, so these null checks only stop
        // other callers.
        if (maxValue == null) return;
        if (value == null) return;

        // The label keeps the unclamped number. For example, 150 against a maximum of 100 still
        // shows "150".
        textView.setText(value + "");

        Integer pValue = value;
        // Clamping keeps the percentage at or below 1.
        if (value >= maxValue) {
            pValue = maxValue;
        }

        Drawable currentDrawable = null;
        switch (type) {
            case 1:
                currentDrawable = getResources().getDrawable(R.drawable.bg_circle_yellow);
                break;
            case 2:
                currentDrawable = getResources().getDrawable(R.drawable.bg_rectangle_yellow_progress);
                break;
        }
        if (currentDrawable == null) {
            return;
        }

        int currentDrawableWidth = currentDrawable.getMinimumWidth();

        // This is a float division. Worked example: with a maximum of 100, a value of 30, a line
        // width of 600 px and a marker width of 20, percent is 0.3, offset is 180 and the fill is
        // 160 px wide.
        float percent = (float) pValue / maxValue;
        float lineWidth = line.getMeasuredWidth();
        float offset = percent * lineWidth;
        ViewGroup.LayoutParams layoutParams = valueUsed.getLayoutParams();

        // The cast truncates toward zero, so an offset of 180.9 minus 20 gives 160.
        layoutParams.width = (int) (offset - currentDrawableWidth);
        valueUsed.setLayoutParams(layoutParams);

        // The marker drawable is set as the background of the value label, and its width was
        // already subtracted above.
        textView.setBackground(currentDrawable);
    }

    /**
     * All five requests are sent at once without waiting for each other, and each callback touches
     * only its own views, so they may finish in any order. The paging call uses the base class's
     * page and size together with its result listener.
     */
    @Override
    protected void getServerData() {
        getShopBaseInfo();
        getShopFinanceInfo();
        mMarketService.pagingRecommendList(getCurrentPage(), getPageSize(), createResultListener());
        getAmountInfo();
        getMessageUnRead();
    }

    /**
     * The badge is hidden for 0, shows "..." above 99 and shows the number otherwise. For example,
     * 150 becomes "...". A null count leaves the badge as it was. onResume also calls this, so the
     * badge refreshes whenever the fragment returns.
     */
    private void getMessageUnRead() {
        mShopKeeperService.getMessageUnReadNum(new CommonResultListener<Integer>() {
            @Override
            public void successHandle(Integer unreadNum) throws JSONException {
                if (unreadNum == null) {
                    return;
                }
                if (unreadNum == 0) {
                    mViewHolder.tv_message_unread.setVisibility(View.GONE);
                } else if (unreadNum > 99) {
                    mViewHolder.tv_message_unread.setText("...");
                    mViewHolder.tv_message_unread.setVisibility(View.VISIBLE);
                } else {
                    mViewHolder.tv_message_unread.setText(String.valueOf(unreadNum));
                    mViewHolder.tv_message_unread.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取各个状态商品订单数量
     */
    private void getAmountInfo() {
        // Each count arrives as a string. "0" hides its badge, and any other value is parsed as an
        // int, so values must be numeric. Above 99 shows "...", and otherwise the string is shown
        // as is. The mapping between fields and views is offset: waitPayAmount feeds
        // tvRecommendAmount, waitSent feeds the waitPayAmount view, sentAomunt feeds shippedAmount
        // and comment feeds refund_amount.
        mShopKeeperService.getMemberAmount(new CommonResultListener<AmountBean>() {
            @Override
            public void successHandle(AmountBean bean) throws JSONException {
                if (bean == null) {
                    return;
                }
                if ("0".equals(bean.getWaitPayAmount())) {
                    mViewHolder.tvRecommendAmount.setVisibility(View.GONE);
                } else if (Integer.parseInt(bean.getWaitPayAmount()) > 99) {
                    mViewHolder.tvRecommendAmount.setText("...");
                } else {
                    mViewHolder.tvRecommendAmount.setText(bean.getWaitPayAmount());
                }
                if ("0".equals(bean.getWaitSent())) {
                    mViewHolder.waitPayAmount.setVisibility(View.GONE);
                } else if (Integer.parseInt(bean.getWaitSent()) > 99) {
                    mViewHolder.waitPayAmount.setText("...");
                } else {
                    mViewHolder.waitPayAmount.setText(bean.getWaitSent());
                }
                if ("0".equals(bean.getSentAomunt())) {
                    mViewHolder.shippedAmount.setVisibility(View.GONE);
                } else if (Integer.parseInt(bean.getSentAomunt()) > 99) {
                    mViewHolder.shippedAmount.setText("...");
                } else {
                    mViewHolder.shippedAmount.setText(bean.getSentAomunt() );
                }
                if ("0".equals(bean.getComment())) {
                    mViewHolder.refund_amount.setVisibility(View.GONE);
                } else if (Integer.parseInt(bean.getComment()) > 99) {
                    mViewHolder.refund_amount.setText("...");
                } else {
                    mViewHolder.refund_amount.setText(bean.getComment() );
                }
            }
        });
    }

    /**
     * A null response changes nothing. Otherwise shopId and GlobalInfo.baseInfoBean are set before
     * the helpers run, and the avatar callback in setShopInfo depends on that global already being
     * set. onActivityResult reuses this method to refresh after returning from settings.
     */
    private void getShopBaseInfo() {
        mShopKeeperService.getShopBaseInfo(new CommonResultListener<ShopperBaseInfoBean>() {
            @Override
            public void successHandle(ShopperBaseInfoBean baseInfoBean) {
                if (baseInfoBean == null) return;
                shopId = baseInfoBean.shopId;
                GlobalInfo.baseInfoBean = baseInfoBean;
                //展示优惠券弹出框
                showDialog(baseInfoBean);
                //设置邀请码，更多、赠送优惠券是否解锁
                setUnLockInfo(baseInfoBean);
                setShopInfo(baseInfoBean);
            }
        });
    }
    //展示弹出框
    private void showDialog(ShopperBaseInfoBean result) {
        // A null grantFlag skips the popup entirely. Otherwise the check runs 500 ms later on the
        // UI thread through iv_coupon's message queue. Only a flag of 1 shows the coupon popup
        // centred over the root view and then reports the display to the server through
        // grantDialog, whose reply is ignored.
        if (result.grantFlag != null) {
            mViewHolder.iv_coupon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //展示弹出框后去请求确认展示接口
                    if (result.grantFlag == 1) {
                        ShopCouponPopView shopCouponPopView = new ShopCouponPopView(getTargetActivity());
                        shopCouponPopView.showAtLocation(mViewHolder.iv_coupon.getRootView(), Gravity.CENTER, 0, 0);
                        mShopKeeperService.grantDialog(new CommonResultListener<JsonObject>() {
                            @Override
                            public void successHandle(JsonObject bean) throws JSONException {
                            }
                        });
                    }
                }
            }, 500);

        }
    }

    /**
     * 设置邀请码，判断lock蒙层是否展示
     */
    private void setUnLockInfo(ShopperBaseInfoBean bean) {
        //大于一级时隐藏启动按钮并显示邀请码
        levelType = bean.levelType;
        // recommendCode must be non-null, since equals is called on it. An empty code leaves the
        // invite text as the layout had it. A non-empty code is shown after the "邀请码：" prefix.
        String recommendCode = bean.recommendCode;
        if (!recommendCode.equals("")) {
            mViewHolder.tvInvite.setText("邀请码：  " + recommendCode);
        }
        // levelType is unboxed here and must be set. Levels 0 and 1 show the lock row, the mask
        // and the locked coupon icon with the invite row hidden, and every other level shows the
        // reverse.
        if (!(levelType == 1 || levelType == 0)) {
            mViewHolder.line_invite_lock.setVisibility(View.GONE);
            mViewHolder.lineInvite.setVisibility(View.VISIBLE);
            mViewHolder.line_lock_mask.setVisibility(View.GONE);
            mViewHolder.iv_coupon.setImageResource(R.drawable.send_coupon_unclock);
        } else {
            mViewHolder.line_invite_lock.setVisibility(View.VISIBLE);
            mViewHolder.lineInvite.setVisibility(View.GONE);
            mViewHolder.line_lock_mask.setVisibility(View.VISIBLE);
            mViewHolder.iv_coupon.setImageResource(R.drawable.send_coupon_clock);
        }
    }

    /**
     * This fills the profile part of the header from base info: the title, an asynchronous avatar,
     * the introduction, the level badge, the next-level text, and then the fans and sales progress
     * bars.
     */
    @SuppressLint("SetTextI18n")
    private void setShopInfo(ShopperBaseInfoBean bean) {
        if (bean == null) {
            return;
        }
        String nameNick = bean.nameNick;

        // The title is written only for a non-empty nickname, with "的品牌店" appended. Otherwise the
        // previous title is kept.
        if (!"".equals(nameNick) && nameNick != null && mViewHolder.tvTitle != null) {
            mViewHolder.tvTitle.setText(nameNick + "的品牌店");
        }

        String avatarUrl = bean.avatarUrl;

        // loadPhoto takes the default user photo resource along with the URL. Its callback puts
        // the bitmap on the avatar and also on GlobalInfo.baseInfoBean. Exceptions thrown while
        // starting the load are swallowed, so the rest of the header is still filled.
        if (avatarUrl != null) {
            try {
                ImageLoadUtils.loadPhoto(getTargetActivity(), AppConfig.DEFAULT_USER_PHOTO, avatarUrl, new ResourceReadyListener() {
                    @Override
                    public void resourceReady(Bitmap userPhotoBitmap) {
                        if (userPhotoBitmap == null) {
                            return;
                        }
                        if(mViewHolder.rivPhoto == null){
                            return;
                        }

                        mViewHolder.rivPhoto.setImageBitmap(userPhotoBitmap);
                        // 设置到全局
                        GlobalInfo.baseInfoBean.userPhotoBitmap = userPhotoBitmap;
                    }
                });
            } catch (Exception e) {

            }

        }

        String introduction = bean.introduction;
        // A null or empty introduction keeps the old text. The return when tvSimpleDes is null
        // also skips the level and progress updates below.
        if (!"".equals(introduction) && introduction != null) {
            if(mViewHolder.tvSimpleDes == null){
                return;
            }
            mViewHolder.tvSimpleDes.setText(introduction);
        }

        // When levelType does not map to the enum, getByType yields null and the current-level
        // text and icon stay as they were.
        ShoperLeavelEnum byType = ShoperLeavelEnum.getByType(bean.levelType);
        if (byType != null) {
            mViewHolder.tvGradeNow.setText(bean.levelTypeName);
            Integer levelResource = byType.getLevelResource();
            if (levelResource != null) {
                Drawable drawable = ContextCompat.getDrawable(getTargetActivity(), levelResource);
                // The level icon is drawn to the left of the level name with 4 px of padding
                // between them.
                mViewHolder.tvGradeNow.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mViewHolder.tvGradeNow.setCompoundDrawablePadding(4);
            }
        }

        mViewHolder.tvGradeNext.setText("升级：" + bean.nextLevelTypeName);

        // These fields are the same ones the global layout listener reads, so later layout passes
        // redraw the fans bar with these numbers.
        progressFansValue = bean.amountFans;
        maxFansValue = bean.amountTargetFans;
        mViewHolder.tvFans.setText(maxFansValue + getString(R.string.fans));
        setProgressValue(maxFansValue, progressFansValue, mViewHolder.llFansProgress, mViewHolder.tvFansProgress, mViewHolder.tvFansValue, 1);

        Double amountSale = bean.amountSale;
        Double amountTargetSale = bean.amountTargetSale;
        if (amountSale != null) {
            // The sale amounts are truncated to int, so 1234.56 becomes 1234. A null amount keeps
            // the previous value.
            progressSaleValue = (int) amountSale.doubleValue();
        }
        if (amountTargetSale != null) {
            maxSaleValue = (int) amountTargetSale.doubleValue();
        }
        // The label shows the target rather than the current amount, followed by the sales string
        // resource.
        mViewHolder.tvSales.setText(maxSaleValue + getString(R.string.sales));
        setProgressValue(maxSaleValue, progressSaleValue, mViewHolder.llFansProgress, mViewHolder.tvSaleProgress, mViewHolder.tvSaleValue, 2);
    }

    /**
     * Two independent requests are made. The finance totals are stored globally before being
     * shown, while the total income goes straight into tvIncomingTotal.
     */
    private void getShopFinanceInfo() {
        mShopKeeperService.getShopFinanceTotal(new CommonResultListener<ShopFinanceBean>() {
            @Override
            public void successHandle(ShopFinanceBean shopFinanceBean) {
                if (shopFinanceBean == null) return;
                GlobalInfo.shopFinanceBean = shopFinanceBean;
                setShopFinanceInfo(shopFinanceBean);
            }
        });
        mShopKeeperService.getTotalIncoming(new CommonResultListener<IncomingBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void successHandle(IncomingBean bean) throws JSONException {
                Log.i("TAG", "");

                double totalIncome = bean.totalIncome;
                if (mViewHolder.tvIncomingTotal != null) {
                    // The text is the RMB string resource followed by the double's default Java
                    // text, so 12.5 is shown as that prefix plus "12.5". skipToIncomingDetail
                    // removes the prefix again.
                    mViewHolder.tvIncomingTotal.setText(getString(R.string.RMB) + totalIncome);
                }
            }
        });
    }

    /**
     * 设置商户财务信息
     */
    @SuppressLint("SetTextI18n")
    private void setShopFinanceInfo(ShopFinanceBean bean) {
        // getString needs the fragment to be attached, and a response can arrive after it has been
        // detached, so such responses are dropped.
        if (!isAdded()) {
            return;
        }
        // Each figure is optional. A null value, or a null view, leaves the previous text in
        // place.
        Double moneyTodaysale = bean.moneyTodaysale;
        if (moneyTodaysale != null && mViewHolder.tvSalesToday != null) {
            mViewHolder.tvSalesToday.setText(getString(R.string.RMB) + moneyTodaysale);
        }
        Double moneyTodayCommission = bean.moneyTodayCommission;
        if (moneyTodayCommission != null && mViewHolder.tvCommissionToday != null) {
            mViewHolder.tvCommissionToday.setText(getString(R.string.RMB) + moneyTodayCommission);
        }
        Double moneyMonthCommission = bean.moneyMonthCommission;
        if (moneyMonthCommission != null && mViewHolder.tvCommissionMonth != null) {
            mViewHolder.tvCommissionMonth.setText(getString(R.string.RMB) + moneyMonthCommission);
        }
        Integer studentAmount = bean.studentAmount;
        if (studentAmount != null && mViewHolder.tvApprentice != null) {
            // Counts are shown as plain integers without the currency prefix.
            mViewHolder.tvApprentice.setText(studentAmount + "");
        }
        Double moneyOrderCommission = bean.moneyOrderCommission;
        if (moneyOrderCommission != null && mViewHolder.tvRewardRaise != null) {
            mViewHolder.tvRewardRaise.setText(getString(R.string.RMB) + moneyOrderCommission);
        }
        Double moneyNewVIPCommission = bean.moneyNewVIPCommission;
        if (moneyNewVIPCommission != null && mViewHolder.tvRewardNew != null) {
            mViewHolder.tvRewardNew.setText(getString(R.string.RMB) + moneyNewVIPCommission);
        }
        Integer amountAllFans = bean.amountAllFans;
        if (amountAllFans != null && mViewHolder.tvFansAll != null) {
            mViewHolder.tvFansAll.setText(amountAllFans + "");
        }
        Integer amountTodayFans = bean.amountTodayFans;
        if (amountTodayFans != null && mViewHolder.tvFansToday != null) {
            mViewHolder.tvFansToday.setText(amountTodayFans + "");
        }
        Integer amountTodayVisitor = bean.amountTodayVisitor;
        if (amountTodayVisitor != null && mViewHolder.tvVisitorToday != null) {
            mViewHolder.tvVisitorToday.setText(amountTodayVisitor + "");
        }
    }

    /**
     * 设置销售业绩
     */
    @SuppressLint("SetTextI18n")
    private void setSalePerformance(SalePerformanceBasicBean bean) {
        // This writes today's sales and the day's and month's commission with no null checks, so
        // bean and the three views must be non-null.
        double moneyTodaysale = bean.moneyTodaysale;
        mViewHolder.tvSalesToday.setText(getString(R.string.RMB) + moneyTodaysale);
        double moneyTodayCommission = bean.moneyTodayCommission;
        mViewHolder.tvCommissionToday.setText(getString(R.string.RMB) + moneyTodayCommission);
        double moneyMonthCommission = bean.moneyMonthCommission;
        mViewHolder.tvCommissionMonth.setText(getString(R.string.RMB) + moneyMonthCommission);
    }

    /**
     * 设置团队信息
     */
    @SuppressLint("SetTextI18n")
    private void setTeamInfo(TeamBasicBean bean) {
        // This writes the apprentice count and the two reward amounts, with the same non-null
        // requirement on bean and views.
        int studentAmount = bean.studentAmount;
        mViewHolder.tvApprentice.setText(studentAmount + "");
        double moneyOrderCommission = bean.moneyOrderCommission;
        mViewHolder.tvRewardRaise.setText(getString(R.string.RMB) + moneyOrderCommission);
        double moneyNewVIPCommission = bean.moneyNewVIPCommission;
        mViewHolder.tvRewardNew.setText(getString(R.string.RMB) + moneyNewVIPCommission);
    }

    /**
     * 设置粉丝信息
     */
    @SuppressLint("SetTextI18n")
    private void setFansInfo(FansBasicBean bean) {
        // This writes the total fans, today's fans and today's visitors, and requires a non-null
        // bean and non-null views.
        int amountAllFans = bean.amountAllFans;
        mViewHolder.tvFansAll.setText(amountAllFans + "");
        int amountTodayFans = bean.amountTodayFans;
        mViewHolder.tvFansToday.setText(amountTodayFans + "");
        int amountTodayVisitor = bean.amountTodayVisitor;
        mViewHolder.tvVisitorToday.setText(amountTodayVisitor + "");
    }

    /**
     * The body is empty, so this fragment does nothing when the base class asks it to hide its
     * empty view.
     */
    @Override
    protected void hideEmptyView() {

    }

    /**
     * The body is empty, so nothing is shown when the recommended list has no data.
     */
    @Override
    protected void showNoDataView() {

    }

    @Override
    public void onClick(View v) {
        // canClick comes from the base class. While it is false, every header click is ignored.
        if (!canClick) return;

        switch (v.getId()) {
            case R.id.iv_coupon://赠送优惠券
                onCouponClick();
                break;
            case R.id.tv_share://手动邀请
                invitationDialogShow();
                break;
            case R.id.tv_copy://复制邀请码
                copyCode();
                break;
            case R.id.iv_msg://消息
                startActivity(MessageActivity.class);
                break;
            case R.id.iv_setting://设置
                skipToSetting();
                break;
            case R.id.iv_share://分享
                shareModeDialogShow(v);
                break;
            // This opens the same ARouter path that the upgrade dialog in skipOpenShopSuit uses.
            case R.id.tv_more://开店
                ARouter.getInstance().build("/factory/openShop").navigation();
                break;
            case R.id.tv_detail://查看收入
                skipToIncomingDetail();
                break;
            case R.id.tv_withdraw://提现
                startActivity(WithdrawCashActivity.class);
                break;
            case R.id.tv_sales_more://销售业绩
                startActivity(SaleAchievementActivity.class);
                break;
            case R.id.tv_team_more:
                startActivity(MyTeamActivity.class);
                break;
            case R.id.tv_fans_more://粉丝跳转
                startActivity(NewShopFansActivity.class);
                break;
            case R.id.tv_recommend_more:
                startActivity(SaleAchievementActivity.class);
                break;
            // Order tab indexes passed to MyOrderActivity as "currentPage": 0 is all orders, 1 is
            // wait pay, 2 is to ship, 3 is shipped and 4 is to review.
            case R.id.rl_waitPay://待付款
                skipToOrder(1);
                break;
            case R.id.rl_ship://待发货
                skipToOrder(2);
                break;
            case R.id.rl_shipped://已发货
                skipToOrder(3);
                break;
            case R.id.rl_refund:
                skipToOrder(4);
                break;
            case R.id.order_more://订单更多
                skipToOrder(0);
                break;
            // Both lock views fall through to the upgrade prompt and then reach the default break.
            case R.id.line_lock_mask://蒙层点击
            case R.id.line_invite_lock:
                skipOpenShopSuit();
            default:
                break;
        }
    }
    //未解锁时提示升级
    private void skipOpenShopSuit() {
        // The prompt offers an upgrade button that navigates to the open-shop route. The second
        // button only closes the dialog.
        MessageDialog.show((AppCompatActivity) getActivity(), "提示", "升级至新锐推荐官可解锁该功能", "升级", "我知道了").setOnOkButtonClickListener((dialog, v) -> {
            ARouter.getInstance().build("/factory/openShop").navigation();
            return false;
        });

    }
    //赠送优惠券解锁跳转启动优惠券页或者正常跳转至赠送优惠券页面
    private void onCouponClick() {
        // This follows the same 0 and 1 lock rule as setUnLockInfo, using the levelType stored
        // there.
        if (levelType == 0 || levelType == 1) {//未解锁
            startActivity(OpenShopGiftActivity.class);
        } else {//解锁
            startActivity(SendCouponActivity.class);
        }
    }
    //复制邀请码
    private void copyCode() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The whole label text is copied, including the "邀请码：" prefix written by setUnLockInfo.
        ClipData clipData = ClipData.newPlainText("text", mViewHolder.tvInvite.getText());
        clipboard.setPrimaryClip(clipData);
        //获取剪贴板中的字符串
        if (clipboard.hasPrimaryClip()) {
            ClipData data = clipboard.getPrimaryClip();
            ClipData.Item item = data.getItemAt(0);
            item.getText();
        }
        // The success toast is shown regardless of what the clipboard read-back returned.
        ToastUtils.showCenter("邀请码复制成功");
    }
    //手动邀请
    private void invitationDialogShow() {
        InvitationCodeDialog codeDialog = new InvitationCodeDialog();
        // The dialog is shown through the host activity's fragment manager under a fixed tag.
        codeDialog.show(getActivity().getSupportFragmentManager(), "InvitationCodeDialog");
    }

    private void skipToIncomingDetail() {
        Bundle bundle = new Bundle();
        // The RMB prefix is stripped, so for the text prefix-plus-"12.5" the extra "value" is
        // "12.5". Before income loads, this is whatever text the layout holds.
        bundle.putString("value", mViewHolder.tvIncomingTotal.getText().toString().replace(getString(R.string.RMB), ""));
        Intent intent = new Intent(getTargetActivity(), NewIncomingDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void skipToSetting() {
        Intent intent = new Intent(getTargetActivity(), SettingActivity.class);
        // The activity is started for a result, so onActivityResult can re-fetch base info when
        // settings reports a change.
        startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    private void shareModeDialogShow(View view) {
        // The share dialog receives the clicked view, the constant 1 and the shopId stored from
        // base info.
        ShareModeDialog dialog = new ShareModeDialog(view, 1, shopId);
        dialog.show(getTargetActivity().getSupportFragmentManager(), "ShareModeDialog");
    }

    private void skipToOrder(int page) {
        Bundle bundle = new Bundle();
        // The tab index goes into "currentPage", following the numbering described above the order
        // cases in onClick.
        bundle.putInt("currentPage", page);
        Intent intent = new Intent(getTargetActivity(), MyOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ll_goods is handled. Item types 1 and 5 open GoodsDetailActivity and type 2 opens
        // MarketActivity, all with the id as a string in a bundle. Types 3 and 4 parse the id to
        // int, and type 4 also adds type 1. Any other type or a null type does nothing.
        final String itemId = getItemId(adapter, position);
        switch (view.getId()) {
            case R.id.ll_goods:
                Bundle bundle = new Bundle();
                bundle.putString("id", itemId);
                Intent intent;
                Integer type = getType(adapter, position);
                if (type == null) {
                    return;
                }

                if (type == 1) {// 普通商品
                    intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (type == 2) {
                    intent = new Intent(getTargetActivity(), MarketActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (type == 3) {// 预售商品
                    intent = new Intent(getTargetActivity(), AdvanceSaleActivity.class);
                    if (itemId != null) {
                        // The id is parsed to an int here, unlike the string bundle used for types
                        // 1, 2 and 5, so it must be numeric.
                        intent.putExtra("id", Integer.parseInt(itemId));
                    }
                    startActivity(intent);
                } else if (type == 4) {// 组合商品
                    intent = new Intent(getActivity(), SuitDetailActivity.class);
                    if (itemId != null) {
                        intent.putExtra("id", Integer.parseInt(itemId));
                    }
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (type == 5) {

                    intent = new Intent(getTargetActivity(), GoodsDetailActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            default:
        }
    }

    /**
     * This returns null only when the adapter slot holds null. Otherwise it returns the item id
     * converted with String.valueOf.
     */
    private String getItemId(BaseQuickAdapter adapter, int position) {
        //noinspection unchecked
        GoodsBean bean = (GoodsBean) adapter.getData().get(position);
        if (bean == null) {
            return null;
        }
        return String.valueOf(bean.itemId);
    }

    /**
     * This reads the goods type at position, and a null entry yields null, which makes
     * onItemChildClick return early.
     */
    private Integer getType(BaseQuickAdapter adapter, int position) {
        //noinspection unchecked
        GoodsBean bean = (GoodsBean) adapter.getData().get(position);
        if (bean == null) {
            return null;
        }
        return bean.type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result from any other activity is ignored here after
        // the superclass has handled it.
        if (requestCode == REQUEST_CODE_REFRESH && resultCode == RESULT_CODE_REFRESH) {
            getShopBaseInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages may have been read in MessageActivity, so the unread badge is refreshed each
        // time the fragment resumes.
        getMessageUnRead();
    }

    @Override
    protected int getTypeManager() {
        return 1;
    }

    /**
     * The fields are package-private so that ShopFragment$HeadViewHolder_ViewBinding can assign
     * them. Each annotated id must exist in head_fragment_shop with the declared widget type.
     */
    class HeadViewHolder {
        @BindView(R.id.toolbar)
        Toolbar toolbar;
        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;
        @BindView(R.id.tv_shopkeeper_name)
        TextView tvShopkeeperName;
        @BindView(R.id.tv_simple_des)
        TextView tvSimpleDes;
        @BindView(R.id.tv_grade_now)
        TextView tvGradeNow;
        @BindView(R.id.tv_grade_next)
        TextView tvGradeNext;
        @BindView(R.id.tv_invite)
        TextView tvInvite;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_share)
        TextView tvShare;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_fans_progress)
        TextView tvFansProgress;
        @BindView(R.id.tv_fans_value)
        TextView tvFansValue;
        @BindView(R.id.ll_fans_progress)
        LinearLayout llFansProgress;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_sale_progress)
        TextView tvSaleProgress;
        @BindView(R.id.tv_sale_value)
        TextView tvSaleValue;
        @BindView(R.id.ll_sale_progress)
        LinearLayout llSaleProgress;
        @BindView(R.id.tv_sales)
        TextView tvSales;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_incoming_total)
        TextView tvIncomingTotal;
        @BindView(R.id.tv_withdraw)
        TextView tvWithdraw;
        @BindView(R.id.tv_sales_more)
        TextView tvSalesMore;
        @BindView(R.id.tv_sales_today)
        TextView tvSalesToday;
        @BindView(R.id.tv_commission_today)
        TextView tvCommissionToday;
        @BindView(R.id.tv_commission_month)
        TextView tvCommissionMonth;
        @BindView(R.id.tv_team_more)
        TextView tvTeamMore;
        @BindView(R.id.tv_apprentice)
        TextView tvApprentice;
        @BindView(R.id.tv_reward_raise)
        TextView tvRewardRaise;
        @BindView(R.id.tv_reward_new)
        TextView tvRewardNew;
        @BindView(R.id.tv_fans_more)
        TextView tvFansMore;
        @BindView(R.id.tv_fans_all)
        TextView tvFansAll;
        @BindView(R.id.tv_fans_today)
        TextView tvFansToday;
        @BindView(R.id.tv_visitor_today)
        TextView tvVisitorToday;
        @BindView(R.id.tv_recommend_more)
        TextView tvRecommendMore;
        @BindView(R.id.iv_setting)
        ImageView ivSetting;
        @BindView(R.id.iv_msg)
        ImageView ivMsg;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.order_more)
        TextView orderMore;
        @BindView(R.id.rl_waitPay)
        RelativeLayout rlWaitPay;
        @BindView(R.id.rl_ship)
        RelativeLayout rlShip;
        @BindView(R.id.rl_shipped)
        RelativeLayout rlShipped;
        @BindView(R.id.refund_amount)
        TextView refund_amount;
        @BindView(R.id.tv_message_unread)
        TextView tv_message_unread;
        @BindView(R.id.rl_refund)
        RelativeLayout rlRefund;
        @BindView(R.id.tv_recommend_amount)
        TextView tvRecommendAmount;
        @BindView(R.id.waitPay_amount)
        TextView waitPayAmount;
        @BindView(R.id.shipped_amount)
        TextView shippedAmount;
        @BindView(R.id.line_invite_lock)
        RelativeLayout line_invite_lock;
        @BindView(R.id.line_lock_mask)
        LinearLayout line_lock_mask;
        @BindView(R.id.line_invite)
        RelativeLayout lineInvite;
        @BindView(R.id.iv_coupon)
        ImageView iv_coupon;

        HeadViewHolder(View view) {
            // ButterKnife.bind looks up ShopFragment$HeadViewHolder_ViewBinding for this class and
            // runs its constructor, which fills every field above from view.
            ButterKnife.bind(this, view);
        }
    }
}
