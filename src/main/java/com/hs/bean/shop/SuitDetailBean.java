/*
 * Holds one suit's detail as a mutable bean with one getter and one setter per field, plus nested
 * beans for its promotion and commission data. Fields such as id, the prices, suitType and
 * collectFlag are primitives that read 0 when unset. recommendFlag and the level fields are boxed
 * Integers that can be null. Exhibition info uses the imported ExhibitionVO type, stored by
 * reference. No accessor validates or copies its value; the only conversion is Java's
 * int-to-double widening in one setter overload.
 */
package com.hs.bean.shop;

import com.hs.bean.market.ExhibitionVO;

import java.util.List;

public class SuitDetailBean {
    //套装id
    private int id;
    //推荐
    private Integer recommendFlag;
    //套装名称
    private String name;
    //描述
    private String description;
    //建议零售价
    private double moneyRetail;
    //市场价
    private double moneyMarket;
    //视频
    private String attachmentUrl;
    //小图地址
    private String imageUrl;
    /**
     * Independent of the single attachmentUrl; neither setter touches the other field.
     */
    private List<String> videoFileList;
    //所属仓库
    private int belongWarehouse;
    //仓库信息
    private String warehouseMsg;
    //推荐等级--原
    private Integer fromLevel;
    /**
     * Each level is an Integer paired with a name string, and nothing keeps a level and its name
     * in step.
     */
    private String fromLevelName;
    private Integer toLevel;
    private String toLevelName;

    /**
     * A primitive int, so an unset type reads 0.
     */
    private int suitType;
    private String introduction;
    /**
     * Both nested beans are null until set; read their fields only after a null check.
     */
    private ProductPromotionVOBean productPromotionVO;
    private ProductCommissionVOBean productCommissionVO;
    private List<String> fileList;
    private ExhibitionVO exhibitionVO;
    /**
     * A primitive int flag that reads 0 until set; its values are not checked here.
     */
    private int collectFlag;
    private String doubtReply;

    public String getDoubtReply() {
        return doubtReply;
    }

    public void setDoubtReply(String doubtReply) {
        this.doubtReply = doubtReply;
    }

    /**
     * Returns the boxed value, which may be null; assigning it to an int then throws a
     * NullPointerException.
     */
    public Integer getFromLevel() {
        return fromLevel;
    }

    public void setFromLevel(Integer fromLevel) {
        this.fromLevel = fromLevel;
    }

    public String getFromLevelName() {
        return fromLevelName;
    }

    public void setFromLevelName(String fromLevelName) {
        this.fromLevelName = fromLevelName;
    }

    public Integer getToLevel() {
        return toLevel;
    }

    public void setToLevel(Integer toLevel) {
        this.toLevel = toLevel;
    }

    public String getToLevelName() {
        return toLevelName;
    }

    public void setToLevelName(String toLevelName) {
        this.toLevelName = toLevelName;
    }

    /**
     * A primitive id, so a suit whose id was never received reads 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * May be null; compare it with equals or check for null before unboxing.
     */
    public Integer getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(Integer recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returned as a binary double, so a value like 0.1 is not exact and display code should round
     * it.
     */
    public double getMoneyRetail() {
        return moneyRetail;
    }

    public void setMoneyRetail(double moneyRetail) {
        this.moneyRetail = moneyRetail;
    }

    public double getMoneyMarket() {
        return moneyMarket;
    }

    public void setMoneyMarket(double moneyMarket) {
        this.moneyMarket = moneyMarket;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show in this bean.
     */
    public List<String> getVideoFileList() {
        return videoFileList;
    }

    public void setVideoFileList(List<String> videoFileList) {
        this.videoFileList = videoFileList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * An int overload: the value widens to double, so 99 is stored as 99.0. A call with an int
     * argument picks this overload, and a double argument picks setMoneyMarket(double).
     */
    public void setMoneyMarket(int moneyMarket) {
        this.moneyMarket = moneyMarket;
    }

    /**
     * Warehouse id as an int; warehouseMsg is set separately and is not derived from it.
     */
    public int getBelongWarehouse() {
        return belongWarehouse;
    }

    public void setBelongWarehouse(int belongWarehouse) {
        this.belongWarehouse = belongWarehouse;
    }

    public String getWarehouseMsg() {
        return warehouseMsg;
    }

    public void setWarehouseMsg(String warehouseMsg) {
        this.warehouseMsg = warehouseMsg;
    }


    public int getSuitType() {
        return suitType;
    }

    public void setSuitType(int suitType) {
        this.suitType = suitType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns null until a promotion bean has been set.
     */
    public ProductPromotionVOBean getProductPromotionVO() {
        return productPromotionVO;
    }

    public void setProductPromotionVO(ProductPromotionVOBean productPromotionVO) {
        this.productPromotionVO = productPromotionVO;
    }

    /**
     * Returns null until a commission bean has been set.
     */
    public ProductCommissionVOBean getProductCommissionVO() {
        return productCommissionVO;
    }

    public void setProductCommissionVO(ProductCommissionVOBean productCommissionVO) {
        this.productCommissionVO = productCommissionVO;
    }

    /**
     * Returns the stored list reference as is, and null if it was never set.
     */
    public List<String> getFileList() {
        return fileList;
    }

    public void setFileList(List<String> fileList) {
        this.fileList = fileList;
    }

    /**
     * Returns the ExhibitionVO reference as stored; it may be null.
     */
    public ExhibitionVO getExhibitionVO() {
        return exhibitionVO;
    }

    public void setExhibitionVO(ExhibitionVO exhibitionVO) {
        this.exhibitionVO = exhibitionVO;
    }


    public int getCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    /**
     * Promotion data for the suit: three int flags, each next to a description, plus a postage
     * amount. Unlike the others, fullReductionDesc is typed Object.
     */
    public static class ProductPromotionVOBean {

        private int freeTaxFlag;
        private String freeTaxDesc;
        private int freePostageFlag;
        private String freePostageDesc;
        private int fullReductionFlag;
        /**
         * Typed Object, so check its runtime type before casting; casting a non-String value to
         * String throws a ClassCastException.
         */
        private Object fullReductionDesc;
        /**
         * An int, so it holds whole amounts only.
         */
        private int moneyPostage;

        public int getFreeTaxFlag() {
            return freeTaxFlag;
        }

        public void setFreeTaxFlag(int freeTaxFlag) {
            this.freeTaxFlag = freeTaxFlag;
        }

        public String getFreeTaxDesc() {
            return freeTaxDesc;
        }

        public void setFreeTaxDesc(String freeTaxDesc) {
            this.freeTaxDesc = freeTaxDesc;
        }

        public int getFreePostageFlag() {
            return freePostageFlag;
        }

        public void setFreePostageFlag(int freePostageFlag) {
            this.freePostageFlag = freePostageFlag;
        }

        public String getFreePostageDesc() {
            return freePostageDesc;
        }

        public void setFreePostageDesc(String freePostageDesc) {
            this.freePostageDesc = freePostageDesc;
        }

        public int getFullReductionFlag() {
            return fullReductionFlag;
        }

        public void setFullReductionFlag(int fullReductionFlag) {
            this.fullReductionFlag = fullReductionFlag;
        }

        /**
         * Returns the raw Object. String.valueOf turns a null value into the text "null", so check
         * for null before displaying it.
         */
        public Object getFullReductionDesc() {
            return fullReductionDesc;
        }

        public void setFullReductionDesc(Object fullReductionDesc) {
            this.fullReductionDesc = fullReductionDesc;
        }

        public int getMoneyPostage() {
            return moneyPostage;
        }

        public void setMoneyPostage(int moneyPostage) {
            this.moneyPostage = moneyPostage;
        }
    }

    /**
     * Commission data for the suit: a member type and its name, a double commission and a
     * ready-made text string.
     */
    public static class ProductCommissionVOBean {

        private int memberType;
        private String memberTypeName;
        /**
         * A primitive double, so an unset commission reads 0.0 rather than null.
         */
        private double moneyCommission;
        private String memberNextCommissionStr;

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public String getMemberTypeName() {
            return memberTypeName;
        }

        public void setMemberTypeName(String memberTypeName) {
            this.memberTypeName = memberTypeName;
        }

        /**
         * Returns a binary double; display code should round it to the needed number of decimals.
         */
        public double getMoneyCommission() {
            return moneyCommission;
        }

        public void setMoneyCommission(double moneyCommission) {
            this.moneyCommission = moneyCommission;
        }

        /**
         * Returned exactly as received; nothing here builds or formats this text.
         */
        public String getMemberNextCommissionStr() {
            return memberNextCommissionStr;
        }

        public void setMemberNextCommissionStr(String memberNextCommissionStr) {
            this.memberNextCommissionStr = memberNextCommissionStr;
        }
    }
}
