/*
 * Holds a first-entry flag, a file path and a photo amount as a mutable bean. The amount is a
 * String, so any arithmetic on it needs parsing first.
 */
package com.hs.bean.order.address;

/**
 * describe: 曝晒拍图类
 */

public class ExposureTakePhotoBean {

    private boolean isFirst;
    private String filePath;
    private String photoAmount;

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * Bean naming for a boolean field: the getter is isFirst and the setter is setFirst.
     */
    public void setFirst(boolean first) {
        isFirst = first;
    }


    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPhotoAmount() {
        return photoAmount;
    }

    public void setPhotoAmount(String photoAmount) {
        this.photoAmount = photoAmount;
    }
}
