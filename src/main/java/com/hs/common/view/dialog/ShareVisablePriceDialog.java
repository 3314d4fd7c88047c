/*
 * Bottom share sheet for a goods, market or suit item. Its extra buttons toggle the shop
 * recommendation, hide or show a goods price, share the item as a WeChat mini-program card and
 * open a link-share popup. The caller sets typeReason and the listeners, and passes arguments: an
 * "id", a "value" recommend flag and, for goods only, an int "type" hide flag. initData copies
 * these into the id field for that kind and relabels the buttons. Each button handler then picks
 * its branch from typeReason, calls the matching service and reports results through
 * PriceStatusListener or RecommendStatusListener; recommending goes through RecommendDialog, whose
 * reason callback comes back here.
 */
package com.hs.common.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.hs.R;
import com.hs.base.GlobalInfo;
import com.hs.base.MyApplication;
import com.hs.bean.market.MarketDetailBean;
import com.hs.bean.shop.GoodsDetailBean;
import com.hs.bean.shop.SuitDetailBean;
import com.hs.bean.shop.goods.ProductBaseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.SmallRoutinePathEnum;
import com.hs.common.util.ClipboardUtils;
import com.hs.common.util.ToastUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.service.GoodsDataService;
import com.hs.service.MarketService;
import com.hs.service.listener.CommonResultListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareVisablePriceDialog extends ShareBaseDialog implements RecommendDialog.RecommendReasonListener {
    private PriceStatusListener priceStatusListener;
    private String currentGoodsId;
    private String currentMarketId;
    private String currentSuitId;
    private String recommendFlag;
    private MarketService mMarketService;
    /**
     * Price state read from the "type" argument: 0 means the price is shown and the button offers
     * to hide it, 1 means hidden and the button offers to show it.
     */
    private int hideFlag;
    /**
     * Passed unchanged to LinkSharePopView in share5, together with the parsed id.
     */
    private int type;
    /**
     * Anchor view that the link-share popup is centered over in share5.
     */
    private View view;
    private GoodsDataService goodsDataService;
    private RecommendStatusListener statusListener;

    /**
     * Values of typeReason that select the goods, market or suit branch in initData, share1,
     * share2 and the reason callback; any other value skips every id and service branch.
     */
    private final int TYPE_REASON_GOODS = 1;

    private final int TYPE_REASON_MARKET = 2;

    private final int TYPE_REASON_SUIT = 3;

    /**
     * Null until setTypeReason is called; with null, initData returns before reading arguments,
     * share1 and the reason callback do nothing, and share2 only dismisses.
     */
    private Integer typeReason;

    public ShareVisablePriceDialog() {
    }

    /**
     * Keeps the anchor view and link type that share5 needs; the no-argument constructor leaves
     * both unset.
     */
    @SuppressLint("ValidFragment")
    public ShareVisablePriceDialog(View view, int type) {
        this.view = view;
        this.type = type;
    }

    public void setPriceStatusListener(PriceStatusListener priceStatusListener) {
        this.priceStatusListener = priceStatusListener;
    }

    public void setStatusListener(RecommendStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public void setTypeReason(Integer typeReason) {
        this.typeReason = typeReason;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both services wrap targetContext and must exist before any button handler runs.
        initService();
    }

    private void initService() {
        mMarketService = new MarketService(targetContext);
        goodsDataService = new GoodsDataService(targetContext);
    }

    @Override
    protected void initData() {
        super.initData();

        // Without a kind nothing is read from the arguments, and the buttons keep their base
        // labels.
        if (typeReason == null) return;
        if (typeReason == TYPE_REASON_GOODS) {
            currentGoodsId = getTargetIdArg();
            recommendFlag = getRecommendFlagArg();
            // Only goods read the hide flag, so for markets and suits hideFlag stays 0 and the
            // price button starts in its hide-price state.
            hideFlag = getHideFlag();
        } else if (typeReason == TYPE_REASON_MARKET) {
            currentMarketId = getTargetIdArg();
            recommendFlag = getRecommendFlagArg();
        } else if (typeReason == TYPE_REASON_SUIT) {
            currentSuitId = getTargetIdArg();
            recommendFlag = getRecommendFlagArg();
        }

        // Flag "0" labels the first button for recommending and "1" for cancelling; share1 later
        // acts on this same string.
        setDifferentUiByFlag(recommendFlag);

        // A hideFlag other than 0 or 1 leaves the third button's base label and icon unchanged.
        if (hideFlag == 0) {
            tvShare3.setText("隐藏价格");
            Drawable drawable = getResources().getDrawable(R.drawable.gone_price);
            tvShare3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (hideFlag == 1) {
            tvShare3.setText("显示价格");
            Drawable drawable = getResources().getDrawable(R.drawable.visible_price);
            tvShare3.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    private String getTargetIdArg() {

        Bundle arguments = getArguments();

        if (arguments == null) return null;

        return arguments.getString("id");
    }

    private String getRecommendFlagArg() {
        Bundle arguments = getArguments();

        if (arguments == null) return null;

        return arguments.getString("value");
    }

    private int getHideFlag() {
        Bundle arguments = getArguments();
        // Bundle.getInt also returns 0 when "type" is absent, so a missing key and a missing
        // bundle both mean price shown.
        if (arguments == null) return 0;
        return arguments.getInt("type");
    }

    private void setDifferentUiByFlag(String recommendFlag) {
        // Empty, null and the literal text "null" mean no recommend state and leave the label as
        // is; any other non-numeric text makes Integer.valueOf throw NumberFormatException.
        if ("".equals(recommendFlag) || recommendFlag == null || recommendFlag.equals("null")) return;
        Integer flag = Integer.valueOf(recommendFlag);
        // Values other than 0 or 1 parse but change nothing.
        if (flag == 0) tvShare1.setText("推荐至店铺");
        else if (flag == 1) tvShare1.setText("取消推荐");
    }

    @Override
    protected void share1() {
        super.share1();
        // Uses the flag captured in initData, so the button acts on the state the sheet opened
        // with.
        addOrCancelRecommend(typeReason, recommendFlag);
    }

    @Override
    protected void share3() {
        super.share3();
        visibleOrGonePrice();
    }

    private void visibleOrGonePrice() {
        // Only the goods branch fills currentGoodsId, so for markets and suits this returns at
        // once.
        if (currentGoodsId == null) return;
        // 0 sends a hide request with the numeric id; 1 sends a show request with the id string.
        if (hideFlag == 0) {
            goodsDataService.hindPrice(Integer.valueOf(currentGoodsId), new CommonResultListener<Boolean>() {
                @Override
                public void successHandle(Boolean flag) throws JSONException {
                    // The listener receives the flag from before the request: 0 after a successful
                    // hide, 1 after a successful show. priceStatusListener must be set before this
                    // button is pressed.
                    priceStatusListener.PriceHideChange(0);
                }
            });
        } else if (hideFlag == 1) {
            goodsDataService.cancelHindPrice(currentGoodsId, new CommonResultListener<Boolean>() {
                @Override
                public void successHandle(Boolean flag) throws JSONException {
                    priceStatusListener.PriceHideChange(1);
                }
            });
        }

    }

    private void addOrCancelRecommend(Integer typeReason, String recommendFlag) {
        if (typeReason == null) return;
        // Unlike setDifferentUiByFlag, an absent flag here is reported to the user with a toast
        // instead of being ignored silently.
        if ("".equals(recommendFlag) || recommendFlag == null || "null".equals(recommendFlag)) {
            ToastUtils.showCenter("参数为空");
            return;
        }

        Integer flag = Integer.valueOf(recommendFlag);
        // Example: goods with flag "0" opens RecommendDialog and, once a reason arrives, calls
        // recommendGoods; goods with flag "1" cancels directly through recommendProductCancel.
        if (typeReason == TYPE_REASON_GOODS) {
            if (flag == 0) recommendDialogShow();
            else if (flag == 1) cancelProductRecommend();
        } else if (typeReason == TYPE_REASON_MARKET) {
            if (flag == 0) recommendDialogShow();
            else if (flag == 1) cancelMarketRecommend();
        } else if (typeReason == TYPE_REASON_SUIT) {
            if (flag == 0) recommendDialogShow();
            else if (flag == 1) cancelSuitRecommend();
        }
    }

    private void recommendDialogShow() {
        RecommendDialog recommendDialog = new RecommendDialog();
        recommendDialog.setReasonListener(this);
        // Shown on the support fragment manager reached through targetContext; the entered reason
        // returns through reason() below.
        recommendDialog.show(targetContext.getTargetActivity().getTargetActivity().getSupportFragmentManager(), "RecommendDialog");
    }

    private void cancelMarketRecommend() {

        if ("".equals(currentMarketId) || currentMarketId == null) return;

        mMarketService.recommendMarketCamcel(Integer.valueOf(currentMarketId), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject dataBean) throws JSONException {
                // A cancel closes this sheet and reports 0, while a successful recommend leaves
                // the sheet open and reports 1. statusListener must be set before either.
                ShareVisablePriceDialog.this.dismiss();
                ToastUtils.showCenter("已取消推荐");
                statusListener.statusChange(0);
            }
        });
    }

    private void cancelProductRecommend() {
        if ("".equals(currentGoodsId) || currentGoodsId == null) return;

        goodsDataService.recommendProductCancel(Integer.valueOf(currentGoodsId), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject dataBean) throws JSONException {
                ShareVisablePriceDialog.this.dismiss();
                ToastUtils.showCenter("已取消推荐");
                statusListener.statusChange(0);
            }
        });
    }

    private void cancelSuitRecommend() {
        if ("".equals(currentSuitId) || currentSuitId == null) return;

        goodsDataService.recommendSuitCancel(Integer.valueOf(currentSuitId), new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject dataBean) throws JSONException {
                ShareVisablePriceDialog.this.dismiss();
                ToastUtils.showCenter("已取消推荐");
                statusListener.statusChange(0);
            }
        });
    }

    @Override
    protected void share2() {
        super.share2();

        // The sheet closes before the detail request starts, so the share happens later in the
        // async callbacks, which still use targetContext and mActivity.
        dismiss();

        if (typeReason == null) return;
        if (typeReason == TYPE_REASON_GOODS) {
            getGoodsDetailById(currentGoodsId);
        } else if (typeReason == TYPE_REASON_MARKET) {
            getMarketDetailById(currentMarketId);
        } else if (typeReason == TYPE_REASON_SUIT) {
            getSuitDetailById(currentSuitId);
        }
    }

    private void getSuitDetailById(String suitId) {
        // Integer.valueOf requires currentSuitId to hold a decimal integer.
        goodsDataService.getSuitDetails(Integer.valueOf(suitId), new CommonResultListener<SuitDetailBean>() {
            @Override
            public void successHandle(SuitDetailBean suitDetailBean) throws JSONException {
                if (suitDetailBean == null) return;
                shareSuitInfo(suitDetailBean);
            }
        });
    }

    private void shareSuitInfo(SuitDetailBean suitDetailBean) {

        if (suitDetailBean == null)return;

        String title = suitDetailBean.getName();
        String imageUrl = null;
        String path = "";
        List<String> fileList = suitDetailBean.getFileList();
        // Only the first image becomes the card picture; with no images imageUrl stays null and is
        // passed to the loader as is.
        if (fileList != null && !fileList.isEmpty()){
            imageUrl = fileList.get(0);
        }
        // Example: with suit id "15" the path is the type-4 base path plus
        // "?exhibitionId=0&shopId=<shop id>&suitId=15". If the enum has no entry, path stays
        // empty. GlobalInfo.baseInfoBean must be non-null here.
        SmallRoutinePathEnum pathEnum = SmallRoutinePathEnum.getPathByType(4);
        if (pathEnum != null){
            path = pathEnum.getPath()+"?exhibitionId=" + 0 + "&shopId=" + GlobalInfo.baseInfoBean.shopId + "&suitId=" + currentSuitId;
            System.out.println("path======" + path);
        }

        // Loading the image needs a live activity; a null or destroyed one ends the share without
        // notice.
        if (mActivity == null || mActivity.isDestroyed())return;
        String describe = suitDetailBean.getName();
        try{
            // Copied into an effectively final local so the anonymous listener can capture it.
            String finalPath = path;
            ImageLoadUtils.loadPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap resource) {
                    // The name is copied to the clipboard and a toast confirms it before the share
                    // opens, unless the name is the empty string.
                    if (!"".equals(describe)) {
                        ClipboardUtils.getInstance().copyWord(targetContext.getTargetActivity(),
                                describe);
                        ToastUtils.showCenter(MyApplication.getContext(),
                                "复制文字到剪切板成功");
                    }
                    // The loaded bitmap becomes the card thumbnail for the mini-program share.
                    WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, resource, finalPath,dialog);

                }
            });
        }catch (Exception e){

        }

    }

    private void getGoodsDetailById(String goodsId) {
        // Empty and null ids end the share without a request.
        if ("".equals(goodsId) || goodsId == null)return;

        goodsDataService.getProductInfoById(goodsId, new CommonResultListener<GoodsDetailBean>() {
            @Override
            public void successHandle(GoodsDetailBean goodsDetailBean) throws JSONException {
                shareProduct(goodsDetailBean);
            }
        });
    }


    private void shareProduct(GoodsDetailBean goodsDetailBean) {

        if (goodsDetailBean == null)return;
        // Without productBase there is no title or image, so nothing is shared.
        ProductBaseBean productBase = goodsDetailBean.productBase;
        if (productBase != null){
            String title = productBase.productName;
            String imageUrl = null;
            String path = "";
            List<String> bannerList = goodsDetailBean.productBase.bannerList;
            if (bannerList != null && !bannerList.isEmpty()){
                imageUrl = bannerList.get(0);
            }
            SmallRoutinePathEnum pathEnum = SmallRoutinePathEnum.getPathByType(2);
            if (pathEnum != null){
                // Example: with product id "8" the path is the type-2 base path plus
                // "?exhibitionId=0&productId=8&shopId=<shop id>".
                path = pathEnum.getPath() + "?exhibitionId=" + 0 + "&productId=" + currentGoodsId + "&shopId=" + GlobalInfo.baseInfoBean.shopId;
            }
            if (mActivity == null || mActivity.isDestroyed())return;

            String describe = goodsDetailBean.productBase.productName;

            try{
                String finalPath = path;
                ImageLoadUtils.loadPhoto(mActivity, AppConfig.DEFAULT_MATERIAL, imageUrl, new ResourceReadyListener() {
                    @Override
                    public void resourceReady(Bitmap resource) {
                        if (!"".equals(describe)) {
                            ClipboardUtils.getInstance().copyWord(targetContext.getTargetActivity(),
                                    describe);
                            ToastUtils.showCenter(MyApplication.getContext(),
                                    "复制文字到剪切板成功");
                        }
                        WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, resource, finalPath,dialog);

                    }
                });
            }catch (Exception e){

            }

        }
    }

    private void getMarketDetailById(String marketId) {


        if (marketId == null || "".equals(marketId)) return;

        mMarketService.getMarketDetailById(Integer.valueOf(marketId), new CommonResultListener<MarketDetailBean>() {
            @Override
            public void successHandle(MarketDetailBean marketDetailBean) {
                shareMarketInfo(marketDetailBean);
            }
        });

    }

    private void shareMarketInfo(MarketDetailBean marketDetailBean) {
        if (marketDetailBean == null) return;

        String title = marketDetailBean.name;
        // Markets use their background image and introduction, not a first list image and the
        // name.
        String imageUrl = marketDetailBean.backgroundUrl;

        SmallRoutinePathEnum pathEnum = SmallRoutinePathEnum.getPathByType(3);
        String path = "";
        if (pathEnum != null) {
            // Here the market id fills exhibitionId, and productId is fixed at 0.
            path = pathEnum.getPath() + "?exhibitionId=" + currentMarketId + "&productId=" + 0 + "&shopId=" + GlobalInfo.baseInfoBean.shopId;
        }


        String describe = marketDetailBean.introduction;
        String finalPath = path;
        // Loads with the application context, so unlike the goods and suit paths this does not
        // check mActivity.
        ImageLoadUtils.loadPhoto(MyApplication.getContext(), AppConfig.DEFAULT_MATERIAL, imageUrl, new ResourceReadyListener() {
            @Override
            public void resourceReady(Bitmap resource) {
                if (!"".equals(describe)) {
                    ClipboardUtils.getInstance().copyWord(targetContext.getTargetActivity(),
                            describe);
                    ToastUtils.showCenter(MyApplication.getContext(),
                            "复制文字到剪切板成功");
                }
                WxShareUtils.shareSmallRoutine(targetContext.getTargetActivity(), title, resource, finalPath,dialog);

            }
        });
    }

    /**
     * Callback from RecommendDialog with the text the user entered; null reasons and a null
     * typeReason are dropped.
     */
    @Override
    public void reason(String reason) {

        recommendGoodsOrMarket(reason);
    }

    private void recommendGoodsOrMarket(String reason) {
        if (reason == null) return;
        if (typeReason == null) return;

        if (typeReason == TYPE_REASON_GOODS) {
            recommendGoods(currentGoodsId, reason);
        } else if (typeReason == TYPE_REASON_MARKET) {
            recommendMarket(currentMarketId, reason);
        } else if (typeReason == TYPE_REASON_SUIT) {
            recommendSuit(currentSuitId, reason);
        }
    }

    private void recommendGoods(String productId, String reason) {
        if (productId == null) return;

        // On success it shows a toast, reports 1 to statusListener and leaves this sheet open.
        goodsDataService.recommendProduct(Integer.valueOf(productId), reason, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject dataBean) {
                ToastUtils.showCenter("商品推荐成功");
                statusListener.statusChange(1);
            }
        });

    }

    private void recommendMarket(String marketId, String reason) {
        if (marketId == null) return;

        mMarketService.recommendMarket(Integer.valueOf(marketId), reason, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject dataBean) {
                ToastUtils.showCenter("会场推荐成功");
                statusListener.statusChange(1);
            }
        });
    }

    private void recommendSuit(String suitId, String reason) {
        if (suitId == null) return;

        goodsDataService.recommendSuit(Integer.valueOf(suitId), reason, new CommonResultListener<JSONObject>() {
            @Override
            public void successHandle(JSONObject dataBean) throws JSONException {
                ToastUtils.showCenter("套装推荐成功");

                statusListener.statusChange(1);
            }
        });
    }

    @Override
    protected void share5() {
        super.share5();

        // Requires an "id" argument holding a decimal integer; Integer.parseInt throws otherwise,
        // including when the key is absent.
        new LinkSharePopView(targetContext.getTargetActivity(), type, Integer.parseInt(getTargetIdArg())).showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    @Override
    protected int setShareType() {
        return 2;
    }

    public interface PriceStatusListener {
        /**
         * Receives the hide flag that was current before the price request, as passed in
         * visibleOrGonePrice.
         */
        void PriceHideChange(int hideFlag);
    }

    public interface RecommendStatusListener {
        /**
         * Receives 1 after a successful recommend and 0 after a successful cancel, for any of the
         * three kinds.
         */
        void statusChange(Integer flag);
    }
}
