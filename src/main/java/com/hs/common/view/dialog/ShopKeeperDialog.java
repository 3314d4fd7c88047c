/*
 * Shows a bottom share dialog with a shop card built from GlobalInfo.baseInfoBean: the avatar, the
 * shop name, the introduction and a code image. initView hides the back icon and grows the card
 * from nothing to full size. Each share callback turns the card view into a bitmap and passes it
 * to WxShareUtils with a target flag. The timeline flag also copies the shop name to the clipboard
 * first.
 */
package com.hs.common.view.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hs.R;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.ViewConvertUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 功能描述: 分享给好友Dialog
 */
public class ShopKeeperDialog extends BottomFourIconDialog {
    @BindView(R.id.riv_photo)
    RoundedImageView rivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Value handed to the base dialog through setShareType.
     */
    private static final int TYPE = 4;

    /**
     * These flags go straight through to WxShareUtils.shareToFriendOrCircle; only
     * WX_SHARE_TIME_LINE changes behaviour in this class.
     */
    private static final int WX_SHARE_SESSION = 0; // 分享到好友
    private static final int WX_SHARE_TIME_LINE = 1; // 分享到朋友圈
    private static final int WX_SHARE_FAVORITE = 2; // 收藏


    @Override
    protected void initView() {
        super.initView();
        // The back icon is hidden in this dialog. The card animation below runs every time
        // initView is called.
        ivBack.setVisibility(View.GONE);
        //执行动画
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        // Both axes scale the card from 0 to 1 at the same time over 2000 ms, so it grows out of
        // its pivot. The deceleration makes it start fast and settle slowly.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(llCode, "scaleX", 0f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(llCode, "scaleY", 0f, 1);
        animatorSet.setDuration(2000);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
        animatorSet.start();
    }

    @Override
    protected void initData() {
        super.initData();
        setShopkeeper();
    }

    @SuppressLint("SetTextI18n")
    private void setShopkeeper() {
        ShopperBaseInfoBean baseInfoBean = GlobalInfo.baseInfoBean;
        // Without shopper info the views keep whatever the layout shows by default.
        if (null == baseInfoBean) {
            return;
        }

        String headImage = baseInfoBean.avatarUrl;
        // AppConfig.DEFAULT_USER_PHOTO is passed to the loader as the fallback image for the
        // avatar URL.
        ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_USER_PHOTO, headImage, rivPhoto);
        String name = baseInfoBean.nameNick;
        // An empty or null nickname leaves the title untouched. Otherwise the suffix is appended,
        // e.g. nickname abc becomes abc的品牌店.
        if (!"".equals(name) && name != null) {
            tvName.setText(name + "的品牌店");
        }
        String logoUrlStr = baseInfoBean.shopAcodeUrl;
        // The code image is loaded from shopAcodeUrl, with AppConfig.DEFAULT_LOGO as the fallback.
        ImageLoadUtils.loadDefaultPhoto(mActivity, AppConfig.DEFAULT_LOGO, logoUrlStr, ivCode);
        String introduction = baseInfoBean.introduction;
        if (!"".equals(introduction) && introduction != null) {
            tvDescribe.setText(introduction);
        }

    }

    @Override
    protected void share1() {
        super.share1();
        shareByFlag(WX_SHARE_SESSION);
    }

    @Override
    protected void share2() {
        super.share2();
        shareByFlag(WX_SHARE_TIME_LINE);
    }

    @Override
    protected void share3() {
        super.share3();
        shareByFlag(WX_SHARE_FAVORITE);
    }


    /**
     * The flag is a boxed Integer, so null is rejected before it is compared with the int
     * constants. The card is captured once, and that single bitmap is what gets shared.
     */
    private void shareByFlag(Integer flag) {
        if (null == flag) {
            return;
        }
        Bitmap bitmap = ViewConvertUtils.view2Bitmap(llCode);
        // Only for the timeline target, the current title text is copied to the clipboard before
        // sharing, including the 的品牌店 suffix when it was set. A toast on targetContext's activity
        // confirms the copy.
        if (flag == WX_SHARE_TIME_LINE) {
            String copyStr = tvName.getText().toString();
            copyWord(mActivity, copyStr);
            targetContext.getTargetActivity().showToast("复制文案成功");
        }
        // The same bitmap is passed for both image arguments.
        WxShareUtils.shareToFriendOrCircle(dialog, mActivity, flag, bitmap, bitmap);
    }


    /**
     * Puts str on the system clipboard as plain text with the label "simple text", replacing the
     * current clip.
     */
    private static void copyWord(Context context, String str) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", str);
        cmb.setPrimaryClip(clip);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_shop_keeper;
    }

    @Override
    protected int setShareType() {
        return TYPE;
    }
}
