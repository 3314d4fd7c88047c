/*
 * Checks whether a newer app build is available and, if so, shows the update dialog. checkUpdate
 * maps the channel string of the target activity to an AuditVersionEnum record id, asks
 * AppUpdateService for update info under that id, and passes the result to isUpdate from the
 * listener callback. isUpdate compares the first dotted segment of the server's version code with
 * the local version code, and calls showUpdateDialog only when the local one is smaller. The
 * Viewable given to the constructor supplies the activity for every step.
 */
package com.hs.common.update;

import android.os.Bundle;

import com.hs.base.Viewable;
import com.hs.common.enums.AuditVersionEnum;
import com.hs.common.update.bean.UpdateInfoBean;
import com.hs.common.update.dialog.AppUpdateDialog;
import com.hs.common.update.service.AppUpdateService;
import com.hs.common.util.VersionAuditUtils;
import com.hs.service.listener.CommonResultListener;

import java.util.regex.Pattern;

import org.json.JSONException;

/**
 * 检查app更新操作类
 *
 */
public class AppUpdateHelper {

    private Viewable targetContext;

    public AppUpdateHelper(Viewable target) {
        this.targetContext = target;

    }

    /**
     * 检查更新方法
     */
    public void checkUpdate() {
        Integer recordId = null;
        String channelCode = VersionAuditUtils.strChannel(targetContext.getTargetActivity());
        AuditVersionEnum auditVersionEnum = AuditVersionEnum.getByName(channelCode);
        if (channelCode == null) {
            return;
        }
        if (auditVersionEnum != null) {
            recordId = auditVersionEnum.recordId;
        }
        // A channel with no matching enum entry, or an entry without a record id, skips the update
        // check entirely.
        if (recordId == null) {
            return;
        }

        AppUpdateService appUpdateService = new AppUpdateService(targetContext.getTargetActivity());

        appUpdateService.getUpdateInfo(recordId, new CommonResultListener<UpdateInfoBean>() {
            @Override
            public void successHandle(UpdateInfoBean bean) throws JSONException {
                isUpdate(bean);
            }
        });
    }

    /**
     * 检查版本号是否需要更新
     *
     * @param bean
     */
    private void isUpdate(UpdateInfoBean bean) {

        if (bean == null) {
            return;
        }
        String version = bean.code;
        //判断是否更新的话，如果服务器版本比本地的版本高的话，就更新
        if ("".equals(version) || version == null || !version.contains(".")) {
            return;
        }
        //传进来的版本号应该是正常版本，如：2.1.1.3
        String[] appVersion = version.split("\\.");
        if (appVersion.length <= 0) {
            return;
        }
        String onlineVersion = appVersion[0];
        if (!isInteger(onlineVersion)) {
            return;
        }
        Integer localVersionCode = VersionAuditUtils.getVersionCode(targetContext.getTargetActivity());
        if (localVersionCode == null) {
            return;
        }
        if (localVersionCode < Integer.valueOf(onlineVersion)) {
            showUpdateDialog(bean);
        }
    }

    private void showUpdateDialog(UpdateInfoBean bean) {

        Bundle bundle = new Bundle();
        // AppUpdateDialog reads the bean back from its arguments under this same key.
        bundle.putSerializable("serializableBean", bean);

        AppUpdateDialog appUpdateDialog = new AppUpdateDialog();
        appUpdateDialog.setArguments(bundle);
        appUpdateDialog.show(targetContext.getTargetActivity().getSupportFragmentManager(), "appUpdate");
    }


    private boolean isInteger(String str) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }
}
