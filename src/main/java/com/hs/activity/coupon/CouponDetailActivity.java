/*
 * Shows one coupon passed in the "serializableBean" intent extra: its logo, name, end time, value,
 * claim counts and the list of members who claimed it. It also lets the user share the coupon as a
 * mini-program card. initView creates the empty adapter that initData later fills, so that order
 * matters. sendCoupon builds a mini-program path carrying the current shop id and the coupon id,
 * and passes it to WxShareUtils with a fixed background image.
 */
package com.hs.activity.coupon;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.adapter.coupon.CouponDetailAdapter;
import com.hs.base.GlobalInfo;
import com.hs.bean.coupon.SendCouponListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.ArrayList;

/**
 * 选择优惠券将这个页面传入的bean，优惠券id传给分享小程序
 */
public class CouponDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_number) TextView tvNumber;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_coupon_value) TextView tvCouponValue;
    @BindView(R.id.tv_send) TextView tvSend;
    @BindView(R.id.coupon_detail_recycler) RecyclerView couponDetailRecycler;

    private CouponDetailAdapter couponDetailAdapter;
    private SendCouponListBean sendCouponListBean;

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(this);
        tvSend.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without a bean or its member list nothing is shown, and sendCouponListBean stays null,
        // so the send button does nothing.
        if (getCouponBean() == null || getCouponBean().getCouponMemberFansVOS() == null)
            return;

        sendCouponListBean = getCouponBean();

        setCouponInfo();

        // With three members, index 2 gets setGoneLine(true); the size check keeps an empty list
        // from asking for index -1.
        if (sendCouponListBean.getCouponMemberFansVOS().size() > 0) {
            sendCouponListBean.getCouponMemberFansVOS().get(sendCouponListBean.getCouponMemberFansVOS().size() - 1).setGoneLine(true);
        }
        couponDetailAdapter.setNewData(sendCouponListBean.getCouponMemberFansVOS());
    }

    private void setCouponInfo() {
        ImageLoadUtils.loadDefaultPhoto(this,AppConfig.DEFAULT_MATERIAL,sendCouponListBean.getLogo(),ivLogo);
        tvName.setText(sendCouponListBean.getName());
        tvTime.setText(sendCouponListBean.getTimeEnd());
        // For 10 allowed and 3 claimed this reads "限10人  3人已领取".
        tvNumber.setText("限" + sendCouponListBean.getGrantAmount() + "人  " + sendCouponListBean.getHasAmount() + "人已领取");
        // The value is turned into text first, so setText receives a string.
        tvCouponValue.setText(sendCouponListBean.getMoneyCoupon() + "");
        // When every slot is taken, for example 10 of 10, the count line is replaced, the button
        // reads "已领完" and is disabled; otherwise the button stays enabled with its layout text.
        if (sendCouponListBean.getHasAmount() == sendCouponListBean.getGrantAmount()) {
            tvNumber.setText("限" + sendCouponListBean.getGrantAmount() + "人  已全部领完");
            tvSend.setText("已领完");
            tvSend.setEnabled(false);
        } else {
            tvSend.setEnabled(true);
        }
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        couponDetailRecycler.setLayoutManager(linearLayoutManager);

        couponDetailAdapter = new CouponDetailAdapter(new ArrayList<SendCouponListBean.CouponMemberFansVOSBean>());
        couponDetailRecycler.setAdapter(couponDetailAdapter);
    }


    private SendCouponListBean getCouponBean() {
        Intent intent = getIntent();
        if (intent == null)
            return null;

        // Returns null when the extra is missing; the key must match the one SendCouponActivity
        // writes.
        return (SendCouponListBean) intent.getSerializableExtra("serializableBean");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                sendCoupon();
                break;
        }
    }

    private void sendCoupon() {
        if (sendCouponListBean == null)
            return;
        String path = SmallRoutinePathEnum.getPathByType(5).getPath();
        // For example, shop 7 and coupon 42 give path + "?shopId=7&couponId=42".
        String url = path + "?shopId=" + GlobalInfo.baseInfoBean.shopId + "&couponId=" + sendCouponListBean.getId();
        // The card title combines the nickname from GlobalInfo.baseInfoBean with the coupon's
        // value.
        WxShareUtils.shareSmallRoutine(this,"[" + GlobalInfo.baseInfoBean.nameNick + "]送你一张" + sendCouponListBean.getMoneyCoupon() + "元优惠券，赶快点击领取吧！",BitmapFactory.decodeResource(getResources(), R.drawable.wx_coupon_bg),url,null);
    }
}
