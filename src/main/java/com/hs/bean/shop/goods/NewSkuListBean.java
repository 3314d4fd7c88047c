/*
 * Groups specification data under one title id: a list of NewSpecBean entries and a list of
 * SkuTitleBean entries, each held through plain getter and setter pairs.
 */
package com.hs.bean.shop.goods;

import java.util.List;

public class NewSkuListBean {
    private int titleId;//规格名称的id
    /**
     * Setters keep the caller's list reference, so later changes to that list show through the
     * getter.
     */
    private List<NewSpecBean> newSpecBeans;
    private List<SkuTitleBean> titleName;

    public int getTitleId() {
        return titleId;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public List<NewSpecBean> getNewSpecBeans() {
        return newSpecBeans;
    }

    public void setNewSpecBeans(List<NewSpecBean> newSpecBeans) {
        this.newSpecBeans = newSpecBeans;
    }

    public List<SkuTitleBean> getTitleName() {
        return titleName;
    }

    public void setTitleName(List<SkuTitleBean> titleName) {
        this.titleName = titleName;
    }
}
