/*
 * Maps member degree numbers to level names and medal drawables, and looks levels up by degree.
 */
package com.hs.common.enums;

import com.hs.R;

/**
 * 会员等级
 *
 */
public enum MemberDegreeEnum {

    /**
     * Degrees rise from 0 for non-members to 5; NOT_VIP and UNKNOWN have no medal, so getDrawable
     * returns null for them.
     */
    NOT_VIP(0, "非会员", null),
    ACT(1, "预备品牌推荐官", R.drawable.medal_gray),
    MANAGER(2, "新锐品牌推荐官", R.drawable.medal_blue),
    SHOT(3, "大咖品牌推荐官", R.drawable.medal_brown),
    STAR(4, "红人品牌推荐官", R.drawable.medal_light_yellow),
    PARTNER(5, "雪糕合伙人", R.drawable.medal_dark_yellow),
    UNKNOWN(-1, "平台", null),
    ;

    private int degree;
    private String degreeDes;
    private Integer drawable;

    // 枚举定义
    private MemberDegreeEnum(int degree, String degreeDes, Integer drawable) {
        this.degree = degree;
        this.degreeDes = degreeDes;
        this.drawable = drawable;
    }

    /**
     * An unmatched degree such as 6 returns UNKNOWN, as does -1, its own degree.
     */
    public static MemberDegreeEnum getByDegree(int degree) {
        for (MemberDegreeEnum t : MemberDegreeEnum.values()) {
            if (t.getDegree() == degree) {
                return t;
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

    public Integer getDrawable(){
        return drawable;
    }
}
