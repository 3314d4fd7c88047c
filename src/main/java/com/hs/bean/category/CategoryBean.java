/*
 * Describes a first-level category with its banner link and second-level list. It also has two
 * fields the client sets itself: a selection flag and the warehouse kinds of the shortcut
 * category.
 */
package com.hs.bean.category;

import java.util.List;

/**
 * 一级分类
 */
public class CategoryBean {

    private int firstCategoryId;//本地的快捷分类为0
    private String name;
    private String japanName;//日文名
    private String bannerUrl;//头图
    private int linkType;//头图跳转类型 1.商品 2.会场 3.外链 4.无链接
    private String linkContent;//头图跳转内容
    private List<SecondCategoryListBean> secondCategoryList;
    /**
     * 本地字段：0未选中 1选中
     */
    private Integer selectFlag;
    /**
     * 本地字段：快捷分类的仓库类型
     */
    private List<WarehouseKindBean> kindList;

    public int getFirstCategoryId() {
        return firstCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJapanName() {
        return japanName;
    }

    public void setJapanName(String japanName) {
        this.japanName = japanName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public List<SecondCategoryListBean> getSecondCategoryList() {
        return secondCategoryList;
    }

    /**
     * Returns null until setSelectFlag runs or the data supplies a value, so unboxing the result
     * to int needs a null check first.
     */
    public Integer getSelectFlag() {
        return selectFlag;
    }

    /**
     * Takes an int and boxes it, so once set through here the flag can no longer be null.
     */
    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setKindList(List<WarehouseKindBean> kindList) {
        this.kindList = kindList;
    }
}
