/*
 * Lists the coupons the shop can send and opens CouponDetailActivity for the one tapped. initData
 * first builds the RecyclerView with an empty SendCouponAdapter, then asks UserService for the
 * list and swaps it in on success. That order matters because the reply writes into the adapter.
 * The rule button shows CouponRulePopView centred over the window.
 */
package com.hs.activity.coupon;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.coupon.SendCouponAdapter;
import com.hs.bean.coupon.SendCouponListBean;
import com.hs.common.view.CouponRulePopView;
import com.hs.service.UserService;
import com.hs.service.listener.CommonResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SendCouponActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_rule) TextView tvRule;
    @BindView(R.id.couponRecycler) RecyclerView couponRecycler;

    private SendCouponAdapter sendCouponAdapter;

    /**
     * Created with the activity as its argument when the object is built, before any lifecycle
     * call.
     */
    private UserService mUserService = new UserService(this);


    @Override
    protected void initData() {
        initRecycler();
        loadServiceData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
    }

    private void loadServiceData() {
        mUserService.getSendCouponList(new CommonResultListener<List<SendCouponListBean>>() {
            @Override
            public void successHandle(List<SendCouponListBean> result) throws JSONException {

                // A null reply leaves the empty list in place.
                if (result == null)
                    return;

                sendCouponAdapter.setNewData(result);
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        couponRecycler.setLayoutManager(linearLayoutManager);

        sendCouponAdapter = new SendCouponAdapter(new ArrayList<SendCouponListBean>());
        couponRecycler.setAdapter(sendCouponAdapter);

        // BaseQuickAdapter reports taps only on the child views that the adapter registers for
        // child clicks, not on whole rows.
        sendCouponAdapter.setOnItemChildClickListener(this);
    }

    private void showRulePopWindows(View view) {
        CouponRulePopView popView = new CouponRulePopView(this);
        // Anchoring at the root view with Gravity.CENTER and zero offsets places the popup in the
        // middle of the window.
        popView.showAtLocation(view.getRootView(), Gravity.CENTER,0,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_coupon;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        List data =  adapter.getData();

        Intent intent = new Intent(this, CouponDetailActivity.class);
        // The item is passed as a Serializable under "serializableBean", the key that
        // CouponDetailActivity.getCouponBean reads and casts back to SendCouponListBean.
        intent.putExtra("serializableBean",(Serializable) data.get(position));
        startActivity(intent);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                showRulePopWindows(v);
                break;
        }
    }
}
