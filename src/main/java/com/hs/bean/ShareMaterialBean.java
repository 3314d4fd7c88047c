/*
 * Share payload that can cross Android component boundaries as a Parcelable, with nested image and
 * product beans that are Parcelable too. writeToParcel and the Parcel constructor must walk the
 * fields in the same order, because a Parcel is read by position. Each boxed Integer or Double is
 * prefixed by a presence byte, so null survives the round trip. Lists go through writeTypedList
 * and the nested CREATORs, while the product item and QR bitmap go through writeParcelable. Every
 * class here also declares Serializable.
 */
package com.hs.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ShareMaterialBean implements Serializable, Parcelable {

    public static final int SHARE_TYPE_MARKET = 1; // 校园推
    public static final int SHARE_TYPE_MATERIAL = 2; // 素材推
    public static final int FILE_TYPE_IMG = 1; // 图片
    public static final int FILE_TYPE_VIDEO = 2; // 视频
    public static final int MARKET = 4; // 推广
    /**
     * 1 商品详情头图；2 商城精选；3 雪月校园4 短视频
     */
    public static final int MATERIAL_TYPE_GOODS_DETAIL = 1;
    public static final int MATERIAL_TYPE_OFFICIAL_SELECT = 2;
    public static final int MATERIAL_TYPE_SNOW_SCHOOL = 3;

    /**
     * Boxed, so an unset value stays null; the parcel code writes presence byte 0 for it.
     */
    public Integer shareType; // 1校园推 2素材推 4短视频
    public List<MaterialImageBean> fileList; // 多图列表
    public ProductItemBean productItem; // 商品item
    public String attachmentUrl; // 视频地址
    public String acodeUrl; // 二维码，视频分享时用；多图分享的二维码使用bitmap qrCodeBitmap
    public String title; // 标题
    public String describe; // 描述
    public Integer materialId;
    public Integer fileType; // 0文字 1多图  2视频
    public boolean isSuit;
    public List<Bitmap> bitmapList;
    public Bitmap qrCodeBitmap;  // 二维码，多图分享时使用；
    /**
     * Primitive, so it is parcelled as a plain int with no presence byte and defaults to 0.
     */
    public int marketId;

    /**
     * Leaves every reference field null. writeToParcel handles this by writing byte 0 for the
     * boxed numbers and null markers for strings, lists and parcelables.
     */
    public ShareMaterialBean() {
    }

    /**
     * Image entry parcelled as one string; the outer bean reads lists of it through its CREATOR.
     */
    public static class MaterialImageBean implements Serializable, Parcelable {

        public String imageUrl; //图片地址

        public MaterialImageBean() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.imageUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        protected MaterialImageBean(Parcel in) {
            this.imageUrl = in.readString();
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each fileList
         * entry.
         */
        public static final Creator<MaterialImageBean> CREATOR = new Creator<MaterialImageBean>() {
            @Override
            public MaterialImageBean createFromParcel(Parcel source) {
                return new MaterialImageBean(source);
            }

            @Override
            public MaterialImageBean[] newArray(int size) {
                return new MaterialImageBean[size];
            }
        };
    }

    public static class ProductItemBean implements Serializable, Parcelable {


        public Integer productId;   //商品id
        public String name;         //商品名称
        public Double moneyRetail;  //商品零售价格
        public String acodeUrl;    // 商品二维码
        public String des;// 商品描述
        public String title;// 标题
        public String imageUrl;     //商品图片
        public String qrCode;       //商城二维码
        public Double moneyMarket; //市场价
        public Double moneyCommssion; //佣金
        /**
         * Primitive int, written last with no presence byte.
         */
        public int type;

        public ProductItemBean() {
        }

        /**
         * Field order mirrors writeToParcel: productId, name, moneyRetail, moneyMarket,
         * moneyCommssion, imageUrl, qrCode, acodeUrl, des, title, type. Each nullable number is preceded by a
         * presence byte.
         */
        protected ProductItemBean(Parcel in) {
            // Example: productId 18 is written as byte 1 then int 18 and is read back the same
            // way. A null is written as byte 0 alone, so the next read is name.
            if (in.readByte() == 0) {
                this.productId = null;
            } else {
                this.productId = in.readInt();
            }
            this.name = in.readString();
            if (in.readByte() == 0) {
                moneyRetail = null;
            } else {
                moneyRetail = in.readDouble();
            }
            if (in.readByte() == 0) {
               moneyMarket = null;
            } else {
                moneyMarket = in.readDouble();
            }
            if (in.readByte() == 0) {
                moneyCommssion = null;
            } else {
                moneyCommssion = in.readDouble();
            }
            this.imageUrl = in.readString();
            this.qrCode = in.readString();
            this.acodeUrl = in.readString();
            this.des = in.readString();
            this.title = in.readString();
            this.type = in.readInt();
        }

        /**
         * readParcelable in the outer bean finds this CREATOR through the class loader it is
         * given.
         */
        public static final Creator<ProductItemBean> CREATOR = new Creator<ProductItemBean>() {
            @Override
            public ProductItemBean createFromParcel(Parcel source) {
                return new ProductItemBean(source);
            }

            @Override
            public ProductItemBean[] newArray(int size) {
                return new ProductItemBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Presence byte 1 comes before the value, while 0 stands alone. The constructor above
            // relies on this pairing for productId and the three prices.
            if (this.productId == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(this.productId);
            }
            dest.writeString(this.name);
            if (moneyRetail == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(moneyRetail);
            }
            if (moneyMarket == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(moneyMarket);
            }
            if (moneyCommssion == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeDouble(moneyCommssion);
            }
            dest.writeString(this.imageUrl);
            dest.writeString(this.qrCode);
            dest.writeString(this.acodeUrl);
            dest.writeString(this.des);
            dest.writeString(this.title);
            dest.writeInt(this.type);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow writeToParcel exactly: fileType, fileList, shareType, productItem, the
     * four strings, bitmapList, qrCodeBitmap, materialId, isSuit, marketId. A field added on one side must be added on the other
     * at the same position.
     */
    protected ShareMaterialBean(Parcel in) {
        if (in.readByte() == 0) {
            this.fileType = null;
        } else {
            this.fileType = in.readInt();
        }
        // A null list is written as length -1 and comes back here as null, not as an empty list.
        this.fileList = in.createTypedArrayList(MaterialImageBean.CREATOR);
        if (in.readByte() == 0) {
            this.shareType = null;
        } else {
            this.shareType = in.readInt();
        }
        // The nested class loader lets readParcelable resolve ProductItemBean; a null productItem
        // comes back as null.
        this.productItem = in.readParcelable(ProductItemBean.class.getClassLoader());
        this.attachmentUrl = in.readString();
        this.acodeUrl = in.readString();
        this.title = in.readString();
        this.describe = in.readString();
        // Bitmap parceling carries the pixel data, so the parcel grows with every image held here
        // and in qrCodeBitmap.
        this.bitmapList = in.createTypedArrayList(Bitmap.CREATOR);
        this.qrCodeBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        if (in.readByte() == 0) {
            this.materialId = null;
        } else {
            this.materialId = in.readInt();
        }
        // isSuit travels as byte 1 or 0, and any non-zero byte reads as true.
        this.isSuit = in.readByte() != 0;
        this.marketId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: fileType 1 writes byte 1 then int 1. A null fileType writes only byte 0, which
        // the constructor maps back to null.
        if (this.fileType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.fileType);
        }
        dest.writeTypedList(this.fileList);
        if (this.shareType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.shareType);
        }
        // writeParcelable records the class name before the body, which lets the reader rebuild
        // ProductItemBean and Bitmap.
        dest.writeParcelable(this.productItem, flags);
        dest.writeString(this.attachmentUrl);
        dest.writeString(this.acodeUrl);
        dest.writeString(this.title);
        dest.writeString(this.describe);
        dest.writeTypedList(this.bitmapList);
        dest.writeParcelable(this.qrCodeBitmap, flags);
        if (this.materialId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.materialId);
        }
        dest.writeByte(this.isSuit ? (byte) 1 : (byte) 0);
        // marketId is the last value, and the constructor's final readInt must stay paired with
        // it.
        dest.writeInt(this.marketId);
    }

    /**
     * Lets ShareMaterialBean itself be placed in Intents or Bundles and rebuilt through the Parcel
     * constructor.
     */
    public static final Creator<ShareMaterialBean> CREATOR = new Creator<ShareMaterialBean>() {
        @Override
        public ShareMaterialBean createFromParcel(Parcel source) {
            return new ShareMaterialBean(source);
        }

        @Override
        public ShareMaterialBean[] newArray(int size) {
            return new ShareMaterialBean[size];
        }
    };
}
