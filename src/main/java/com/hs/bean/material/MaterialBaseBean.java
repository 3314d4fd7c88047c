package com.hs.bean.material;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * 素材基础类
 * "id": 主键ID
 * "materialId": 活动ID/订单ID
 * "type": 分销类型（1.抢购 2.推广 3.活动 6.品牌）
 * "name": 名称
 * "issueTime": 活动时间/订单同步时间
 * "fileType": 文件类型（1.照片 2.视频 3.文字）
 * "fileDesc": 文件标识
 * "fileList": 活动海报
 * "introduction": 分销介绍
 * "acodeUrl": A码二维码
 * "logoUrl": logo
 * "exhibitionExistFlag": 是否存在展会（0.不存在 1.存在）
 * "exhibitionInfo": 展会信息
 * "productBrandInfo": 品牌信息
 * "productItem": 活动/单品信息
 * "isOwn": 0.非专属1专属
 */

public class MaterialBaseBean implements Serializable {
    /**
     * A primitive long, so a missing value reads as 0, while the Integer fields below stay null
     * and must be checked before unboxing.
     */
    public long materialId;
    public Integer id;
    public String issueTime;//发布时间
    public Integer fileType;//素材文件类型，1图片，2视频，3文字
    public String fileDesc;//文件标识
    public List<String> fileList;//素材图片
    public Integer type;
    public String name;
    public String logoUrl;//logo
    /**
     * The header lists type as 1, 2, 3 and 6 only. Any other value has no title in this mapping.
     */
    public String selectTitle;//通过上面的type字段来展示的{1: "单品", 2: "页面", 3: "展会", 6: "品牌"}
    public String acodeUrl;//素材A码
    public String introduction;//介绍
    /**
     * Not among the keys in the header. It holds an in-memory image and has to be filled in on the
     * client.
     */
    public Bitmap qrCodeBitmap;//二维码
    public Integer isOwn;// 0.非专属1专属
    public List<Bitmap> bitmapList;//图片集合
    public Integer isOfficial;
    public Integer isCollection;
    public Integer selectionId;
    public Integer collegeid;
    public Integer exhibitionExistFlag;//是否存在展会

    public ProductItemBean productItem;
    public ExhibitionInfoBean exhibitionInfo;
    public ProducrBrandInfoBean productBrandInfo;

    public String attachmentUrl;//详情html5地址

    public String nameNick;//品牌相关-品牌昵称
    public String newlogoUrl;//品牌相关-品牌logo

    public static class ProductItemBean implements Serializable {
        public String imageUrl;
        public String name;
        public Integer productId;
        /**
         * This is its own code set, separate from the outer type field.
         */
        public Integer type;//商品类型 1.优惠券商品；2.折扣商品；3.普通商品
        public Double moneyMarket;//市场价
        public Double moneyCommssion;//分销佣金
        public Double moneyRetail;//零售价
        public String qrCode;//二维码
    }

    public static class ExhibitionInfoBean {
        public Integer exhibitionId;
        public String name;
        public String logoUrl;
        public String introduction;
        public String timeHotsaleEnd;//抢购结束时间
    }

    public static class ProducrBrandInfoBean {
        public Integer id;
        public String name;
        public String logoUrl;

    }
}
