/*
 * Generic page of server results: the item list, the page size, the current page and the totals.
 */
package com.hs.common.paging;

import java.util.List;

/**
 * 分页结果（服务器 data 部分）
 * "totalResult":int, "totalPage":int, "currentPage":int, "showCount":int, "list":[]
 */
public class PagingBean<T> {

    /* 当前页数据 */
    public List<T> list;

    /* 每页条数 */
    public Integer showCount;

    /* 当前页，从1开始 */
    public Integer currentPage;

    /* 总页数 */
    public int totalPage;

    /* 总条数 */
    public int totalResult;

    /**
     * 是否还有下一页
     */
    public boolean hasNext() {
        // Returns false when currentPage is null; for example, page 2 of 3 has a next page and
        // page 3 of 3 does not.
        return currentPage != null && currentPage < totalPage;
    }
}
