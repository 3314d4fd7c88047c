/*
 * Shows an image full screen in a dialog and lets the user page through a list of images. initView
 * reads the tapped URL from the "value" argument and the list from the "list" argument. initData
 * then loads the tapped URL, and once the loader reports it ready, the banner is filled with the
 * list, opened on the tapped image's index, and replaces the single preview view. While paging,
 * each settled page's image is loaded again and the banner is resized to fit it. The host context
 * must implement Viewable, because onAttach casts it and the resizing reads the screen size
 * through it.
 */
package com.hs.common.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hs.R;
import com.hs.base.Viewable;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.Tools;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.youth.banner.PreviewBanner;
import com.youth.banner.loader.GlideImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片全屏预览
 *
 */
public class ImagePreviewDialog extends BaseDialogFragment {

    @BindView(R.id.iv_preview)
    ImageView ivPreview;
    @BindView(R.id.banner_goods)
    PreviewBanner mBanner;
    private Viewable targetContext;
    private String imageUrl;
    private int count = 0;
    private ArrayList<String> imageUrls;
    private BannerViewPager mBannerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Viewable; setBannerHeight reads
        // the screen size through this reference.
        targetContext = (Viewable) context;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_image_preview;
    }

    @Override
    public boolean isDismissTouchOutSide() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow.setGravity(Gravity.CENTER);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both values are null when no arguments were set; getCurrentIndex then falls back to
        // index 0.
        imageUrl = getStringValue();
        imageUrls = getListValue();

    }

    private String getStringValue() {
        Bundle args = getArguments();
        if (null == args) return null;
        return args.getString("value");
    }

    private ArrayList<String> getListValue() {
        Bundle args = getArguments();
        if (null == args) return null;
        return args.getStringArrayList("list");
    }

    @Override
    protected void initData() {
        super.initData();
        loadImageUrlToImage(imageUrl);
    }

    private void loadImageUrlToImage(String imageUrl) {
        ImageLoadUtils.loadPhoto(mActivity,AppConfig.DEFAULT_MATERIAL, imageUrl, new ResourceReadyListener() {
            @Override
            public void resourceReady(Bitmap bitmap) {
                // The tapped image becoming ready is what triggers building the banner from the
                // full list, positioned on that image's index.
                int pos=getCurrentIndex(imageUrl, imageUrls);
                loadImageBanner(imageUrls,pos);
            }
        });
    }

    /**
     * 设置Banner高度
     *
     * @param bitmap
     */
    private void setBannerHeight(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int bitmapW;
        int bitmapH;
        // Landscape and square images get a square target one screen width wide, and portrait ones
        // get the whole screen; e.g. on a 1080x1920 screen a 2000x1000 image targets 1080x1080 and
        // a 1000x2000 one targets 1080x1920.
        if (w > h) {
            bitmapW = Tools.getScreenWidth(targetContext.getTargetActivity());
            bitmapH = Tools.getScreenWidth(targetContext.getTargetActivity());
        } else if (w == h) {
            bitmapW = Tools.getScreenWidth(targetContext.getTargetActivity());
            bitmapH = Tools.getScreenWidth(targetContext.getTargetActivity());
        } else {
            bitmapW = Tools.getScreenWidth(targetContext.getTargetActivity());
            bitmapH = Tools.getScreenHeight(targetContext.getTargetActivity());
        }
        // zoomImg scales each axis separately, so the result has exactly the target size and the
        // aspect ratio is not kept.
        Bitmap scaledBitmap = zoomImg(bitmap, bitmapW, bitmapH);
        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        // The cast requires the banner's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) mBanner.getLayoutParams();
        bannerParams.width = width;
        bannerParams.height = height;
        mBanner.setLayoutParams(bannerParams);
    }

    /**
     * 将图片缩放到指定宽高
     *
     * @param Bitmap
     * @param newWidth
     * @param newHeight
     * @return 缩放后的图片
     */
    public static Bitmap zoomImg(Bitmap Bitmap, int newWidth,
                                 int newHeight) {
        // 获得图片的宽高
        int width = Bitmap.getWidth();
        int height = Bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // createBitmap applies this matrix to the whole source with filtering on, producing a new
        // bitmap of the scaled size.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newbm = Bitmap.createBitmap(Bitmap, 0, 0, width, height,
                matrix, true);
        return newbm;
    }



    /**
     * 获取展示图片的position
     *
     * @param imageUrl
     * @param imageUrls
     * @return
     */
    private int getCurrentIndex(String imageUrl, ArrayList<String> imageUrls) {
        // Returns 0 for an empty or null URL or list, and also when the URL is not in the list.
        int pos = 0;
        if ("".equals(imageUrl) || imageUrl == null) {
            return pos;
        }
        if (imageUrls == null || imageUrls.size() == 0) {
            return pos;
        }
        for (String url : imageUrls) {
            // indexOf gives the first position of an equal string, so with duplicate URLs the
            // first occurrence wins; e.g. [a, b, b] searched for b yields 1.
            if (imageUrl.equals(url)) {
                pos = imageUrls.indexOf(url);
            }
        }
        return pos;
    }

    /**
     * 加载图片
     *
     * @param imageUrls
     * @param currentIndex
     */
    private void loadImageBanner(List<String> imageUrls, int currentIndex) {
        // Auto-play is off so the banner stays on the page it opens on, and the circle indicator
        // is hidden.
        mBanner.setImageLoader(new GlideImageLoader()).setImages(imageUrls).isAutoPlay(false).start();
        mBanner.findViewById(R.id.circleIndicator).setVisibility(View.GONE);
        mBannerView = mBanner.findViewById(R.id.bannerViewPager);
        // The pager item set here is the list index plus one, e.g. list index 2 opens pager item
        // 3.
        mBannerView.setCurrentItem(currentIndex + 1);
        // The single preview view is hidden only now, after the banner has been given its images.
        ivPreview.setVisibility(View.GONE);
        mBanner.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setListener() {
        super.setListener();
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Acts only when the page rests with no pixel offset and the position exists in
                // the list, so frames in the middle of a scroll never trigger a reload or resize.
                if(positionOffsetPixels==0 && imageUrls!=null && imageUrls.size()>position){
                    String imageUrl=imageUrls.get(position);
                    ImageLoadUtils.loadPhoto(mActivity,AppConfig.DEFAULT_MATERIAL, imageUrl, new ResourceReadyListener() {
                        @Override
                        public void resourceReady(Bitmap bitmap) {
                            setBannerHeight(bitmap);
                        }
                    });
                }
            }

            @Override
            public void onPageSelected(int position) {
                Log.i("TAG", position + "");
                String imageUrl = imageUrls.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
