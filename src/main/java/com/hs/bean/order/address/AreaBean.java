/*
 * Mutable county entry for the picker. Its id can be set from an int or from the string value in
 * the address data.
 */
package com.hs.bean.order.address;

/**
 * 地址选择器中的区县（id, name），选择器显示 toString()
 */
public class AreaBean {

    private int id;
    private String name;

    public AreaBean() {
    }

    public AreaBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * ProvinceCity.json 的 value 是字符串
     */
    public void setId(String id) {
        // For example, "110101" becomes 110101, while null or text that is not a whole number
        // throws NumberFormatException before id changes.
        this.id = Integer.parseInt(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // The picker text is just the name, so it is null until setName or the two-argument
        // constructor supplies one.
        return name;
    }
}
