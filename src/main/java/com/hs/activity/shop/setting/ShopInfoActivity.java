/*
 * Shows the shop's avatar, phone, nickname, introduction and QR image from the shared
 * GlobalInfo.baseInfoBean, and opens an editing page for each tappable row. Each editor is started
 * for a result under its own request code. When it comes back with the paired result code,
 * onActivityResult rereads just that field from GlobalInfo.baseInfoBean, not from the returned
 * Intent, and redraws only that view. Leaving through the header's back button or the system back
 * key hands RESULT_CODE_REFRESH to the caller.
 */
package com.hs.activity.shop.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.HeadView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @function: 店铺资料页
 */
public class ShopInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.hv_title)
    HeadView hvTitle;
    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_abstract)
    TextView tvAbstract;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.ll_wechat_code)
    LinearLayout llWechatCode;

    /**
     * Request codes for startActivityForResult. onActivityResult acts only when one arrives with
     * its paired RESULT_CODE_* value; for example, 1002 with 0x1002 refreshes the nickname.
     */
    private static final int REQUEST_CODE_PHOTO = 1001;
    private static final int REQUEST_CODE_NAME = 1002;
    private static final int REQUEST_CODE_DES = 1003;
    private static final int REQUEST_CODE_QR = 1004;

    /**
     * RESULT_CODE_REFRESH is what backResult returns to the page that opened this one; the others
     * are the values this page expects back from its editors.
     */
    private static final int RESULT_CODE_REFRESH = 0x1000;
    private static final int RESULT_CODE_PHOTO = 0x1001;
    private static final int RESULT_CODE_NAME = 0x1002;
    private static final int RESULT_CODE_DES = 0x1003;
    private static final int RESULT_CODE_QR = 0x1004;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void initData() {
        super.initData();

        ShopperBaseInfoBean shopperBaseInfoBean = GlobalInfo.baseInfoBean;
        // With no cached profile, the views keep their layout defaults.
        if (shopperBaseInfoBean != null) {
            setShopInfo(shopperBaseInfoBean);
        }
    }

    /**
     * @function: 设置店铺信息
     */
    private void setShopInfo(ShopperBaseInfoBean shopperBaseInfoBean) {
        String photoUrl = shopperBaseInfoBean.avatarUrl;
        // The avatar falls back to AppConfig.DEFAULT_LOGO here, while a later avatar reload falls
        // back to DEFAULT_USER_PHOTO.
        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_LOGO, photoUrl, rivPhoto);

        String phone = shopperBaseInfoBean.mobile;
        // Text is written only when it is non-null and non-empty. The null test comes second, but
        // a null still skips setText because "".equals(null) is false.
        if (!"".equals(phone) && phone != null) {
            tvPhone.setText(phone);
        }

        String name = shopperBaseInfoBean.nameNick;
        if (!"".equals(name) && name != null) {
            tvName.setText(name);
        }

        String introduction = shopperBaseInfoBean.introduction;
        if (!"".equals(introduction) && introduction != null) {
            tvAbstract.setText(introduction);
        }

        String qrUrl = shopperBaseInfoBean.shopAcodeUrl;
        // The first QR image comes from shopAcodeUrl, but a QR result later reloads it from
        // wechatAccountQrUrl.
        ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_MATERIAL, qrUrl, ivQrCode);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes the header's back tap into onClick, the only place ll_back is handled.
        hvTitle.setBackClickListener(this);
    }

    @OnClick({R.id.ll_user,
            R.id.ll_username,
            R.id.ll_info,
            R.id.ll_qr_code,
            R.id.ll_wechat_code,
            R.id.ll_phone})
    public void onViewClicked(View view) {
        // ll_phone is bound for clicks but has no case, so it falls to default and does nothing.
        switch (view.getId()) {
            case R.id.ll_user:
                skipToPhotoModify();
                break;
            case R.id.ll_username:
                skipToNameModify();
                break;
            case R.id.ll_info:
                skipToDesModify();
                break;
            case R.id.ll_qr_code:
                skipToQrModify();
                break;
            case R.id.ll_wechat_code:
                // Reuses REQUEST_CODE_QR, so this page and the QR page both return into the same
                // onActivityResult branch.
                startActivityForResult(new Intent(this, SaveWeChatCodeActivity.class), REQUEST_CODE_QR);
                break;
            default:
                break;
        }
    }

    /**
     * @function: 跳转到头像修改页面
     */
    private void skipToPhotoModify() {
        startActivityForResult(new Intent(this, PhotoModifyActivity.class), REQUEST_CODE_PHOTO);
    }

    /**
     * @function: 跳转到昵称修改页面
     */
    private void skipToNameModify() {
        startActivityForResult(new Intent(this, NameModifyActivity.class), REQUEST_CODE_NAME);
    }

    /**
     * @function: 跳转到店铺介绍修改页面
     */
    private void skipToDesModify() {
        startActivityForResult(new Intent(this, ShopBaseInfoActivity.class), REQUEST_CODE_DES);
    }

    /**
     * @function: 跳转到店铺二维码页面
     */
    private void skipToQrModify() {
        startActivityForResult(new Intent(this, QrCodeActivity.class), REQUEST_CODE_QR);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Editors' new values are read back from this shared bean; the data Intent is never
        // consulted.
        ShopperBaseInfoBean shopperBaseInfoBean = GlobalInfo.baseInfoBean;
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_CODE_PHOTO) {

            String photoUrl = shopperBaseInfoBean.avatarUrl;
            ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_USER_PHOTO, photoUrl, rivPhoto);

        } else if (requestCode == REQUEST_CODE_NAME && resultCode == RESULT_CODE_NAME) {

            String name = shopperBaseInfoBean.nameNick;
            if (!"".equals(name) && name != null) {
                tvName.setText(name);
            }

        } else if (requestCode == REQUEST_CODE_DES && resultCode == RESULT_CODE_DES) {

            String introduction = shopperBaseInfoBean.introduction;
            if (!"".equals(introduction) && introduction != null) {
                tvAbstract.setText(introduction);
            }

        } else if (requestCode == REQUEST_CODE_QR && resultCode == RESULT_CODE_QR) {

            String qrUrl = shopperBaseInfoBean.wechatAccountQrUrl;
            ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_MATERIAL, qrUrl, ivQrCode);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            backResult();
        }
    }

    /**
     * @function: 返回刷新结果并关闭页面
     */
    private void backResult() {
        Intent intent = getIntent();
        // Hands back this page's own launching Intent as result data, so the caller gets its
        // original extras along with the refresh code.
        setResult(RESULT_CODE_REFRESH, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // backResult has already set the result and called finish before the default back handling
        // runs.
        backResult();
        super.onBackPressed();
    }
}
