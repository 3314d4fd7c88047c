/*
 * Renders the first-level category list, one row per CategoryBean, showing its name and its second
 * name. It styles each row as selected or not from the bean's select flag. The convert method
 * creates a MyViewHolder for each bind and calls init. The initView override fills and styles the
 * row, and initListener registers the row as a child click target. Selection state lives only in
 * the beans, so moving the selection means changing their flags and rebinding.
 */
package com.hs.adapter.category;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.category.CategoryBean;

import java.util.List;

public class FirstCategoryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public FirstCategoryAdapter(@Nullable List<CategoryBean> data) {
        super(R.layout.adapter_category_first_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        MyViewHolder myViewHolder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        myViewHolder.init();
    }

    class MyViewHolder extends CommonViewHolder<CategoryBean> {

        @BindView(R.id.point_category)
        View pointCategory;
        @BindView(R.id.tv_category_name)
        TextView tvCategoryName;
        @BindView(R.id.tv_category_nick)
        TextView tvCategoryNick;
        @BindView(R.id.line_item)
        LinearLayout lineItem;

        public MyViewHolder(BaseViewHolder baseViewHolder, CategoryBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            // A null bean leaves the recycled row exactly as it was.
            if (bean == null) {
                return;
            }

            String name = bean.getName();
            // Empty or null names leave the previous text, which on a recycled row belongs to an
            // earlier category.
            if (!"".equals(name) && name != null) {
                tvCategoryName.setText(name);
            }

            String japanName = bean.getJapanName();
            // The second label follows the same rule: it is skipped when getJapanName returns
            // empty or null.
            if (!"".equals(japanName) && japanName != null) {
                tvCategoryNick.setText(japanName);
            }

            // 0: not selected, 1: selected
            Integer selectFlag = bean.getSelectFlag();
            if (selectFlag != null) {
                // The flag is unboxed for comparison. Any value other than 0 or 1 keeps the row's
                // previous colours and dot visibility.
                if (selectFlag == 0) {
                    // An unselected row goes back to a white background and the default text
                    // colour, and its dot is hidden.
                    lineItem.setBackgroundColor(Color.WHITE);
                    tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    if (pointCategory != null) {
                        pointCategory.setVisibility(View.GONE);
                    }
                } else if (selectFlag == 1) {
                    // A selected row gets a fixed tint background, the accent text colour and a
                    // visible dot marker.
                    lineItem.setBackgroundColor(Color.parseColor("#F8F7FF"));
                    tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.blue_787eeA));
                    if (pointCategory != null) {
                        pointCategory.setVisibility(View.VISIBLE);
                    }
                }
            }


        }

        @Override
        protected void initListener() {
            if (baseViewHolder == null) {
                return;
            }
            // Taps on the row container reach the adapter's item child click listener.
            baseViewHolder.addOnClickListener(R.id.line_item);
        }
    }
}
