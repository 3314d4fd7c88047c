/*
 * Public fields for one banner entry: link content and type, display type and url, sort order and
 * disable flag.
 */
package com.hs.bean.market;

/**
 * banner
 */
public class BannerBean {
    public Integer disableFlag;
    public Integer id;
    public String linkContent;
    public Integer linkType;
    public String name;
    public Integer showType;
    public String showUrl;
    public Integer sortNum;
}
