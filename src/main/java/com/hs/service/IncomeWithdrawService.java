/*
 * Sends the finance requests for income totals and records, withdrawals and their records, and the
 * bank, Alipay and WeChat payout accounts. Each method issues one request through an inherited
 * HTTP helper and passes a listener that deserializes the reply into the type captured by its Gson
 * TypeToken before calling the given ResultListener. The two paged record queries each combine a
 * single status filter with page number and size through assemblePagingMap. Account saves and
 * updates post flat JSON maps. Bank save and update both carry an authCode field, and sendAuthCode
 * is the call here that requests a code for a mobile number.
 */
package com.hs.service;

import com.google.gson.reflect.TypeToken;
import com.hs.base.Viewable;
import com.hs.bean.shop.incoming.BankAccountBean;
import com.hs.bean.shop.incoming.BankItemBean;
import com.hs.bean.shop.incoming.IncomingItemBean;
import com.hs.bean.shop.incoming.WithdrawAccountBean;
import com.hs.bean.shop.incoming.WithdrawItemBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.bean.shop.withdraw.AliBean;
import com.hs.bean.shop.withdraw.WechatBean;
import com.hs.bean.user.LoginAuthCode;
import com.hs.common.paging.PagingBean;
import com.hs.service.listener.CommonResponseListener;
import com.hs.service.listener.CommonResultListener;
import com.hs.service.listener.ResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no instance state of its own. Every call relies on the context and helpers provided by
 * BaseService.
 */
public class IncomeWithdrawService extends BaseService {

    /**
     * Relative endpoint paths. Only the bank account detail lookup appends an id segment; the
     * other calls send their parameters in a body or send none.
     */
    private static final String URL_INCOMING_TOTAL = "shop/finance/income/total";                   // 首页获取月累计收入
    private static final String URL_INCOMING_PAGING = "shop/finance/income/paging";                 // 收入记录
    private static final String URL_ACCOUNT_INFO = "shop/finance/withdrawal/account/info";          // 提现账户信息
    private static final String URL_WITHDRAW_SAVE = "shop/finance/withdrawal/save";                 // 一键提现
    private static final String URL_WITHDRAW_PAGING = "shop/finance/withdrawal/paging";             // 提现记录
    private static final String URL_BANK_LIST = "shop/finance/withdrawal/bank/list";                // 银行列表
    private static final String URL_BANK_ACCOUNT_SAVE = "shop/finance/save/bank/account";           // 添加银行账户
    private static final String URL_UPDATE_BANK_ACCOUNT = "shop/finance/update/bank/account";       // 更新银行账户信息
    private static final String URL_WITHDRAW_AUTH_CODE = "shop/finance/get/authcode";               // 获取提现验证码
    private static final String URL_BANK_ACCOUNT_DETAIL = "shop/finance/bank/account/detail";       // 银行账户明细
    /**
     * The public get and save paths here pair up per account type.
     */
    public static final String URL_GET_ALIINFO = "shop/finance/get/alipay";
    public static final String URL_SAVE_ALIPAY = "shop/finance/save/alipay";      //修改,保存支付宝账户
    public static final String URL_GET_WECHATINFO = "shop/finance/get/wechat";
    public static final String URL_SAVE_WECHAT = "shop/finance/save/wechat";      //修改,保存微信账户
    public static final String URL_GET_BANK = "shop/finance/get/bank";             //银行账户数据请求




    /**
     * The Viewable is handed to BaseService, which provides the context used by the
     * CommonResponseListener calls below.
     */
    public IncomeWithdrawService(Viewable viewable) {
        super(viewable);
    }

    /**
     * The monthly total arrives as a ShopperBaseInfoBean, not as a bare number.
     */
    public void getIncomingTotal(final ResultListener<ShopperBaseInfoBean> listener) {
        get(URL_INCOMING_TOTAL, null, createBeanListener
                (listener, new TypeToken<ShopperBaseInfoBean>() {
                }));
    }

    public void pagingIncoming(int pageNo, int pageSize, Integer commissionStatus,
                               final CommonResultListener<PagingBean<IncomingItemBean>> listener) {
        Map<String, Object> map = new HashMap<>();
        // commissionStatus is put unconditionally, so a null status still creates the key.
        map.put("commissionStatus", commissionStatus);

        // Page fields are merged in by assemblePagingMap, and the reply is a PagingBean of
        // IncomingItemBean.
        postJsonObject(URL_INCOMING_PAGING, assemblePagingMap(pageNo, pageSize, map),
                createPagingListener
                        (listener, new TypeToken<PagingBean<IncomingItemBean>>() {
                        }));
    }

    // 获取提现信息
    public void getWithdrawAccountInfo(final ResultListener<WithdrawAccountBean> listener) {
        get(URL_ACCOUNT_INFO, null, createBeanListener
                (listener, new TypeToken<WithdrawAccountBean>() {
                }));
    }

    // 一键提现
    public void saveWithdraw(final ResultListener<JSONObject> listener) {
        get(URL_WITHDRAW_SAVE, null, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    // 提现记录
    public void pagingWithDraw(int pageNo, int pageSize, Integer recordStatus,
                               final CommonResultListener<PagingBean<WithdrawItemBean>> listener) {
        // recordStatus is always put, so a null status still creates the key.
        Map<String, Object> map = new HashMap<>();
        map.put("recordStatus", recordStatus);

        // Same paging flow as pagingIncoming, with WithdrawItemBean elements.
        postJsonObject(URL_WITHDRAW_PAGING, assemblePagingMap(pageNo, pageSize, map),
                createPagingListener
                        (listener, new TypeToken<PagingBean<WithdrawItemBean>>() {
                        }));
    }

    // 银行列表
    public void getBankList(final ResultListener<List<BankItemBean>> listener) {
        get(URL_BANK_LIST, null, new CommonResponseListener<>(context, listener,
                new TypeToken<List<BankItemBean>>() {
                }));
    }

    // 保存银行账户信息
    public void saveBankAccount(String memberName, String idcardNum, String memberMobile, String bankId, String bankCardNum, String authCode, final ResultListener<JSONObject> listener) {
        // No field is checked here, so empty or null strings reach the request as given.
        Map<String, Object> map = new HashMap<>();
        map.put("memberName", memberName);
        map.put("idcardNum", idcardNum);
        map.put("memberMobile", memberMobile);
        map.put("bankId", bankId);
        map.put("bankCardNum", bankCardNum);
        map.put("authCode", authCode);
        // Posted as a flat JSON map. The reply is kept as a raw JSONObject.
        postJson(URL_BANK_ACCOUNT_SAVE, map, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    // 更新银行账户
    public void updateBankAccount(Integer id, String memberName, String idcardNum, String memberMobile, String bankId, String bankCardNum, String authCode, final ResultListener<JSONObject> listener) {
        // Same fields as saveBankAccount plus the account id, under the key "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("memberName", memberName);
        map.put("idcardNum", idcardNum);
        map.put("memberMobile", memberMobile);
        map.put("bankId", bankId);
        map.put("bankCardNum", bankCardNum);
        map.put("authCode", authCode);
        // Sent to the update path with the same listener type as the save.
        postJson(URL_UPDATE_BANK_ACCOUNT, map, createBeanListener
                (listener, new TypeToken<JSONObject>() {
                }));
    }

    /**
     * 获取提现验证码
     */
    public void sendAuthCode(String mobile, final ResultListener<LoginAuthCode> listener) {
         // Only the mobile number is sent. The reply is parsed into LoginAuthCode.
         Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        postJson(URL_WITHDRAW_AUTH_CODE, map, createBeanListener
                        (listener, new TypeToken<LoginAuthCode>() {
                        }));
    }

    // 获取银行账户明细
    public void getBankAccountDetail(Integer id, final ResultListener<BankAccountBean> listener) {
        get(URL_BANK_ACCOUNT_DETAIL + "/" + id, null,
                new CommonResponseListener<>(context, listener, new TypeToken<BankAccountBean>() {
                }));
    }

    /**
     * 保存支付宝账户
     */
    public void saveAlipay(String aliAccount, String idCardNum, String realName, final ResultListener<JSONObject> listener) {
        // The key is spelled idCardNum here but idcardNum in the bank account maps, and each is
        // sent exactly as written.
        Map<String, Object> map = new HashMap<>();
        map.put("aliAccount", aliAccount);
        map.put("idCardNum", idCardNum);
        map.put("realName", realName);
        // Unlike the bank saves, this builds a CommonResponseListener with the inherited context
        // instead of calling createBeanListener.
        postJson(URL_SAVE_ALIPAY, map, new CommonResponseListener<>(context, listener, new TypeToken<JSONObject>() {
        }));
    }

    /**
     * 保存微信账户
     */
    public void saveWechat(String idCardNum, String realName, final ResultListener<JSONObject> listener) {
        // Only the identity fields are sent, with no account number, unlike saveAlipay.
        Map<String, Object> map = new HashMap<>();
        map.put("idCardNum", idCardNum);
        map.put("realName", realName);
        // The reply is kept as a raw JSONObject, matching saveAlipay.
        postJson(URL_SAVE_WECHAT, map, new CommonResponseListener<>(context, listener, new TypeToken<JSONObject>() {
        }));
    }


    /**
     * 获取支付宝信息
     */
    public void getAliInfo(final ResultListener<AliBean> listener) {
        get(URL_GET_ALIINFO, null, new CommonResponseListener<>
                (context, listener, new TypeToken<AliBean>() {
                }));
    }

    /**
     * 获取微信信息
     */
    public void getWechatInfo(final ResultListener<WechatBean> listener) {
        get(URL_GET_WECHATINFO, null, new CommonResponseListener<>
                (context, listener, new TypeToken<WechatBean>() {
                }));
    }

    /**
     * 获取银行账户
     */
    public void getBankAccount(final ResultListener<BankAccountBean> listener) {
        get(URL_GET_BANK, null, new CommonResponseListener<>
                (context, listener, new TypeToken<BankAccountBean>() {
                }));
    }
}
