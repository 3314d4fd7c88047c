/*
 * Hosts a WebView that loads either a passed-in URL or one of several token-bearing pages built on
 * a fixed base address, chosen by the "type" and "value" intent extras. initView configures the
 * WebView and reads the extras, then initData registers this activity as the page's "android"
 * JavaScript object and picks the page. Pages call back through onGoodsClick to navigate or
 * request an address, and through weChatShare to open share dialogs. Results from the address list
 * and the photo picker return in onActivityResult, which hands them to the page by a javascript:
 * URL or through the pending file-chooser callback held in uploadMessageAboveL.
 */
package com.hs.activity.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.activity.MainActivity;
import com.hs.activity.materialrelease.GlideEngine;
import com.hs.activity.order.address.AddressListActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.bean.H5ShareBean;
import com.hs.bean.ShareMaterialBean;
import com.hs.bean.order.ConfirmOrderBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.intent.IntentStartActivityHelper;
import com.hs.common.util.DialogUtil;
import com.hs.common.util.Logger;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.util.ui.WebViewUtil;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.hs.common.view.dialog.TakePhotoDialog;
import com.hs.image_picker.constant.ConfigConstants;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kongzue.dialog.v3.WaitDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 外部连接跳转界面
 */
@Route(path = "/factory/outUrlOpen")
public class OutUrlActivity extends BaseActivity {
    /**
     * Request code used when opening the address list; onActivityResult does not test it and
     * matches on RESULT_CODE_ADDRESS instead.
     */
    private static final int REQUEST_CODE_ADDRESS = 106;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Result code from the address screen; when onActivityResult receives it, the "address" extra
     * is serialized and pushed into the page.
     */
    private static final int RESULT_CODE_ADDRESS = 102;
    private int choosePhoto;
    @BindView(R.id.wv_detail)
    WebView wvDetail;
    /**
     * Read from the "value" extra as a Serializable; when it is a non-empty string it is loaded
     * as-is for every type other than "koc", "3" and "2".
     */
    private String outUrl;
    private String value;
    private String type;
    private double height;
    private int maxPhotoSize = 9;

    /**
     * WebViewUtil.initWebView runs before setWebViewConfig, so any setting or client that both
     * apply ends up with the value from setWebViewConfig.
     */
    @Override
    protected void initView() {
        super.initView();
        WebViewUtil.initWebView(wvDetail, this);
        setWebViewConfig(wvDetail, this);
         // outUrl and value both read the same "value" extra, once as a Serializable and once as a
         // String, so a String extra fills both with the same text.
         outUrl = (String) getSerializableValue();
        value = getStringValue();
        type = getStringType();

    }

    /**
     * The bridge is added before any loadUrl because a JavaScript interface becomes visible only
     * to pages loaded after it is registered.
     */
    @SuppressLint({"SetTextI18n", "JavascriptInterface"})
    @Override
    protected void initData() {
        super.initData();
        String url = "";
        wvDetail.addJavascriptInterface(OutUrlActivity.this, "android");//设置交互
        String END_URL = "https://webapp.example/vue/#";
        // "koc" and "3" open the home page and "2" opens a details page with value as its id; only
        // these built pages, plus the activity page when value is empty, get the file-upload
        // chrome client.
        if ("koc".equals(type) || "3".equals(type)) {
            String homeUrl = END_URL+"/?r=123&token=" + getToken();
            setWebViewImgAbout(wvDetail);
            wvDetail.loadUrl(homeUrl);
        } else if ("2".equals(type)) {
            String detailUrl = END_URL+"/details?id=" + value + "&token=" + getToken();
            setWebViewImgAbout(wvDetail);
            wvDetail.loadUrl(detailUrl);
        } else {
            if (!TextUtils.isEmpty(outUrl)) {
                wvDetail.loadUrl(outUrl);
            } else {
                if (TextUtils.isEmpty(value)) {
                    String activityUrl = "?r=123&token=" + getToken();
                    url = END_URL+"/activity"+ activityUrl;
                    setWebViewImgAbout(wvDetail);
                }
                // These two types override the activity URL built just above, but they are reached
                // only when outUrl is empty.
                if ("MyRelease".equals(type)) {
                    String myUrl = END_URL+"/collection?r=123&token=" + getToken();
                    wvDetail.loadUrl(myUrl); 
                    
                }else if("PushMaterial".equals(type)){
                    String appOptions = END_URL+"/appOptions?r=123&token=" + getToken();
                    wvDetail.loadUrl(appOptions);
                } else {
                    wvDetail.loadUrl(url);
                }
            }
        }
    }


    /**
     * Pending file-chooser callback from the page; every path that answers it resets it to null so
     * one chooser request receives exactly one answer.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL = null;

    /**
     * Replaces the plain WebChromeClient installed by setWebViewConfig, so file inputs work only
     * on pages loaded after this call.
     */
    private void setWebViewImgAbout(WebView wvDetail) {
        //上传视频
        wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                if (fileChooserParams.getAcceptTypes()[0].equals("video/*")) {
                    EasyPhotos.createAlbum(OutUrlActivity.this,
                            false,
                            false,
                            GlideEngine.getInstance())
                            .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                            .setVideo(true)
                            .complexSelector(true, 1, 0)
                            .setVideoMaxSecond(300)//选择视频的最大时长
                            .onlyVideo()//选择单类型
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {

                                    // Only the first selection reaches the page, because the
                                    // callback is cleared after the first delivery.
                                    for (int i = 0; i < photos.size(); i++) {

                                        Photo photo = photos.get(i);
                                        if (uploadMessageAboveL != null) {
                                            uploadMessageAboveL.onReceiveValue(new Uri[]{photo.uri});
                                            uploadMessageAboveL = null;
                                        }

                                    }
                                }

                                @Override
                                public void onCancel() {
                                    if (uploadMessageAboveL != null) {
                                        // Passing null tells the WebView the chooser was
                                        // cancelled, so the page can open it again.
                                        uploadMessageAboveL.onReceiveValue(null);
                                        uploadMessageAboveL = null;
                                    }
                                }
                            });
                } else {
                    EasyPhotos.createAlbum(OutUrlActivity.this, false, false, GlideEngine.getInstance())
                            .setCount(1)
                            .setPuzzleMenu(false)
                            .start(1);
                }
                // Returning true tells the WebView this activity owns the chooser and will call
                // filePathCallback itself.
                return true;
            }

        });
    }

    private void openPhotoAlbum() {
        TakePhotoDialog fragment = new TakePhotoDialog();
        fragment.show(getSupportFragmentManager(), "TakePhotoDialog");
    }

    /**
     * JS调用Android方法
     *
     * @param data 拦截到的字符串包含 methodId 和 商品id
     */
    @JavascriptInterface
    public void onGoodsClick(String data) {
        // The string is "methodId;productId"; for example "13;8842" gives methodIdStr "13" and
        // productId "8842" and opens goods detail with id "8842".
        if (data.isEmpty()) return;
        String methodIdStr = data.substring(0, data.indexOf(";"));
        String productId = data.substring(methodIdStr.length() + 1);
        Logger.e("------onGoodsClick : " + data);
        // Ids other than 1, 2, 13 and 23 fall through the switch and do nothing.
        switch (Integer.valueOf(methodIdStr)) {
            case 1://finish()
                finish();
                break;
            case 2://获取收货地址
                // The chosen address comes back through onActivityResult, which calls
                // handleIOSAddress in the page.
                startActivityForResult(AddressListActivity.class, REQUEST_CODE_ADDRESS);
                break;
            case 13://商品详情
                Bundle goodsExtras = new Bundle();
                goodsExtras.putString("id", productId);
                Intent goodsIntent = new Intent(OutUrlActivity.this, GoodsDetailActivity.class);
                goodsIntent.putExtras(goodsExtras);
                startActivity(goodsIntent);
                break;
            case 23://套装详情
                Intent suitIntent = new Intent(OutUrlActivity.this, SuitDetailActivity.class);
                // The suit screen takes the id as an Integer, so productId must be numeric here,
                // while goods detail receives it as a String.
                suitIntent.putExtra("id", Integer.valueOf(productId));
                suitIntent.putExtra("type", 1);
                startActivity(suitIntent);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address branch is chosen by result code alone, whatever request started the screen.
        super.onActivityResult(requestCode, resultCode, data);

        //地址回调
        if (resultCode == RESULT_CODE_ADDRESS) {
            //将object对象转换成json字符串
            ConfirmOrderBean.AddressBean addressBean = (ConfirmOrderBean.AddressBean) data.getSerializableExtra("address");
            String json = JSON.toJSONString(addressBean);
            System.out.println("try:javascript:handleIOSAddress" + "(" + json + ")");
            // The JSON is inserted unquoted, so the page function receives an object literal; for
            // example an address bean becomes javascript:handleIOSAddress({...}).
            wvDetail.loadUrl("javascript:handleIOSAddress" + "(" + json + ")");
        } else if (requestCode == 1 ||
                resultCode == ConfigConstants.RESULT_CODE_CAMERA ||
                resultCode == ConfigConstants.RESULT_CODE_PHOTO) {
            // Even without data the pending callback is answered and cleared, so the page's
            // chooser is released.
            if (data == null) {
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{Uri.parse("")});
                    uploadMessageAboveL = null;
                }
            } else {
                // The picker returns its selection under "keyOfEasyPhotosResult"; only the first
                // photo is passed on, matching setCount(1).
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (resultPhotos != null) {
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{resultPhotos.get(0).uri});
                        uploadMessageAboveL = null;
                    }
                }
            }
        }


    }

    private String loadImgIntoIvPhoto(Intent data) {
        //获取传回来的图片路径
        if (data == null) {
            return null;
        }
        Bundle extra = data.getExtras();
        if (extra == null) {
            return null;
        }
        String uriString = extra.getString("photoFilePath");
        if ("".equals(uriString) || uriString == null) {
            return null;
        }
        return uriString;
    }


    /**
     * 手机返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishOrBackResult();
    }

    private void finishOrBackResult() {
        // A null value finishes; value or type equal to "1" restarts MainActivity with the back
        // stack cleared; any other combination does nothing more.
        if (value == null) {
            finish();
        } else if ("1".equals(value) || "1".equals(type)) {
            IntentStartActivityHelper.startActivityClearAll(this, MainActivity.class);

        }
    }

    /**
     * 获取 传递的 intent 任意类型
     */
    private Serializable getSerializableValue() {
        // Returns null when the intent or its extras are missing, so outUrl is null and initData
        // falls through to the built URLs.
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getSerializable("value");
    }

    private String getStringType() {
        // Returns null when there are no extras; in initData a null type matches none of the named
        // branches.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getString("type");
    }

    private String getStringValue() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return null;
        }
        return bundle.getString("value");
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewConfig(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage and file access are turned on, and wide viewport with overview
        // mode fits the page width to the screen.
        webSettings.setSupportZoom(false);
        // 禁止横向滚动
        webView.setHorizontalScrollBarEnabled(false);

        webSettings.setJavaScriptEnabled(true);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        String appCacheDir = context.getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 1024 * 1024 * 8 is 8,388,608 bytes, an 8 MB app-cache limit.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        // LOAD_NO_CACHE makes every load go to the network, regardless of the app cache path set
        // above.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Text zoom fixed at 100 keeps page text from scaling with the system font size.
        webSettings.setTextZoom(100);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Plain client; setWebViewImgAbout later replaces it on pages that need file upload.
        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including link taps, is reloaded in this same WebView;
                // returning true cancels the original navigation because loadUrl has already
                // started the new one.
                webView.loadUrl(url);

                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After each page load the page is asked to call window.android.resize with the
                // height of its body.
                webView.loadUrl("javascript:window.android.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload forwards to the string overload so both kinds of
                // navigation are handled the same way.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });
    }

    //sdk17版本以上加上注解
    @JavascriptInterface
    public void weChatShare(String json) {
        // Parses the page's JSON with Gson; fileType 1 (video) shares at once with no bitmaps,
        // fileType 2 (image) first loads every image, and any other value does nothing.
        H5ShareBean shareBean = new Gson().fromJson(json, H5ShareBean.class);
        if (shareBean.fileType == 1) {//视频
            share(shareBean, null, false);
        } else if (shareBean.fileType == 2) {//图片

            List<Bitmap> bitmapList = new ArrayList<>();
            DialogUtil.showKZDialog(this);
            // Each loaded bitmap calls share, which waits until all have arrived; for example with
            // three files the first two callbacks return early and the third opens the dialog.
            for (int i = 0; i < shareBean.fileList.size(); i++) {
                ImageLoadUtils.loadNormalPhoto(OutUrlActivity.this, AppConfig.DEFAULT_MATERIAL,
                        shareBean.fileList.get(i), new ResourceReadyListener() {
                            @Override
                            public void resourceReady(Bitmap bitmap) {
                                bitmapList.add(bitmap);
                                share(shareBean, bitmapList, true);
                            }
                        });

            }

        }
    }

    /**
     * Synchronized so the image-load callbacks add to and count bitmapList one at a time.
     */
    private synchronized void share(H5ShareBean shareBean, List<Bitmap> bitmapList, boolean isFromGlide) {
        if (isFromGlide) {
            // Returns until the number of loaded bitmaps equals the number of file URLs, then
            // attaches them and dismisses the WaitDialog.
            if (bitmapList.size() != shareBean.fileList.size()) return;
            shareBean.bitmapList = bitmapList;
            WaitDialog.dismiss();
        }
        if (shareBean.fileType == 1) {//视频
            shareVideo(shareBean);
        } else if (shareBean.fileType == 2) {//图片
            shareImage(shareBean);
        }
    }

    /**
     * Builds the share payload for images, copying the product fields; note that page fileType 2
     * (image) becomes ShareMaterialBean fileType 1 here.
     */
    private void shareImage(H5ShareBean shareBean) {
        ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
        ShareMaterialBean.ProductItemBean productItemBean = new ShareMaterialBean.ProductItemBean();
        productItemBean.productId = shareBean.productItem.productId;
        productItemBean.name = shareBean.productItem.name;
        productItemBean.moneyRetail = shareBean.productItem.moneyRetail;
        productItemBean.moneyMarket = shareBean.productItem.moneyMarket;
        shareMaterialBean.productItem = productItemBean;
        shareMaterialBean.fileType = 1;
        //物料类型
        shareMaterialBean.shareType = 2;
        shareMaterialBean.describe = shareBean.introduction;
        shareMaterialBean.bitmapList = shareBean.bitmapList;

        List<String> stringList = shareBean.fileList;
        List<ShareMaterialBean.MaterialImageBean> beanList = new ArrayList<>();
        if (stringList != null) {
            for (String imgUrl : stringList) {
                // A single empty or null URL aborts the whole share, so no dialog is shown.
                if (!"".equals(imgUrl)) {
                    if (imgUrl != null) {
                        ShareMaterialBean.MaterialImageBean materialImageBean = new ShareMaterialBean.MaterialImageBean();
                        materialImageBean.imageUrl = imgUrl;
                        beanList.add(materialImageBean);
                    } else {
                        return;
                    }

                } else {
                    return;
                }
            }
        }


        shareMaterialBean.fileList = beanList;
        shareMaterialBean.attachmentUrl = shareBean.attachmentUrl;
        // materialType 2 marks the material as a suit.
        if (shareBean.materialType == 2) {
            shareMaterialBean.isSuit = true;
        }
        Bundle bundle = new Bundle();
        // The dialog reads the payload from its arguments under "serializableBean".
        bundle.putParcelable("serializableBean", shareMaterialBean);
        ShareTypeDialog dialog = new ShareTypeDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "ShareModeDialog");
    }


    /**
     * Builds the video share payload without product fields; page fileType 1 becomes
     * ShareMaterialBean fileType 2, and bitmapList is null because the video path loads no
     * bitmaps.
     */
    private void shareVideo(H5ShareBean shareBean) {
        ShareMaterialBean shareMaterialBean = new ShareMaterialBean();
        //物料类型
        shareMaterialBean.fileType = 2;
        shareMaterialBean.shareType = 2;
        shareMaterialBean.bitmapList = shareBean.bitmapList;

        List<String> stringList = shareBean.fileList;
        List<ShareMaterialBean.MaterialImageBean> beanList = new ArrayList<>();
        if (stringList != null) {
            for (String imgUrl : stringList) {
                // As with images, any empty or null URL ends the share before the dialog opens.
                if (!"".equals(imgUrl)) {
                    if (imgUrl != null) {
                        ShareMaterialBean.MaterialImageBean materialImageBean = new ShareMaterialBean.MaterialImageBean();
                        materialImageBean.imageUrl = imgUrl;
                        beanList.add(materialImageBean);
                    } else {
                        return;
                    }

                } else {
                    return;
                }
            }
        }
        shareMaterialBean.fileList = beanList;
        shareMaterialBean.attachmentUrl = shareBean.attachmentUrl;
        shareMaterialBean.describe = shareBean.introduction;
        if (shareBean.materialType == 2) {
            shareMaterialBean.isSuit = true;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("serializableBean", shareMaterialBean);
        // Videos use ShareToDialog, while images use ShareTypeDialog.
        ShareToDialog dialog = new ShareToDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "shareTo");
    }

}
