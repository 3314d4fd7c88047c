/*
 * Route path constants for ARouter: each public path is built by appending a page name to the
 * private prefix, so "/main" becomes "/factory/main". ARouter takes the first path segment as the
 * group, so every route here falls into the group factory. The constants are split into shared
 * service routes (serialization, path replacement, degrade) and page routes.
 */
package com.hs.router;

public class RouterUrl {
    private static final String SCHEME = "/factory";//路由前缀
    public static final String MAIN = SCHEME + "/main";//主页
    /**
     * 公用
     */
    public static final String SERIALIZATION = SCHEME + "/serialization";//json序列化
    public static final String PATH_REPLACE = SCHEME + "/pathReplace";//路由表跳转表达式
    public static final String DEGRADE = SCHEME + "/degrade";//路由降级处理
    /**
     * 聊天
     */
    public static final String CHAT = SCHEME + "/chat";//聊天
    /**
     * 启动页
     */
    public static final String SPLASH = SCHEME + "/splash";
    /**
     * 登陆注册
     */
    public static final String REGISTER = SCHEME + "/register";
    /**
     * 审核
     */
    public static final String WAIT_AGREE = SCHEME + "/waitAgree";//待审核界面
    public static final String AUDIT_FAILURE = SCHEME + "/auditFailure";//审核失败界面
    /**
     * web
     */
    public static final String MARKET_WEB = SCHEME + "/marketWeb";
    public static final String OUT_URL_OPEN = SCHEME + "/outUrlOpen";
    /**
     * 开店申请
     */
    public static final String OPEN_SHOP = SCHEME + "/openShop";
    /**
     * 分销商审核
     */
    public static final String FANS_SHOP_AUDIT = SCHEME + "/fansShopAudit";
    /**
     * 分销商审核结果
     */
    public static final String FANS_AUDIT_RESULT = SCHEME + "/fansAuditResult";
    /*
     * 图片选择页
     */
    public static final String RELEASE_IMAGE_PAGER = SCHEME + "/releaseImagePager";
    /*
     * 地址列表
     */
    public static final String ADDRESS_LIST = SCHEME + "/addressList";
    /*
     * 地址编辑
     */
    public static final String EDIT_ADDRESS = SCHEME + "/editAddress";
    /*
     * 我的发布
     */
    public static final String MY_RELEASE = SCHEME + "/myRelease";
    /*
     * 推荐人确认
     */
    public static final String CONFIRM_REFEREES = SCHEME + "/confirmReferees";
    /*
     * vip等级规则
     */
    public static final String VIP_LEVEL_RULES = SCHEME + "/vipLevelRules";
    /*
     * 预售详情
     */
    public static final String ADVANCE_DETAIL = SCHEME + "/advanceDetail";
    /*
     * 商品评价
     */
    public static final String APPRAISE_LIST = SCHEME + "/appraiseList";
}
