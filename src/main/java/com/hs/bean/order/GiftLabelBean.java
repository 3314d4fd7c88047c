/*
 * Describes one package option shown for selection: its type, label, level range and validity
 * period, plus an isSelect marker. isSelect starts false, and the setter is named setSelect while
 * the getter is isSelect, which follows the bean naming pattern for a boolean property called
 * select.
 */
package com.hs.bean.order;

public class GiftLabelBean {
/*
    "suitType": 套餐类型
    "name": 套餐标签
    "fromLevel": 起始级别
    "toLevel": 最高级别
    "validPeriod": 有效期
*/

    private int suitType;
    private String name;
    private Integer fromLevel;
    private Integer toLevel;
    private Integer validPeriod;
    /**
     * Starts false for every new instance.
     */
    private boolean isSelect;

    public Integer getFromLevel() {
        return fromLevel;
    }

    public void setFromLevel(Integer fromLevel) {
        this.fromLevel = fromLevel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSuitType() {
        return suitType;
    }

    public void setSuitType(int suitType) {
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

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
