/*
 * Shows the progress of one income record whose id comes from the intent extras. After setup,
 * initData requests an IncomingDetailBean, and setIncomingProgressByResult fills the status icon,
 * amount, order code and description. For statuses 1 and 2 it also shows a countdown bar, and it
 * then hands the history entries to the RecyclerView adapter. Unknown statuses, or statuses that
 * have no enum entry, leave the screen unchanged.
 */
package com.hs.activity.shop;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.shop.IncomingProgressAdapter;
import com.hs.bean.shop.shopper.IncomingDetailBean;
import com.hs.bean.shop.shopper.ProgressBean;
import com.hs.common.enums.ProgressStatusEnums;
import com.hs.common.util.date.DateUtil;
import com.hs.common.view.HeadView;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 收益进度
 */
public class IncomingProgressActivity extends BaseActivity {

    @BindView(R.id.tv_incoming)
    TextView tvIncoming;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_describe1)
    TextView tvDescribe1;
    @BindView(R.id.tv_describe2)
    TextView tvDescribe2;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.rv_more)
    RecyclerView rvMore;
    private ShopKeeperService mShopKeeperService;
    /**
     * -1 means the intent had no extras; getIncomingProgress then skips the request.
     */
    private int incomingId;
    private List<ProgressBean> progressBeanList;
    private IncomingProgressAdapter progressAdapter;

    @Override
    protected void initView() {
        super.initView();
        initProgressAdapter();
        initService();
        incomingId = getSerializableId();
    }

    private void initProgressAdapter() {
        progressBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMore.setLayoutManager(manager);
        // The adapter starts on an empty list; setNewData later replaces it with the server's
        // history.
        progressAdapter = new IncomingProgressAdapter(progressBeanList);
        rvMore.setAdapter(progressAdapter);
    }

    private void initService() {
        mShopKeeperService = new ShopKeeperService(this);
    }

    /**
     * Extras without an "id" entry return null from getSerializable, and unboxing that null throws
     * a NullPointerException instead of returning -1.
     */
    private int getSerializableId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return -1;
        }
        int id = (Integer) bundle.getSerializable("id");
        return id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incoming_progress;
    }

    @Override
    protected void initData() {
        super.initData();
        getIncomingProgress();
    }

    private void getIncomingProgress() {
        if (incomingId == -1) {
            return;
        }
        mShopKeeperService.getIncomingProgress(incomingId, new CommonResultListener<IncomingDetailBean>() {
            @Override
            public void successHandle(IncomingDetailBean incomingDetailBean) throws JSONException {
                Log.i("TAG", "");
                setIncomingProgressByResult(incomingDetailBean);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setIncomingProgressByResult(IncomingDetailBean incomingDetailBean) {
        if (incomingDetailBean == null) {
            return;
        }
        int status = incomingDetailBean.status;
        // Only statuses 1 to 7 continue; any other value returns before any view is touched.
        switch (status) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            default:
                return;
        }
        // The status can still be dropped here if the enum has no entry for it.
        ProgressStatusEnums progressStatusEnums = ProgressStatusEnums.getByType(status);
        if (progressStatusEnums == null) {
            return;
        }
        int resourceId = progressStatusEnums.resourceId;
        ivStatus.setImageResource(resourceId);
        String rmb = getResources().getString(R.string.RMB);
        tvIncoming.setText("收益：" + rmb + incomingDetailBean.moneyAmount);
        String orderCode = incomingDetailBean.orderCode;
        if (orderCode != null) {
            tvOrderNum.setText("订单编号：" + orderCode);
        }
        String information = incomingDetailBean.information;
        if (information != null) {
            tvDescribe1.setText(information);
            Drawable drawable = null;
            // Status 3 gets money1, statuses 5 and 7 get money2, and every other status passes
            // null, which removes any right-hand drawable.
            if (status == 3) {
                drawable = getResources().getDrawable(R.drawable.money1);
            } else if (status == 5 || status == 7) {
                drawable = getResources().getDrawable(R.drawable.money2);
            }
            tvDescribe1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // The padding value is in pixels, not dp.
            tvDescribe1.setCompoundDrawablePadding(5);
        }
        switch (status) {
            case 1:
            case 2:
                llProgress.setVisibility(View.VISIBLE);
                // The full window is 3 days for status 1 and 7 days for status 2. The bar shows
                // the share of time elapsed, computed in long arithmetic. Example: with
                // 259,200,000 ms in total and 86,400,000 ms left, (259,200,000 − 86,400,000) × 100
                // / 259,200,000 truncates to 66. A countdown larger than the window gives a
                // negative percent.
                long all = 3 * 24 * 60 * 60 * 1000L;
                if (status == 2) {
                    all = 7 * 24 * 60 * 60 * 1000L;
                }
                long countdown = incomingDetailBean.countdown;
                int percent = (int) ((all - countdown) * 100 / all);
                pbProgress.setProgress(percent);
                String remainingText = DateUtil.friendlyHintWithUnits((long) incomingDetailBean.countdown);
                tvTime.setText(remainingText);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                llProgress.setVisibility(View.GONE);
        }
        List<ProgressBean> progressBeanList = incomingDetailBean.progress;
        // A null or empty history leaves the adapter's existing rows in place.
        if (progressBeanList == null || progressBeanList.isEmpty()) {
            return;
        }
        progressAdapter.setNewData(progressBeanList);
    }

}
