/*
 * Lists warehouse kinds as cards with a background picture, a name and a subtitle. For each bind,
 * convert builds a MyViewHolder and calls init. The initView override chooses the background
 * source and sets both texts from the WarehouseKindBean. The initListener override makes the
 * background image the child click target.
 */
package com.hs.adapter.category;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.category.WarehouseKindBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

/**
 * 分仓列表
 */
public class WareHouseKindAdapter extends CommonAdapter<WarehouseKindBean> {

    /**
     * Takes a raw List. Its elements are treated as WarehouseKindBean when rows bind, so an
     * element of another type fails with ClassCastException at that point.
     */
    public WareHouseKindAdapter(@Nullable List data) {
        super(R.layout.adapter_warehouse_kind_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseKindBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }


    class MyViewHolder extends CommonViewHolder<WarehouseKindBean> {

        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.warehouse_name)
        TextView warehouseName;
        @BindView(R.id.warehouse_tips)
        TextView warehouseTips;

        public MyViewHolder(BaseViewHolder baseViewHolder, WarehouseKindBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {

            // An empty or null URL falls back to the bean's drawable resource id. Otherwise the
            // URL is loaded, with AppConfig.DEFAULT_MATERIAL as the default.
            if (TextUtils.isEmpty(bean.getBackgroundUrl())) {
                imgBg.setImageResource(bean.getDrawable_resources());
            } else {
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getBackgroundUrl(), imgBg);
            }

            // Both texts are set every time, so a null name or subtitle shows an empty label.
            warehouseName.setText(bean.getName());
            warehouseTips.setText(bean.getSubtitle());
        }

        @Override
        protected void initListener() {
            // Taps on the background image reach the adapter's item child click listener.
            baseViewHolder.addOnClickListener(R.id.img_bg);
        }
    }


}
