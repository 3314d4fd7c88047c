/*
 * Carries the package type, level range and validity period. All four fields are Integer, so any
 * that are never set stay null, unlike GiftLabelBean, whose int suitType reads as 0.
 */
package com.hs.bean.order;

public class OpenGiftSub {

    /**
     * suitType : 套餐类型
     * fromLevel : 起始级别
     * toLevel : 最高级别
     * validPeriod : 有效期
     */

    private Integer suitType;
    private Integer fromLevel;
    private Integer toLevel;
    private Integer validPeriod;


    public Integer getFromLevel() {
        return fromLevel;
    }

    public void setFromLevel(Integer fromLevel) {
        this.fromLevel = fromLevel;
    }

    public Integer getSuitType() {
        return suitType;
    }

    public void setSuitType(Integer suitType) {
        this.suitType = suitType;
    }

    public Integer getToLevel() {
        return toLevel;
    }

    public void setToLevel(Integer toLevel) {
        this.toLevel = toLevel;
    }

    public Integer getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(Integer validPeriod) {
        this.validPeriod = validPeriod;
    }


}
