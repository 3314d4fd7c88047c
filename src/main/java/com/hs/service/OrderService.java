/*
 * Wraps the address-book, order, review and upload endpoints. Requests take one of three shapes: a
 * GET or POST whose id is appended to the path, a map built field by field from a request bean and
 * passed through assembleObjectParam or assemblePagingMap, or a bean passed directly as the JSON
 * body. Each call pairs the request with a listener typed by a Gson TypeToken. Cancel and
 * confirm-receipt instead use BaseBooleanResponseListener and hand the caller a Boolean. No state
 * is kept between calls; every result goes only to the listener supplied.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.bean.order.ExposureBean;
import com.hs.bean.order.ExposureDetailBean;
import com.hs.bean.order.LogisticsBean;
import com.hs.bean.order.OrderDetailNewBean;
import com.hs.bean.order.OrderParentBean;
import com.hs.bean.order.StockOrderBean;
import com.hs.bean.order.address.AddAddressBean;
import com.hs.bean.order.address.AddressDetailBean;
import com.hs.bean.order.address.AddressIdentify;
import com.hs.bean.order.address.DefaultAddressBean;
import com.hs.bean.order.sub.SubConfirmOrderBean;
import com.hs.bean.order.sub.SubExposureBean;
import com.hs.bean.order.sub.SubOrderBean;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.BaseBooleanResponseListener;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.PagingResponseListener;
import com.hs.service.listener.ResultListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * Description: 订单相关接口
 *
 */
public class OrderService extends BaseService {

    /**********
     * TODO ：地址
     *******/

    /**
     * TODO ：地址列表
     */
    public static final String URL_ADDRESS_LIST = "app/shop/address/list";

    /**
     * :TODO 获取默认地址
     */
    public static final String URL_DEFAULT_ADDRESS = "app/shop/address/default/detail";

    /**
     * :TODO 添加地址
     */
    public static final String URL_ADD_ADDRESS = "app/shop/address/add";

    /**
     * :TODO 删除地址
     */
    public static final String URL_DELETE_ADDRESS = "app/shop/address/delete";

    /**
     * :TODO 设置默认地址
     */
    public static final String URL_SET_DEFAULT_ADDRESS = "app/shop/address/update/default";

    /**********
     * TODO ：订单
     *******/

    /**
     * ：TODO 取消订单
     */
    public static final String URL_CANCEL_ORDER = "shop/order/cancelOrder";

    /**
     * 下单确认页
     */
    public static final String URL_ORDER_DETAIL = "shop/order/verify/detail";

    /**
     * 提交订单
     */
    public static final String URL_SUBMIT_ORDER = "shop/order/submitorder";

    /**
     * :TODO 订单重新实名认证
     */
    public static final String URL_CHECK_REAN_NAME = "shop/order/update/authentication";

    /**
     * :TODO 获取订单列表
     */
    public static final String URL_GET_ORDER_PAGING = "shop/order/mine/paging";

    /**
     * :TODO 获取订单详情
     */
    public static final String URL_ORDER_DETAILS = "shop/order/detail";

    /**
     * :TODO 实名认证
     */
    public static final String URL_AUTHENTICATION = "shop/member/real/name/authentication";

    /**
     * :TODO 订单物流
     */
    public static final String URL_LOGISTICS = "shop/order/get/logisticsDetail";

    /**
     * :TODO 曝光multipart上传接口
     */
    public static final String URL_UPLOAD_FILE = "app/upload/single/file";

    /**
     * :TODO 订单商品列表
     */
    public static final String URL_EXPOSURE_LIST = "app/order/comment/product/paging";

    /**
     * :TODO 评论图片
     */
    public static final String URL_EXPOSURE_IMG = "app/order/comment/detail";

    /**
     * :TODO 上传评论
     */
    public static final String URL_EXPOSURE_UPLOAD = "app/order/comment/submit";

    /**
     * :TODO 订单确认收货
     */
    public static final String URL_ORDER_CONFIRM = "shop/order/confirm/receive";

    /**
     * :TODO 再次下单
     */
    public static final String URL_ONE_MORE_ORDER = "shop/order/one/more";

    /**
     * 获取地址解析的地址返回
     */
    public static final String IDENTIFY_TEXT = "app/shop/address/spot";

    /**
     * 获取地址详情
     */
    public static final String LOAD_ADDRESS_DETAIL = "app/shop/address/detail";

    /**
     * 修改地址
     */
    public static final String UPDATE_ADDRESS = "app/shop/address/update";

    /**
     * The context field used by every listener below is inherited from BaseService, which this
     * call initializes.
     */
    public OrderService(Viewable viewable) {
        super(viewable);
    }

    /**
     * :TODO 获取缺省地址
     *
     * @param listener
     */

    public void getDefaultAddress(ResultListener<DefaultAddressBean> listener) {
        get(URL_DEFAULT_ADDRESS, null, createBeanListener(listener, new TypeToken<DefaultAddressBean>() {
        }));
    }

    /**
     * :TODO 获取用户地址列表
     *
     * @param listener
     */
    public void getAddressList(ResultListener<List<DefaultAddressBean>> listener) {
        get(URL_ADDRESS_LIST, null, createBeanListener(listener, new TypeToken<List<DefaultAddressBean>>() {
        }));
    }

    /**
     * :TODO 添加地址需要传入地址bean
     *
     * @param addAddressBean
     * @param listener
     */
    public void addOneAddress(AddAddressBean addAddressBean, ResultListener<List<AddAddressBean>> listener) {
        // The AddAddressBean itself is the body, with no map or assemble step, and the reply is
        // parsed as a list of AddAddressBean.
        postJsonObject(URL_ADD_ADDRESS, addAddressBean, new CommonResponseListener<List<AddAddressBean>>(context, listener,
                new TypeToken<List<AddAddressBean>>() {
        }));
    }

    /**
     * TODO (保存地址页面 填写地址) **/
    public void addOrderDetail(DefaultAddressBean request,
                               ResultListener<List<DefaultAddressBean>> listener) {
        // Posts to the same add-address endpoint as addOneAddress, but with a DefaultAddressBean
        // body and a DefaultAddressBean list reply, so the two differ only in bean types.
        postJsonObject(URL_ADD_ADDRESS, request,
                new CommonResponseListener<List<DefaultAddressBean>>(context, listener,
                        new TypeToken<List<DefaultAddressBean>>() {
                        }));
    }

    /**
     * TODO ：删除地址
     *
     * @param id
     * @param listener
     */
    public void deleteAddress(int id, ResultListener<JSONObject> listener) {
        // The id goes into the path, for example 7 gives "app/shop/address/delete/7"; the delete
        // is sent as a GET.
        String url = URL_DELETE_ADDRESS + "/" + id;
        get(url, null, new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
        }));
    }

    /**
     * TODO ：设置默认地址
     *
     * @param id
     * @param listener
     */
    public void setDefaultAddress(int id, ResultListener<JSONObject> listener) {
        // Also a GET with the id in the path; the reply is kept as a raw JSONObject.
        String url = URL_SET_DEFAULT_ADDRESS + "/" + id;
        get(url, null, new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
        }));
    }

    /**
     * TODO ：取消订单
     */
    public void cancelOrder(int id, ResultListener<Boolean> listener) {
        // The id goes into the path and the body is null. BaseBooleanResponseListener is given the
        // field name "data", and the caller receives a Boolean instead of a parsed bean.
        postJson(URL_CANCEL_ORDER + "/" + id, null, new BaseBooleanResponseListener(context, listener, "data"));
    }

    /**
     * 获取下单确认页信息
     **/
    public void getConfirmOrderList(SubConfirmOrderBean dto,
            ResultListener<ConfirmOrderBean> listener) {
        // Copies four fields from the bean into a map, so any other field on SubConfirmOrderBean
        // is not sent; a null dto throws NullPointerException before any request is made.
        Map<String, Object> params = new HashMap<>();
        params.put("couponId", dto.getCouponId());
        params.put("orderCartIdList", dto.getOrderCartIdList());
        params.put("suitSkuIdList", dto.getSuitSkuIdList());
        params.put("warehouseId", dto.getWarehouseId());

        // The map goes through assembleObjectParam before posting, unlike the paged calls, which
        // use assemblePagingMap.
        postJsonObject(URL_ORDER_DETAIL, assembleObjectParam(params),
                new CommonResponseListener<ConfirmOrderBean>(context, listener, new TypeToken<ConfirmOrderBean>() {
                }));
    }

    /**
     * 提交订单
     **/
    public void submitOrder(SubOrderBean request, ResultListener<StockOrderBean> listener) {
        // Copies six fields into a map; compared with the confirm-page request it adds addressId
        // and formId, and the other four keys are the same.
        Map<String, Object> params = new HashMap<>();

        params.put("addressId", request.getAddressId()); //收货地址id
        params.put("couponId", request.getCouponId()); // 优惠券id
        params.put("formId", request.getFormId());
        params.put("orderCartIdList", request.getOrderCartIdList()); //货品id集合
        params.put("suitSkuIdList", request.getSuitSkuIdList()); //服饰组合id集合
        params.put("warehouseId", request.getWarehouseId()); //仓库id

        System.out.println(params+"---------");

        // Like the confirm page, the map is wrapped by assembleObjectParam; the reply is parsed as
        // StockOrderBean.
        postJsonObject(URL_SUBMIT_ORDER, assembleObjectParam(params),
                new CommonResponseListener<StockOrderBean>(context, listener, new TypeToken<StockOrderBean>() {
                }));
    }

    /**
     * 分页获取我的订单列表
     **/
    public void getMineOrderPaging(int orderAppletStatus, int currentPage, int showCount,
            CommonResultListener<PagingBean<OrderParentBean>> listener) {
        // The status filter is put first, then merged with the paging values by assemblePagingMap.
        Map<String, Object> params = new HashMap<>();
        params.put("orderAppletStatus", orderAppletStatus);//订单状态

        Map<String, Object> paramMap = assemblePagingMap(currentPage, showCount, params);
        // Each page holds OrderParentBean items and goes through PagingResponseListener.
        postJsonObject(URL_GET_ORDER_PAGING, paramMap,
                new PagingResponseListener<PagingBean<OrderParentBean>>(context, listener,
                        new TypeToken<PagingBean<OrderParentBean>>() {
                        }));
    }

    /**
     * 实名认证
     */
    public void getRealName(String idCardNum, String mobile, String realName, ResultListener<JSONObject> listener) {
        // All three identity fields are put as given, without local checks, so validation is left
        // to the server.
        Map<String, Object> params = new HashMap<>();
        params.put("idCardNum", idCardNum);//身份证
        params.put("mobile", mobile);//手机号
        params.put("realName", realName);//名字
        // Wrapped by assembleObjectParam and posted like the order submit; the reply stays a raw
        // JSONObject.
        postJsonObject(URL_AUTHENTICATION, assembleObjectParam(params),
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }


    /**
     * TODO (获取订单详情) **/
    public void getOrderDetail(int orderId, ResultListener<OrderDetailNewBean> listener) {
        // The order id is appended to the path, and the detail is fetched by GET into
        // OrderDetailNewBean.
        String url = URL_ORDER_DETAILS + "/" + orderId;
        get(url, null, new CommonResponseListener<OrderDetailNewBean>(context, listener, new TypeToken<OrderDetailNewBean>() {
        }));
    }

    /**
     * :TODO 获取物流属性
     *
     * @param orderId
     * @param listener
     */
    public void getLogistics(int orderId, ResultListener<LogisticsBean> listener) {
        // Same path-id GET pattern; the reply is parsed into LogisticsBean.
        String url = URL_LOGISTICS + "/" + orderId;
        get(url, null, new CommonResponseListener<LogisticsBean>(context, listener, new TypeToken<LogisticsBean>() {
        }));
    }

    /**
     * 分页获取订单评论商品列表
     *
     * @param orderId
     * @param currentPage
     * @param showCount
     * @param listener
     */
    public void getExposureList(Integer orderId, int currentPage, int showCount,
            ResultListener<PagingBean<ExposureBean>> listener) {
        // The order id is put even when it is null, then merged with the paging values.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);//订单id
        Map<String, Object> paramMap = assemblePagingMap(currentPage, showCount, params);
        // Although the reply is a PagingBean, this call uses postJson and a CommonResponseListener
        // rather than postJsonObject and PagingResponseListener, so the caller's listener gets the
        // page as a plain bean.
        postJson(URL_EXPOSURE_LIST, paramMap,
                new CommonResponseListener<PagingBean<ExposureBean>>(context, listener, new TypeToken<PagingBean<ExposureBean>>() {
                }));
    }

    /**
     * 获取评论图片详情
     *
     * @param id
     * @param listener
     */
    public void getExposureImage(Integer id, ResultListener<ExposureDetailBean> listener) {
        // The comment id goes into the path, and the reply is parsed as ExposureDetailBean.
        String url = URL_EXPOSURE_IMG + "/" + id;
        get(url, null, new CommonResponseListener<ExposureDetailBean>(context, listener, new TypeToken<ExposureDetailBean>() {
        }));

    }

    /**
     * 提交评论
     *
     * @param request
     * @param listener
     */
    public void subExposureImg(SubExposureBean request, ResultListener<JSONObject> listener) {
        // Copies four review fields, including the image URL list, which can hold URLs returned by
        // moreFileUpLoad; other bean fields are not sent.
        Map<String, Object> params = new HashMap<>();
        params.put("commentScore", request.getCommentScore());
        params.put("commentContent", request.getCommentContent());
        params.put("orderItemId", request.getOrderItemId());
        params.put("imageUrlList", request.getImageUrlList());
        // Uses postJson, not postJsonObject, after the map is wrapped by assembleObjectParam.
        postJson(URL_EXPOSURE_UPLOAD, assembleObjectParam(params),
                new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * :TODO 确认收货订单
     *
     * @param id
     * @param listener
     */
    public void orderConfirmReceipt(int id, ResultListener<Boolean> listener) {
        // Same shape as cancelOrder: the id goes in the path, the body is null and the Boolean is
        // reported under the field name "data".
        postJson(URL_ORDER_CONFIRM + "/" + id, null,
                new BaseBooleanResponseListener(context, listener, "data"));
    }

    /**
     * TODO（重新进行实名认证）
     *
     * @param idCardNum
     * @param orderId
     * @param realName
     * @param listener
     */
    public void orderReVerified(String idCardNum, Integer orderId, String realName,
            ResultListener<JSONObject> listener) {
        // Unlike getRealName, this sends the order id and omits the mobile number.
        Map<String, Object> params = new HashMap<>();
        params.put("idCardNum", idCardNum);
        params.put("orderId", orderId);
        params.put("realName", realName);
        // Posted with postJson after assembleObjectParam, matching the review submit rather than
        // the first real-name call.
        postJson(URL_CHECK_REAN_NAME, assembleObjectParam(params), new CommonResponseListener<JSONObject>(context, listener,
                new TypeToken<JSONObject>() {
                }));
    }


    /**
     * :TODO 针对单个订单再次下单
     *
     * @param orderId
     * @param listener
     */
    public void oneMoreOrder(Integer orderId, ResultListener<JSONObject> listener) {
        // Re-ordering is a GET with the order id in the path; the reply stays a raw JSONObject.
        String url = URL_ONE_MORE_ORDER + "/" + orderId;
        get(url, null, new CommonResponseListener<JSONObject>(context, listener, new TypeToken<JSONObject>() {
        }));
    }

    /**
     * 上传多个文件
     *
     * @param type
     * @param files
     * @param listener
     */
    public void moreFileUpLoad(Integer type, List<File> files, ResultListener<List<String>> listener) {
        // The type is turned into text, so a null Integer is sent as "null"; this map holds
        // strings because postFile takes a string map.
        Map<String, String> params = new HashMap<>();
        params.put("fileType", String.valueOf(type));
        // Called on the same map that is sent next, and whatever it returns is not kept.
        assembleParam(params);
        // All files go under the single part name "mulFiles", and the reply is parsed as a list of
        // strings.
        postFile(URL_UPLOAD_FILE, params, "mulFiles", files,
                new CommonResponseListener<List<String>>(context, listener, new TypeToken<List<String>>() {
                }));
    }


    /**
     * 获取地址详情
     **/
    public void getAddressDetail(Integer id, ResultListener<AddressDetailBean> listener) {
        // Same path-id GET pattern as the other address calls; the reply fills AddressDetailBean.
        String url = LOAD_ADDRESS_DETAIL + "/" + id;
        get(url, null,
                new CommonResponseListener<AddressDetailBean>(context, listener, new TypeToken<AddressDetailBean>() {
                }));
    }

    /**
     * TODO(修改地址详情)  **/
    public void updateAddress(AddressDetailBean request, ResultListener<JSONObject> listener) {
        // The AddressDetailBean is posted directly as the body, the same bean type
        // getAddressDetail returns.
        postJsonObject(UPDATE_ADDRESS, request,
                new CommonResponseListener<JSONObject>(context, listener,
                        new TypeToken<JSONObject>() {
                        }));
    }

    /**
     * 识别文本中的地址
     **/
    public void identifyAddress(String text, ResultListener<AddressIdentify> listener) {
        // The only call here that passes a non-null map to get, so the text travels as request
        // parameters rather than in the path.
        Map<String, Object> param = new HashMap<>();
        // An empty map and the raw text go to assembleAddressParam, and only its result is sent.
        Map<String, Object> assembleAddressParam = assembleAddressParam(param, text);
        get(IDENTIFY_TEXT, assembleAddressParam,
                new CommonResponseListener<AddressIdentify>(context, listener, new TypeToken<AddressIdentify>() {
                }));
    }

}
