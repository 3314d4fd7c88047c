/*
 * Wraps the user-module server endpoints: login by code or phone, auth-code sending, audit, VIP
 * purchase, payment parameters, gifts, coupons, banners and push binding. Each method builds a
 * parameter map or appends a path segment to a relative URL constant. It then calls an inherited
 * transport method (postJson, postJsonObject, get or post) with a response listener built around
 * the caller's ResultListener. Results come back only through that callback, and nothing is
 * returned. The inherited context is passed to every listener so the response handling can reach
 * the screen that made the request.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.AuditInfoBean;
import com.hs.bean.coupon.SendCouponListBean;
import com.hs.bean.order.GiftLabelBean;
import com.hs.bean.order.OpenGiftSub;
import com.hs.bean.regist.RegistDefaultSkuBean;
import com.hs.bean.regist.RegisterBannerBean;
import com.hs.bean.regist.RegisterGiftBean;
import com.hs.bean.regist.RegisterOrderExistBean;
import com.hs.bean.user.KocStateBean;
import com.hs.bean.user.LoginAuthCode;
import com.hs.bean.user.LoginInfoBean;
import com.hs.bean.user.PayInfoBean;
import com.hs.bean.user.PurchaseBean;
import com.hs.bean.user.RealNameBean;
import com.hs.bean.user.RecommendInfoBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.BaseResponseListener;
import com.hs.service.listener.BaseStringResponseListener;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.PagingResponseListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用户模块Service封装
 */
public class UserService extends BaseService {

    //登陆、注册
    private static final String URL_LOGIN = "shop/login";
    /**
     * Relative endpoint paths; every method below pairs one of these with a transport call and
     * joins any path arguments with "/".
     */
    private static final String URL_LOGIN_VALIDATE = "shop/login/validate/authcode";
    private static final String URL_AUTH_CODE_SEND = "shop/login/get/authcode";

    /**
     * Public, unlike most of these paths, so code outside this class can read it; loginLaunch
     * below appends the code to it.
     */
    public static final String URL_LOGIN_LAUNCH = "shop/login/launch";

    /**
     * Used as a path prefix: getRecommendInfo appends "/" and the openid rather than sending a
     * body.
     */
    private static final String URL_RECOMMEND_INFO = "shop/login/refferrer/info";
    //审核
    private static final String URL_AUDIT = "shop/login/online/audit";
    /**
     * Audit login goes through BaseResponseListener with a field name instead of a TypeToken, so
     * its result type is String.
     */
    private static final String URL_APP_AUDIT_LOGIN = "shop/login/online/audit/login";

    //VIP 升级
    private static final String URL_VIP_UPDATE = "shop/login/vip/purchase";
    /**
     * Standard order payment parameters, keyed by "orderId"; the presell variant below uses a
     * different path and key.
     */
    private static final String URL_PAY_INFO = "shop/order/pay/params";

    /**
     * Paged endpoint, so it is served by postJsonObject and PagingResponseListener rather than
     * postJson.
     */
    private static final String URL_SHOP_GIFT = "shop/suit/gift/paging";

    /**
     * Fetched with get and no parameters; the response is parsed as a JSON array into a list.
     */
    private static final String URL_SEND_COUPON = "app/coupon/member/paging";

    /**
     * The package code is appended as a path segment, for example packageCode 3 gives
     * "shop/platform/bannervip/list/3".
     */
    private static final String URL_VIP_BANNER = "shop/platform/bannervip/list";

    /**
     * The item id is appended as a path segment, in the same way as the banner path.
     */
    private static final String URL_DEFAULT_SKU = "shop/suit/default/sku";

    /**
     * Public so it can be read outside this class; getRealName calls it with get and no
     * parameters.
     */
    public static final String URL_GET_REAL_NAME = "shop/member/real/name/detail";

    /**
     * Queried with get and no parameters for the current user's unfinished VIP order.
     */
    private static final String URL_REGISTER_ORDER = "shop/login/vip/register/order";

    /**
     * Presell payment parameters, keyed by "id" rather than "orderId".
     */
    private static final String URL_PRESELL_PAY_INFO = "app/presell/pay/params";

    /**
     * Counter endpoint; addType and id are wrapped through assembleObjectParam before posting.
     */
    private static final String URL_SHARE_OR_SAVE = "shop/product/material/count";

    /**
     * Public path; getGiftLabel parses the response into a list of labels.
     */
    public static final String URL_GIFT_LABEL = "shop/suit/gift/label";

    /**
     * Bound by POSTing to this path with the push id appended and no body.
     */
    private static final String URL_BIND_JPUSH_ID = "shop/login/save/push";

    /**
     * Public path; getKocState posts to it with no parameters.
     */
    public static final String URL_USER_KOC_STATE = "app/content/koc/selectState";

    /**
     * 构造方法
     *
     * @param context 上下文界面
     */
    public UserService(Viewable context) {
        // The Viewable is kept by BaseService and later handed to every response listener this
        // class creates.
        super(context);
    }

    /**
     * 查看KOC状态
     */
    public void getKocState(ResultListener<KocStateBean> listener) {
        // Sends a null parameter map, because the endpoint needs no input beyond the session the
        // transport carries.
        postJson(URL_USER_KOC_STATE, null, createBeanListener(listener, new TypeToken<KocStateBean>() {
        }));
    }

    /**
     * 登陆接口
     *
     * @param code     微信登陆验证码
     * @param listener 监听器
     */
    public void login(String code, ResultListener<LoginInfoBean> listener) {
        // The map is built fresh for each call, so nothing is shared between concurrent requests.
        Map<String, Object> param = new HashMap<>();
        param.put("code", code);
        postJson(URL_LOGIN, param, createBeanListener(listener, new TypeToken<LoginInfoBean>() {
        }));
    }

    /**
     * 登陆-验证码获取
     *
     * @param telNumber 手机号码
     * @param listener  监听器
     */
    public void sendAuthCode(String telNumber, ResultListener<LoginAuthCode> listener) {
        // The phone number is sent under the key "mobile", the same key loginValidate uses.
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", telNumber);
        postJson(URL_AUTH_CODE_SEND, param, createBeanListener(listener, new TypeToken<LoginAuthCode>() {
        }));
    }

    /**
     * 登陆-验证
     *
     * @param telNumber 手机号码
     * @param authCode  验证码
     * @param listener  监听器
     */
    public void loginValidate(String telNumber, String authCode, ResultListener<LoginInfoBean> listener) {
        // The verification step sends the phone under "mobile" and the code under "code"; both are
        // required to match what sendAuthCode sent.
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", telNumber);
        param.put("code", authCode);
        // Builds CommonResponseListener directly, which reads the "data" field of the reply and
        // parses it with Gson into LoginInfoBean.
        postJson(URL_LOGIN_VALIDATE, param, new CommonResponseListener<>(context, listener, new TypeToken<LoginInfoBean>() {
        }));
    }

    /**
     * 登陆-当前登陆用户推荐人信息
     *
     * @param openid   小程序openID
     * @param listener 监听器
     */
    public void getRecommendInfo(String openid, ResultListener<RecommendInfoBean> listener) {
        get(URL_RECOMMEND_INFO + "/" + openid, null, new CommonResponseListener<RecommendInfoBean>(context, listener,
                new TypeToken<RecommendInfoBean>() {
                }));
    }

    /**
     * 审核
     *
     * @param channelType 渠道类型
     * @param version     版本号
     * @param listener    监听器
     */
    public void audit(int channelType, String version, ResultListener<AuditInfoBean> listener) {
        // Only channelType and version vary by caller; osType is fixed to 1 on every call.
        Map<String, Object> param = new HashMap<>();
        param.put("osType", 1);
        param.put("channelType", channelType);
        param.put("version", version);
        postJson(URL_AUDIT, param, createBeanListener(listener, new TypeToken<AuditInfoBean>() {
        }));
    }

    /**
     * 审核后为安卓提供的登陆接口
     *
     * @param account  用户名、手机号
     * @param password 密码
     * @param listener 监听器
     */
    public void forAppAuditLogin(String account, String password, ResultListener<String> listener) {
        // Account and password go in the JSON body of the audit login request.
        Map<String, Object> param = new HashMap<>();
        param.put("account", account);
        param.put("password", password);
        // The third argument "data" is passed in place of a TypeToken, and the caller receives a
        // String.
        postJson(URL_APP_AUDIT_LOGIN, param, new BaseResponseListener(context, listener, "data"));
    }

    /**
     * 会员购买接口
     *
     * @param referrerId 推荐人ID
     * @param listener   接口监听器
     */
    public void loginVipUpdate(Integer referrerId, ResultListener<PurchaseBean> listener) {
        // referrerId is an Integer and may be null; HashMap accepts a null value, so the key is
        // still present in the map.
        Map<String, Object> param = new HashMap<>();
        param.put("referrerId", referrerId);
        postJson(URL_VIP_UPDATE, param, createBeanListener(listener, new TypeToken<PurchaseBean>() {
        }));
    }

    /**
     * 获取微信支付信息
     *
     * @param orderId  订单Id
     * @param payType  支付方式
     * @param listener 监听器
     */
    public void getPayInfo(Integer orderId, Integer payType, ResultListener<PayInfoBean> listener) {
        // Unlike the login calls, the map is passed through assembleObjectParam before posting.
        Map<String, Object> param = new HashMap<>();
        param.put("orderId", orderId);
        param.put("payType", payType);
        postJson(URL_PAY_INFO, assembleObjectParam(param),
                new CommonResponseListener<>(context, listener, new TypeToken<PayInfoBean>() {
                }));
    }

    /**
     * 新人礼详情及商品信息
     *
     * @param listener listener
     */
    public void getShopGift(OpenGiftSub params, int pageNum, int pageSize, ResultListener<PagingBean<RegisterGiftBean>> listener) {
        // params must not be null, because its four getters are called unguarded.
        Map<String, Object> param = new HashMap<>();
        param.put("fromLevel", params.getFromLevel());
        param.put("suitType", params.getSuitType());
        param.put("toLevel", params.getToLevel());
        param.put("validPeriod", params.getValidPeriod());

        // The filter map is merged with pageNum and pageSize by assemblePagingMap, and
        // PagingResponseListener also ends the pull-refresh on the context when it implements
        // PullRefreshable.
        postJsonObject(URL_SHOP_GIFT, assemblePagingMap(pageNum, pageSize, param),
                new PagingResponseListener<>(context, listener, new TypeToken<PagingBean<RegisterGiftBean>>() {
                }));
    }

    /**
     * 获取赠送的优惠券列表
     *
     * @param listener listener
     */
    public void getSendCouponList(ResultListener<List<SendCouponListBean>> listener) {
        get(URL_SEND_COUPON, null, new CommonResponseListener<List<SendCouponListBean>>(context, listener,
                new TypeToken<List<SendCouponListBean>>() {
                }));
    }

    /**
     * 开通VIP banner
     *
     * @param packageCode 套装Id
     * @param listener    监听器
     */
    public void getVipBannerList(int packageCode, ResultListener<List<RegisterBannerBean>> listener) {
        get(URL_VIP_BANNER + "/" + packageCode, null, createBeanListener(listener, new TypeToken<List<RegisterBannerBean>>() {
        }));
    }

    /**
     * 新人礼默认商品
     *
     * @param id 商品ID
     */
    public void getDefaultSku(int id, ResultListener<RegistDefaultSkuBean> listener) {
        get(URL_DEFAULT_SKU + "/" + id, null, createBeanListener(listener, new TypeToken<RegistDefaultSkuBean>() {
        }));
    }

    /**
     * VIP等级--选择商品对应是否需要填写真实姓名
     */
    public void getRealName(ResultListener<RealNameBean> listener) {
        get(URL_GET_REAL_NAME, null, new CommonResponseListener<RealNameBean>(context,
                listener, new TypeToken<RealNameBean>() {
        }));
    }

    /**
     * VIP等级--获取未完成订单
     */
    public void getRegisterOrder(ResultListener<RegisterOrderExistBean> listener) {
        get(URL_REGISTER_ORDER, null, new CommonResponseListener<RegisterOrderExistBean>(context,
                listener, new TypeToken<RegisterOrderExistBean>() {
        }));
    }

    /**
     * 预售商品支付获取微信参数
     */
    public void getPreSellPayInfo(Integer orderId, Integer payType, ResultListener<PayInfoBean> listener) {
        // The same order id as in getPayInfo is sent under the key "id", which is what this
        // endpoint takes.
        Map<String, Object> param = new HashMap<>();
        param.put("id", orderId);
        param.put("payType", payType);
        postJson(URL_PRESELL_PAY_INFO, assembleObjectParam(param),
                new CommonResponseListener<>(context, listener, new TypeToken<PayInfoBean>() {
                }));
    }

    /**
     * 绑定推送ID
     */
    public void bindJPushId(String jpushId, ResultListener<JSONObject> listener) {
        // The push id is concatenated into the path and the body is null, so any text in jpushId
        // becomes part of the URL.
        post(URL_BIND_JPUSH_ID + "/" + jpushId, null
                , new CommonResponseListener<>(
                        context, listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 分享或保存商品 添加分享或保存商品次数
     *
     * @param addType 添加类型
     */
    public void shareOrSaveGoods(Integer addType, Integer id, ResultListener<JSONObject> listener) {
        // addType selects share or save; id identifies the item whose counter is raised.
        Map<String, Object> param = new HashMap<>();
        param.put("addType", addType);
        param.put("id", id);
        // The response is parsed into JSONObject through the same TypeToken path as the other
        // typed calls.
        postJson(URL_SHARE_OR_SAVE, assembleObjectParam(param), new CommonResponseListener<>(
                context, listener, new TypeToken<JSONObject>() {
        }));
    }

    /**
     * 供应商获取开通礼包标签
     *
     * @param listener listener
     */
    public void getGiftLabel(ResultListener<List<GiftLabelBean>> listener) {
        get(URL_GIFT_LABEL, null, new CommonResponseListener<List<GiftLabelBean>>(
                context, listener, new TypeToken<List<GiftLabelBean>>() {
        }));
    }

    /**
     * 通过code重新登陆
     */
    public void loginLaunch(String code, ResultListener<String> listener) {
        // Re-login carries the code in the path; BaseStringResponseListener is given the field
        // name "data" and yields a String.
        post(URL_LOGIN_LAUNCH + "/" + code, null, new BaseStringResponseListener(context, listener, "data"));
    }
}
