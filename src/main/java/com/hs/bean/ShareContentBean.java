package com.hs.bean;

import android.graphics.Bitmap;

import java.util.List;

/**
 * 分享内容
 */
public class ShareContentBean {
    public int selectId;

    public int collegeId;

    public int fileType; // 0文字 1多图  2视频

    public long commonId;

    public String title;
    public String describe;                 //文字简介
    public String acodeUrl;                 // 二维码

    public String attachmentUrl;            // 单视频，和 bitMap 二选一

    public List<String> multiImageList;    // 多图，和 bitMap 二选一

    public List<Bitmap> bitmapList;    // 多图，和 bitMap 二选一

    public String imageDescribe;              // 文案

    public String videoUrl;
    /**
     * Boxed, so null when no price is set; unboxing it without a check throws
     * NullPointerException.
     */
    public Double moneyRetail;
    // 市场价
    public Double moneyMarket;
    public Bitmap singleBitmap;
}
