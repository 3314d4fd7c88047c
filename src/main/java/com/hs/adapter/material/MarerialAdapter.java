/*
 * Fills one list row per material entry. convert wraps each row in a fresh MyViewHolder, and its
 * initView fills in three areas: the header (logo, name, follow icon or publish time), the body (a
 * video player with a cover when fileType is 2, or an image grid when it is 1) and, for tab 1, a
 * product panel with prices and a rounded-up commission. tabType, set from outside, decides which
 * bean fields are read and which views are shown. Bitmaps made along the way (video cover, grid
 * images, QR code) are written back onto the bean, and image taps are forwarded to the gallery
 * listener when one is set.
 */
package com.hs.adapter.material;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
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
import com.hs.bean.material.MaterialBaseBean;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MarerialAdapter extends CommonAdapter<MaterialBaseBean> {

    private static final int PORTRAIT = 0;
    private static final int LANDSXCAPE = 1;
    /**
     * Value 1 reads the publisher fields and shows the goods panel. Any other value reads the
     * brand fields, and 2 also hides the goods panel. It must not be null, because initView
     * unboxes it in every comparison.
     */
    private Integer tabType = 1;
    private ShowImagePreviewListener skipToImagePreviewListener;
    private ShowImageGalleryListener showImageGalleryListener;


    public MarerialAdapter(@Nullable List<MaterialBaseBean> data) {
        super(R.layout.adapter_material, data);
    }

    public void setSkipToImagePreviewListener(ShowImagePreviewListener skipToImagePreviewListener) {
        this.skipToImagePreviewListener = skipToImagePreviewListener;
    }

    public void setShowImageGalleryListener(ShowImageGalleryListener showImageGalleryListener) {
        this.showImageGalleryListener = showImageGalleryListener;
    }

    public void setTabType(Integer tabType) {
        this.tabType = tabType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MaterialBaseBean bean) {
        // A new MyViewHolder is built on every bind, so it lives only for this call and for the
        // callbacks it registers. Its position is the adapter position at bind time, which
        // initView later compares with getItemCount.
        new MyViewHolder(holder, bean, holder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<MaterialBaseBean> implements BaseQuickAdapter.OnItemChildClickListener, MaterialImageAdapter.GetBitmapListListener, OnImageClickListener {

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
        @BindView(R.id.nvp_player)
        NiceVideoPlayer nvpPlayer;
        @BindView(R.id.fl_video)
        FrameLayout flVideo;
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
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.view_divider)
        View viewDivider;
        @BindView(R.id.iv_follow)
        NoDoubleClickImageView ivFollow;
        @BindView(R.id.tv_publisher)
        TextView tvPublisher;

        MyViewHolder(BaseViewHolder baseViewHolder, MaterialBaseBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
            // baseViewHolder is an inherited field. It is assigned here because initListener
            // registers the child clicks on it.
            this.baseViewHolder = baseViewHolder;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {
            if (tabType == 1) {
                // A row owned by the current user hides the follow button. Otherwise the icon
                // reflects isCollection, and a null value counts as not collected.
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
                // isOfficial equal to 1 selects the first label. Any other value, including null,
                // selects the second.
                tvPublisher.setText(bean.isOfficial != null && bean.isOfficial == 1 ? "推荐官原创" : "官方创作");
                tvEndTime.setVisibility(View.GONE);
                //type为空时默认为1
                if (bean.type == null) {
                    // The default is written into the bean itself, so the shared list entry keeps
                    // type 1 after this bind.
                    bean.type = 1;
                }
                if (bean.nameNick != null && !TextUtils.isEmpty(bean.nameNick)) {
                    tvShopName.setText(bean.nameNick);
                }
                if (bean.newlogoUrl != null && !TextUtils.isEmpty(bean.newlogoUrl)) {
                    String logoUrl = bean.newlogoUrl;
                    ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO, logoUrl, rivShop);
                }
                tvEndTime.setVisibility(View.GONE);
                String fileDesc = bean.fileDesc;
                if (!"".equals(fileDesc) && fileDesc != null) {
                    tvDescribe.setText(fileDesc);
                }
            } else {
                // For every tab other than 1, the follow button and publisher label are hidden and
                // the brand fields fill the header.
                tvPublisher.setVisibility(View.GONE);
                ivFollow.setVisibility(View.GONE);
                //品牌logo
                String logoUrl = bean.logoUrl;
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO, logoUrl, rivShop);
                //品牌名称
                String name = bean.name;
                if (!"".equals(name) && name != null) {
                    tvShopName.setText(name);
                }
                //发布时间
                String issueTime = bean.issueTime;
                if (!"".equals(issueTime) && issueTime != null) {
                    tvEndTime.setText(issueTime);
                }
                //描述
                String introduction = bean.introduction;
                if (!"".equals(introduction) && introduction != null) {
                    tvDescribe.setText(introduction);
                }
            }
            Integer fileType = bean.fileType;
            // When fileType is null, or is neither 1 nor 2, the visibility of the grid and the
            // video frame is left unchanged.
            if (fileType != null) {
                //fileType : 2视频、1图文
                if (fileType == 2) {
                    rvImage.setVisibility(View.GONE);
                    flVideo.setVisibility(View.VISIBLE);
                    //使用原生播放器
                    nvpPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
                    //视频封面链接
                    String attachmentUrl = bean.attachmentUrl;
                    List<String> fileList = bean.fileList;
                    String videoUrl = null;
                    if (fileList != null && !fileList.isEmpty()) {
                        // Only the first fileList entry is used as the video source. When the list
                        // is null or empty, setUp is never called.
                        videoUrl = fileList.get(0);
                    }
                    if (videoUrl != null) {
                        nvpPlayer.setUp(videoUrl, null);
                    }
                    // A new controller is created on every bind. The cover is placed on it before
                    // it is attached to the player.
                    TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
                    setVideoThumb(bean, controller);
                    nvpPlayer.setController(controller);
                } else if (fileType == 1) {
                    rvImage.setVisibility(View.VISIBLE);
                    flVideo.setVisibility(View.GONE);
                    //素材图片
                    List<String> fileList = bean.fileList;
                    if (fileList == null) {
                        return;
                    }
                    //计算每行需要显示几列图片
                    Integer spanCount = null;
                    // Column count follows the image count: 1 image gives 1 column, 2 to 4 images
                    // give 2 columns, and 5 or more give 3.
                    if (!fileList.isEmpty()) {
                        if (fileList.size() < 2) {
                            spanCount = 1;
                        } else if (fileList.size() < 5) {
                            spanCount = 2;
                        } else {
                            spanCount = 3;
                        }

                    }
                    // An empty list leaves spanCount null. This return, like the one above for a
                    // null list, exits initView, so the goods panel and the divider below are not
                    // updated for that row.
                    if (spanCount == null) {
                        return;
                    }
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
                    rvImage.setLayoutManager(layoutManager);
                    MaterialImageAdapter materialImageAdapter = new MaterialImageAdapter(fileList);
                    // With isFirstOnly(true), the scale-in animation plays only the first time
                    // each image item appears.
                    materialImageAdapter.isFirstOnly(true);
                    materialImageAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
                    rvImage.setAdapter(materialImageAdapter);
                    // This holder is registered as the callback, so the grid's bitmaps come back
                    // through getBitmapList and image taps through imgClick.
                    materialImageAdapter.setGetBitmapListListener(this);
                    materialImageAdapter.setOnImageClickListener(this);
                }
            }

            // The goods panel is shown only for tab 1, and its contents only when productItem is
            // present.
            if (tabType == 1) {
                llGoods.setVisibility(View.VISIBLE);
                MaterialBaseBean.ProductItemBean productItem = bean.productItem;
                if (productItem != null) {
                    String imageUrl = productItem.imageUrl;
                    ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, imageUrl, rivGoods);
                    String name = productItem.name;
                    if (!"".equals(name) && name != null) {
                        tvName.setText(name);
                    }
                    Double moneyRetail = productItem.moneyRetail;
                    if (moneyRetail != null) {
                        // The RMB prefix string is joined to Double.toString of the price. For
                        // example, 12.5 shows as the prefix followed by "12.5", and 12.0 as the
                        // prefix followed by "12.0".
                        tvDiscount.setText(mContext.getString(R.string.RMB) + moneyRetail);
                    }
                    Double moneyMarket = productItem.moneyMarket;
                    if (moneyMarket != null) {
                        tvCost.setText(mContext.getString(R.string.RMB) + moneyMarket);
                        //中间横线
                        tvCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    Double moneyCommssion = productItem.moneyCommssion;
                    if (moneyCommssion != null) {
                        // The commission is rounded up to a whole number through its decimal text.
                        // For example, 3.01 gives "3.01", a non-zero fraction is found, and
                        // intValue 3 plus 1 shows as 4. For 3.0 the fraction is all zeros, so 3 is
                        // shown.
                        String moneyCommission = String.valueOf(moneyCommssion);
                        if (!"".equals(moneyCommission) && moneyCommission.contains(".")) {
                            //小数部分大于0时向上取整
                            int dotIndex = moneyCommission.indexOf(".");
                            int result = hasNonZeroFraction(dotIndex, moneyCommission);
                            int commission;
                            if (result == 1) {
                                commission = moneyCommssion.intValue() + 1;
                            } else {
                                commission = moneyCommssion.intValue();
                            }
                            tvCommission.setText(mContext.getString(R.string.RMB) + commission);
                            //角度
                            tvCommission.setDegrees(315);
                        }
                    }
                }
            } else if (tabType == 2) {
                llGoods.setVisibility(View.GONE);
            }
            // Only the row at the last item count position hides its divider.
            if (currentPosition == getItemCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 显示商品品牌信息
         */
        private void goodsExhibitionInfo() {
            // Reads productBrandInfo into the header's logo and name and hides the end time. When
            // the brand info is null, nothing changes.
            MaterialBaseBean.ProducrBrandInfoBean productBrandInfo = bean.productBrandInfo;
            if (productBrandInfo != null) {
                //品牌logo
                String logoUrl = productBrandInfo.logoUrl;
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO, logoUrl, rivShop);
                //品牌名称
                String name = productBrandInfo.name;
                if (!"".equals(name) && name != null) {
                    tvShopName.setText(name);
                }
                tvEndTime.setVisibility(View.GONE);
            }
        }

        /**
         * 小数点后有大于0的数字时返回1，否则返回0
         */
        private int hasNonZeroFraction(int dotIndex, String moneyNumber) {
            // Checks each character after dotIndex in turn. For example, "12.50" with dotIndex 2
            // reads '5' and returns 1, while "12.00" reads two zeros and returns 0.
            if (moneyNumber != null) {
                int length = moneyNumber.length();
                if (length > dotIndex) {
                    for (int k = dotIndex + 1; k < length; ) {
                        // The ++k inside substring both cuts out one character and advances the
                        // loop, which is why the for header has no update step.
                        int digit = Integer.parseInt(moneyNumber.substring(k, ++k));
                        if (digit > 0) {
                            return 1;
                        }
                    }
                    return 0;
                }
            }
            return 0;
        }

        /**
         * 设置视频缩略图（第一帧）
         */
        private void setVideoThumb(MaterialBaseBean bean, TxVideoPlayerController controller) {
            // When there is no attachmentUrl, the cover is built from the first fileList entry as
            // a video thumbnail. If that entry is empty or no thumbnail is produced, the
            // default_metrial drawable is used instead. When there is an attachmentUrl, the cover
            // is loaded from it asynchronously.
            String attachmentUrl = bean.attachmentUrl;
            if ("".equals(attachmentUrl) || attachmentUrl == null) {
                Bitmap bitmap;
                // An empty or missing fileList also falls back to the default drawable, so a
                // bitmap is available on every branch of this path.
                if (bean.fileList != null && bean.fileList.size() > 0) {
                    String thumb = bean.fileList.get(0);
                    if ("".equals(thumb) || thumb == null) {
                        bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.drawable.default_metrial)).getBitmap();
                    } else {
                        bitmap = BitmapUtils.getVideoThumbnail(thumb);
                        if (bitmap == null) {
                            bitmap = BitmapUtils.getBitmapFromResource(mContext, R.drawable.default_metrial);
                        }
                    }
                } else {
                    bitmap = BitmapUtils.getBitmapFromResource(mContext, R.drawable.default_metrial);
                }
                ImageView imageView = controller.imageView();
                if (imageView != null && bitmap != null) {
                    imageView.setImageBitmap(WxShareUtils.zoomImg(bitmap, 1));
                }
            } else {
                // The remote cover arrives later through the listener. Until then, the controller
                // shows whatever its image view already holds.
                ImageLoadUtils.loadNormalPhoto(mContext, AppConfig.DEFAULT_MATERIAL, attachmentUrl, new ResourceReadyListener() {
                    @Override
                    public void resourceReady(Bitmap bitmap) {
                        // Runs once per completed load. Rebinding the same row replaces the bean's
                        // list with a new one holding the latest cover.
                        List<Bitmap> coverList = new ArrayList<>();
                        coverList.add(bitmap);
                        bean.bitmapList = coverList;
                        ImageView imageView = controller.imageView();
                        if (imageView != null) {
                            imageView.setImageBitmap(WxShareUtils.zoomImg(bitmap, 1));
                        }
                    }
                });

            }
        }


        @Override
        protected void initListener() {
            // These ids are registered as child clicks, so taps on the goods panel, share, follow
            // and video areas reach the item-child-click listener set on the adapter.
            baseViewHolder.addOnClickListener(R.id.ll_goods)
                    .addOnClickListener(R.id.iv_share)
                    .addOnClickListener(R.id.iv_follow)
                    .addOnClickListener(R.id.fl_video);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        }

        @Override
        public void getBitmapList(List<Bitmap> bitmapList) {
            //把bitmapList装入bean
            bean.bitmapList = bitmapList;
            //加载二维码
            String acodeUrl = bean.acodeUrl;
            // The QR code loads asynchronously, so qrCodeBitmap stays unset on the bean until
            // resourceReady runs.
            ImageLoadUtils.loadPhoto(mContext, AppConfig.DEFAULT_LOGO, acodeUrl, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap bitmap) {
                    bean.qrCodeBitmap = bitmap;
                }
            });
        }

        @Override
        public void imgClick(List<String> fileList, ImageView[] imageViews, int pisition) {
            // When no gallery listener has been set, taps on grid images do nothing.
            if (showImageGalleryListener == null) {
                return;
            }
            showImageGalleryListener.showImagePreView(bean, fileList, imageViews, pisition);
        }

        private void getVideoHeightWidth(String videoUrl) {
            // setDataSource runs on the calling thread, and only the metadata extraction runs on
            // the new thread. A missing or non-numeric width or height is caught and logged as
            // 0.0.
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoUrl, new HashMap<String, String>());
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        float width = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)); //宽度
                        float height = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));//高度
                        Log.i("zzm", "视频的宽：  " + width);
                        Log.i("zzm", "视频的高：  " + height);
                    } catch (Exception e) {
                        Log.i("zzm", "视频的宽：  " + 0.0F);
                        Log.i("zzm", "视频的高：  " + 0.0F);
                    } finally {
                        try {
                            // release sits in finally, so the retriever is freed whether or not
                            // extraction succeeded.
                            mmr.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();

        }

    }

    /**
     * Callback type of the listener stored by setSkipToImagePreviewListener. It takes a string and
     * the list of file paths.
     */
    public interface ShowImagePreviewListener {
        public void showImagePreView(String bean, List<String> fileList);
    }
}
