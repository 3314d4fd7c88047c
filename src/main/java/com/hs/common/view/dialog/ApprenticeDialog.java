/*
 * Centered dialog that shows one student's avatar, nickname, level badge, WeChat QR code and
 * creation time, taken from a MyStudentBean in the fragment arguments. The base class inflates and
 * binds the layout and then calls initView and initData in that order. As a result the bean is
 * read before any view is filled in. onStart runs after the base class has set up the window and
 * then replaces the base's bottom, full-width placement with a centered, fixed-width one.
 */
package com.hs.common.view.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hs.R;
import com.hs.bean.shop.team.MyStudentBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.ShoperLeavelEnum;
import com.hs.common.util.Tools;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 我的徒弟
 */
public class ApprenticeDialog extends BaseDialogFragment {


    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_des2)
    TextView tvDes2;
    Unbinder unbinder;
    private MyStudentBean mStudentBean;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_apprentice;
    }

    @Override
    public void onStart() {
        // super.onStart must run first because it assigns mWindow. The lines below then override
        // the gravity and width it applied.
        super.onStart();
        /**
         * 高度自适应
         */
        mWindow.setGravity(Gravity.CENTER );
        // The width comes from Tools.dip2px(mActivity, 260), and the height wraps the content.
        mWindow.setLayout(Tools.dip2px(mActivity, 260), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initView() {
        super.initView();
        // The bean is null when no arguments were supplied. In that case setMyStudentInfo returns
        // at once and every view keeps its layout default.
        mStudentBean = getSerializable();
        viewConvertBitmap();
    }

    private  MyStudentBean getSerializable(){
        Bundle extras = getArguments();
        MyStudentBean serial = null;
        if (extras != null) {
            // The caller must put the bean under this exact key. A value of another type under the
            // key throws ClassCastException here.
            serial = (MyStudentBean) extras.getSerializable("serializableBean");
        }
        return serial;
    }

    @Override
    protected void initData() {
        super.initData();
        setMyStudentInfo(mStudentBean);
    }

    private void setMyStudentInfo(MyStudentBean myStudentBean) {
        if (myStudentBean == null){
            return;
        }
        // 设置头像
        String avatarUrl = myStudentBean.avatarUrl;
        ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_USER_PHOTO, avatarUrl, rivPhoto);
        // 设置昵称
        String nameNick = myStudentBean.nameNick;
        // The text is set only for a non-null, non-empty nickname. Otherwise the layout's default
        // text stays.
        if (!"".equals(nameNick) && nameNick != null) {
            tvName.setText(nameNick);
        }
        // 等级
        Integer levelType = myStudentBean.levelType;
        if (levelType != null) {
            ShoperLeavelEnum shoperLeavel = ShoperLeavelEnum.getByType(levelType);
            // getByType can yield null for a level type it does not know, which leaves tvDegree
            // untouched.
            if (shoperLeavel != null) {
                // 等级描述
                String leaveDes = shoperLeavel.getLevelDes();
                if (!"".equals(leaveDes) && leaveDes != null) {
                    tvDegree.setText(leaveDes);
                }
                // 等级图标
                Integer levelResource = shoperLeavel.levelResource;
                if (levelResource != null) {
                    Drawable drawable = ContextCompat.getDrawable(mActivity, levelResource);
                    tvDegree.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    // setCompoundDrawablePadding takes pixels, so this gap is 7 px whatever the
                    // screen density.
                    tvDegree.setCompoundDrawablePadding(7);
                }
            }
        }
        // 二维码
        String wechatAccountQrUrl = myStudentBean.wechatAccountQrUrl;
        if (wechatAccountQrUrl == null || "".equals(wechatAccountQrUrl)) {
            // INVISIBLE rather than GONE keeps the QR area's space, so the layout does not shift.
            // In this case tvDes is shown in place of tvDes2.
            ivQrCode.setVisibility(View.INVISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            tvDes2.setVisibility(View.GONE);
        } else {
            ivQrCode.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
            tvDes2.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, wechatAccountQrUrl, ivQrCode);
        }
        // 时间
        String createTime = myStudentBean.createTime;
        if (!"".equals(createTime) && createTime != null){
            // The time string is shown exactly as the bean holds it, with no formatting.
            tvTime.setText(createTime);
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Wired to the close icon through the generated binding.
        dismiss();
    }

    private void viewConvertBitmap() {
    }
}
