/*
 * Update details from the server, made serializable so they can be placed in the Bundle handed to
 * the update dialog.
 */
package com.hs.common.update.bean;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable {

    //1强制更新，0.普通更新
    public int forceUpdateFlag;

    /**
     * 版本名称
     */
    public String name;

    /**
     * 下载地址
     */
    public String urlDownload;

    /**
     * 版本标识码
     */
    public String code;

    /**
     * 升级说明
     */
    public String remark;

}
