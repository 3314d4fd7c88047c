/*
 * Serializable record of one product comment, with public fields for image path, nickname, comment
 * text and avatar path, filled and read directly.
 */
package com.hs.bean.shop.goods;

import java.io.Serializable;

public class CommentListBean implements Serializable{
    /**
     * avatarUrl : web/customer/avatar/avatarUrl_20200327105400871.jpg
     * commentStar : 5
     * commentContent : 这放在是了苛刻了看了附近是防静电
     * commentDate : 2020-05-26 15:42:33
     */


    public String imageUrl;
    public String nameNick;
    public String commentContent;
    public String avatarUrl;
}
