/*
 * Maps numeric target codes to page paths inside the mini program; getPathByType returns the
 * matching constant, so 5 gives "pages/getCouponPage/main", or UNKNOWN with a null path when no
 * code matches.
 */
package com.hs.common.enums;

public enum SmallRoutinePathEnum {

    SHOP_KEEPER(1,"pages/index/main"),//我要当掌柜路径
    GOODS(2,"pages/shangzhu/main"),
    MARKET(3,"pages/huizhu/main"),
    SUIT(4,"pages/suit/main"),
    COUPON(5,"pages/getCouponPage/main"),
    SHOP_CART(6,"pages/recommend-list/main"),
    UNKNOWN(null,null);

    public Integer type;
    public String path;

    SmallRoutinePathEnum(Integer type, String path) {
        this.type = type;
        this.path = path;
    }

    public static SmallRoutinePathEnum getPathByType(int type){
        for(SmallRoutinePathEnum pathEnum : values()){
            // Checking for null first keeps UNKNOWN's null code from being unboxed, which would
            // throw.
            if(pathEnum.getType() != null && pathEnum.getType() == type)return pathEnum;
        }

        return UNKNOWN;
    }

    public Integer getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
