/*
 * A goods spec with id, flag and description, plus a factory that builds a fixed sample list.
 */
package com.hs.bean.shop;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 商品规格
 */

public class GoodsSpecBean {
    public Integer specId;
    public Integer flag;
    public String specDes;


    /**
     * Builds a new list on each call with three specs. Each spec's id and flag both equal the loop
     * index 0, 1 and 2, and all share the same description.
     */
    public static List<GoodsSpecBean> listSpec() {

        List<GoodsSpecBean> listSpec = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            GoodsSpecBean goodsSpecBean = new GoodsSpecBean();
            goodsSpecBean.flag = i;
            goodsSpecBean.specId = i;
            goodsSpecBean.specDes = "30ml";
            listSpec.add(goodsSpecBean);
        }

        return listSpec;


    }
}
