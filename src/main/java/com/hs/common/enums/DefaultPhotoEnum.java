/*
 * Pairs codes 1 to 4 with default drawable resources for users, materials, brand logos and shares.
 */
package com.hs.common.enums;

import com.hs.R;

public enum  DefaultPhotoEnum {
    USER(1, R.drawable.default_user),//用户的
    MATERIAL(2, R.drawable.default_metrial),//素材的
    LOGO(3, R.drawable.default_logo),//品牌logo的
    SHARE(4, R.drawable.shop_share_wx_bg);//分享默认用的

    DefaultPhotoEnum(Integer code, Integer photoResource) {
        this.code = code;
        this.photoResource = photoResource;
    }

    public Integer code;

    public Integer photoResource;

    /**
     * Each Integer code is unboxed for the comparison; an unmatched code such as 5 falls back to
     * USER rather than failing.
     */
    public static DefaultPhotoEnum getByCode(int code) {

        for (DefaultPhotoEnum m : DefaultPhotoEnum.values()) {
            if (m.code == code) {
                return m;
            }
        }
        return USER;
    }
}
