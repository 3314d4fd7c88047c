/*
 * Fills the rows of a goods material list, one row per GoodsMaterialBean in the adapter_material
 * layout. On every bind, convert builds a new MyViewHolder for the row and calls init. The
 * holder's initView sets the shop logo, name and description, then shows either a video player or
 * an image grid chosen by materialType, and finally sets the follow icon and the publisher label.
 * Image rows get a nested MaterialImageAdapter whose callbacks come back to the holder: loaded
 * bitmaps are stored on the bean, and image clicks go to the gallery listener set on this adapter.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.hs.bean.shop.GoodsMaterialBean;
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

public class GoodsMarerialAdapter extends CommonAdapter<GoodsMaterialBean> {

    private List<Bitmap> bitmapList;
    /**
     * materialType codes: 2 shows the video frame and 1 shows the image grid; any other value, or
     * null, switches neither.
     */
    private static final int RESOURCE_TYPE_IMG = 1;
    private static final int RESOURCE_TYPE_VIDEO = 2;

    private ShowImagePreviewListener skipToImagePreviewListener;

    public void setSkipToImagePreviewListener(ShowImagePreviewListener skipToImagePreviewListener) {
        this.skipToImagePreviewListener = skipToImagePreviewListener;
    }

    public interface ShowImagePreviewListener {
        void showImagePreView(String materialUrl, List<String> fileList);
    }

    /**
     * When this listener is null, image taps in the grid are ignored.
     */
    private ShowImageGalleryListener showImageGalleryListener;

    public void setShowImageGalleryListener(ShowImageGalleryListener showImageGalleryListener) {
        this.showImageGalleryListener = showImageGalleryListener;
    }

    /**
     * data may be null; the row layout is fixed to adapter_material for every item.
     */
    public GoodsMarerialAdapter( @Nullable List<GoodsMaterialBean> data) {
        super(R.layout.adapter_material, data);
        if (bitmapList == null) {
            bitmapList = new ArrayList<>();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsMaterialBean item) {
        super.convert(helper, item);
        // The holder is rebuilt on every bind with the current adapter position, so anything kept
        // between binds must live on the bean or on the views.
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }

    class MyViewHolder extends CommonViewHolder<GoodsMaterialBean>
            implements BaseQuickAdapter.OnItemChildClickListener, MaterialImageAdapter.GetBitmapListListener, OnImageClickListener {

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

        MyViewHolder(BaseViewHolder baseViewHolder, GoodsMaterialBean data, Integer integer) {
            super(baseViewHolder, data, integer);
            // The BaseViewHolder is kept so initListener can register child clicks on it.
            this.baseViewHolder = baseViewHolder;
        }

        @Override
        @SuppressLint("SetTextI18n")
        protected void initView() {
            // Steps run in this order on the same bean; the follow icon, publisher label and goods
            // block are set afterwards, whatever material type was chosen.
            setMarketLogo(bean);
            setMarketName(bean);
            setMarketEndTime(bean);
            setMarketIntroduction(bean);
            setDifferentMaterialType(bean);
            /*是否关注*/
            if (bean.isOwn != null && bean.isOwn == 1) {
                ivFollow.setVisibility(View.GONE);
            } else {
                ivFollow.setVisibility(View.VISIBLE);
                if (bean.isCollection != null && bean.isCollection == 1) {
                    ivFollow.setImageResource(R.drawable.icon_follow);
                } else {
                    ivFollow.setImageResource(R.drawable.icon_unfollow);
                }
            }
            tvPublisher.setVisibility(View.VISIBLE);
            // The label depends only on isOfficial being exactly 1; null and any other value get
            // the second label.
            tvPublisher.setText(bean.isOfficial != null && bean.isOfficial == 1 ? "推荐官原创" : "官方创作");
            // The goods block is hidden on every row, so the goods image, name, discount, cost and
            // commission views are never shown here.
            if (llGoods != null) {
                llGoods.setVisibility(View.GONE);
            }
        }

        /**
         * The logo is loaded only when the URL, the view and the context are all present, with
         * AppConfig.DEFAULT_LOGO passed along with the URL.
         */
        private void setMarketLogo(GoodsMaterialBean goodsMaterialBean) {
            if (goodsMaterialBean == null) return;
            String logoUrl = goodsMaterialBean.newlogoUrl;
            if (logoUrl != null) {
                if (rivShop != null && mContext != null) {
                    ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO, logoUrl, rivShop);
                }
            }
        }

        /**
         * A null nameNick leaves the TextView with whatever text it already had.
         */
        private void setMarketName(GoodsMaterialBean goodsMaterialBean) {
            if (goodsMaterialBean == null) return;
            String marketName = goodsMaterialBean.nameNick;
            if (marketName != null) {
                if (tvShopName != null) {
                    tvShopName.setText(marketName);
                }
            }
        }

        private void setMarketEndTime(GoodsMaterialBean goodsMaterialBean) {
            if (goodsMaterialBean == null) return;
            // The end time is hidden for every non-null bean; its data is never read.
            tvEndTime.setVisibility(View.GONE);
        }

        private void setMarketIntroduction(GoodsMaterialBean goodsMaterialBean) {
            if (goodsMaterialBean == null) return;
            String materialBeanIntroduction = goodsMaterialBean.introduction;
            if (materialBeanIntroduction != null) {
                if (tvDescribe != null) {
                    tvDescribe.setText(materialBeanIntroduction);
                }
            }
        }


        /**
         * Example: materialType 2 goes to the video setup and 1 to the image grid, while null or 3
         * returns early and leaves the visibility of the grid and the video frame unchanged.
         */
        private void setDifferentMaterialType(GoodsMaterialBean goodsMaterialBean) {
            if (goodsMaterialBean == null) return;
            Integer materialType = goodsMaterialBean.materialType;
            if (materialType == null) return;
            if (materialType == RESOURCE_TYPE_VIDEO) {  //判断素材是图片还是视频
                setMarketVideoMaterial(goodsMaterialBean);
            } else if (materialType == RESOURCE_TYPE_IMG) {
                setMarketImgMaterial(goodsMaterialBean);
            }
        }

        /**
         * Hides the image grid, shows the video frame, and selects the IJK player type before
         * giving the player a source.
         */
        private void setMarketVideoMaterial(GoodsMaterialBean goodsMaterialBean) {
            String videoUrl;
            if (rvImage != null) {
                rvImage.setVisibility(View.GONE);
            }
            if (flVideo != null) {
                flVideo.setVisibility(View.VISIBLE);
            }
            if (nvpPlayer != null) {
                nvpPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            }
            // attachmentUrl is only a default that setUp never sees; the player gets a source only
            // when the first fileList entry is non-empty.
            videoUrl = goodsMaterialBean.attachmentUrl;
            List<String> fileList = goodsMaterialBean.fileList;
            if (fileList != null && !fileList.isEmpty()) {
                String url = fileList.get(0);
                if (!"".equals(url) && url != null) {
                    // A first entry that starts with https is passed on with https replaced by
                    // http; other URLs are passed unchanged.
                    videoUrl = url.startsWith("https") ? url.replace("https", "http") : url;
                    if (nvpPlayer != null) {
                        nvpPlayer.setUp(videoUrl, null);
                    }
                }
            }

            // The thumbnail is set on the controller before the controller is given to the player,
            // and both steps are skipped when there is no player view.
            final TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
            // 设置控制器
            if (nvpPlayer != null) {
                setVideoThumb(goodsMaterialBean, controller);
                nvpPlayer.setController(controller);
            }
        }

        /**
         * Does nothing when the bitmap, the controller or the controller's image view is null.
         */
        private void setVideoLogo(Bitmap bitmap, TxVideoPlayerController controller) {
            if (bitmap == null || controller == null) return;
            ImageView imageView = controller.imageView();
            if (imageView == null) return;
            imageView.setImageBitmap(bitmap);
        }

        /**
         * attachmentUrl is treated as a thumbnail image URL and loaded asynchronously; when it is
         * empty or null, the thumbnail is taken from the first file or from default_metrial.
         */
        private void setVideoThumb(GoodsMaterialBean goodsMaterialBean, final TxVideoPlayerController controller) {
            String videoThumb = goodsMaterialBean.attachmentUrl;
            if ("".equals(videoThumb) || (videoThumb == null)) {
                Bitmap thumb;
                // Fallback order: a frame from the first file's video URL (https rewritten to
                // http), then the default_metrial resource if that returns null. With no usable
                // first entry, default_metrial is used directly.
                if (goodsMaterialBean.fileList != null && goodsMaterialBean.fileList.size() > 0) {
                    String url = goodsMaterialBean.fileList.get(0);
                    if (!"".equals(url) && url != null) {
                        String videoUrl = url.startsWith("https") ? url.replace("https", "http") : url;
                        thumb = BitmapUtils.getVideoThumbnail(videoUrl);
                        thumb = thumb == null ? BitmapUtils.getBitmapFromResource(mContext, R.drawable.default_metrial) : thumb;
                    } else {
                        thumb = ((BitmapDrawable)mContext.getResources().
                                getDrawable(R.drawable.default_metrial)).getBitmap();
                    }
                } else {
                    thumb = BitmapUtils.getBitmapFromResource(mContext, R.drawable.default_metrial);
                }
                ImageView imageView = controller.imageView();
                if (imageView == null) return;
                // When no bitmap could be produced, the controller's image is left as it was.
                if(thumb != null)
                    imageView.setImageBitmap(WxShareUtils.zoomImg(thumb,1f));
                return;
            }
            // The callback runs once the image is ready; the final controller is captured so it
            // can reach the same controller's image view later.
            ImageLoadUtils.loadNormalPhoto(mContext, AppConfig.DEFAULT_MATERIAL, videoThumb, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap resource) {
                    ImageView imageView = controller.imageView();
                    if (imageView == null) return;
                    imageView.setImageBitmap(WxShareUtils.zoomImg(resource,1f));
                }
            });
        }

        private void setMarketImgMaterial(GoodsMaterialBean goodsMaterialBean) {
            if (rvImage != null) {
                rvImage.setVisibility(View.VISIBLE);
            }
            if (flVideo != null) {
                flVideo.setVisibility(View.GONE);
            }
            List<String> fileList = goodsMaterialBean.fileList;
            // Column count by number of files: 1 file gives 1 column, 2 to 4 give 2, and 5 or more
            // give 3. For example, 4 files make a 2-column grid and 6 make a 3-column one.
            Integer spanCount = null;
            if (fileList != null && !fileList.isEmpty()) {
                if (fileList.size() < 2) {
                    spanCount = 1;
                } else if (fileList.size() < 5) {
                    spanCount = 2;
                } else {
                    spanCount = 3;
                }
            }
            // With a null or empty fileList the grid stays visible but keeps whatever adapter it
            // had before.
            if (spanCount == null) return;
            if (mContext == null) return;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
            gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            if (rvImage != null) {
                rvImage.setLayoutManager(gridLayoutManager);
            }
            MaterialImageAdapter materialImageAdapter = new MaterialImageAdapter(fileList);
            // isFirstOnly(false) makes the scale-in animation play every time an item appears, not
            // only the first time.
            materialImageAdapter.isFirstOnly(false);
            materialImageAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
            rvImage.setAdapter(materialImageAdapter);
            // The holder is registered for child clicks, loaded bitmaps and image taps, which land
            // in the three callbacks below.
            materialImageAdapter.setOnItemChildClickListener(this);
            materialImageAdapter.setGetBitmapListListener(this);
            materialImageAdapter.setOnImageClickListener(this);
        }

        @Override
        protected void initListener() {
            // Registering these ids lets the outer adapter's item-child click listener receive
            // taps on share and follow.
            baseViewHolder.addOnClickListener(R.id.iv_share);
            baseViewHolder.addOnClickListener(R.id.iv_follow);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        }

        @Override
        public void getBitmapList(List<Bitmap> bitmapList) {
            // The bitmaps are kept on the bean; qrCodeBitmap is set only when the acodeUrl image
            // finishes loading and keeps its old value until then.
            bean.bitmapList = bitmapList;
            String acodeUrl = bean.acodeUrl;
            ImageLoadUtils.loadPhoto(mContext, AppConfig.DEFAULT_LOGO, acodeUrl, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap resource) {
                    bean.qrCodeBitmap = resource;
                }
            });
        }

        @Override
        public void imgClick(List<String> fileUrlList, ImageView[] imageViews, int positionIndex) {
            if (showImageGalleryListener == null) {
                return;
            }
            // Passes the row's bean along with the URLs, the image views and the tapped position.
            showImageGalleryListener.showImagePreView(bean, fileUrlList, imageViews, positionIndex);
        }


    }
}
