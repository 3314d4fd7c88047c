/*
 * Stores a login token both in preferences and in the in-memory global, so later requests and the
 * next app start both see it.
 */
package com.hs.common.login;

import android.app.Activity;

import com.hs.base.GlobalInfo;
import com.hs.common.util.MySharedPreference;

/**
 * 登录成功后的公共操作：保存登录令牌
 */
public class LoginActionHelper {

    /**
     * 保存登录令牌。BaseService 从 "token" 读取请求头，MyApplication 启动时也从这里恢复。
     *
     * @param activity 当前界面
     * @param token    服务器返回的登录令牌
     */
    public static void login(Activity activity, String token) {
        MySharedPreference.save("token", token, activity);
        GlobalInfo.userToken = token;
    }
}
