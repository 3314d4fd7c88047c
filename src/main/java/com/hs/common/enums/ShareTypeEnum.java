/*
 * Maps numeric share-channel codes to a display name; getByType scans values() and falls back to
 * UNKNOWN, whose null code and name mean no channel matched.
 */
package com.hs.common.enums;

public enum ShareTypeEnum {


    WX_FRIEND(1,"微信好友"),
    WX_FRIEND_CIRCLE(2,"朋友圈"),
    WX_COLLECT(3,"微信收藏"),
    SMALL_ROUTINE(4,"小程序"),
    UNKNOWN(null, null);


    public Integer shareType;
    public String shareName;


    ShareTypeEnum(Integer shareType, String shareName) {
        this.shareType = shareType;
        this.shareName = shareName;
    }

    public static ShareTypeEnum getByType(int shareType) {
        for (ShareTypeEnum typeEnum : values()) {
            // The null check skips UNKNOWN, since unboxing its null code for the == comparison
            // would throw a NullPointerException.
            if (typeEnum.getShareType() != null && typeEnum.getShareType() == shareType) return typeEnum;
        }
        return UNKNOWN;
    }

    public Integer getShareType() {
        return shareType;
    }

    public String getShareName() {
        return shareName;
    }
}
