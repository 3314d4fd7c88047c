/*
 * Requests sales figures for a shop. One GET returns the headline numbers, two POSTs return day
 * and month totals over a date range, and two paged POSTs list day or month rows. The range
 * methods build the same six-key map of start and end year, month and day. The paged methods also
 * pass that map, with page number and size, to the inherited assemblePagingMap. Results reach
 * callers only through the listener, which CommonResponseListener or PagingResponseListener feeds
 * after parsing with the given TypeToken.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.shop.sale.SaleBaseBean;
import com.hs.bean.shop.sale.SaleItemBean;
import com.hs.bean.shop.sale.SalePerformanceBasicBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.PagingResponseListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.Map;

public class SaleService extends BaseService {
    // 销售业绩基本信息
    private static final String URL_SALE_PERFORMANCE_BASIC = "shop/finance/sale/total";
    // 每日销售
    private static final String URL_SALE_DAY_TOTAL = "shop/finance/sale/day/total";
    /**
     * Paths come in total and paging pairs for each granularity. Totals return one SaleBaseBean,
     * and paging returns PagingBean pages of SaleItemBean.
     */
    private static final String URL_SALE_DAY_PAGING = "shop/finance/sale/day/paging";
    // 每月销售
    private static final String URL_SALE_MONTH_TOTAL = "shop/finance/sale/month/total";
    private static final String URL_SALE_MONTH_PAGING = "shop/finance/sale/month/paging";


    public SaleService(Viewable viewable) {
        super(viewable);
    }

    /**
     * 获取销售businessAchieve基本信息
     *
     * @param listener
     */
    public void getSalePerformanceBasic(ResultListener<SalePerformanceBasicBean> listener) {
        get(URL_SALE_PERFORMANCE_BASIC, null, new CommonResponseListener<SalePerformanceBasicBean>(context,
                listener, new TypeToken<SalePerformanceBasicBean>() {
        }));
    }

    /**
     * 每日销售售总计搜索
     *
     * @param startYear
     * @param startMonth
     * @param startDay
     * @param endYear
     * @param endMonth
     * @param endDay
     * @param listener
     */
    public void getDayTotalSale(Integer startYear, Integer startMonth,
                                Integer startDay, Integer endYear,
                                Integer endMonth, Integer endDay, ResultListener<SaleBaseBean>
                                        listener) {
        // The keys must match the request field names. HashMap accepts null values, so a null part
        // of the range is still stored under its key rather than dropped.
        Map<String, Object> map = new HashMap<>();
        map.put("startYear", startYear);
        map.put("startMonth", startMonth);
        map.put("startDay", startDay);
        map.put("endYear", endYear);
        map.put("endMonth", endMonth);
        map.put("endDay", endDay);

        // Sent with postJson on the raw map, unlike the paging methods, which use postJsonObject
        // after assemblePagingMap.
        postJson(URL_SALE_DAY_TOTAL, map, new CommonResponseListener<SaleBaseBean>(context, listener,
                new TypeToken<SaleBaseBean>() {
                }));
    }

    /**
     * 每月销售统计
     *
     * @param startYear
     * @param startMonth
     * @param startDay
     * @param endYear
     * @param endMonth
     * @param endDay
     * @param listener
     */
    public void getMonthTotalSale(Integer startYear, Integer startMonth,
                                  Integer startDay, Integer endYear,
                                  Integer endMonth, Integer endDay, ResultListener<SaleBaseBean>
                                          listener) {
        // Uses the same six keys as the day total, so only the target path tells a monthly total
        // apart from a daily one here.
        Map<String, Object> map = new HashMap<>();
        map.put("startYear", startYear);
        map.put("startMonth", startMonth);
        map.put("startDay", startDay);
        map.put("endYear", endYear);
        map.put("endMonth", endMonth);
        map.put("endDay", endDay);

        postJson(URL_SALE_MONTH_TOTAL, map, new CommonResponseListener<SaleBaseBean>(context, listener,
                new TypeToken<SaleBaseBean>() {
                }));
    }

    /**
     * @param currentPage
     * @param showCount
     * @param listener
     */
    public void pagingDaySale(int currentPage, int showCount, Integer startYear, Integer
            startMonth,
                              Integer startDay, Integer endYear, Integer endMonth,
                              Integer endDay, CommonResultListener<PagingBean<SaleItemBean>> listener) {
        // The range map is built first and then passed to assemblePagingMap with currentPage and
        // showCount, so the date fields and paging values go out in the same call.
        Map<String, Object> map = new HashMap<>();
        map.put("startYear", startYear);
        map.put("startMonth", startMonth);
        map.put("startDay", startDay);
        map.put("endYear", endYear);
        map.put("endMonth", endMonth);
        map.put("endDay", endDay);

        // PagingResponseListener takes a CommonResultListener rather than a plain ResultListener,
        // which is why both paging methods declare a different listener type from the totals.
        postJsonObject(URL_SALE_DAY_PAGING,
                assemblePagingMap(currentPage, showCount, map),
                new PagingResponseListener<PagingBean<SaleItemBean>>(context, listener,
                        new TypeToken<PagingBean<SaleItemBean>>() {
                        }));
    }

    /**
     * @param currentPage
     * @param showCount
     * @param listener
     */
    public void pagingMonthSale(int currentPage, int showCount, Integer startYear, Integer
            startMonth,
                                Integer startDay, Integer endYear, Integer endMonth,
                                Integer endDay, CommonResultListener<PagingBean<SaleItemBean>> listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("startYear", startYear);
        map.put("startMonth", startMonth);
        map.put("startDay", startDay);
        map.put("endYear", endYear);
        map.put("endMonth", endMonth);
        map.put("endDay", endDay);

        // Identical to pagingDaySale except for the month paging path.
        postJsonObject(URL_SALE_MONTH_PAGING, assemblePagingMap(currentPage, showCount, map),
                new PagingResponseListener<PagingBean<SaleItemBean>>(context, listener,
                        new TypeToken<PagingBean<SaleItemBean>>() {
                        }));
    }

}
