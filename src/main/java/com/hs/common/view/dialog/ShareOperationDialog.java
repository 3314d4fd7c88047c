/*
 * Drives a share menu that can add or withdraw a shop recommendation for a goods item, a market or
 * a suit, share it as a WeChat mini-program, build an image-and-text share, or post a link to a
 * group. typeReason must be set through setTypeReason before initData runs, because it decides
 * which of the three id fields is filled from the "id" argument. The "value" argument, held in
 * recommendFlag, then chooses between opening RecommendDialog, whose reason() callback posts the
 * recommendation, and calling the matching cancel service. Service results arrive in
 * CommonResultListener callbacks, which toast and report the new 0/1 status to statusListener.
 * Mini-program paths embed GlobalInfo.baseInfoBean.shopId, which initGlobalBaseInfo fetches only
 * while it is still null.
 */
package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.hs.activity.BaseActivity;
import com.hs.base.GlobalInfo;
import com.hs.base.MyApplication;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.market.MarketDetailBean;
import com.hs.bean.shop.GoodsDetailBean;
import com.hs.bean.shop.SuitDetailBean;
import com.hs.bean.shop.goods.ProductBaseBean;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.ClipboardUtils;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.service.GoodsDataService;
import com.hs.service.MarketService;
import com.hs.service.ShopKeeperService;
import com.hs.service.listener.CommonResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享操作选择弹框(包括推荐操作)
 */
public class ShareOperationDialog extends ShareBaseDialog implements RecommendDialog.RecommendReasonListener {
    /**
     * Raw "value" argument string, parsed with Integer.valueOf wherever it is used: 0 means not
     * recommended and 1 means recommended, while any other number leaves the button text unchanged
     * and makes share1 do nothing.
     */
    private String recommendFlag;//推荐标记
    /**
     * Only the id field matching typeReason is filled in initData; the other two stay null.
     */
    private String currentGoodsId;//商品id
    private String currentMarketId;//集市id
    private String currentSuitId;

    /**
     * The three services are created in initService from targetContext and used only through
     * asynchronous callbacks.
     */
    private MarketService mMarketService;//会市相关服务类
    private GoodsDataService goodsDataService;//商品、套装相关服务类
    private ShopKeeperService mShopKeeperService;


    /**
     * Anchor view for the LinkSharePopView shown in share5.
     */
    private View view;//分享链接到群用

    /**
     * Passed unchanged to LinkSharePopView in share5.
     */
    private int type;//这个也是群分享相关
    /**
     * Supplies the fragment manager for ShareTypeDialog in showImageDialog; only the
     * seven-argument constructor sets it.
     */
    private BaseActivity baseActivity;
    /**
     * marketId, title and des are copied into the ShareMaterialBean built by showImageDialog.
     */
    private int marketId;
    private String title;
    private String des;
    /**
     * When null, initData reads no arguments, share1 does nothing and share2 only dismisses; the
     * int constants are compared after auto-unboxing.
     */
    private Integer typeReason;//类型 (1：商品。2：集市。3：套装)
    private final int TYPE_REASON_GOODS = 1;//商品
    private final int TYPE_REASON_MARKET = 2;//集市
    private final int TYPE_REASON_SUIT = 3;//套装
    /**
     * Receives 1 after a successful recommend and 0 after a successful cancel.
     */
    private RecommendStatusListener statusListener;//状态监听
    /**
     * Read from the boolean "showQrCode" argument; it controls whether tvShare4 is visible.
     */
    private boolean showQrCode;//是否显示二维码菜单
    private String imageUrl;

    public interface RecommendStatusListener {
        void statusChange(Integer status);//0:非推荐 1:推荐
    }

    /**
     * 无参构造函数
     */
    public ShareOperationDialog() {

    }

    /**
     * 有参构造函数
     *
     * @param view 分享链接到群用
     * @param type 分享链接到群用
     */
    @SuppressLint("ValidFragment")
    public ShareOperationDialog(View view, int type) {
        this.view = view;
        this.type = type;
    }

    /**
     * Constructor for the market image-and-text path: share4 depends on baseActivity, marketId,
     * title, des and imageUrl, which the other constructors leave null or zero.
     */
    @SuppressLint("ValidFragment")
    public ShareOperationDialog(BaseActivity baseActivity, int marketId, String title, String des, String imageUrl, View view, int type) {
        this.baseActivity = baseActivity;
        this.marketId = marketId;
        this.title = title;
        this.des = des;
        this.imageUrl = imageUrl;
        this.view = view;
        this.type = type;
    }

    /**
     * 设置状态监听
     *
     * @param statusListener
     */
    public void setStatusListener(RecommendStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * 设置推荐类型
     *
     * @param typeReason
     */
    public void setTypeReason(Integer typeReason) {
        this.typeReason = typeReason;
    }

    @Override
    protected void initView() {
        super.initView();
        //初始化对应的service
        initService();
        //使用标识区分是否显示二维码菜单--showQrCode
        showQrCode = getShowQrCodeType();
        // With no arguments bundle, getShowQrCodeType returns false, so the fourth item is hidden.
        if (showQrCode) {
            tvShare4.setVisibility(View.VISIBLE);
        } else {
            tvShare4.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化对应的service
     */
    private void initService() {
        // All three services share the same targetContext.
        mMarketService = new MarketService(targetContext);
        goodsDataService = new GoodsDataService(targetContext);
        mShopKeeperService = new ShopKeeperService(targetContext);
    }


    @Override
    protected void initData() {
        super.initData();
        // Without a type, the recommend button keeps its default text and the shop info is not
        // prefetched.
        if (typeReason == null) {
            return;
        }
        //根据类型获取传过来的id和推荐标记 (0:未推荐 1:已推荐 其它:未知状态)
        if (typeReason == TYPE_REASON_GOODS){
            currentGoodsId = getTargetIdArg();
            recommendFlag = getRecommendFlagArg();
        }else if ( typeReason == TYPE_REASON_MARKET){
            currentMarketId = getTargetIdArg();
            recommendFlag = getRecommendFlagArg();
        }else if (typeReason == TYPE_REASON_SUIT){
            currentSuitId = getTargetIdArg();
            recommendFlag = getRecommendFlagArg();
        }
        //根据推荐标记设置按钮文字--recommendFlag
        setDifferentUiByFlag(recommendFlag);
        //获取GlobalInfo基本信息
        initGlobalBaseInfo();
    }

    /**
     * 获取GlobalInfo基本信息
     */
    private void initGlobalBaseInfo() {
        // The shop info is cached in a static field, so it is fetched at most once while it
        // remains non-null; a successful call that returns null leaves it null.
        if (GlobalInfo.baseInfoBean != null){//数据不为空的情况下 不进行赋值
            return;
        }
        mShopKeeperService.getShopBaseInfo(new CommonResultListener<ShopperBaseInfoBean>() {
            @Override
            public void successHandle(ShopperBaseInfoBean baseInfoBean) {
                if (baseInfoBean == null) {
                    return;
                }
                // The mini-program paths built in shareSuitInfo, shareProduct and shareMarketInfo
                // read shopId from this cached bean.
                GlobalInfo.baseInfoBean = baseInfoBean;
            }
        });
    }

    /**
     * 获取字符串标记值
     *
     * @return
     */
    private String getTargetIdArg() {
        // Reads the "id" argument as a string; returns null when the dialog has no arguments.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return bundle.getString("id");
    }

    /**
     * 获取字符串标记值
     *
     * @return
     */
    private String getRecommendFlagArg() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        // Reads the "value" argument; returns null when the dialog has no arguments.
        return bundle.getString("value");
    }

    /**
     * 获取是否显示二维码菜单的标识
     * @return
     */
    private boolean getShowQrCodeType() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("showQrCode");
    }

    /**
     * 根据标识进行不同的ui设置
     *
     * @param flag 标记 (0:未推荐 1:已推荐 其它:未知状态)
     */
    private void setDifferentUiByFlag(String flag) {
        // An empty flag, a null flag or the literal text "null" leaves tvShare1 unchanged. For
        // example, "0" shows the recommend-to-shop label and "1" shows the cancel label.
        if ("".equals(flag) || flag == null || flag.equals("null")) {
            return;
        }
        Integer isMarketRecommend;//推荐状态(0未推荐,1已推荐)
        isMarketRecommend = Integer.valueOf(flag);
        if (isMarketRecommend == 0) {//未推荐状态
            tvShare1.setText("推荐至店铺");
        } else if (isMarketRecommend == 1) {//已推荐状态
            tvShare1.setText("取消推荐");
        }
    }

    @Override
    protected void share1() {
        super.share1();
        // The action depends on the flag read from arguments in initData; this class never
        // reassigns recommendFlag.
        addOrCancelRecommend(typeReason, recommendFlag);
    }

    /**
     * 添加或者取消推荐
     *
     * @param reasonType
     * @param flag
     */
    private void addOrCancelRecommend(Integer reasonType, String flag) {
        if (reasonType == null){
            return;
        }
        // Unlike setDifferentUiByFlag, an empty or missing flag here shows a "parameter empty"
        // toast instead of returning silently.
        if ("".equals(flag) || flag == null || "null".equals(flag)) {
            ToastUtils.showCenter("参数为空");
            return;
        }
        Integer isMarketRecommend;//推荐状态(0未推荐,1已推荐)
        isMarketRecommend = Integer.valueOf(flag);
        // For every type, flag 0 opens RecommendDialog and flag 1 calls that type's cancel
        // service; any other value does nothing.
        if (reasonType ==TYPE_REASON_GOODS){
            if (isMarketRecommend == 0) {//未推荐状态
                recommendDialogShow();
            } else if (isMarketRecommend == 1) {//已推荐状态
                cancelProductRecommend();
            }
        }else if (reasonType ==TYPE_REASON_MARKET){
            if (isMarketRecommend == 0) {//未推荐状态
                recommendDialogShow();
            } else if (isMarketRecommend == 1) {//已推荐状态
                //该集市为当前用户的已推荐会市
                cancelMarketRecommend();
            }
        }else if (reasonType ==TYPE_REASON_SUIT){
            if (isMarketRecommend == 0) {//未推荐状态
                recommendDialogShow();
            } else if (isMarketRecommend == 1) {//已推荐状态
                cancelSuitRecommend();
            }
        }

    }

    /**
     * 推荐推荐理由弹框显示
     */
    private void recommendDialogShow() {
        // This instance is registered as the reason listener, so the text entered in
        // RecommendDialog comes back through reason().
        RecommendDialog recommendDialog = new RecommendDialog();
        recommendDialog.setReasonListener(this);
        recommendDialog.show(targetContext.getTargetActivity().getTargetActivity().getSupportFragmentManager(), "RecommendDialog");
    }


    /**
     * 取消推荐集市
     */
    private void cancelMarketRecommend() {
        // A missing or empty market id returns without a toast or a status callback.
        if ("".equals(currentMarketId) ||currentMarketId == null) {
            return;
        }
        mMarketService.recommendMarketCamcel(Integer.valueOf(currentMarketId), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject jsonObject) throws JSONException {
                // On success the dialog is dismissed, a cancelled toast is shown and
                // statusListener receives 0.
                dismiss();
                ToastUtils.showCenter("已取消推荐");
                statusListener.statusChange(0);//状态改变回传
            }
        });
    }

    /**
     * 取消推荐商品
     */
    private void cancelProductRecommend() {
        if ("".equals(currentGoodsId) ||currentGoodsId == null) {
            return;
        }
        // The goods id string is converted with Integer.valueOf before the call.
        goodsDataService.recommendProductCancel(Integer.valueOf(currentGoodsId), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject jsonObject) throws JSONException {
                dismiss();
                ToastUtils.showCenter("已取消推荐");
                statusListener.statusChange(0);//状态改变回传
            }
        });
    }
    /**
     * 取消推荐套装
     */
    private void cancelSuitRecommend() {
        if ("".equals(currentSuitId) ||currentSuitId == null) {
            return;
        }
        // The suit id string is converted with Integer.valueOf; the success path matches the other
        // two cancel methods.
        goodsDataService.recommendSuitCancel(Integer.valueOf(currentSuitId), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject jsonObject) throws JSONException {
                dismiss();
                ToastUtils.showCenter("已取消推荐");
                statusListener.statusChange(0);//状态改变回传
            }
        });
    }

    @Override
    protected void share2() {
        super.share2();
        // The dialog is dismissed before the detail request; the actual share happens later,
        // inside the service callback.
        dismiss();
        if (typeReason == null) {
            return;
        }
        if (typeReason == TYPE_REASON_GOODS){
            getGoodsDetailById(currentGoodsId);
        }else if (typeReason == TYPE_REASON_MARKET){
            //分享小程序
            getMarketDetailById(currentMarketId);
        }else if (typeReason == TYPE_REASON_SUIT){
            getSuitDetailById(currentSuitId);
        }

    }

    /**
     * Converts the suit id and passes any non-null SuitDetailBean on to shareSuitInfo.
     */
    private void getSuitDetailById(String currentSuitId) {
            //分享小程序
            goodsDataService.getSuitDetails(Integer.valueOf(currentSuitId), new CommonResultListener<SuitDetailBean>() {
                @Override
                public void successHandle(SuitDetailBean goodsDetailBean) throws JSONException {
                    if (goodsDetailBean == null) {
                        return;
                    }
                    shareSuitInfo(goodsDetailBean);
                }
            });
    }

    /**
     * 分享套装信息到小程序
     *
     * @param goodsDetailBean
     */
    private void shareSuitInfo(SuitDetailBean goodsDetailBean) {
        if (goodsDetailBean == null) {
            return;
        }
            //分享对应的套装到小程序
            final String title = goodsDetailBean.getName();
            // The first image in the file list becomes the cover; with no images coverUrl stays
            // null.
            List<String> bannerList = goodsDetailBean.getFileList();
            String coverUrl = null;
            if (bannerList != null && !bannerList.isEmpty()) {//若套装的图片集合不为空,则取第一张
                coverUrl = bannerList.get(0);
            }
            String path = "";
            //跳转链接
            SmallRoutinePathEnum smallRoutinePathEnum = SmallRoutinePathEnum.getPathByType(4);
            if (smallRoutinePathEnum != null) {
                path = smallRoutinePathEnum.getPath() + "?exhibitionId=" + 0
                        + "&shopId=" + GlobalInfo.baseInfoBean.shopId + "&suitId=" + currentSuitId;
                System.out.println("path======" + path);
            }
        // Nothing is shared unless the host activity exists and is not destroyed.
        if (mActivity != null && !mActivity.isDestroyed()) {
            final String describe = goodsDetailBean.getName();
            try {
                final String finalPath = path;
                ImageLoadUtils.loadPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, coverUrl, new ResourceReadyListener() {
                    @Override
                    public void resourceReady(Bitmap bitmap) {
                        // Once the cover bitmap is ready, the suit name is copied to the clipboard
                        // with a toast, and then the mini-program card is sent with that bitmap.
                        if (!"".equals(describe)) {
                            //将名称放入粘贴板
                            ClipboardUtils.getInstance().copyWord(targetContext.getTargetActivity(), describe);
                            ToastUtils.showCenter(MyApplication.getContext(), "复制文字到剪切板成功");
                        }
                        //分享到微信
                        WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, bitmap, finalPath, dialog);
                    }
                });
            }catch (Exception e){
            }

        }
    }


    /**
     * 分享商品信息小程序
     *
     * @param id
     */
    private void getGoodsDetailById(final String id) {
        // A null or empty goods id returns before any request is made.
        if ("".equals(id) || id == null) {
            return;
        }
            //分享小程序
            goodsDataService.getProductInfoById(id, new CommonResultListener<GoodsDetailBean>() {
                @Override
                public void successHandle(GoodsDetailBean goodsDetailBean) throws JSONException {
                    // shareProduct itself handles a null bean.
                    shareProduct(goodsDetailBean);
                }
            });
    }

    /**
     * 分享商品到小程序
     *
     * @param goodsDetailBean
     */
    private void shareProduct(GoodsDetailBean goodsDetailBean) {
        if (goodsDetailBean == null) {
            return;
        }
        // The product title, banner and description all come from productBase; if it is null,
        // nothing is shared.
        final ProductBaseBean productBaseBean = goodsDetailBean.productBase;
        //分享对应的商品到小程序
        if (productBaseBean != null) {
            final String title = productBaseBean.productName;
            List<String> bannerList = goodsDetailBean.productBase.bannerList;
            String coverUrl = null;
            if (bannerList != null && !bannerList.isEmpty()) {//若商品的背景图集合不为空,则取第一张
                coverUrl = bannerList.get(0);
            }
            String path = "";
            //跳转链接
            SmallRoutinePathEnum smallRoutinePathEnum = SmallRoutinePathEnum.getPathByType(2);
            if (smallRoutinePathEnum != null) {
                path = smallRoutinePathEnum.getPath() + "?exhibitionId=" + 0
                        + "&productId=" + currentGoodsId + "&shopId=" + GlobalInfo.baseInfoBean.shopId;
            }
            // Image loading and sharing run only while the host activity is alive.
            if (mActivity != null && !mActivity.isDestroyed()) {
                final String describe = goodsDetailBean.productBase.productName;
                try {
                    final String finalPath = path;
                    ImageLoadUtils.loadPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, coverUrl, new ResourceReadyListener() {
                        @Override
                        public void resourceReady(Bitmap bitmap) {
                            // The product name is copied to the clipboard first, and then the card
                            // is shared with the loaded bitmap.
                            if (!"".equals(describe)) {
                                //将名称放入粘贴板
                                ClipboardUtils.getInstance().copyWord(targetContext.getTargetActivity(), describe);
                                ToastUtils.showCenter(MyApplication.getContext(), "复制文字到剪切板成功");
                            }
                            //分享到微信
                            WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, bitmap, finalPath, dialog);
                        }
                    });
                }catch(Exception e){
                }
            }
        }
    }


    /**
     * 分享集市信息到小程序
     *
     * @param longClickMarketId
     */
    private void getMarketDetailById(String longClickMarketId) {
        // A null or empty market id returns before the request.
        if (longClickMarketId == null || "".equals(longClickMarketId)){
            return;
        }
        //根据对应的id获取集市详情
        mMarketService.getMarketDetailById(Integer.valueOf(longClickMarketId), new CommonResultListener<MarketDetailBean>() {
            @Override
            public void successHandle(MarketDetailBean marketDetailBean) {
                shareMarketInfo(marketDetailBean);
            }
        });
    }

    /**
     * 分享集市
     *
     * @param marketDetailBean
     */
    private void shareMarketInfo(MarketDetailBean marketDetailBean) {
        if (marketDetailBean == null) {
            return;
        }
        //分享对应的集市信息到小程序
        final String title = marketDetailBean.name;
        String coverUrl = marketDetailBean.backgroundUrl;
        // Type 3 selects the market path, which puts the market id in exhibitionId and fixes
        // productId at 0. For example, market 5 in shop 12 gives
        // "<path>?exhibitionId=5&productId=0&shopId=12".
        SmallRoutinePathEnum smallRoutinePathEnum = SmallRoutinePathEnum.getPathByType(3);
        //跳转链接
        String path = "";
        if (smallRoutinePathEnum != null) {
            path = smallRoutinePathEnum.getPath() + "?exhibitionId=" + currentMarketId +
                    "&productId=0&shopId=" + GlobalInfo.baseInfoBean.shopId;
        }
        final String describe = marketDetailBean.introduction;
        final String finalPath = path;
        // The image is loaded with the application context, so no activity-liveness check comes
        // first, unlike the goods and suit paths.
        ImageLoadUtils.loadPhoto(MyApplication.getContext(), AppConfig.DEFAULT_MATERIAL, coverUrl, new ResourceReadyListener() {
            @Override
            public void resourceReady(Bitmap bitmap) {
                // For markets the introduction, not the name, is copied to the clipboard.
                if (!"".equals(describe)) {
                    //将名称放入粘贴板
                    ClipboardUtils.getInstance().copyWord(targetContext.getTargetActivity(), describe);
                    ToastUtils.showCenter(MyApplication.getContext(), "复制文字到剪切板成功");
                }
                // The market name is used as the card title and backgroundUrl supplies the cover
                // bitmap.
                WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, bitmap, finalPath, dialog);
            }
        });
    }


    /**
     * Callback from RecommendDialog carrying the entered reason; it handles goods and suits as
     * well as markets.
     */
    @Override
    public void reason(String reasonText) {
        //推荐该集市
        recommendGoodsOrMarket(reasonText);
    }

    /**
     * 根据类型推荐商品、集市或套装
     *
     * @param reasonText 推荐理由
     */
    private void recommendGoodsOrMarket(String reasonText) {
        // A null reason aborts; the id used next is the one stored by initData for the current
        // typeReason.
        if (reasonText == null) {
            return;
        }
        if (typeReason == null) {
            return;
        }
        if (typeReason == TYPE_REASON_GOODS) {
            recommendGoods(currentGoodsId, reasonText);
        } else if (typeReason == TYPE_REASON_MARKET) {
            recommendMarket(currentMarketId, reasonText);
        } else if (typeReason == TYPE_REASON_SUIT){
            recommendSuit(currentSuitId, reasonText);
        }

    }

    /**
     * 推荐商品
     *
     * @param goodsId    商品id
     * @param reasonText 推荐理由
     */
    private void recommendGoods(String goodsId, String reasonText) {
        if (goodsId == null) {
            return;
        }
        // The reason text is sent with the goods id converted to an Integer; on success
        // statusListener receives 1.
        goodsDataService.recommendProduct(Integer.valueOf(goodsId), reasonText, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject result) {
                ToastUtils.showCenter("商品推荐成功");
                statusListener.statusChange(1);//状态改变回传
            }
        });
    }
    /**
     * 推荐套装
     *
     * @param suitId    套装id
     * @param reasonText 推荐理由
     */
    private void recommendSuit(String suitId, String reasonText) {
        if (suitId == null) {
            return;
        }
        // Same flow as recommendGoods, but for suits through the suit service call.
        goodsDataService.recommendSuit(Integer.valueOf(suitId), reasonText, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject result) throws JSONException {
                ToastUtils.showCenter("套装推荐成功");
                statusListener.statusChange(1);//状态改变回传
            }
        });
    }

    /**
     * 推荐集市
     *
     * @param id         集市id
     * @param reasonText 推荐理由
     */

    private void recommendMarket(String id, String reasonText) {
        if (id == null) {
            return;
        }
        // Markets use MarketService rather than goodsDataService; on success statusListener
        // receives 1.
        mMarketService.recommendMarket(Integer.valueOf(id), reasonText, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject result) {
                ToastUtils.showCenter("会场推荐成功");
                statusListener.statusChange(1);//状态改变回传
            }
        });
    }



    @Override
    protected int setShareType() {
        // Reports share type 2 to ShareBaseDialog; ShareTypeDialog reports 3.
        return 2;
    }

    /**
     * 显示图文弹框
     */
    @Override
    protected void share4() {
        super.share4();
        showImageDialog();
    }

    /**
     * 生成图文
     */
    private void showImageDialog() {
        // Builds a single-image market share bean from the constructor fields, which is then
        // handed to ShareTypeDialog.
        final ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
        shareMaterialBean.fileType = ShareMaterialBean.FILE_TYPE_IMG;//图片
        shareMaterialBean.shareType = ShareMaterialBean.MARKET;
        shareMaterialBean.marketId = marketId;//当前集市id
        shareMaterialBean.title = title;//标题
        shareMaterialBean.describe = des;//描述
        List<ShareMaterialBean.MaterialImageBean> fileList = new ArrayList<>();//生成图片
        ShareMaterialBean.MaterialImageBean imageBean = new ShareMaterialBean.MaterialImageBean();
        imageBean.imageUrl = imageUrl;
        fileList.add(imageBean);//图片
        shareMaterialBean.fileList = fileList;
        // The rest runs only after the bitmap arrives: the bitmap is attached, productItem type is
        // set to 4, and ShareTypeDialog is opened with the bean under the "serializableBean" key,
        // which ShareTypeDialog reads back.
        ImageLoadUtils.loadPhoto(getActivity(), AppConfig.DEFAULT_LOGO, imageUrl, new ResourceReadyListener() {
            @Override
            public void resourceReady(Bitmap bitmap) {
                shareMaterialBean.bitmapList = new ArrayList<>();
                shareMaterialBean.bitmapList.add(bitmap);//图片
                shareMaterialBean.productItem = new ShareMaterialBean.ProductItemBean();
                shareMaterialBean.productItem.type = 4;//集市
                //分享方式弹框
                Bundle bundle = new Bundle();
                bundle.putParcelable("serializableBean", shareMaterialBean);
                ShareTypeDialog shareTypeDialog = new ShareTypeDialog();
                shareTypeDialog.setArguments(bundle);
                shareTypeDialog.setMarket(true);
                // Requires baseActivity, so this path needs the seven-argument constructor.
                shareTypeDialog.show(baseActivity.getSupportFragmentManager(), "ShareModeDialog");
            }
        });
    }

    /**
     * 分享链接到群
     */
    @Override
    protected void share5() {
        super.share5();
        // The "id" argument is parsed with Integer.parseInt, so share5 needs a numeric id string
        // in the arguments.
        LinkSharePopView linkSharePopView = new LinkSharePopView(targetContext.getTargetActivity(), type, Integer.parseInt(getTargetIdArg()));
        linkSharePopView.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

}
