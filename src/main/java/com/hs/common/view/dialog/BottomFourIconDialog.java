/*
 * Abstract bottom share sheet with a title and four icon-and-label buttons. Their text and icons
 * come from the ShareEnum entry chosen by setShareType, which defaults to 1. The share destination
 * type set by the caller decides whether the back button and the fourth button are shown. Tapping
 * any share button dismisses the sheet and then calls the matching share hook, which subclasses
 * override. The host must implement Viewable, because its activity is used to load the icons.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.base.Viewable;
import com.hs.common.enums.ShareEnum;

/**
 * 底部四个图标
 * 分享类公共弹出框：1、分享到货单，2、分享到我的市场
 */
public abstract class BottomFourIconDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share1)
    TextView tvShare1;
    @BindView(R.id.tv_share2)
    TextView tvShare2;
    @BindView(R.id.tv_share3)
    TextView tvShare3;
    @BindView(R.id.tv_share4)
    TextView tvShare4;
    /**
     * Set in onAttach, which throws ClassCastException if the host context is not Viewable.
     */
    public Viewable targetContext;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Defaults to 0, which matches none of the three type constants, so visibility stays as the
     * layout defines it unless the setter is called.
     */
    private int shareToType;
    private static final int TYPE_SHARE_GOODS = 1;
    private static final int TYPE_SHARE_MARKET = 2;


    /**
     * This must be called before the view is created, because the value is read only once during
     * initView. A null argument throws when it is unboxed.
     */
    public void setShareToType(Integer shareToType) {
        this.shareToType = shareToType;
    }

    private static final int TYPE_SHARE_SHOP_KEEPER = 3;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_four_icon;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.targetContext = (Viewable) context;
    }

    @Override
    protected void initView() {
        super.initView();
        setShareDialog();
    }

    private void setShareDialog() {

        // The type must map to a ShareEnum entry, because its getters are called with no null
        // check.
        ShareEnum shareEnum = ShareEnum.getByType(setShareType());
        // Title
        String title = shareEnum.getTitle();
        tvTitle.setText(title);
        // 第一个图标和文字
        String tvText1 = shareEnum.getTvText1();
        tvShare1.setText(tvText1);
        // Each icon is loaded through the host's target activity, which is why onAttach must
        // succeed first.
        Drawable icon1 = ContextCompat.getDrawable(targetContext.getTargetActivity(), shareEnum.getIconRes1());
        tvShare1.setCompoundDrawablesWithIntrinsicBounds(null, icon1, null, null);
        // 第二个图标和文字
        String tvText2 = shareEnum.getTvText2();
        tvShare2.setText(tvText2);
        Drawable icon2 = ContextCompat.getDrawable(targetContext.getTargetActivity(), shareEnum.getIconRes2());
        tvShare2.setCompoundDrawablesWithIntrinsicBounds(null, icon2, null, null);
        // 第三个图标和文字
        String tvText3 = shareEnum.getTvText3();
        tvShare3.setText(tvText3);
        Drawable icon3 = ContextCompat.getDrawable(targetContext.getTargetActivity(), shareEnum.getIconRes3());
        tvShare3.setCompoundDrawablesWithIntrinsicBounds(null, icon3, null, null);
        // 第四个图标和文字
        String tvText4 = shareEnum.getTvText4();
        tvShare4.setText(tvText4);
        Drawable icon4 = ContextCompat.getDrawable(targetContext.getTargetActivity(), shareEnum.getIconRes4());
        tvShare4.setCompoundDrawablesWithIntrinsicBounds(null, icon4, null, null);
        // 根据类型决定是否显示返回按钮和第四个按钮
        hideOrShowTv4ByType(shareToType);
    }

    private void hideOrShowTv4ByType(int shareToType) {
        // For example, type 2 (market) and type 3 (shop keeper) both hide the back button and the
        // fourth button, while type 1 (goods) shows both.
        if (shareToType == TYPE_SHARE_MARKET) {
            ivBack.setVisibility(View.GONE);
            tvShare4.setVisibility(View.GONE);
        } else if (shareToType == TYPE_SHARE_GOODS) {
            ivBack.setVisibility(View.VISIBLE);
            tvShare4.setVisibility(View.VISIBLE);
        } else if (shareToType == TYPE_SHARE_SHOP_KEEPER) {
            ivBack.setVisibility(View.GONE);
            tvShare4.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.tv_share1, R.id.tv_share2, R.id.tv_share3, R.id.tv_share4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share1:
                // The dismiss happens before the hook runs, so each share action starts after the
                // sheet has begun closing.
                dialogDismiss();
                share1();
                break;
            case R.id.tv_share2:
                dialogDismiss();
                share2();
                break;
            case R.id.tv_share3:
                dialogDismiss();
                share3();
                break;
            case R.id.tv_share4:
                dialogDismiss();
                share4();
                break;
            case R.id.iv_back:
            // Back and close behave the same way: they only dismiss and call no share hook.
            case R.id.iv_close:
                dialogDismiss();
                break;
        }
    }

    protected void dialogDismissPostDelayed() {
        // Calls dismiss at once, with no delay.
        dismiss();
    }

    protected void dialogDismiss() {
        // Every button goes through this method, so overriding it changes how all of them close
        // the sheet.
        dismiss();
    }


    /**
     * 重写该方法设置不同分享类型
     */
    protected int setShareType() {
        // Read once in initView to choose the ShareEnum entry. Subclasses return another type to
        // change the title, labels and icons.
        return 1;
    }

    /**
     * These hooks are empty by default, so a button whose hook is not overridden only closes the
     * sheet.
     */
    protected void share1() {

    }

    protected void share2() {

    }

    protected void share3() {

    }

    protected void share4() {

    }
}
