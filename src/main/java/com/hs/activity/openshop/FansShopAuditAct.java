/*
 * Loads one shop application by id, shows the applicant's photo, name, mobile and apply time, and
 * lets the shop owner agree or refuse. initView reads the id and creates the service, and initData
 * fetches the review. Both the fetched status and a successful audit go through showReviewStatus,
 * which hides the buttons once the status is 1 or 2. After an audit the screen is not reloaded, so
 * the status shown is the value just sent.
 */
package com.hs.activity.openshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.bean.shop.AuditReviewBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.router.RouterUrl;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import org.json.JSONObject;

/**
 * 粉丝开店申请审核：显示申请人信息，店主选择"邀请跟我学"或"拒绝"。
 * 由推送（MyReceiver，long 型 "id"）或消息中心打开。
 */
@Route(path = RouterUrl.FANS_SHOP_AUDIT)
public class FansShopAuditAct extends BaseActivity implements View.OnClickListener {

    /**
     * 审核状态：1 邀请跟我学，2 拒绝；其他值为待审核
     */
    private static final int REVIEW_AGREE = 1;
    /**
     * Both values are sent to fansAudit unchanged and compared against bean.reviewStatus.
     */
    private static final int REVIEW_REFUSE = 2;

    private ImageView ivPhoto;
    private TextView tvName;
    private TextView tvMobile;
    private TextView tvApplyTime;
    private TextView tvStatus;
    private LinearLayout llAudit;

    /**
     * Created in initView, which BaseActivity runs before initData, so the fetch always has a
     * service.
     */
    private ShopKeeperService mShopKeeperService;
    /**
     * 申请记录 id
     */
    private long id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_shop_audit;
    }

    @Override
    protected void initView() {
        super.initView();
        ivPhoto = findViewById(R.id.iv_photo);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        tvApplyTime = findViewById(R.id.tv_apply_time);
        tvStatus = findViewById(R.id.tv_status);
        llAudit = findViewById(R.id.ll_audit);
        // A missing extra gives 0, and that 0 is still sent as the id in both requests.
        id = getIntent().getLongExtra("id", 0);
        mShopKeeperService = new ShopKeeperService(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_refuse).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The long id is narrowed to int; a value outside the int range keeps only its low 32
        // bits.
        mShopKeeperService.getMemberReview((int) id, new CommonResultListener<AuditReviewBean>() {
            @Override
            public void successHandle(AuditReviewBean bean) {
                // A null bean leaves every view as the layout set it.
                if (bean == null) {
                    return;
                }
                setReviewInfo(bean);
            }
        });
    }

    private void setReviewInfo(AuditReviewBean bean) {
        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_USER_PHOTO, bean.avatarUrl, ivPhoto);
        // Null fields are skipped, so the layout's own text stays in place with no placeholder.
        if (bean.nameNick != null) {
            tvName.setText(bean.nameNick);
        }
        if (bean.mobile != null) {
            tvMobile.setText(bean.mobile);
        }
        if (bean.applyTime != null) {
            tvApplyTime.setText("申请时间：" + bean.applyTime);
        }
        showReviewStatus(bean.reviewStatus);
    }

    /**
     * 已审核的申请不再显示审核按钮
     */
    private void showReviewStatus(Integer reviewStatus) {
        // The null check must come first, because comparing an Integer with an int unboxes it.
        // Null, 0 or any other value counts as pending, which shows "待审核" and leaves the buttons
        // visible.
        if (reviewStatus != null && reviewStatus == REVIEW_AGREE) {
            llAudit.setVisibility(View.GONE);
            tvStatus.setText("已邀请跟我学");
        } else if (reviewStatus != null && reviewStatus == REVIEW_REFUSE) {
            llAudit.setVisibility(View.GONE);
            tvStatus.setText("已拒绝");
        } else {
            llAudit.setVisibility(View.VISIBLE);
            tvStatus.setText("待审核");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_agree:
                fansAudit(REVIEW_AGREE);
                break;
            case R.id.btn_refuse:
                fansAudit(REVIEW_REFUSE);
                break;
            default:
                break;
        }
    }

    /**
     * reviewStatus is final so the anonymous listener can pass it to showReviewStatus.
     */
    private void fansAudit(final int reviewStatus) {
        // Only successHandle is handled here. On success, a refusal for example sets status 2,
        // hides the buttons and shows "已拒绝" without fetching again.
        mShopKeeperService.fansAudit((int) id, reviewStatus, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject object) {
                showToast("审核完成");
                showReviewStatus(reviewStatus);
            }
        });
    }
}
