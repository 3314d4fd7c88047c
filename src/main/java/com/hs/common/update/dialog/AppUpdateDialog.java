/*
 * Shows the update notes with one or two buttons, then starts a normal or forced download through
 * UpdateManager. The bean arrives in the fragment arguments, is turned into beanMap in initData,
 * and is rebuilt from that map whenever the flag or URL is needed. A forceUpdateFlag of 0 shows
 * both buttons, lets a touch outside dismiss the dialog and takes the normal path. Any other flag
 * value blocks dismissal by an outside touch and takes the forced path. mManager is set in
 * initView and used by both update paths.
 */
package com.hs.common.update.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hs.R;
import com.hs.common.update.bean.UpdateInfoBean;
import com.hs.common.update.manager.UpdateManager;
import com.hs.common.update.utils.MapUtils;
import com.hs.common.util.Tools;
import com.hs.common.view.dialog.BaseDialogFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 版本更新弹窗
 */
public class AppUpdateDialog extends BaseDialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Flag values as sent in UpdateInfoBean.forceUpdateFlag: 1 means forced, 0 means normal.
     */
    private int FORCE_UPDATE_YES = 1;

    private int FORCE_UPDATE_NOT = 0;

    /**
     * Starts empty. When rebuilding a bean from it fails or gives null, isDismissTouchOutSide
     * returns false and both update paths stop without downloading.
     */
    private Map<String, Object> beanMap = new HashMap<>();
    private UpdateManager mManager;

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    protected void initView() {
        super.initView();
        mManager = UpdateManager.getInstance();

    }

    @Override
    protected void initData() {
        super.initData();

        UpdateInfoBean bean = (UpdateInfoBean) getSerializable("serializableBean");
        beanMap = MapUtils.objectToMap(bean);
        showDifferentUi(bean);
    }

    /**
     * Returns null when the dialog was created without arguments, which makes showDifferentUi do
     * nothing.
     */
    private Serializable getSerializable(String key) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getSerializable("serializableBean");
    }

    private void showDifferentUi(UpdateInfoBean bean) {

        if (bean == null) {
            return;
        }
        String remark = bean.remark;
        if (remark != null) {
            tvContent.setText(remark);
        }
        int forceUpdateFlag = bean.forceUpdateFlag;
        // A flag other than 0 or 1 leaves both buttons as the layout declares them.
        if (forceUpdateFlag == FORCE_UPDATE_NOT) {
            tvLeft.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        } else if (forceUpdateFlag == FORCE_UPDATE_YES) {
            tvLeft.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否点击外部可以dismiss
     */
    @Override
    public boolean isDismissTouchOutSide() {

        UpdateInfoBean bean = null;
        try {
            bean = MapUtils.mapToObject(beanMap, UpdateInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return false;
        }
        int forceUpdateFlag = bean.forceUpdateFlag;
        boolean dismiss = false;
        // Only flag 0 gives true. Flag 1 and any other value give false, which also sends
        // forceOrNormalUpdate down the forced path.
        if (forceUpdateFlag == FORCE_UPDATE_NOT) {
            dismiss = true;
        } else if (forceUpdateFlag == FORCE_UPDATE_YES) {
            dismiss = false;
        }
        return dismiss;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centers the window at 275 dp wide, with the height wrapping its content.
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setLayout(Tools.dip2px(mActivity, 275), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The left button, shown only for normal updates, just closes the dialog.
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                forceOrNormalUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * 强制更新或普通更新
     */
    private void forceOrNormalUpdate() {

        // Reuses the outside-dismiss rule to pick the path, so both always agree on the flag.
        if (!isDismissTouchOutSide()) {
            forceUpdate();
        } else {
            normalUpdate();
        }
    }

    /**
     * 普通更新
     */
    private void normalUpdate() {
        // The dialog closes before the URL is checked, so an empty URL closes it without starting
        // a download.
        dialog.dismiss();
        UpdateInfoBean bean = null;
        try {
            bean = MapUtils.mapToObject(beanMap, UpdateInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return;
        }
        String url = bean.urlDownload;
        if ("".equals(url) || url == null) {
            return;
        }
        // No dialog is passed on the normal path, since this one is already closed.
        mManager.appNormalUpdate(mActivity, url, null);
    }

    /**
     * 强制更新
     */
    private void forceUpdate() {
        UpdateInfoBean bean = null;
        try {
            bean = MapUtils.mapToObject(beanMap, UpdateInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bean == null) {
            return;
        }
        String url = bean.urlDownload;
        if ("".equals(url) || url == null) {
            return;
        }
        // The dialog stays open and is handed to the manager, so the user cannot return to the app
        // during a forced update.
        mManager.appForceUpdate(mActivity, url, this);
    }
}
