/*
 * Serializable holder of one exhibition session's details in public fields; every numeric field is
 * a boxed type, so any of them may be null.
 */
package com.hs.bean.market;

import java.io.Serializable;

/**
 * 专场详情
 */
public class MarketDetailBean implements Serializable {
    public String backgroundUrl;
    public Integer brandExistFlag;
    public Integer brandId;
    public String brandStory;//品牌故事
    public String brandVideoAttachmentUrl;
    public String brandVideoUrl;//品牌视频
    public String exhibitionDetail;

    public Integer exhibitionId;
    public String introUrl;//品牌
    public String introduction;//简介
    public String logoUrl;
    public Integer mode;
    public String name;
    public Integer productAmount;
    public Integer recommendFlag;
    public String showTime;
    public Integer status;//状态
}
