/*
 * Defines the top-level category tabs, each with an id, a name, an icon drawable and a selection
 * flag, and looks entries up by id with UNKNOWN as the fallback. The id, name and icon can be
 * changed through setters.
 */
package com.hs.common.enums;

import com.hs.R;

/**
 * 一级分类枚举
 *
 */
public enum FirstCategoryEnum {

    /**
     * SNOW_LIST is the only entry whose selectFlag is 1; every other entry starts at 0.
     */
    SNOW_LIST(1, "雪糕榜单", R.drawable.category_snow, 1),
    BASE(2, "基础护肤", R.drawable.category_personal, 0),
    PERSONAL(3, "个护美妆", R.drawable.category_lipstick, 0),
    BODY(4, "身体护理", R.drawable.category_skirt, 0),
    COSMETOLOGY(5, "美容工具", R.drawable.category_pot, 0),
    MAN(6, "男士个护", R.drawable.category_flaggon, 0),

    OTHER(7, "其他美妆", R.drawable.category_three_spot, 0),

    /**
     * UNKNOWN carries a null id and a null drawable, so getCategoryDrawanle on it returns null.
     */
    UNKNOWN(null, "未知", null, 0),;

    // 枚举定义
    private FirstCategoryEnum(Integer categoryId, String categoryName, Integer categoryDrawanle, Integer selectFlag) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categoryDrawanle = categoryDrawanle;
        this.selectFlag = selectFlag;
    }

    /* 枚举ID*/
    private Integer categoryId;

    /* 枚举名称*/
    private String categoryName;

    /*枚举icon*/
    private Integer categoryDrawanle;

    /*枚举选择下标*/
    private Integer selectFlag;

    /**
     * 通过分类ID，获取对应的枚举对象
     */
    public static FirstCategoryEnum getByCategoryId(Integer categoryId) {
        for (FirstCategoryEnum t : FirstCategoryEnum.values()) {
            // Entries with a null id are skipped, so a null or unmatched id, such as 8, yields
            // UNKNOWN.
            if (t.getCategoryId() != null && t.getCategoryId().equals(categoryId)) {
                return t;
            }
        }
        return UNKNOWN;
    }

    /*
    * Get Set
    * */

    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * Enum constants are single shared instances, so a setter changes the value seen everywhere
     * that constant is used.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getCategoryDrawanle() {
        return categoryDrawanle;
    }

    public void setCategoryDrawanle(Integer categoryDrawanle) {
        this.categoryDrawanle = categoryDrawanle;
    }

    public Integer getSelectFlag() {
        return selectFlag;
    }
}
