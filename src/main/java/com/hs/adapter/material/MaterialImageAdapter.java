/*
 * Shows material image URLs in a grid whose cell size depends on how many images there are, and
 * collects the loaded bitmaps. The constructor fixes one square cell size and a view array sized
 * to the initial data. Each bind creates a MyViewHolder that sizes its image, records it in that
 * array, and loads the URL. Each loaded bitmap goes into bitmapList at its position. Clicks pass
 * the data and the view array to the click listener. setGetBitmapListListener must be called
 * before any image loads if the bitmaps are to be collected.
 */
package com.hs.adapter.material;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.base.MyApplication;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.Tools;
import com.hs.common.util.glide.ResourceReadyListener;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.listener.OnImageClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class MaterialImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnImageClickListener onImageClickListener;
    /**
     * One slot per initial item, filled as cells are bound; it is never resized if the data
     * changes later.
     */
    private ImageView[] imageViews;
    private GetBitmapListListener getBitmapListListener;
    /**
     * Created only in setGetBitmapListListener, which is safe because resourceReady touches it
     * only once that listener is set.
     */
    private List<Bitmap> bitmapList;
    private  int itemHeight;
    private  int itemWidth ;

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    public void setGetBitmapListListener(GetBitmapListListener getBitmapListListener) {
        this.getBitmapListListener = getBitmapListListener;
        if (bitmapList == null) {
            bitmapList = new ArrayList<>();
        }
    }

    public MaterialImageAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_material_image, data);
        // Cells are square: one image takes the full width minus 18dp, two to four share two
        // columns, five or more share three. For example, a 1080 px screen with a 23dp margin of
        // 69 px gives (1080 - 69) / 2 = 505 px. With null or empty data both sizes stay 0.
        if(data != null && data.size()>0){
            if(data.size()<2){
                itemWidth =itemHeight = Tools.getScreenWidth(MyApplication.getContext()) - Tools.dip2px(MyApplication.getContext(), 18);
            }else if(data.size()<5){
                itemWidth =itemHeight =   (Tools.getScreenWidth(MyApplication.getContext()) - Tools.dip2px(MyApplication.getContext(), 23))/2;
            }else{
                itemWidth =itemHeight = (Tools.getScreenWidth(MyApplication.getContext()) - Tools.dip2px(MyApplication.getContext(), 28))/3;
            }
        }
        if (imageViews == null && data != null && !data.isEmpty()) {
            imageViews = new ImageView[data.size()];
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A new holder is built on every bind, with the adapter position read at bind time.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<String> {

        @BindView(R.id.riv_image)
        RoundedImageView rivImage;

        public MyViewHolder(BaseViewHolder baseViewHolder, String bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
        }

        @Override
        protected void initView() {
            // Casting to LinearLayout.LayoutParams assumes the image's parent in the item layout
            // is a LinearLayout.
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) rivImage.getLayoutParams();
            layoutParams.height=itemHeight;
            layoutParams.width=itemWidth;
            rivImage.setLayoutParams(layoutParams);
            // The bounds check covers positions beyond the array created at construction and a
            // position of -1 (no position).
            if (imageViews != null && currentPosition >= 0 && currentPosition < imageViews.length) {
                imageViews[currentPosition] = rivImage;
            }

            ImageLoadUtils.loadNormalPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean, new ResourceReadyListener() {
                @Override
                public void resourceReady(Bitmap bitmap) {
                    rivImage.setImageBitmap(bitmap);
                    if (getBitmapListListener == null) {
                        return;
                    }
                    // The callback can arrive after the list has shrunk, so a stale position is
                    // dropped.
                    if (currentPosition < 0 || currentPosition >= getItemCount()) {
                        return;
                    }
                    // Pads or trims the list so its size matches the current item count and set()
                    // below cannot go out of range.
                    while (bitmapList.size() < getItemCount()) {
                        bitmapList.add(null);
                    }
                    while (bitmapList.size() > getItemCount()) {
                        bitmapList.remove(bitmapList.size() - 1);
                    }
                    bitmapList.set(currentPosition, bitmap);
                    // Bitmaps are stored by position. The callback fires each time every
                    // position up to getItemCount() holds a bitmap.
                    if (!bitmapList.contains(null)) {
                        getBitmapListListener.getBitmapList(bitmapList);
                    }
                    Log.i("TAG", "12");
                }
            });

            rivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onImageClickListener == null) {
                        return;
                    }
                    // The listener gets the whole URL list, the view array (which may still hold
                    // null slots for cells never bound), and the tapped position.
                    onImageClickListener.imgClick(getData(), imageViews, currentPosition);
                }
            });
        }

        @Override
        protected void initListener() {

        }

    }

    public interface GetBitmapListListener {
        void getBitmapList(List<Bitmap> bitmapList);
    }

}
