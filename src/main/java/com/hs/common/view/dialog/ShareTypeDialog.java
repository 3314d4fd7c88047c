/*
 * Second-level share menu that reads a ShareMaterialBean from the "serializableBean" argument and
 * forwards it to ShareToDialog. share1 and share2 both open ShareToDialog with the same arguments
 * bundle. share2 first sets flagMultiGraph to 1, which is then written under "value" so the next
 * dialog can tell the two routes apart.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.hs.base.Viewable;
import com.hs.bean.ShareMaterialBean;

/**
 * 分享选择弹框
 */
public class ShareTypeDialog extends ShareBaseDialog{
    /**
     * Returned by setShareType to ShareBaseDialog; ShareOperationDialog uses 2.
     */
    private static final int TYPE = 3;//分享类型
    private ShareMaterialBean mShareMaterialBean;
    /**
     * Stays null until share2 runs; once set it remains 1, so later share1 taps on this instance
     * also pass "value".
     */
    private Integer flagMultiGraph = null;//多图标记
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The attaching context must implement Viewable, or this cast throws ClassCastException.
        targetContext = (Viewable) context;
    }

    @Override
    protected void initData() {
        super.initData();
        mShareMaterialBean = getParcelable();
        if (mShareMaterialBean != null) {
            // Any shareType other than 1 hides the link-to-group and view-image items.
            if (mShareMaterialBean.shareType != 1) {//不是商品时隐藏两个按钮
                tvShare5.setVisibility(View.GONE);//分享链接到群
                tvShare3.setVisibility(View.GONE);//查看图片
            }
        }
    }

    /**
     * 获取分享资料实体类
     * @return
     */
    private ShareMaterialBean getParcelable() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return bundle.getParcelable("serializableBean");
    }
    @Override
    protected void share1() {
        super.share1();
        showShareToDialog();
    }

    /**
     * 显示分享到对话框
     */
    private void showShareToDialog() {
        Bundle bundle = getArguments();
        // The same arguments bundle is modified in place and reused as ShareToDialog's arguments.
        if (flagMultiGraph != null && bundle != null) {
            bundle.putString("value",String.valueOf(flagMultiGraph));
        }
        if (bundle != null) {
            bundle.putParcelable("serializableBean", mShareMaterialBean);
        }
        ShareToDialog shareToDialog = new ShareToDialog();
        shareToDialog.setArguments(bundle);
        shareToDialog.show(targetContext.getTargetActivity().getSupportFragmentManager(),"shareTo");
    }

    @Override
    protected void share2() {
        super.share2();
        flagMultiGraph = 1;//区分分享类型,执行不同方法
        showShareToDialog();
    }



    @Override
    protected int setShareType() {
        return TYPE;
    }
}
