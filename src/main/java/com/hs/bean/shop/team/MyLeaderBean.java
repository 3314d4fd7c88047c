/*
 * Holds a leader's level, nickname, avatar and shop id; the Integer fields may be null.
 */
package com.hs.bean.shop.team;

public class MyLeaderBean {
    public Integer levelType;//所属等级
    public String nameNick;//导师昵称
    public String avatarUrl;//导师头像
    public Integer shopId;
}
