/*
 * Describes a warehouse kind shown as a shortcut card. It mixes received text and background with
 * a local drawable fallback stored through setDrawable_resources.
 */
package com.hs.bean.category;

/**
 * 仓库类型（快捷分类）
 */
public class WarehouseKindBean {

    private Integer id;
    private String name;
    private String subtitle;//副标题
    private String backgroundUrl;//背景图
    /**
     * 本地字段：没有背景图时显示的图片资源
     */
    private int drawable_resources;

    /**
     * Integer, so this can be null when no id was received; setId(int) boxes its argument.
     */
    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    /**
     * Returns 0 until it is set, and 0 is never a valid Android resource id.
     */
    public int getDrawable_resources() {
        return drawable_resources;
    }

    public void setDrawable_resources(int drawable_resources) {
        this.drawable_resources = drawable_resources;
    }
}
