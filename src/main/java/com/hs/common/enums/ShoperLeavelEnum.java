/*
 * Maps member level codes to a level title and a medal drawable; getByType returns the constant
 * whose code equals the argument and UNKNOWN for any other value, so getByType(3) yields
 * TYPE_THREE and getByType(9) yields UNKNOWN.
 */
package com.hs.common.enums;

import com.hs.R;

public enum ShoperLeavelEnum {

    TYPE_ZERO(0,"非会员", null),
    TYPE_ONE(1,"预备品牌推荐官",R.drawable.medal_gray),
    TYPE_TWO(2,"新锐品牌推荐官",R.drawable.medal_blue),
    TYPE_THREE(3,"大咖品牌推荐官",R.drawable.medal_brown),
    TYPE_FOUR(4,"红人品牌推荐官",R.drawable.medal_light_yellow),
    TYPE_FIVE(5,"雪糕合伙人",R.drawable.medal_dark_yellow),
    UNKNOWN(6, "",null);

    public Integer levelType;
    public String levelDes;
    /**
     * Null for TYPE_ZERO and UNKNOWN, so a caller setting a medal image must check it first.
     */
    public Integer levelResource;

    ShoperLeavelEnum(Integer levelType, String levelDes, Integer levelResource) {
        this.levelType = levelType;
        this.levelDes = levelDes;
        this.levelResource = levelResource;
    }

    public static ShoperLeavelEnum getByType(int levelType) {
        for (ShoperLeavelEnum typeEnum : values()) {
            if (typeEnum.getLevelType() == levelType) return typeEnum;
        }
        return UNKNOWN;
    }

    public Integer getLevelType() {
        return levelType;
    }

    public String getLevelDes() {
        return levelDes;
    }

    public Integer getLevelResource() {
        return levelResource;
    }
}
