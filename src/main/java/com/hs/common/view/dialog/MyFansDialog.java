/*
 * Dialog that shows one fan's avatar, nickname, QR code image and bind time from a FansInfoBean
 * passed in its arguments, with a title chosen by an extra "value" argument. initView reads both
 * arguments into fields and initData fills the views from them, so initData relies on initView
 * having run first.
 */
package com.hs.common.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.bean.shop.fans.FansInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.Tools;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyFansDialog extends BaseDialogFragment {
    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private FansInfoBean mStudentBean;
    private Integer flag;


    /**
     * Centres the window and fixes its width at Tools.dip2px(mActivity, 260), with the height
     * wrapping the content; this is applied on every start.
     */
    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(Tools.dip2px(mActivity, 260),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置布局
     */
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_my_fans;
    }

    /**
     * 实现具体业务逻辑操作
     */
    @Override
    protected void initView() {
        super.initView();
        mStudentBean = getSerializable();
        flag = getIntSerializablle();
        viewConvertBitmap();
    }

    /**
     * Returns 0 when there are no arguments and null when the "value" key is absent, and
     * setMyStudentInfo treats these differently. Null picks the first title, while 0 or any other
     * number picks the second.
     */
    private Integer getIntSerializablle() {
        Bundle args = getArguments();
        if (args == null) {
            return 0;
        }
        return (Integer) args.getSerializable("value");
    }

    private FansInfoBean getSerializable() {
        Bundle args = getArguments();
        if (args == null) {
            return null;
        }
        return (FansInfoBean) args.getSerializable("serializableBean");
    }

    @Override
    protected void initData() {
        super.initData();
        setMyStudentInfo(mStudentBean);
    }

    /**
     * The title is set before the null check, so it appears even without a bean. When a bean
     * exists, an empty or null nickname or bind time leaves that text view as the layout set it.
     * Both images go through loadDefaultPhoto with a default resource.
     */
    private void setMyStudentInfo(FansInfoBean bean) {
        if (flag == null) {
            tvTitle.setText("我的粉丝");
        } else {
            tvTitle.setText("访客信息");
        }
        if (bean == null) {
            return;
        }
        String avatarUrl = bean.avatarUrl;
        ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_USER_PHOTO,avatarUrl,rivPhoto);
        String nameNick = bean.nameNick;
        if (!"".equals(nameNick) && nameNick != null) {
            tvName.setText(nameNick);
        }
        String wechatAccountQrUrl = bean.wechatAccountQrUrl;
        ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, wechatAccountQrUrl, ivQrCode);
        String bindShopTime = bean.bindShopTime;
        if (!"".equals(bindShopTime) && bindShopTime!=null) {
            tvTime.setText(bindShopTime);
        }
    }


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    private void viewConvertBitmap() {
    }


}
