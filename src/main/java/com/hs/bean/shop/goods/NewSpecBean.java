/*
 * Flattened specification entry pairing a name, its id and text, with one of its values, its id
 * and text, read and written through getters and setters without checks.
 */
package com.hs.bean.shop.goods;

public class NewSpecBean {
    private int specNameId;
    private String specName;

    /**
     * The int ids default to 0 until set, so 0 cannot be told apart from an unset id.
     */
    private int specValueId;
    private String specValue;

    public int getSpecNameId() {
        return specNameId;
    }

    public void setSpecNameId(int specNameId) {
        this.specNameId = specNameId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getSpecValueId() {
        return specValueId;
    }

    public void setSpecValueId(int specValueId) {
        this.specValueId = specValueId;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }
}
