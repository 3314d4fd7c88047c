/*
 * Lists membership degrees 0 to 5, each with a label and a medal drawable, and looks a degree up
 * by its number with UNKNOWN (-1) as the fallback.
 */
package com.hs.common.enums;

import com.hs.R;

public enum PopDegreeEnum {
    NOT_VIP(0,"非会员",null),
    ACT(1,"预备品牌推荐官", R.drawable.medal_fifth_icon),
    MANAGER(2,"新锐品牌推荐官", R.drawable.medal_fourth_icon),
    SHOT(3,"大咖品牌推荐官", R.drawable.medal_first_icon),
    STAR(4,"红人品牌推荐官", R.drawable.medal_third_icon),
    PARTNER(5,"雪糕合伙人", R.drawable.medal_second_icon),
    UNKNOWN(-1,"平台",null);

    private int degree;
    private String degreeDes;
    //会员图标
    private Integer drawable;

    PopDegreeEnum(int degree,String degreeDes,Integer drawable){
        this.degree = degree;
        this.degreeDes= degreeDes;
        this.drawable = drawable;
    }


    /**
     * Returns the first constant whose degree equals the argument; any value outside 0 to 5,
     * including -1, yields UNKNOWN.
     */
    public static PopDegreeEnum getByDegree (int degree){
        PopDegreeEnum[] levelEnum = PopDegreeEnum.values();
        for (PopDegreeEnum item : levelEnum){
            if (item.getDegree() ==degree) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getDegree() {
        return degree;
    }

    public String getDegreeDes() {
        return degreeDes;
    }

    /**
     * Null for NOT_VIP and UNKNOWN, so callers must check it before using it as a resource id.
     */
    public Integer getDrawable() {
        return drawable;
    }

}
