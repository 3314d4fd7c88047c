/*
 * Two int flags, 1 and 2, for common and login-level route access.
 */
package com.hs.router;

public class RouterExtras {
    public static final int EXTRA_COMMON = 1;//普通权限
    public static final int EXTRA_LOGIN = 2;//登陆权限
}
