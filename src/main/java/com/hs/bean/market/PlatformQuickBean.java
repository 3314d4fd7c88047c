/*
 * Public fields for one news item: id, title, content and sort number.
 */
package com.hs.bean.market;

//平台快讯
public class PlatformQuickBean {
    public String content;

    public Integer id;

    public Integer sortNum;

    public String title;

}
