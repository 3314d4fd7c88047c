/*
 * Lists product sort options, each with a numeric code, a sort key string in name and a display
 * label in value.
 */
package com.hs.common.enums;

/**
 * 商品排序设置
 *
 */
public enum GoodsSortEnum {

    /**
     * The hundreds digit picks commission, sales or price, and the last digit is 1 for ascending
     * and 2 for descending, so 302 is RETAIL_DESC.
     */
    COMMISSION_ASC(101, "money_gross_profit_asc", "佣金升序"),
    COMMISSION_DESC(102, "money_gross_profit_desc", "佣金降序"),
    AMOUNT_SALE_ASC(201, "amount_sale_asc", "销量升序"),
    AMOUNT_SALE__DESC(202, "amount_sale_desc", "销量降序"),
    RETAIL_ASC(301, "money_retail_asc", "价格升序"),
    RETAIL_DESC(302, "money_retail_desc", "价格降序"),



    UNKNOWN(3, "未知", ""),;

    public int code;
    /* 枚举名称*/
    public String name;
    /*枚举值*/
    public String value;


    // 枚举定义
    private GoodsSortEnum(int code, String name, String value) {
        this.code = code;
        this.name = name;
        this.value = value;
    }

    /**
     * 通过Code，获取对应的枚举对象
     */
    public static GoodsSortEnum getByCode(int code) {
        // An unmatched code returns UNKNOWN, whose own code is 3.
        for (GoodsSortEnum t : GoodsSortEnum.values()) {
            if (t.code == code) {
                return t;
            }
        }
        return UNKNOWN;
    }

}
