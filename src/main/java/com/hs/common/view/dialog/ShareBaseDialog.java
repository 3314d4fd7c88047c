/*
 * Base share dialog that fills its title and first two share buttons from the ShareEnum entry
 * chosen by setShareType(). Each tap on a share button calls the matching shareN() hook and then
 * dismisses the dialog. Subclasses supply the behaviour by overriding the hooks and
 * setShareType(). The host activity must implement Viewable, because its activity is used to load
 * the drawables.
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
 * <p>
 * 功能描述：分享
 * </p>
 */
public class ShareBaseDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_share1)
    TextView tvShare1;
    @BindView(R.id.tv_share2)
    TextView tvShare2;
    @BindView(R.id.tv_share3)
    TextView tvShare3;
    @BindView(R.id.tv_share4)
    TextView tvShare4;
    @BindView(R.id.tv_share5)
    TextView tvShare5;

    //分享模式
    private static final int MODE = 1;
    private int priceStatus;
    /**
     * This is read only while the views are set up, so setMarket must be called before initView
     * for the second button to be hidden.
     */
    private boolean isMarket;
    protected Viewable targetContext;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_common_two_icon;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not a Viewable. setShareDialog depends
        // on this field, so onAttach must run before initView.
        targetContext = (Viewable) context;
    }

    @Override
    protected void initView() {
        super.initView();
        setShareDialog();
    }

    private void setShareDialog() {
        // Only buttons 1 and 2 are filled from the enum; buttons 3 to 5 keep what the layout
        // defines.
        ShareEnum shareEnem = ShareEnum.getByType(setShareType());
        tvTitle.setText(shareEnem.getTitle());
        tvShare1.setText(shareEnem.getTvText1());
        Drawable drawable1 = ContextCompat.getDrawable(targetContext.getTargetActivity(), shareEnem.getIconRes1());
        tvShare1.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);

        tvShare2.setText(shareEnem.getTvText2());
        Drawable drawable2 = ContextCompat.getDrawable(targetContext.getTargetActivity(), shareEnem.getIconRes2());
        tvShare2.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
        // GONE removes the second button from the layout rather than leaving a gap, and it only
        // happens in market mode.
        if (isMarket) {
            tvShare2.setVisibility(View.GONE);
        }
    }

    /**
     * Defaults to MODE (1); subclasses override this to pick another ShareEnum entry before
     * setShareDialog reads it.
     */
    protected int setShareType(){
        return MODE;
    }


    protected int setPriceStatus() {
        return priceStatus;
    }


    @OnClick({R.id.iv_close, R.id.tv_share1, R.id.tv_share2, R.id.tv_share3, R.id.tv_share4, R.id.tv_share5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share1:
                share1();
                break;
            case R.id.tv_share2:
                share2();
                break;
            case R.id.tv_share3:
                share3();
                break;
            case R.id.tv_share4:
                share4();
                break;
            case R.id.tv_share5:
                share5();
                break;
            case R.id.iv_close:
                break;
            default:
                break;
        }
        // This runs after every branch, so the close icon and each share button dismiss the
        // dialog, with the share hook running first.
        dialogDismiss();
    }

    protected void share1(){

    }

    protected void share2(){

    }

    protected void share3(){

    }

    protected void share4(){

    }

    protected void share5(){

    }

    /**
     * 描述：取消
     */
    private void dialogDismiss() {
        dismiss();
    }


    public boolean isMarket() {
        return isMarket;
    }

    public void setMarket(boolean market) {
        isMarket = market;
    }
}
