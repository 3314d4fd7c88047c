/*
 * Fills each row of a market list from a MarketBaseBean for either the hot-sale tab or the preheat
 * tab, chosen by tabType: shop logo, name, product count, start time, label image, introduction, a
 * horizontal nested product list, and an end-time area. convert() wraps every row in a fresh
 * MyViewHolder whose initView() fills the views. On the preheat tab it also starts a per-second
 * CountDownTimer, stored in countDownMap under the end-time view's hash so that rebinding that
 * view cancels the old timer. The countdown text reaches the screen through the
 * TimeFriendlyHintListener. Taps on nested product cards open a screen chosen by the product's
 * type, started through the Viewable context.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.base.Viewable;
import com.hs.bean.market.MarketBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.date.DateUtil;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 热销和预热
 *
 */
public class HotNoticeAdapter extends CommonAdapter<MarketBaseBean> {

    /**
     * Decides which bean fields drive the start time, end time and icon: 1 is MARKET_TYPE_HOT and
     * 2 is MARKET_TYPE_PREHEAT. Any other value leaves those views unfilled.
     */
    private int tabType = 1;
    private static final int MARKET_TYPE_HOT = 1;
    private static final int MARKET_TYPE_PREHEAT = 2;
    /**
     * Holds running countdowns keyed by the end-time TextView's hashCode, so at most one timer is
     * stored per view. Entries are replaced; nothing here removes them.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Set from mContext on each bind and used by the click handlers to start activities. It is
     * therefore only usable after at least one row has been bound.
     */
    private Viewable targetContext;

    public HotNoticeAdapter(@Nullable List<MarketBaseBean> data) {
        super(R.layout.adapter_market_hot_and_notice, data);
    }

    /**
     * Cancels every stored timer so none keeps writing into row views. The map keeps its entries,
     * so a later rebind just cancels an already-stopped timer.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " +countDownMap.size() );

        for (int i = 0, length = countDownMap.size(); i < length; i++) {
            CountDownTimer cdt = countDownMap.get(countDownMap.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Needed for the preheat countdown to show anything, because onTick blanks the end-time text
     * and leaves writing the hint to this listener.
     */
    public void setTimeFriendlyHintListener(TimeFriendlyHintListener listener) {
        timeFriendlyHintListener = listener;
    }

    /**
     * 设置tab的类型
     *
     * @param type 选择的tab的类型
     */
    public void setTabType(int type) {
        // Only read while binding, so a new type shows on rows bound afterwards.
        tabType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketBaseBean item) {
        // A new wrapper is built on every bind, so per-wrapper state such as countDownTimer does
        // not outlive one binding. Timers persist only through countDownMap.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
        // The cast throws if the hosting context is not a Viewable. The nested product click
        // handlers need it to start activities.
        targetContext = ((Viewable) mContext);

    }

    /**
     * Per-bind wrapper that fills one row. It also receives the child clicks of the nested
     * GoodsAdapter it creates.
     */
    class MyViewHolder extends CommonViewHolder<MarketBaseBean> implements BaseQuickAdapter.OnItemChildClickListener {
        @BindView(R.id.riv_shop)
        RoundedImageView rivShop;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.ll_market)
        LinearLayout llMarket;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.iv_market_recommend)
        ImageView ivMarketRecommend;
        @BindView(R.id.iv_market_share)
        ImageView ivMarketShare;
        @BindView(R.id.view_divider)
        View viewDivider;
        /**
         * Timer started by this wrapper. Cancelling happens through countDownMap, not through this
         * field.
         */
        private CountDownTimer countDownTimer;

        public MyViewHolder(BaseViewHolder holder, MarketBaseBean object, Integer pos) {
            super(holder, object, pos);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            if (bean == null) {
                return;
            }

            String logoUrl = bean.logoUrl;
            if (logoUrl != null && mContext != null && rivShop != null) {
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO, logoUrl, rivShop);
            }
            String name = bean.name;
            if (name != null && tvName != null) {
                tvName.setText(name);
            }
            Integer productAmount = bean.productAmount;
            if (productAmount != null && tvAmount != null) {
                tvAmount.setText(productAmount + mContext.getString(R.string.sincere));
            }
            // The start time comes from the field that matches the tab. With any other tabType it
            // stays "" and the view is cleared.
            String startTime = "";
            if (tabType == MARKET_TYPE_HOT) {
                startTime = bean.timeHotSaleStart;
            } else if (tabType == MARKET_TYPE_PREHEAT) {
                startTime = bean.timePreheatStart;
            }
            if (startTime != null && tvStartTime != null) {
                tvStartTime.setText(startTime);
            }
            String labelOneUrl = bean.labelOneUrl;
            if (labelOneUrl != null) {
                // The label image arrives asynchronously. ivFlag changes only when the callback
                // delivers a non-null bitmap; otherwise it keeps its previous image.
                ImageLoadUtils.loadPhoto(mContext, AppConfig.DEFAULT_LOGO, labelOneUrl, new ResourceReadyListener() {
                    @Override
                    public void resourceReady(Bitmap bitmap) {
                        if (ivFlag != null && bitmap != null) {
                            ivFlag.setImageBitmap(bitmap);
                        }
                    }
                });
            }
            String introduction = bean.introduction;
            if (introduction != null && tvDescribe != null) {
                tvDescribe.setText(introduction);
            }
            List<MarketBaseBean.ProductListBean> productList = bean.productList;
            // Stays null when there is no context, which also skips registering the click listener
            // at the end of this method.
            GoodsAdapter adapter = null;
            if (mContext != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                if (rvGoods != null) {
                    rvGoods.setLayoutManager(layoutManager);
                }

                // A new nested adapter is made on every bind. isFirstOnly(false) replays the
                // scale-in animation each time an item appears, not only on first display.
                adapter = new GoodsAdapter(productList);
                adapter.isFirstOnly(false);
                adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                if (rvGoods != null) {
                    rvGoods.setAdapter(adapter);
                }
            }

            setTvEndTime();
            setIvMarket();

            //设置显示分割线
            if (getItemCount() > 1 && viewDivider != null) {
                // With more than one item, the last row hides its divider and all others show it;
                // with 3 items, position 2 hides it. With a single item the layout's default
                // visibility is kept.
                if (currentPosition == getItemCount() - 1) {
                    viewDivider.setVisibility(View.GONE);
                } else {
                    viewDivider.setVisibility(View.VISIBLE);
                }
            }

            if (adapter != null) {
                // Nested product taps come back to onItemChildClick below.
                adapter.setOnItemChildClickListener(this);
            }
        }

        /**
         * First cancels any timer already tied to this end-time view, so a reused view never has
         * two countdowns writing to it. The hot tab starts no new timer.
         */
        private void setTvEndTime() {
            if (bean == null) {
                return;
            }
            if (countDownMap != null && tvEndTime != null) {
                CountDownTimer previous = countDownMap.get(tvEndTime.hashCode());
                if (previous != null) {
                    previous.cancel();
                }
            }
            if (tabType == MARKET_TYPE_HOT) {
                String timeHotSaleEnd = bean.timeHotSaleEnd;
                if (timeHotSaleEnd != null && tvEndTime != null) {
                    tvEndTime.setText(timeHotSaleEnd);
                }
                // setCompoundDrawables draws using the drawable's current bounds. The bounds are
                // therefore set to its minimum size first; otherwise the icon would have zero
                // size.
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.alarm_blue);
                if (drawable != null && tvEndTime != null) {
                    int minimumWidth = drawable.getMinimumWidth();
                    int minimumHeight = drawable.getMinimumHeight();
                    drawable.setBounds(0, 0, minimumWidth, minimumHeight);
                    tvEndTime.setCompoundDrawables(drawable, null, null, null);
                }
            } else if (tabType == MARKET_TYPE_PREHEAT) {
                Long countdownNum = bean.countdownNum;
                if (countdownNum != null && tvEndTime != null) {
                    // Runs countdownNum seconds plus 200 ms, ticking once a second. With
                    // countdownNum 5 it lasts 5200 ms, so the first tick, at about 5200 ms left,
                    // divides to 5 whole seconds rather than 4.
                    countDownTimer = new CountDownTimer(countdownNum * 1000L + 200, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String friendlyContent = DateUtil.friendlyHint(millisUntilFinished / 1000L);
                            // Blanked on every tick, so the visible hint comes only from the
                            // listener, which is handed the view itself.
                            tvEndTime.setText("");
                            if (timeFriendlyHintListener == null) {
                                return;
                            }
                            timeFriendlyHintListener.friendlyHint(friendlyContent, tvEndTime);
                        }

                        @Override
                        public void onFinish() {
                            tvEndTime.setText("00:00:00");
                        }
                    };
                    countDownTimer.start();
                    if (countDownMap != null) {
                        // Replaces any earlier entry stored under this view's hash.
                        countDownMap.put(tvEndTime.hashCode(), countDownTimer);
                    }
                }
            }
        }

        /**
         * Picks the icon from the tab's flag. On the hot tab, 0 gives edit_blue and 1 gives
         * edit_gray; on the preheat tab, 0 gives alarm_white_blue and 1 gives alarm_blue. A null
         * flag returns early, and any other value leaves the current image untouched.
         */
        private void setIvMarket() {
            if (bean == null) {
                return;
            }
            Drawable d = null;
            if (tabType == MARKET_TYPE_HOT) {
                Integer recommendFlag = bean.recommendFlag;
                if (recommendFlag == null) {
                    return;
                }

                if (recommendFlag == 0) {
                    d = ContextCompat.getDrawable(mContext, R.drawable.edit_blue);
                } else if (recommendFlag == 1) {
                    d = ContextCompat.getDrawable(mContext, R.drawable.edit_gray);
                }
            } else if (tabType == MARKET_TYPE_PREHEAT) {
                Integer remindFlag = bean.remindFlag;
                if (remindFlag == null) {
                    return;
                }
                if (remindFlag == 0) {
                    d = ContextCompat.getDrawable(mContext, R.drawable.alarm_white_blue);
                } else if (remindFlag == 1) {
                    d = ContextCompat.getDrawable(mContext, R.drawable.alarm_blue);
                }
            }
            if (d != null) {
                ivMarketRecommend.setImageDrawable(d);
            }

        }

        @Override
        protected void initListener() {
            if (baseViewHolder == null) {
                return;
            }
            // Registers the row's four tappable views as child clicks on this outer adapter.
            // Whatever listens on the adapter decides what those taps do.
            baseViewHolder.addOnClickListener(R.id.ll_market)
                    .addOnClickListener(R.id.tv_end_time)
                    .addOnClickListener(R.id.iv_market_recommend)
                    .addOnClickListener(R.id.iv_market_share);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only ll_goods taps in the nested list are handled, and the product type picks the
            // target screen. Types 1 and 4 open goods detail, 2 opens the suit screen with type 1,
            // 3 opens the advance-sale screen, and any other type does nothing.
            int id = view.getId();
            if (id == R.id.ll_goods) {
                MarketBaseBean.ProductListBean listBean = (MarketBaseBean.ProductListBean) adapter.getData().get(position);
                if (listBean.type == 1) {//产品
                    skipToGoodsDetail(adapter, position);
                } else if (listBean.type == 2) {//套装
                    Intent intent = new Intent(mContext, SuitDetailActivity.class);
                    intent.putExtra("id", listBean.productId);
                    intent.putExtra("type", 1);
                    targetContext.getTargetActivity().startActivity(intent);
                } else if (listBean.type == 3) {//预售
                    Intent intent = new Intent(mContext, AdvanceSaleActivity.class);
                    intent.putExtra("id", listBean.productId);
                    targetContext.getTargetActivity().startActivity(intent);
                } else if (listBean.type == 4) {
                    skipToGoodsDetail(adapter, position);
                }
            }

        }
    }

    /**
     * Sends the product id as a string together with the current tabType under "type", so the
     * detail screen receives 1 or 2 depending on the tab.
     */
    private void skipToGoodsDetail(BaseQuickAdapter adapter, int position) {
        String id = getGoodsId(adapter, position);
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            Intent intent = new Intent(targetContext.getTargetActivity(), GoodsDetailActivity.class);
            bundle.putInt("type", tabType);
            intent.putExtras(bundle);
            targetContext.getTargetActivity().startActivity(intent);
        }
    }

    /**
     * Returns null only when the list entry itself is null, in which case skipToGoodsDetail does
     * nothing.
     */
    private String getGoodsId(BaseQuickAdapter adapter, int position) {
        MarketBaseBean.ProductListBean listBean = (MarketBaseBean.ProductListBean) adapter.getData().get(position);
        if (listBean == null) {
            return null;
        }
        return String.valueOf(listBean.productId);
    }

    private TimeFriendlyHintListener timeFriendlyHintListener;

    /**
     * Receives the formatted time left and the end-time view on each countdown tick.
     */
    public interface TimeFriendlyHintListener {
        void friendlyHint(String content, View targetView);
    }
}
