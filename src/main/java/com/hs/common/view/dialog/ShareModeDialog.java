package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.hs.base.GlobalInfo;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.image.ImageLoadUtils;

/**
 * <p>
 * 功能描述：分享模式
 * </p>
 */
public class ShareModeDialog extends ShareBaseDialog {

    /**
     * The system recreates fragments through this constructor; type and id come back with the
     * arguments Bundle.
     */
    public ShareModeDialog() {
    }

    /**
     * type and id are kept in the arguments and passed on to the link popup in share5. The popup
     * is full-screen, so it is anchored to the host window rather than to view, which a recreated
     * dialog would not have.
     */
    @SuppressLint("ValidFragment")
    public ShareModeDialog(View view, int type, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("id", id);
        setArguments(bundle);
    }

    @Override
    protected void share1() {
        super.share1();
        shopKeeperDialogShow();
    }

    /**
     * 描述：掌小二
     */
    private void shopKeeperDialogShow() {
        ShopKeeperDialog shopKeeperDialog = new ShopKeeperDialog();
        shopKeeperDialog.setShareToType(3);
        shopKeeperDialog.show(targetContext.getTargetActivity().getSupportFragmentManager(), "ShopKeeperDialog");
    }

    @Override
    protected void share2() {
        super.share2();
        String title = "" + GlobalInfo.baseInfoBean.nameNick + "的品牌店，欢迎惠顾";
        String imgUrl = GlobalInfo.baseInfoBean.avatarUrl;
        String path = "";
        //分享引流
        SmallRoutinePathEnum pathEnum = SmallRoutinePathEnum.getPathByType(1);
        if (pathEnum != null) {
            // Example with shopId 12: the path gets "?exhibitionId=0&exhibtionId=0&shopId=12". A
            // null shopId is written as "null". The path stays empty when no entry matches type 1.
            int exhibitionId = 0;
            Integer shopId = GlobalInfo.baseInfoBean.shopId;
            path = pathEnum.getPath() + "?exhibitionId=" + exhibitionId + "&exhibtionId=" + exhibitionId + "&shopId=" + shopId;
        }

        // This check comes after the path is built. With no avatar, only a toast shows; nothing is
        // loaded or shared.
        if (imgUrl == null) {
            ToastUtils.showCenter(targetContext.getTargetActivity(), "用户头像为空,请先设置用户头像");
            return;
        }
        // This copy is needed because path is reassigned above, and the lambda can capture only an
        // effectively final local.
        String sharePath = path;
        // The share runs from the load callback, with the loaded image passed in as res.
        ImageLoadUtils.loadPhoto(targetContext.getTargetActivity(), AppConfig.DEFAULT_MATERIAL, imgUrl,
                res -> WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, res, sharePath, dialog));
    }

    @Override
    protected void share5() {
        super.share5();
        LinkSharePopView linkSharePopView = new LinkSharePopView(targetContext.getTargetActivity(), getArguments().getInt("type"), getArguments().getInt("id"));
        linkSharePopView.showAtLocation(targetContext.getTargetActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Selects ShareEnum entry 1, the same as the base default.
     */
    @Override
    protected int setShareType() {
        return 1;
    }

}
