/*
 * Bottom share dialog that shows the shopper's invitation code card with a scale-in animation. It
 * offers four actions: share the card image to a WeChat chat, share it to Moments with a copied
 * caption, add it to WeChat favorites, or save it to the gallery. Each action renders the llCode
 * layout into a bitmap at tap time, so the image matches what is on screen, including the code
 * text set in initView. Shopper data comes from GlobalInfo.baseInfoBean.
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
import com.hs.common.util.ViewConvertUtils;
import com.hs.common.util.WxShareUtils;

/**
 * 分享二维码
 */
public class InvitationCodeDialog extends BottomFourIconDialog {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share3)
    TextView tvShare3;
    @BindView(R.id.tv_share4)
    TextView tvShare4;
    private static final int MODE=4;
    /**
     * Scene codes passed to WxShareUtils.shareToFriendOrCircle for chat, Moments and favorites.
     */
    private static final int WX_SHARE_SESSION=0;
    private static final int WX_SHARE_TIME_LINE=1;
    private static final int WX_SHARE_FAVORITE=2;
    private Bitmap shareBitmap;
    @Override
    protected int setLayoutId() {
        return R.layout.dialog_invitation_code;
    }

    @Override
    protected int setShareType() {
        return MODE;
    }

    @Override
    protected void initView() {
        super.initView();
        setShopperInfo();
        ivBack.setVisibility(View.GONE);
        //要实现的展示动画
        AnimatorSet set=new AnimatorSet();
        // Both axes grow from 0 to full size together over 2000 ms, slowing toward the end.
        ObjectAnimator animX = ObjectAnimator.ofFloat(llCode, "scaleX", 0.0f, 1.0f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(llCode, "scaleY", 0.0f, 1.0f);
        set.setDuration(2000);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animX).with(animY);
        set.start();
    }
    @SuppressLint("SetTextI18n")
    private void setShopperInfo() {
        ShopperBaseInfoBean bean = GlobalInfo.baseInfoBean;
        // Without shopper info, or with an empty or null code, tvCode keeps the text from the
        // layout.
        if (null == bean) return;
        String code=bean.recommendCode;
        if (!"".equals(code) && code != null) {
            tvCode.setText(getString(R.string.invite_code) + code);
        }
    }

    /**
     * 分享二维码图片
     */
    @Override
    protected void share1(){
        super.share1();
        invitationCodeImgShare();
    }
    private void invitationCodeImgShare() {
        Bitmap bitmap= ViewConvertUtils.getBitmap(llCode);
        WxShareUtils.shareToFriendOrCircle(dialog,mActivity,WX_SHARE_SESSION,bitmap,bitmap);
    }




    /**
     * 微信收藏
     */
    @Override
    protected void share3(){
        super.share3();
        wxCollect();
    }
    private void wxCollect() {
        Bitmap bitmap= ViewConvertUtils.getBitmap(llCode);
        WxShareUtils.shareToFriendOrCircle(dialog,mActivity,WX_SHARE_FAVORITE,bitmap,bitmap);
    }

    /**
     * 保存相册
     */
    @Override
    protected void share4(){
        super.share4();
        saveImage();
    }
    /**
     * 复制到粘贴板
     * @param context
     * @param data
     */
    private static void copyWord(Context context, String data) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text labelled "simple text" and replaces whatever is currently on the
        // clipboard.
        ClipData clipData = ClipData.newPlainText("simple text", data);
        clipboardManager.setPrimaryClip(clipData);
    }
    /**
     * 微信分享到朋友圈
     */
    @Override
    protected void share2(){
        super.share2();
        wxShareFriendCircle();
    }
    private void wxShareFriendCircle() {
        Bitmap bitmap= ViewConvertUtils.getBitmap(llCode);
        // The caption is copied before the share opens so the user can paste it.
        // Without shopper info there is no caption, so only the image is shared.
        ShopperBaseInfoBean bean = GlobalInfo.baseInfoBean;
        if (bean != null) {
            copyWord(mActivity,bean.nameNick+"的品牌店，欢迎惠顾");
            targetContext.showToast("复制文案成功");
        }
        // The share runs whether or not a caption was copied.
        WxShareUtils.shareToFriendOrCircle(dialog,mActivity,WX_SHARE_TIME_LINE,bitmap,bitmap);
    }


    /**
     * 保存至手机相册
     */
    private void saveImage() {
        Bitmap bitmap=ViewConvertUtils.getBitmap(llCode);
        // The dialog is passed along with the rendered card so the utility can act on it after
        // saving.
        WxShareUtils.saveImageToGallery(mActivity,bitmap,dialog);
    }

}
