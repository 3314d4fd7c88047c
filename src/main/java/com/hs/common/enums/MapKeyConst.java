package com.hs.common.enums;

/**
 * map的key
 *
 */
public class MapKeyConst {

    /*搜索词条*/
    public static final String SEARCH_WORD = "searchWord";

    /*搜索排序*/
    public static final String SORT_TYPE = "sortType";

    /*一级品牌ID*/
    public static final String EXHIBITION_ID = "exhibitionId";

    /*二级品牌ID*/
    public static final String SECOND_CATEGORY_ID = "secondCategoryId";
}
