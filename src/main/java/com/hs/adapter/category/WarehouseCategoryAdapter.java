/*
 * Shows a plain list of warehouses, each row with an image, the warehouse name and a tips line
 * derived from that name. The convert method creates a MyViewHolder for each bind and calls init.
 * The initView override fills the texts and the image from the WarehouseBean. The initListener
 * override registers the row container as a child click target.
 */
package com.hs.adapter.category;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.category.WarehouseBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;

import java.util.List;

/**
 * 普通的列表
 */
public class WarehouseCategoryAdapter extends BaseQuickAdapter<WarehouseBean, BaseViewHolder> {

    public WarehouseCategoryAdapter(@Nullable List<WarehouseBean> data) {
        super(R.layout.adapter_warehouse_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }


    class MyViewHolder extends CommonViewHolder<WarehouseBean> {

        @BindView(R.id.warehouse_img)
        ImageView warehouseImg;
        @BindView(R.id.warehouseName)
        TextView warehouseName;
        @BindView(R.id.warehouseTips)
        TextView warehouseTips;
        @BindView(R.id.line)
        LinearLayout line;

        public MyViewHolder(BaseViewHolder baseViewHolder, WarehouseBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // A null bean leaves the recycled row as it was.
            if (bean == null) {
                return;
            }

            // Name and tips are written only for a non-empty name; the tips line is the name
            // followed by a fixed suffix. Otherwise both labels keep the text of the row's
            // previous bind.
            if (!TextUtils.isEmpty(bean.getWarehouseName())) {
                warehouseName.setText(bean.getWarehouseName());
                warehouseTips.setText(bean.getWarehouseName() + "------tips-------");
            }

            // Loading needs both a non-empty URL and a context; otherwise the image view keeps its
            // previous content.
            if (!TextUtils.isEmpty(bean.getImageUrl()) && mContext != null) {
                ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_MATERIAL, bean.getImageUrl(), warehouseImg);
            }
        }

        @Override
        protected void initListener() {
            if (baseViewHolder == null) {
                return;
            }
            // Taps on the row container reach the adapter's item child click listener.
            baseViewHolder.addOnClickListener(R.id.line);
        }
    }
}
