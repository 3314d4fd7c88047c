/*
 * Data holder for share content, with no logic of its own. fileType selects text, multiple images
 * or video, as noted on the field. Images arrive as URL strings in fileList or as bitmaps in
 * bitmapList, and the video arrives in attachmentUrl. The nested ProductItemBean carries the
 * product id, name, retail, market and commission prices, image URL, and the type and hide flags.
 */
package com.hs.bean;

import android.graphics.Bitmap;

import java.util.List;

public class H5ShareBean {

    public int fileType; // 0文字 1多图  2视频

    public List<String> fileList;

    public String attachmentUrl;
    public List<Bitmap> bitmapList;
    /**
     * id : 999
     * introduction : 测试分享描述sda
     * materialType : 1
     * status : 0
     * isOfficial : 1
     */
    public int id;
    public String nameNick;
    public String introduction;
    public String logoUrl;
    public int materialType;
    public ProductItemBean productItem;
    public int status;
    public int isOfficial;

    public static class ProductItemBean {
        /**
         * productId : 18
         * moneyRetail : 0.01
         * moneyMarket : 1.0
         * moneyCommssion : 0.01
         * imageUrl : null
         * moneyDown : null
         * type : 0
         * hideFlag : 0
         */

        public int productId;
        public String name;
        public double moneyRetail;
        public double moneyMarket;
        public double moneyCommssion;
        public String imageUrl;
        public Object moneyDown;
        public int type;
        public int hideFlag;
    }
}
