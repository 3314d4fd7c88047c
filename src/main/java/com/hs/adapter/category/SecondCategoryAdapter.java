/*
 * Displays second-level categories as cells with a square image and a name beneath it. The
 * constructor derives one cell size from three quarters of the screen width. For each bind,
 * convert makes a MyViewHolder and calls init. The initView override resizes the image and fills
 * the name and picture from the SecondCategoryListBean. The initListener override registers the
 * cell container as a child click target.
 */
package com.hs.adapter.category;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.base.MyApplication;
import com.hs.bean.category.SecondCategoryListBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.Tools;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SecondCategoryAdapter extends CommonAdapter<SecondCategoryListBean> {
    private int itemWidth;
    private int itemHeight;

    public SecondCategoryAdapter(@Nullable List<SecondCategoryListBean> data) {
        super(R.layout.adapter_category_second, data);
        // Integer math: the width is divided by 4 before multiplying by 3, so the remainder is
        // dropped first. Two 34dp gaps are then subtracted and the rest is split three ways.
        // Example: 1080 px with dip2px returning 102 gives 810 - 204 = 606, which is 202 px.
        itemHeight = (Tools.getScreenWidth(MyApplication.getContext()) / 4 * 3 - Tools.dip2px(MyApplication.getContext(), 17 + 17) * 2) / 3;
        itemWidth = itemHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondCategoryListBean item) {
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }

    class MyViewHolder extends CommonViewHolder<SecondCategoryListBean> {

        @BindView(R.id.riv_category)
        RoundedImageView rivCategory;
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.ll_second_category)
        LinearLayout llSecondCategory;

        public MyViewHolder(BaseViewHolder baseViewHolder, SecondCategoryListBean bean, Integer position) {
            super(baseViewHolder, bean, position);
            this.baseViewHolder = baseViewHolder;
        }

        @Override
        protected void initView() {
            // A null bean leaves the recycled cell untouched.
            if (bean == null) {
                return;
            }

            if (rivCategory != null) {
                // The cast requires the image's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams vlp = (LinearLayout.LayoutParams) rivCategory.getLayoutParams();
                vlp.height = itemHeight;
                vlp.width = itemWidth;
                rivCategory.setLayoutParams(vlp);

                // The name and image are filled only inside this block, so they stay unset when
                // rivCategory is not bound.
                String name = bean.name;
                if (name != null && tvCategoryName != null) {
                    tvCategoryName.setText(name);
                }
                String img = bean.imageUrl;
                // Loads imageUrl into the resized image, passing AppConfig.DEFAULT_MATERIAL as the
                // default.
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, img, rivCategory);
            }


        }

        @Override
        protected void initListener() {
            if (baseViewHolder == null) {
                return;
            }
            // Taps on the whole cell container reach the adapter's item child click listener.
            baseViewHolder.addOnClickListener(R.id.ll_second_category);
        }
    }
}
