/*
 * Maps sale-venue status codes 1 to 4 to labels, with UN_KNOWN as the fallback.
 */
package com.hs.common.enums;

/**
 * 市场销售状态
 *
 */
public enum MarketSaleStatusEnum {

    NO_START(1, "未开始"),
    PRE_SALE(2, "预售会场"),
    HOT_SALE(3, "热会场"),
    FINISH(4, "已结束"),
    UN_KNOWN(null, null);



    public Integer status;
    public String statusDes;

    MarketSaleStatusEnum(Integer status, String statusDes) {
        this.status = status;
        this.statusDes = statusDes;
    }

    public static MarketSaleStatusEnum getByStatus(int status) {
        for (MarketSaleStatusEnum t : MarketSaleStatusEnum.values()) {
            // The null check comes first because comparing UN_KNOWN's null Integer with an int
            // would unbox it and throw; getByStatus(3) gives HOT_SALE.
            if (t.status != null && t.status == status) {
                return t;
            }
        }
        return MarketSaleStatusEnum.UN_KNOWN;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDes() {
        return statusDes;
    }
}
