/*
 * Read-only review detail for one product: its image, score, text and the list of comment image
 * URLs. That list stays null unless one is supplied.
 */
package com.hs.bean.order;

import java.util.List;

/**
 * 晒单详情
 */
public class ExposureDetailBean {

    private String imageUrl;//商品图片
    private int commentScore;//评分
    private String commentContent;//评论内容
    private List<String> commentImageUrlList;//评论图片

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public List<String> getCommentImageUrlList() {
        return commentImageUrlList;
    }
}
