/*
 * Shows the member's orders as six swipeable tabs with count badges, and reacts to payment-result
 * broadcasts. initView first registers the payment receiver and the static fragment callbacks. It
 * then fetches the member's order counts, and only after they arrive does it build the tab strip
 * and pager, because the badge code reads amountBean. Later count changes from the order fragments
 * call getAmount, which refetches the counts and rebuilds the title adapter so the badges redraw.
 * The receiver is registered in initView and must stay paired with the unregister in onDestroy.
 */
package com.hs.activity.order;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.login.PaySuccessActivity;
import com.hs.adapter.BaseViewPagerAdapter;
import com.hs.bean.shop.AmountBean;
import com.hs.fragment.advance.AdvanceOrderFragment;
import com.hs.fragment.order.AllOrderFragment;
import com.hs.listener.DataChangeListener;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.json.JSONException;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Created by getCommonNavigator and reused by setTitleViewAdapter, so getAmount can only
     * rebuild badges after initViewPager has run.
     */
    private CommonNavigator commonNavigator;
    /**
     * Holds the tab-1 fragment so a successful payment can refresh that list.
     */
    private AllOrderFragment waitPayFragment;
    private AdvanceOrderFragment advanceOrderFragment;
    /**
     * Tab opened first, taken from the launching intent before the pager exists.
     */
    private int CurrentPosition = 0;
    /**
     * Set by the PayCallBack in initView and sent to PaySuccessActivity; stays 0 if no toPay call
     * came before the success broadcast.
     */
    private int payOrderId = 0;//支付的orderId
    private WxPayReceiver wxPayReceiver;
    private ShopKeeperService mShopKeeperService = new ShopKeeperService(this);
    /**
     * Badge counts; null until the first getMemberAmount succeeds.
     */
    private AmountBean amountBean;

    @Override
    protected int getLayoutId() {
        return R.layout.my_order_activity;
    }

    /**
     * Titles by tab position; the six entries match the six fragments from initFragment.
     */
    public static final String[] CHANNEL = new String[]{"全部", "待支付", "待发货", "已发货", "待评价", "付尾款"};

    @Override
    protected void initView() {
        super.initView();
        CurrentPosition = getCurrentPage();
        initPayReceiver();
        // The callbacks are set through static setters on AllOrderFragment, so each order fragment
        // reports through the same hooks.
        AllOrderFragment.setAmountChangeCallBack(new AllOrderFragment.AmountChangeCallBack() {
            @Override
            public void dataChanged() {
                getAmount();
            }
        });
        AllOrderFragment.setPayCallBack(new AllOrderFragment.PayCallBack() {
            @Override
            public void toPay(int id) {
                payOrderId = id;

            }
        });
        // The pager is built only inside this success handler, so no tab appears until the counts
        // load. advanceOrderFragment is created by initViewPager, so the listener must be attached
        // after that call.
        mShopKeeperService.getMemberAmount(new CommonResultListener<AmountBean>() {
            @Override
            public void successHandle(AmountBean data) throws JSONException {
                amountBean = data;
                initViewPager();
                advanceOrderFragment.setChangeListener(new DataChangeListener() {
                    @Override
                    public void handle(Object data) {
                        getAmount();
                    }
                });
            }
        });
    }
    /**
     * Refetches counts and replaces the navigator adapter; each title view then rereads amountBean
     * when it is rebuilt.
     */
    private void getAmount(){
        mShopKeeperService.getMemberAmount(new CommonResultListener<AmountBean>() {
            @Override
            public void successHandle(AmountBean data) throws JSONException {
                amountBean = data;
                setTitleViewAdapter();
            }
        });
    }

    /**
     * Returns 0 when there are no extras, and Bundle.getInt also gives 0 when the key is absent.
     */
    private int getCurrentPage() {
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) return 0;
        return bundle.getInt("currentPage");
    }

    /**
     * 初始化vp
     */
    private void initViewPager() {
        // The local name hides the field, but both refer to the same navigator that
        // getCommonNavigator just stored.
        CommonNavigator commonNavigator = getCommonNavigator();
        setAdjustMode(commonNavigator);
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator line and the selected title in step with pager swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        List<Fragment> list = initFragment();
        BaseViewPagerAdapter mAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        // Applied after the adapter is set so the requested page exists.
        setCurrentItem(CurrentPosition);
    }


    private CommonNavigator getCommonNavigator() {
        commonNavigator = new CommonNavigator(this);
        setTitleViewAdapter();

        return commonNavigator;
    }

    private void setTitleViewAdapter() {
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check cannot trigger since CHANNEL is assigned inline; the count is
                // always 6.
                return CHANNEL == null ? 0 : CHANNEL.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab is a badge wrapper around a colour-fading title, built fresh on every
                // adapter rebuild.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(CHANNEL[index]);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_191919));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //字体在10到12sp之间自动缩放，步长1
                    simplePagerTitleView.setAutoSizeTextTypeUniformWithConfiguration(10, 12, 1, TypedValue.COMPLEX_UNIT_SP);
                } else {//8.0版本以下
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                // Tapping a title moves the pager, and ViewPagerHelper then updates the indicator.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // A new badge TextView is inflated with no parent for each tab, so tabs never
                // share a badge view.
                @SuppressLint("InflateParams") TextView view = ((TextView) LayoutInflater.from(context).inflate(R.layout.my_order_red_dot, null));
                // Tabs 0 and 5 start with no badge; for tab 5, the block below sets the final
                // badge.
                if (index == 0) {
                    badgePagerTitleView.setBadgeView(null);
                }
                if (index == 5) {
                    badgePagerTitleView.setBadgeView(null);
                }
                // Count fields 1 to 4 are decimal strings and must parse with Integer.parseInt.
                // "0" hides the badge, a value above 99 shows "...", and any other value is shown
                // as is. For example, "120" gives "...", while "7" gives "7".
                if (index == 1) { //待支付
                    if ("0".equals(amountBean.getWaitPayAmount())) {
                        badgePagerTitleView.setBadgeView(null);
                    } else {
                        if (Integer.parseInt(amountBean.getWaitPayAmount()) > 99) {
                            view.setText("...");
                            badgePagerTitleView.setBadgeView(view);
                        } else {
                            view.setText(amountBean.getWaitPayAmount());
                            badgePagerTitleView.setBadgeView(view);
                        }
                    }

                }
                if (index == 2) {//待发货
                    if ("0".equals(amountBean.getWaitSent())) {
                        badgePagerTitleView.setBadgeView(null);
                    } else {
                        if (Integer.parseInt(amountBean.getWaitSent()) > 99) {
                            view.setText("...");
                            badgePagerTitleView.setBadgeView(view);
                        } else {
                            view.setText(amountBean.getWaitSent());
                            badgePagerTitleView.setBadgeView(view);
                        }
                    }

                }
                if (index == 3) { //已发货
                    if ("0".equals(amountBean.getSentAomunt())) {
                        badgePagerTitleView.setBadgeView(null);
                    } else {
                        if (Integer.parseInt(amountBean.getSentAomunt()) > 99) {
                            view.setText("...");
                            badgePagerTitleView.setBadgeView(view);
                        } else {
                            view.setText(amountBean.getSentAomunt());
                            badgePagerTitleView.setBadgeView(view);
                        }
                    }

                }
                if (index == 4) { //待评价
                    if ("0".equals(amountBean.getComment())) {
                        badgePagerTitleView.setBadgeView(null);
                    } else {
                        if (Integer.parseInt(amountBean.getComment()) > 99) {
                            view.setText("...");
                            badgePagerTitleView.setBadgeView(view);
                        } else {
                            view.setText(amountBean.getComment());
                            badgePagerTitleView.setBadgeView(view);
                        }
                    }

                }
                // The presale count is an int, so it is compared directly and turned into text by
                // appending "". For example, 0 gives no badge, 150 gives "...", and 3 gives "3".
                if (index == 5) {
                    if (amountBean.getPresellAomount() == 0) {
                        badgePagerTitleView.setBadgeView(null);
                    } else {
                        if (amountBean.getPresellAomount() > 99) {
                            view.setText("...");
                            badgePagerTitleView.setBadgeView(view);
                        } else {
                            view.setText(amountBean.getPresellAomount() + "");
                            badgePagerTitleView.setBadgeView(view);
                        }
                    }

                }
                // Negative 10dp offsets shift the badge left of the title's right edge and down
                // from its top edge, so the dot sits over the text's upper-right corner.
                badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 10)));
                badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 10)));
                // Keeps the badge shown when its tab is selected, so counts stay visible.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the fixed 22dp line width below rather than the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#3F48EB"));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }
        });
    }

    private void setCurrentItem(int currentItem) {
        viewPager.setCurrentItem(currentItem);
    }

    private int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Order sets tab position. Tabs 0 to 3 get AllOrderFragment with the same type number, tab 4
     * gets newInstance(5), and tab 5 is the presale fragment.
     */
    private List<Fragment> initFragment() {

        List<Fragment> list = new ArrayList<>();
        list.add(AllOrderFragment.newInstance(0));
        waitPayFragment = AllOrderFragment.newInstance(1);
        list.add(waitPayFragment);
        list.add(AllOrderFragment.newInstance(2));
        list.add(AllOrderFragment.newInstance(3));
        list.add(AllOrderFragment.newInstance(5));
        advanceOrderFragment = AdvanceOrderFragment.newInstance();
        list.add(advanceOrderFragment);

        return list;
    }


    /**
     * Adjust mode spreads the six titles across the strip width instead of scrolling. The method
     * is protected, so a subclass can change it.
     */
    protected void setAdjustMode(CommonNavigator commonNavigator) {
        commonNavigator.setAdjustMode(true);
    }


    /**
     * 初始化支付结果广播接受者
     */
    private void initPayReceiver() {
        wxPayReceiver = new WxPayReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WxPayReceiver.PAY_SUCCESS);
        intentFilter.addAction(WxPayReceiver.PAY_FAIL);
        intentFilter.addAction(WxPayReceiver.PAY_CANCEL);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        registerReceiver(wxPayReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    class WxPayReceiver extends BroadcastReceiver {
        //支付成功标志
        public static final String PAY_SUCCESS = "com.hs.snow.wx.pay.success";
        //支付失败标志
        public static final String PAY_FAIL = "com.hs.snow.wx.pay.fail";
        //支付取消标志
        public static final String PAY_CANCEL = "com.hs.snow.wx.pay.cancel";

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action;
            // Broadcasts with a null or empty action are ignored, and actions other than the three
            // listed fall through the switch.
            if ("".equals(action = intent.getAction()) || action == null) return;
            switch (action) {
                case PAY_SUCCESS: //支付成功
                    // The success screen only opens when the wait-to-pay tab is showing. A success
                    // broadcast that arrives while another tab is shown does nothing.
                    if (getCurrentItem() == 1) {
                        Intent toSuccess = new Intent(MyOrderActivity.this, PaySuccessActivity.class);
                        toSuccess.putExtra("id", payOrderId);
                        startActivity(toSuccess);
                        if (waitPayFragment != null) {
                            // Reloads the wait-to-pay list so the paid order drops out of it.
                            waitPayFragment.refresh();
                        }
                    }
                    break;
                case PAY_FAIL: //支付失败
                    showToast("支付失败,请重新支付");
                    break;
                case PAY_CANCEL: //支付取消
                    showToast("支付取消");
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration in initPayReceiver so the receiver does not outlive the
        // activity.
        unregisterReceiver(wxPayReceiver);
    }
}
