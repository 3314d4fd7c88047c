/*
 * Describes the option groups of the share dialog. Each constant holds a group title and up to
 * four option slots, and each slot is a label plus an icon resource. getByType picks a group by
 * its number, and the indexed getters read the slots. Unused slots carry an empty label and a null
 * icon.
 */
package com.hs.common.enums;

import com.hs.R;

public enum ShareEnum {
    MODE(1, "分享店铺", "图片", R.drawable.dialog_img, "小程序", R.drawable.dialog_program,"",null,"",null),
    OPERATION(2, "操作", "推荐至店铺", R.drawable.dialog_shop, "分享小程序", R.drawable.dialog_program,"",null,"",null),
    TYPE(3, "分享样式", "单图", R.drawable.dialog_pink, "九宫格", R.drawable.dialog_nine_grid,"",null,"",null),
    TO(4, "分享至", "微信好友", R.drawable.dialog_wx, "朋友圈", R.drawable.dialog_circle_friend,"微信收藏", R.drawable.dialog_collect,"下载保存", R.drawable.dialog_save),
    /**
     * This is the fallback returned by getByType, and it also carries type 5, so getByType(5)
     * returns it directly.
     */
    UNKNOWN(5, "未知", "", null, "", null,"", null,"", null);
    private int type;
    private String title;
    private String tvText1;
    /**
     * The icon fields are Integer rather than int so that an empty slot can hold null; only TO
     * fills slots 3 and 4.
     */
    private Integer iconRes1;
    private String tvText2;
    private Integer iconRes2;
    private String tvText3;
    private Integer iconRes3;
    private String tvText4;
    private Integer iconRes4;

    ShareEnum(int type, String title, String tvText1, Integer iconRes1, String tvText2, Integer iconRes2, String tvText3, Integer iconRes3, String tvText4, Integer iconRes4) {
        this.type = type;
        this.title = title;
        this.tvText1 = tvText1;
        this.iconRes1 = iconRes1;
        this.tvText2 = tvText2;
        this.iconRes2 = iconRes2;
        this.tvText3 = tvText3;
        this.iconRes3 = iconRes3;
        this.tvText4 = tvText4;
        this.iconRes4 = iconRes4;
    }

    /**
     * Scans in declaration order and returns the constant whose type matches; for example, 4 gives
     * TO with its four share targets, while 0 or 6 gives UNKNOWN.
     */
    public static ShareEnum getByType (int type){
        ShareEnum[] shareEnum = ShareEnum.values();
        for (ShareEnum  shareItem : shareEnum) {
            if (shareItem.getType()==type) {
                return shareItem;
            }
        }
        return UNKNOWN;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getTvText1() {
        return tvText1;
    }

    public Integer getIconRes1() {
        return iconRes1;
    }

    public String getTvText2() {
        return tvText2;
    }

    public Integer getIconRes2() {
        return iconRes2;
    }

    public String getTvText3() {
        return tvText3;
    }

    public Integer getIconRes3() {
        return iconRes3;
    }

    public String getTvText4() {
        return tvText4;
    }

    public Integer getIconRes4() {
        return iconRes4;
    }
}
