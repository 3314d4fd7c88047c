/*
 * One comment shown in goods details: commenter, text, images, score and an optional reply. Its
 * times are kept as Strings.
 */
package com.hs.bean.shop;

import java.util.List;

/**
 * describe: 商品详情里面的评论信息
 */

public class CommentBean {
    public String avatarUrl;
    public String commentContent;
    public Integer commentId;
    public List<String> commentImageList;
    public Integer commentScore;
    public String commentTime;
    public String nameNick;
    public String replyContent;
    public String replyTime;

}
