/*
 * Data holder for a platform entry; the boxed Integer fields stay null when unset.
 */
package com.hs.bean;

/**
 * 平台数据
 */
public class PlatformBean {

    public Integer id;
    public Integer type;
    public String name;
    public String picUrl;
    public String linkContent;
    public Integer linkType;
}
