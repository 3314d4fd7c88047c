/*
 * Describes a package material post. Its publisher flags and nickname are public fields. Its text,
 * type, files and codes are read through getters. Two bitmaps are filled in by the client before
 * sharing.
 */
package com.hs.bean.material;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 套餐素材
 */
public class SuitMaterialBean {

    /**
     * These public flags are boxed Integers, so each may be null; compare them with equals rather
     * than unboxing.
     */
    public Integer isCollection;//是否收藏 0否 1是
    public Integer isOfficial;//1推荐官原创
    public Integer isOwn;//1自己发布
    public String nameNick;//发布者昵称
    public String newlogoUrl;//发布者头像

    private Integer id;
    private String title;
    private String introduction;//介绍
    private Integer materialType;//1图片 2视频
    private List<String> fileList;//素材文件
    private String attachmentUrl;//视频封面/详情地址
    private String acodeUrl;//素材A码
    /**
     * 本地字段：分享时加载的图片，不参与解析
     */
    private transient List<Bitmap> bitmapList;
    /**
     * transient keeps both bitmaps out of serialization. They exist only after the client sets
     * them, and they are lost if the bean is serialized and restored.
     */
    private transient Bitmap qrCodeBitmap;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public Integer getMaterialType() {
        return materialType;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getAcodeUrl() {
        return acodeUrl;
    }

    public void setAcodeUrl(String acodeUrl) {
        this.acodeUrl = acodeUrl;
    }

    public List<Bitmap> getBitmapList() {
        return bitmapList;
    }

    public void setBitmapList(List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
    }

    public Bitmap getQrCodeBitmap() {
        return qrCodeBitmap;
    }

    public void setQrCodeBitmap(Bitmap qrCodeBitmap) {
        this.qrCodeBitmap = qrCodeBitmap;
    }
}
