/*
 * Request body for posting a review with photos on one ordered item: the item id, score, text and
 * image URLs, filled through setters before it is sent.
 */
package com.hs.bean.order.sub;

import java.util.List;

/**
 * 发表晒单提交参数
 */
public class SubExposureBean {

    /**
     * Boxed Integer, so it can stay null when unset, while the int score defaults to 0.
     */
    private Integer orderItemId;//订单商品id
    private int commentScore;//评分
    private String commentContent;//评论内容
    private List<String> imageUrlList;//图片地址

    public Integer getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(Integer orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }
}
