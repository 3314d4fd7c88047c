/*
 * Public fields for one second-level category entry; the Integer id may be null.
 */
package com.hs.bean.category;

public class SecondCategoryListBean {
    public String imageUrl;
    public String name;
    public Integer secondCategoryId;
}
