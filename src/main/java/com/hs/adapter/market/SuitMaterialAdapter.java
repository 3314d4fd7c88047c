/*
 * Binds each SuitMaterialBean in the list to one item layout that shows a shop header, a
 * description, a media area, a follow icon and a publisher label. convert makes a new MyViewHolder
 * for every bound item, and its initView fills the views. The media area depends on material type:
 * type 2 shows a video player with a thumbnail, and type 1 shows an image grid whose column count
 * grows with the number of images. The nested image adapter reports back to the holder, which
 * stores the loaded bitmaps and a loaded code image on the bean and forwards image taps to the
 * gallery listener set on this adapter. Share and follow taps are registered as child clicks on
 * the item.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.adapter.material.MaterialImageAdapter;
import com.hs.bean.material.SuitMaterialBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.BitmapUtils;
import com.hs.common.util.WxShareUtils;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.RotateTextView;
import com.hs.listener.OnImageClickListener;
import com.hs.listener.ShowImageGalleryListener;
import com.hykj.myviewlib.button.NoDoubleClickImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class SuitMaterialAdapter extends CommonAdapter<SuitMaterialBean> {

    /**
     * Receives image taps from every item's grid; while it is null, imgClick does nothing.
     */
    private ShowImageGalleryListener showImageGalleryListener;

    public void setSkipToImagePreviewListener(ShowImagePreviewListener skipToImagePreviewListener) {
        this.skipToImagePreviewListener = skipToImagePreviewListener;
    }

    private ShowImagePreviewListener skipToImagePreviewListener;

    public void setShowImageGalleryListener(ShowImageGalleryListener showImageGalleryListener) {
        this.showImageGalleryListener = showImageGalleryListener;
    }

    /**
     * 布局类型--图片
     */
    private final static int RESOURCE_TYPE_IMG = 0x01;

    /**
     * 布局类型--视频
     */
    private final static int RESOURCE_TYPE_VIDEO = 0x02;

    /**
     * Every item uses the same layout, R.layout.adapter_material; the data list may be null.
     */
    public SuitMaterialAdapter(@Nullable List<SuitMaterialBean> data) {
        super(R.layout.adapter_material, data);
        if (bitmapList == null) {
            bitmapList = new ArrayList<>();
        }
    }

    private List<Bitmap> bitmapList;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SuitMaterialBean marketMaterialBean) {
        super.convert(baseViewHolder, marketMaterialBean);
        // A fresh holder is built on every bind, so it has no state between binds except what its
        // registered callbacks keep. The position comes from the list library's holder at bind
        // time.
        new MyViewHolder(baseViewHolder, marketMaterialBean, baseViewHolder.getAdapterPosition()).init();
    }

    /**
     * Per-item binder whose annotated fields are filled by the ViewBinding class. It is registered
     * as three listeners on the nested image adapter, so that adapter's child clicks, loaded
     * bitmaps and image taps come back to the holder that has this item's bean.
     */
    class MyViewHolder extends CommonViewHolder<SuitMaterialBean> implements BaseQuickAdapter.OnItemChildClickListener, MaterialImageAdapter.GetBitmapListListener,OnImageClickListener {

        @BindView(R.id.riv_shop)
        RoundedImageView rivShop;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.iv_share)
        ImageView ivShare;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.rv_image)
        RecyclerView rvImage;
        @BindView(R.id.fl_video)
        FrameLayout flVideo;
        @BindView(R.id.nvp_player)
        NiceVideoPlayer nvpPlayer;
        @BindView(R.id.riv_goods)
        RoundedImageView rivGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_commission)
        RotateTextView tvCommission;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.iv_follow)
        NoDoubleClickImageView ivFollow;
        @BindView(R.id.tv_publisher)
        TextView tvPublisher;


        MyViewHolder(BaseViewHolder baseViewHolder, SuitMaterialBean bean, Integer position) {
            super(baseViewHolder, bean, position);
            // initListener later uses this baseViewHolder to register the share and follow clicks.
            this.baseViewHolder = baseViewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.newlogoUrl, rivShop);
            setMarketName(bean);
            setMarketIntroduction(bean);
            setDifferentMaterialType(bean);
            // isOwn == 1 hides the follow icon. A null or other value shows it, with the followed
            // icon only when isCollection == 1. For example, isOwn null and isCollection 1 gives a
            // visible icon_follow.
            if(null != bean.isOwn&&bean.isOwn==1){
                ivFollow.setVisibility(View.GONE);
            }else{
                ivFollow.setVisibility(View.VISIBLE);
                if (null != bean.isCollection&&bean.isCollection==1) {
                    ivFollow.setImageResource(R.drawable.icon_follow);
                } else {
                    ivFollow.setImageResource(R.drawable.icon_unfollow);
                }
            }
            tvPublisher.setVisibility(View.VISIBLE);
            // isOfficial == 1 picks the first label. A null or any other value picks the second
            // label.
            tvPublisher.setText(bean.isOfficial!=null&&bean.isOfficial==1?"推荐官原创":"官方创作");
            // In this adapter the goods row and the end time are always hidden.
            if(llGoods!=null){
                llGoods.setVisibility(View.GONE);
            }
            tvEndTime.setVisibility(View.GONE);
        }

        private void setMarketName(SuitMaterialBean bean) {
            // A null bean or a null name returns without touching tvShopName, so the view keeps
            // whatever text it already showed.
            if (bean == null) {
                return;
            }
            String shopName = bean.nameNick;
            if (shopName != null && tvShopName != null) {
                tvShopName.setText(shopName);
            }
        }

        private void setMarketIntroduction(SuitMaterialBean bean) {
            if (bean == null) {
                return;
            }
            String info = bean.getIntroduction();
            if (info != null && tvDescribe != null) {
                tvDescribe.setText(info);
            }
        }

        private void setDifferentMaterialType(SuitMaterialBean bean) {
            if (bean == null) {
                return;
            }
            // 2 goes to the video branch and 1 to the image branch. A null or any other value runs
            // neither branch, so the media views keep their earlier visibility.
            Integer materialType = bean.getMaterialType();
            if (materialType != null) {
                if (materialType.intValue() == RESOURCE_TYPE_VIDEO) {
                    setMarketVideoMaterial(bean);
                } else if (materialType.intValue() == RESOURCE_TYPE_IMG) {
                    setMarketImgMaterial(bean);
                }
            }
        }

        private void setMarketVideoMaterial(SuitMaterialBean bean) {
            if (rvImage != null) {
                rvImage.setVisibility(View.GONE);
            }
            if (flVideo != null) {
                flVideo.setVisibility(View.VISIBLE);
            }
            if (nvpPlayer != null) {
                // The IJK player type is set before setUp and setController run further down.
                nvpPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            }
            List<String> videoList = bean.getFileList();
            if (videoList != null && !videoList.isEmpty()) {
                // Only the first entry of the file list is played.
                String url = videoList.get(0);
                // A null or empty URL skips setUp, but the controller and thumbnail are still
                // attached below.
                if (!"".equals(url) && url != null) {
                    if (nvpPlayer != null) {
                        nvpPlayer.setUp(url, null);
                    }
                }
            }
            // A new controller is built on every bind. The thumbnail is written into it before it
            // is handed to the player.
            TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
            if (nvpPlayer != null) {
                setVideoThumb(bean, controller);
                nvpPlayer.setController(controller);
            }
        }

        /**
         * Puts logo into the controller's image view. A null logo, controller or image view
         * returns silently.
         */
        private void setVideoLogo(Bitmap logo, TxVideoPlayerController controller) {
            if (logo == null || controller == null) {
                return;
            }
            ImageView imageView = controller.imageView();
            if (imageView == null) {
                return;
            }
            imageView.setImageBitmap(logo);
        }

        private void setVideoThumb(SuitMaterialBean bean, TxVideoPlayerController controller) {
            String thumb = bean.getAttachmentUrl();
            // A non-empty attachment URL is loaded asynchronously, and the callback writes the
            // scaled bitmap once it arrives. With no attachment URL, a thumbnail is taken from the
            // first video URL, falling back to the default_metrial image.
            if (!"".equals(thumb) && thumb != null) {
                ImageLoadUtils.loadNormalPhoto(mContext, AppConfig.DEFAULT_MATERIAL,
                        thumb, new ResourceReadyListener() {
                            @Override
                            public void resourceReady(Bitmap resource) {
                                // This runs later, when the image has loaded, using the controller
                                // captured at bind time.
                                ImageView imageView = controller.imageView();
                                if (imageView != null) {
                                    imageView.setImageBitmap(WxShareUtils.zoomImg(resource, 1));
                                }
                            }
                        });
            } else {
                Bitmap bitmap;
                if (bean.getFileList() != null && bean.getFileList().size() > 0) {
                    String url = bean.getFileList().get(0);
                    if (!"".equals(url) && url != null) {
                        bitmap = BitmapUtils.getVideoThumbnail(url);
                        // If no frame can be taken from the video URL, the default resource image
                        // is used.
                        if (bitmap == null) {
                            bitmap = BitmapUtils.getBitmapFromResource(
                                    mContext, R.drawable.default_metrial);
                        }
                    } else {
                        // An empty first URL uses the same default image, read through the
                        // drawable's bitmap.
                        Drawable drawable = mContext.getResources().getDrawable(R.drawable.default_metrial);
                        bitmap = ((BitmapDrawable) drawable).getBitmap();
                    }
                } else {
                    bitmap = BitmapUtils.getBitmapFromResource(
                            mContext, R.drawable.default_metrial);
                }
                ImageView imageView = controller.imageView();
                if (imageView != null) {
                    // Nothing is drawn if every source gave a null bitmap.
                    if (bitmap != null) {
                        imageView.setImageBitmap(WxShareUtils.zoomImg(bitmap, 1));
                    }
                }
            }
        }

        private void setMarketImgMaterial(SuitMaterialBean bean) {
            if (rvImage != null) {
                rvImage.setVisibility(View.VISIBLE);
            }
            if (flVideo != null) {
                flVideo.setVisibility(View.GONE);
            }
            List<String> imgList = bean.getFileList();
            Integer spanCount = null;
            if (imgList != null && !imgList.isEmpty()) {
                // Columns follow the image count: 1 image gives 1 column, 2 to 4 give 2, and 5 or
                // more give 3. For example, 4 images make a 2 by 2 grid and 7 make 3 columns with
                // 3 rows.
                if (imgList.size() < 2) {
                    spanCount = 1;
                } else if (imgList.size() < 5) {
                    spanCount = 2;
                } else {
                    spanCount = 3;
                }
            }
            // A null or empty list returns here, leaving the grid visible with whatever layout and
            // adapter it held before.
            if (spanCount == null) {
                return;
            }
            if (mContext != null) {
                // The layout manager and the image adapter are replaced on every bind.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                if (rvImage != null) {
                    rvImage.setLayoutManager(layoutManager);
                }
                MaterialImageAdapter adapter = new MaterialImageAdapter(imgList);
                // With isFirstOnly(false), the scale-in animation plays each time an image item
                // appears, not just the first time.
                adapter.isFirstOnly(false);
                adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                rvImage.setAdapter(adapter);
                // This holder receives child clicks, bitmap-list callbacks and image taps from the
                // new adapter.
                adapter.setOnItemChildClickListener(this);
                adapter.setGetBitmapListListener(this);
                adapter.setOnImageClickListener(this);
            }
        }

        @Override
        protected void initListener() {
            // Share and follow taps are only registered here. They reach the adapter's item-child
            // click listener, not this holder.
            baseViewHolder.addOnClickListener(R.id.iv_share);
            baseViewHolder.addOnClickListener(R.id.iv_follow);
        }

        /**
         * Child clicks inside the image grid are ignored.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void getBitmapList(List<Bitmap> bitmapList) {
            // Stores the bitmaps on the bean, then asynchronously loads acodeUrl with
            // AppConfig.DEFAULT_LOGO and stores the result through setQrCodeBitmap. The bean
            // carries both once the load finishes.
            bean.setBitmapList(bitmapList);
            String acode = bean.getAcodeUrl();
            ImageLoadUtils.loadPhoto(mContext, AppConfig.DEFAULT_LOGO, acode, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap resource) {
                    bean.setQrCodeBitmap(resource);
                }
            });
        }



        @Override
        public void imgClick(List<String> imgList, ImageView[] imgViews, int position) {
            if(showImageGalleryListener==null)
                return;
            // Writes the URL list to standard output before forwarding.
            System.out.println("urls"+imgList.toString());
            // The bean is passed along with the URLs, views and position, so the receiver knows
            // which item was tapped.
            showImageGalleryListener.showImagePreView(bean,imgList,imgViews,position);
        }
    }

    /**
     * Callback type held through setSkipToImagePreviewListener; it receives a type string and a
     * list of URLs.
     */
    public interface ShowImagePreviewListener{
        /**
         * 展示预览图
         * @param type
         * @param urls
         */
        public void showImagePreView(String type,List<String> urls);
    }

}
