package com.hs.bean.shop.shopper;

import java.util.List;

/**
 * @Title :
 * "totalResult":int ,
 *"totalPage":int ,
 *"currentPage":int ,
 *"showCount":int ,
 *"currentResult":int ,
 *"entityOrder":String ,
 *"entityOrderStr":String ,
 *"list":[]
 */

public class PageResItemBean {
    /**
     * entityOrder and entityOrderStr from the listing have no field here; list stays null when
     * absent.
     */
    public int totalResult;
    public int totalPage;
    public int currentPage;
    public int showCount;
    public int currentResult;

    public List<ListBean> list;

}
