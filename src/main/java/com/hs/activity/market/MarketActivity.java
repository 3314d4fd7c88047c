/*
 * Shows the detail page for one exhibition, either as native views with a brand-story video player
 * or as an HTML page in a WebView, depending on the data's mode. getServerData asks for the record
 * by exhibitionId, and the base class hands the result to setMarkInfo, which fills the views and
 * remembers the bean for later sharing. The WebView page reports its content height back through a
 * JavaScript bridge, and resize then grows the WebView to that height. A share-action broadcast
 * receiver is registered in initView and unregistered in onDestroy; each broadcast reloads the
 * data through onRefresh. Back handling releases the video player and may return to MainActivity,
 * depending on the "value" extra.
 */
package com.hs.activity.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.search.CommonSearchActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.MarketDetailAdapter;
import com.hs.bean.market.MarketDetailBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.enums.MarketSaleStatusEnum;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.util.BitmapUtils;
import com.hs.common.util.Logger;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.CustomNestedScrollWebView;
import com.hs.common.view.dialog.ShareOperationDialog;
import com.hs.receiver.WxShareReceiver;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

/**
 * Implements three callbacks: the share dialog's recommend-status change, click handling for the
 * toolbar and H5 header buttons, and the share broadcast that refreshes the page.
 */
public class MarketActivity extends CommonSearchActivity implements ShareOperationDialog.RecommendStatusListener, View.OnClickListener, WxShareReceiver.WXShareListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_bg_market)
    ImageView ivBgMarket;

    @BindView(R.id.iv_brand_describe)
    ImageView ivBrandDescribe;

    @BindView(R.id.riv_market)
    RoundedImageView rivMarket;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.iv_chat)
    ImageView iv_chat;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_market)
    TextView tvMarket;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_classify)
    TextView tvClassify;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_market_describe)
    TextView tvMarketDescribe;

    @BindView(R.id.tv_brand_describe)
    TextView tvBrandDescribe;

    @BindView(R.id.rl_commission)
    RelativeLayout rlCommission;

    @BindView(R.id.nvp_player)
    NiceVideoPlayer nvpPlayer;

    @BindView(R.id.fl_video)
    FrameLayout flVideo;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;

    @BindView(R.id.ssv_scroll)
    NestedScrollView ssvScroll;

    @BindView(R.id.ll_market)
    LinearLayout ll_market;

    @BindView(R.id.line_story)
    LinearLayout line_story;

    @Override
    protected int getTypeManager() {
        return 2;
    }

    /**
     * Last record passed to setMarkInfo; stays null until the first load, so the share dialog
     * returns early before that.
     */
    private MarketDetailBean marketDetailBean;
    /**
     * Makes sure the video player is set up only once, so a refresh does not replace its source
     * and controller.
     */
    private boolean firstInitPlayer = true;

    /**
     * Written only by reSize from the page; a blank report becomes 0.
     */
    private double height;

    @BindView(R.id.iv_h_back)
    ImageView ivHBack;//H5返回键

    @BindView(R.id.tv_market_name)
    TextView tvMarketName;

    @BindView(R.id.iv_h_share)
    ImageView ivHShare;

    @BindView(R.id.ll_h_web)
    LinearLayout llHWeb;

    @BindView(R.id.webView)
    CustomNestedScrollWebView webView;

    /**
     * H5网页详情
     */
    private String webDetail;

    @Override
    protected CommonAdapter createAdapter() {
        return new MarketDetailAdapter(beanList);
    }

    @Override
    protected void beforeImmersionBarInit() {
        super.beforeImmersionBarInit();
        // The status bar is transparent and fitSystemWindow returns false, so the toolbar is
        // pushed down by the status bar height to keep it out from under the status bar.
        mImmersionBar.titleBarMarginTop(toolbar);
    }

    @Override
    protected Integer setUiType() {
        return 1;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_market;
    }

    @Override
    protected boolean isNestedScrollView() {
        return true;
    }


    /**
     * 页面传入的 value 参数
     */
    private String value;

    @Override
    protected void setHeadView() {
        super.setHeadView();
        value = getStringValue();

    }

    /**
     * Created in initView; initListener dereferences it, so initListener must run after initView.
     */
    private WxShareReceiver shareReceiver;

    /**
     * The receiver has to exist before initListener attaches this activity as its listener.
     * firstInitWebView is cleared here so that setMarkInfo takes its HTML branch for non-native
     * modes. The WebView is configured before any data arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        initReceiver();
        firstInitWebView = false;
        setWebViewConfig(webView, this);
    }

    /**
     * Listens for the "com.hs.snow.wx.share" action; onDestroy unregisters the same instance.
     */
    private void initReceiver(){
        shareReceiver = new WxShareReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.hs.snow.wx.share");
        registerReceiver(shareReceiver, filter);
    }
    /***
     * 从首页传参
     */
    private String getStringValue() {
        //获取数据
        Bundle bundle = getIntent().getExtras();
        // Without extras the value stays null, and finishOrBackResult then just finishes the
        // activity.
        if (bundle == null) {
            return null;
        } else {
            return bundle.getString("value");
        }
    }

    /**
     * Left empty so the base class's empty-state handling changes nothing on this page.
     */
    @Override
    protected void hideEmptyView() {
    }

    @Override
    protected void showNoDataView() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        iv_chat.setOnClickListener(this);
        ivHBack.setOnClickListener(this);
        ivHShare.setOnClickListener(this);
        shareReceiver.setWxShareListener(this);
    }

    /**
     * Loads the exhibition by exhibitionId; the result comes back through setMarkInfo.
     */
    @Override
    protected void getServerData() {
        getMarketBaseInfoById(exhibitionId);
    }

    public NestedScrollView getNsvScroll() {
        return ssvScroll;
    }

    /**
     * Mode 1 fills the native header, description and video views. Any other mode hides them and
     * renders exhibitionDetail as HTML in the WebView.
     */
    @SuppressLint({"SetTextI18n", "JavascriptInterface"})
    @Override
    protected void setMarkInfo(MarketDetailBean marketDetailBean) {
        String symbol;
        this.marketDetailBean = marketDetailBean;
        if (marketDetailBean.mode == 1) {
            ll_market.setVisibility(View.VISIBLE);
            //品牌故事数据
            if (marketDetailBean.brandExistFlag != null && marketDetailBean.brandExistFlag == 1) {
                line_story.setVisibility(View.VISIBLE);
            } else {
                line_story.setVisibility(View.GONE);
            }

            //背景图片
            String backgroundUrl = marketDetailBean.backgroundUrl;
            ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_MATERIAL, backgroundUrl, ivBgMarket);
            //展会名字
            String name = marketDetailBean.name;
            // Empty or null text fields are skipped, so a refresh that returns blanks leaves the
            // earlier text in place.
            if (!"".equals(name) && name != null) {
                tvMarket.setText(name);
            }
            //展会logo
            String logoUrl = marketDetailBean.logoUrl;
            ImageLoadUtils.loadDefaultPhoto(this, AppConfig.DEFAULT_LOGO, logoUrl, rivMarket);

            //获取展会商品总数
            Integer productAmount = marketDetailBean.productAmount;
            if (productAmount != null) {
                symbol = getString(R.string.sincere);
                // The count is joined to a localized suffix, for example 12 followed by the
                // R.string.sincere text.
                tvAmount.setText(productAmount + symbol);
            }
            //获取商品serverStatus状态
            Integer status = marketDetailBean.status;
            // The fixed label is shown only when the status maps to an enum entry with a non-empty
            // description; otherwise the layout's text stays.
            if (status != null) {
                MarketSaleStatusEnum marketSaleStatusEnum = MarketSaleStatusEnum.getByStatus(status);
                if (marketSaleStatusEnum != null) {
                    String statusDes = marketSaleStatusEnum.getStatusDes();
                    if (!"".equals(statusDes) && statusDes != null) {
                        tvClassify.setText("在售商品");
                    }
                }
            }

            //showTime展会时间
            String showTime = marketDetailBean.showTime;
            if (!"".equals(showTime) && showTime != null) {
                String timeDes = getString(R.string.activity_time);
                tvTime.setText(timeDes + showTime);
            }

            //展会描述
            String introduction = marketDetailBean.introduction;
            if (!"".equals(introduction) && introduction != null) {
                tvMarketDescribe.setText(introduction);
            }


            //品牌故事
            String brandStory = marketDetailBean.brandStory;
            if (!"".equals(brandStory) && brandStory != null) {
                tvBrandDescribe.setText(brandStory);
            }
            // Runs on the first load only, so later refreshes keep the same source and controller.
            if (firstInitPlayer) {
                //初始化播放器类型
                nvpPlayer.setPlayerType(222);
                //播放器视频来源地址
                String brandVideoUrl = marketDetailBean.brandVideoUrl;
                if (!"".equals(brandVideoUrl) && brandVideoUrl != null) {
                    //将https的地址改成http的地址
                    if (brandVideoUrl.startsWith("https")) {
                        brandVideoUrl = brandVideoUrl.replace("https", "http");
                    }
                    nvpPlayer.setUp(brandVideoUrl, null);
                }
                //播放器控制器
                TxVideoPlayerController controller = new TxVideoPlayerController(this);
                //视频缩略图
                setVideoThumb(marketDetailBean, controller);
                nvpPlayer.setController(controller);
                firstInitPlayer = false;
            }

            //品牌故事图片
            String introUrl = marketDetailBean.introUrl;
            // The brand-story image is shown and loaded only when a URL exists. Otherwise the view
            // is collapsed so it takes no space.
            if (!"".equals(introUrl) && introUrl != null) {
                ivBrandDescribe.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadNormalPhoto(this, AppConfig.DEFAULT_MATERIAL, introUrl, new ResourceReadyListener() {
                    @Override
                    public void resourceReady(Bitmap bitmap) {
                        // The decoded bitmap goes through WxShareUtils.zoomImg with factor 1
                        // before display, the same as the video thumbnails.
                        Bitmap finalBitmap = WxShareUtils.zoomImg(bitmap, 1);
                        ivBrandDescribe.setImageBitmap(finalBitmap);
                    }
                });

            } else {
                ivBrandDescribe.clearAnimation();
                ivBrandDescribe.setVisibility(View.GONE);
                ivBrandDescribe.postInvalidate();
            }

        } else {
            // Builds a full HTML document around the server's exhibitionDetail fragment. The
            // native header and toolbar are swapped for the H5 header row.
            if (firstInitWebView == false) {
                //会场中展会模式为h5(1图文模式2网页模式)
                tvMarketName.setText(marketDetailBean.name);
                llHWeb.setVisibility(View.VISIBLE);
                toolbar.setVisibility(View.GONE);
                // In the embedded page, the script sets the root font size to 100px once the page
                // is at least 750 CSS pixels wide, and scales it below that; a 375px-wide page
                // gets 100 * 375 / 750 = 50px. It also blocks multi-touch and gesture events to
                // stop pinch zoom. The exhibitionDetail text is placed in the body exactly as
                // received.
                ll_market.setVisibility(View.GONE);
                //其他类型展示h5页面
                String detailHtml = "" +
                        "<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "\n" +
                        "<head>\n" +
                        "  <meta charset=\"UTF-8\">\n" +
                        "  <!-- <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"> -->\n" +
                        "  <meta name=\"viewport\"\n" +
                        "    content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no, target-densitydpi=device-dpi\" />\n" +
                        "  <!-- <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"> -->\n" +
                        "  <title>会场详情h5页面</title>\n" +
                        "  <script>\n" +
                        "    // rem适配\n" +
                        "    (function (doc, win) {\n" +
                        "      var docEl = doc.documentElement,\n" +
                        "        resizeEvt = 'orientationchange' in window ? 'orientationchange' : 'resize',\n" +
                        "        recalc = function () {\n" +
                        "          var clientWidth = docEl.clientWidth;\n" +
                        "          if (!clientWidth) return;\n" +
                        "          if (clientWidth >= 750) {\n" +
                        "            docEl.style.fontSize = '100px';\n" +
                        "          } else {\n" +
                        "            docEl.style.fontSize = 100 * (clientWidth / 750) + 'px';\n" +
                        "          }\n" +
                        "        };\n" +
                        "\n" +
                        "      if (!doc.addEventListener) return;\n" +
                        "      win.addEventListener(resizeEvt, recalc, false);\n" +
                        "      doc.addEventListener('DOMContentLoaded', recalc, false);\n" +
                        "    })(document, window);\n" +
                        "\n" +
                        "    // ios中禁止两指缩放\n" +
                        "    window.onload = function () {\n" +
                        "      document.addEventListener('touchstart', function (event) {\n" +
                        "        if (event.touches.length > 1) {\n" +
                        "          event.preventDefault()\n" +
                        "        }\n" +
                        "      })\n" +
                        "      document.addEventListener('gesturestart', function (event) {\n" +
                        "        event.preventDefault()\n" +
                        "      })\n" +
                        "    }   \n" +
                        "  </script>\n" +
                        "  <style>\n" +
                        "    * {\n" +
                        "      margin: 0;\n" +
                        "      padding: 0;\n" +
                        "      font-size: 16px;\n" +
                        "    }\n" +
                        "img{\n" +
                        "      max-width:100%\n" +
                        "    }a {\n" +
                        "      text-decoration: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    /*正常的未被访问过的链接*/\n" +
                        "    a:link {\n" +
                        "      text-decoration: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    /*已经访问过的链接*/\n" +
                        "    a:visited {\n" +
                        "      text-decoration: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    /*鼠标划过(停留)的链接*/\n" +
                        "    a:hover {\n" +
                        "      text-decoration: none;\n" +
                        "    }\n" +
                        "\n" +
                        "    /* 正在点击的链接*/\n" +
                        "    a:active {\n" +
                        "      text-decoration: none;\n" +
                        "    }  </style>\n" +
                        "</head>\n" +
                        "\n" +
                        "<body>" + marketDetailBean.exhibitionDetail + "" +
                        "</body>\n" +
                        "\n" +
                        "<script>\n" +
                        " \n" +
                        "</script>\n" +
                        "</html>";
                // Keeps a copy of the generated document.
                webDetail = detailHtml;
                // With a null base URL and an explicit "utf-8" encoding, the HTML string is
                // rendered directly instead of being fetched.
                webView.loadDataWithBaseURL(null, detailHtml, "text/html", "utf-8", null);
                // Exposes this activity's @JavascriptInterface methods to page scripts as
                // window.android; onPageFinished relies on that name to call resize.
                webView.addJavascriptInterface(this, "android");
            }
        }
    }

    /**
     * H5页面回调设置高度方法
     */
    @JavascriptInterface
    public void reSize(String info) {
        String h;
        // Empty or null input becomes "0" before parsing into height.
        if (TextUtils.isEmpty(info)) {
            h = "0";
        } else {
            h = info;
        }
        height = Double.parseDouble(h);
        Logger.v("-----" + info);
    }

    /**
     * 商品点击，参数格式 type;id
     */
    @JavascriptInterface
    public void onGoodsClick(String data){
        // The argument has the form "type;id". For example, "2;15" splits at index 1 into type "2"
        // and id "15", then opens SuitDetailActivity with id 15 and type 1. Type values other than
        // 1 to 4 do nothing.
        if(data.isEmpty()){
            return;
        }
        int separatorIndex = data.indexOf(";");
        String type = data.substring(0, separatorIndex);
        String id = data.substring(type.length() + 1);
        Logger.e("------onGoodsClick : "+ data);
        // Types 1 and 4 both open GoodsDetailActivity with the id kept as a string. Types 2 and 3
        // parse the id to an Integer for their activities.
        switch (Integer.valueOf(type)){
            case 1://跳转商品详情
                skipGoodDetail(id);
                break;
            case 2://跳转设计款详情
                Intent intent = new Intent(this, SuitDetailActivity.class);
                intent.putExtra("id", Integer.valueOf(id));
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case 3://跳转预售详情
                Intent presellIntent = new Intent(this, AdvanceSaleActivity.class);
                presellIntent.putExtra("id", Integer.valueOf(id));
                startActivity(presellIntent);
                break;
            case 4://跳转商品原款详情
                skipGoodDetail(id);
                break;
        }
    }

    /**
     * The id goes in as a String extra under "id", unlike the Integer extras used for the suit and
     * presale screens.
     */
    private void skipGoodDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        Intent i = new Intent(this, GoodsDetailActivity.class);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * 设置视频封面
     */
    private void setVideoThumb(MarketDetailBean marketDetailBean, TxVideoPlayerController controller) {
        //如果当前封面url存在，则获取封面URL
        String brandVideoAttachmentUrl = marketDetailBean.brandVideoAttachmentUrl;
        // Tries three covers in order: the cover URL, then a frame taken from the video, then the
        // default_metrial drawable.
        if (!"".equals(brandVideoAttachmentUrl) && brandVideoAttachmentUrl != null) {
            ImageLoadUtils.loadNormalPhoto(this, AppConfig.DEFAULT_MATERIAL, marketDetailBean.brandVideoAttachmentUrl, bitmap -> {
                ImageView imageView = controller.imageView();
                if (imageView != null) {
                    Bitmap finalBitmap = WxShareUtils.zoomImg(bitmap, 1);
                    imageView.setImageBitmap(finalBitmap);
                }
            });
        } else {//如果 封面Url为空，则采取视频第一帧画面作为封面。
            //否则使用默认图片
            String brandVideoUrl = marketDetailBean.brandVideoUrl;

            Bitmap bitmap;
            if (!"".equals(brandVideoUrl) && brandVideoUrl != null) {
                //将https的地址改成http的地址
                if (brandVideoUrl.startsWith("https")) {
                    brandVideoUrl = brandVideoUrl.replace("https", "http");
                }
                //获取视频第一帧
                final String videoUrl = brandVideoUrl;
                // Extracting a frame from a remote video is slow, so it runs on a new thread. The
                // method returns at once, and the bitmap is applied later on the UI thread.
                new Thread(() -> {
                    Bitmap thumb = BitmapUtils.getVideoThumbnail(videoUrl);
                    if (thumb == null) {
                        // If no frame can be extracted, the default drawable is used, so the cover
                        // view never receives null.
                        thumb = BitmapUtils.getBitmapFromResource(this, R.drawable.default_metrial);
                    }
                    final Bitmap result = thumb;
                    // View changes must happen on the main thread. The controller's image view is
                    // checked again there because it may be missing.
                    runOnUiThread(() -> {
                        ImageView thumbView = controller.imageView();
                        if (thumbView != null) {
                            thumbView.setImageBitmap(WxShareUtils.zoomImg(result, 1));
                        }
                    });
                }).start();
                return;
            } else {
                // With neither a cover nor a video URL, the default drawable's bitmap is used
                // synchronously and applied below.
                bitmap = ((BitmapDrawable) (getResources().getDrawable(R.drawable.default_metrial))).getBitmap();
            }
            ImageView imageView = controller.imageView();
            if (imageView != null) {
                Bitmap finalBitmap = WxShareUtils.zoomImg(bitmap, 1);
                imageView.setImageBitmap(finalBitmap);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // canClick comes from the base class; while it is false, all header buttons are ignored.
        if (!canClick) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
            // The native and H5 headers share the same handlers, so the back and share buttons
            // behave the same in both modes.
            case R.id.iv_h_back:
                finishOrBackResult();
                break;
            case R.id.iv_chat:
                ARouter.getInstance().build("/factory/chat").navigation();
                break;
            case R.id.iv_share:
            case R.id.iv_h_share:
                operationDialogShow(v);
                break;

        }
    }

    /**
     * 返回键
     */
    private void finishOrBackResult() {
        // A null value just finishes. "1" releases the player and restarts MainActivity with the
        // back stack cleared. Any other value does nothing here.
        if (value == null) {
            finish();
        } else {
            if ("1".equals(value)) {
                if (nvpPlayer != null) {
                    nvpPlayer.release();
                }
                IntentStartActivityHelper.startActivityClearAll(this, MainActivity.class);
            }
        }
    }


    /**
     * 底部点赞、取消点赞、分享弹出窗
     */
    private void operationDialogShow(View view) {
        // The dialog needs the loaded record's id, name, introduction and background, so nothing
        // happens before the first load.
        if (marketDetailBean == null) {
            return;
        }
        ShareOperationDialog shareOperationDialog = new ShareOperationDialog(this,
                marketDetailBean.exhibitionId,
                marketDetailBean.name,
                marketDetailBean.introduction,
                marketDetailBean.backgroundUrl,
                view,
                4);

        Bundle bundle = new Bundle();
        if (exhibitionId != null) {
            bundle.putString("id", exhibitionId);
        }
        //判断recommendFlag当前状态值是否为空
        String currentRecommendStatus = null;
        if (marketDetailBean != null) {
            Integer recommendFlag = marketDetailBean.recommendFlag;
            if (recommendFlag != null) {
                currentRecommendStatus = String.valueOf(marketDetailBean.recommendFlag);
            }
        }
        if (currentRecommendStatus != null) {
            bundle.putString("value", currentRecommendStatus);
        }
        bundle.putBoolean("showQrCode", true);
        shareOperationDialog.setTypeReason(2);
        shareOperationDialog.setArguments(bundle);
        //推荐回调
        shareOperationDialog.setStatusListener(this);
        // Both the bundle and the listener are set before show, so the dialog has its arguments
        // and callback when it opens.
        shareOperationDialog.show(getSupportFragmentManager(), "ShareOperationDialog");
    }

    /**
     * Turns on JavaScript and DOM storage for the bridge page, turns off zoom and caching, and
     * fixes text zoom at 100 so the system font scale does not change the layout.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewConfig(final WebView videoDetailsWebView, Context context) {
        if (videoDetailsWebView == null) {
            return;
        }

        WebSettings mWebSettings = videoDetailsWebView.getSettings();
        mWebSettings.setSupportZoom(false);//设置否支持缩放
        videoDetailsWebView.setHorizontalScrollBarEnabled(false);
        // 设置与Js交互的权限
        mWebSettings.setJavaScriptEnabled(true);
        videoDetailsWebView.getSettings().setUseWideViewPort(true);
        // 设置此属性，可任意比例缩放。大视图模式
        videoDetailsWebView.getSettings().setLoadWithOverviewMode(true);
        //缓存文件路径
        videoDetailsWebView.getSettings().setAppCachePath(context.getFilesDir().getAbsolutePath() + "cache/");
        //开启缓存
        videoDetailsWebView.getSettings().setAppCacheEnabled(true);
        //设置是否开启 DOM 存储 API 权限，默认false，未开启，设置为true,webView 才能使用其 DOM storage API
        videoDetailsWebView.getSettings().setDomStorageEnabled(true);
        videoDetailsWebView.getSettings().setAllowFileAccess(true);
        //缓存文件最大值
        videoDetailsWebView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        //设置缓存模式
        videoDetailsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        videoDetailsWebView.getSettings().setTextZoom(100);
        videoDetailsWebView.getSettings().setSupportMultipleWindows(true);
        //混合模式
        videoDetailsWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        videoDetailsWebView.setWebChromeClient(new WebChromeClient());
        // Link taps load inside this same WebView, and returning true stops any other app from
        // handling them. The WebResourceRequest overload passes its URL to the String version, so
        // both paths behave the same.
        videoDetailsWebView.setWebViewClient(new WebViewClient() {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                videoDetailsWebView.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page loads, it measures its body height in CSS pixels and passes the
                // number to resize through the window.android bridge.
                videoDetailsWebView.loadUrl("javascript:window.android.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);

            }

            @Override

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
    }


    @JavascriptInterface
    public void resize(final float height) {
        //当前网页的高度动态改变webview高度
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Bridge calls arrive off the main thread, so the layout change is posted to it.
                // CSS pixels are converted with the screen density; a height of 500 at density 3.0
                // gives 1500 pixels, with the width set to the full screen width.
                webView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, (int) (height * getResources().getDisplayMetrics().density)));
            }
        });
    }

    /**
     * 操作弹出窗推荐状态改变
     */
    @Override
    public void statusChange(Integer recommendStatusEnum) {
        // Assumes a record is loaded, which operationDialogShow guarantees before it registers
        // this listener.
        marketDetailBean.recommendFlag = recommendStatusEnum;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The player is released whenever the page leaves the screen, so playback does not
        // continue in the background.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    @Override
    protected void onDestroy() {
        // The player is released before the base class tears down; the receiver is unregistered
        // only if initView created it.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
        if(shareReceiver != null){
            unregisterReceiver(shareReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        // When the player manager consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
        // Runs after the base back handling, so with value "1" MainActivity is started again with
        // a cleared stack.
        finishOrBackResult();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape resets the immersion bar to a transparent, non-fitting status bar. Portrait
        // pushes the toolbar below the status bar again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImmersionBar.reset()
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(true)
                    .init();
        } else {
            mImmersionBar.titleBarMarginTop(toolbar);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void wxShare() {
        // Each share broadcast reloads the page data through the base class's refresh.
        onRefresh();
    }
}
