/*
 * Static configuration: a server base URL, platform app keys, and int codes for the kinds of
 * default image. SERVER_URL is the only non-final field, so code can reassign it at runtime; the
 * image codes 1 to 3 are plain ints, and nothing enforces that range.
 */
package com.hs.common.constant;

/**
 * 应用配置常量
 */
public class AppConfig {

    /**
     * 服务器地址（接口相对路径拼在其后，须以 / 结尾），由运行环境设置
     */
    public static String SERVER_URL = "http://127.0.0.1:8080/";

    /**
     * 微信开放平台 AppID
     */
    public static final String WX_APP_ID = "wx0000000000000000";

    /**
     * 阿里云崩溃分析 appKey / appSecret
     */
    public static final String AlI_APP_ID = "00000000";

    public static final String AlI_APP_SECRET = "00000000000000000000000000000000";

    /**
     * 默认图片类型（见 DefaultPhotoEnum）：用户头像
     */
    public static final int DEFAULT_USER_PHOTO = 1;

    /**
     * 默认图片类型：素材
     */
    public static final int DEFAULT_MATERIAL = 2;

    /**
     * 默认图片类型：品牌logo
     */
    public static final int DEFAULT_LOGO = 3;
}
