/*
 * A Serializable record of goods material that combines server fields with in-memory Android
 * Bitmaps and a nested product item.
 */
package com.hs.bean.shop;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * describe: 商品素材
 */

public class GoodsMaterialBean implements Serializable {
    /**
     * A primitive int that reads 0 when absent, unlike the boxed Integer fields, which stay null.
     */
    public int exhibitionExistFlag;
    public String newlogoUrl;
    public Integer id;
    public Integer materialType;
    public Integer exhibitionId;
    public List<String> fileList;
    public String title;
    public String logoUrl;
    public String nameNick;
    public String timeHotsaleEnd;
    public String introduction;
    public ProductItemBean productItemBean;
    public String acodeUrl;
    public Integer isCollection;
    public Integer isOwn;
    public String exhibitionName;
    public Integer isOfficial;
    public String attachmentUrl;
    /**
     * Holds a decoded image in memory rather than a URL; no other field here fills it.
     */
    public  Bitmap qrCodeBitmap;

    public List<Bitmap> bitmapList;   //素材展示界面底部需要展示的尺寸的商品图

    /**
     * Nested product summary whose prices are boxed Doubles, so a missing price reads null.
     */
    public static class ProductItemBean implements Serializable {
        public Integer productId;
        public String name;
        public String qrCode;
        public Double moneyRetail;
        public Double moneyMarket;
        public Double moneyCommssion;
        public String imageUrl;
    }
}
