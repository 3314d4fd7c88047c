/*
 * Lays out review images as square cells sized so that three fit across the screen. The
 * constructor computes the cell size once, and every MyViewHolder applies it before loading its
 * image. Unlike the other adapters it extends BaseQuickAdapter directly, and each item is the
 * image path string itself.
 */
package com.hs.adapter.shop;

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
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**<p>商品评价图片</p>
 */
public class AppraiseImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int itemWidth;
    private int itemHeight;

    public AppraiseImageAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_material_image, data);
        // The size is the screen width minus 28dp, divided by three with integer division. If 28dp
        // converts to 84 px on a 1080 px screen, each cell is (1080 - 84) / 3 = 332 px wide and
        // tall.
        itemHeight = itemWidth = (Tools.getScreenWidth(MyApplication.getContext()) - Tools.dip2px(MyApplication.getContext(), 28.0F)) / 3;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        new MyViewHolder(baseViewHolder, item, baseViewHolder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<String> {

        @BindView(R.id.riv_image) RoundedImageView rivImage;

        public MyViewHolder(BaseViewHolder viewHolder, String bean, Integer position) {
            super(viewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // The cast needs rivImage's layout params to be LinearLayout.LayoutParams, which means
            // a LinearLayout parent; any other parent throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rivImage.getLayoutParams();
            params.height = itemHeight;
            params.width = itemWidth;
            rivImage.setLayoutParams(params);

            String imagePath = bean;
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, imagePath, rivImage);
        }

        @Override
        protected void initListener() {
            // Clicks are reported for the ll_material_image container, not for the image view
            // itself.
            baseViewHolder.addOnClickListener(R.id.ll_material_image);
        }
    }
}
