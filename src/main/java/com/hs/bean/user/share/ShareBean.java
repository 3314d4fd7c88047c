/*
 * Reply to a share-link request; msg_id is a boxed Long and stays null when absent, while errcode
 * defaults to 0.
 */
package com.hs.bean.user.share;

/**
 * 生成分享链接的请求结果：errcode 为 0 时用 msg_id 查询链接
 */
public class ShareBean {

    private int errcode;
    private Long msg_id;

    public int getErrcode() {
        return errcode;
    }

    public Long getMsg_id() {
        return msg_id;
    }
}
