package com.hs.bean.shop.fans;

import java.io.Serializable;

/**
 * @Title : 粉丝信息实体类
 */

public class FansInfoBean implements Serializable {
//    fansId	是	int	粉丝id
//    avatarUrl	是	string	用户头像路径
//    nameNick	是	string	用户昵称
//    bindShopTime	是	string	绑定店铺时间
//    wechatAccountQrUrl	是	string	微信二维码
    public int fansId;
    /**
     * fansId above is an int, so a missing id reads 0; these string fields stay null.
     */
    public String avatarUrl;
    public String nameNick;
    public String bindShopTime;
    public String wechatAccountQrUrl;
}
