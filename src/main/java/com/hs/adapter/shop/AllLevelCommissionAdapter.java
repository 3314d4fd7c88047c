/*
 * Shows one row per member level with its icon, name and commission amount. For each bind, convert
 * creates a MyViewHolder and calls init. initView maps the bean's member type to a PopDegreeEnum
 * to get the icon drawable, then fills the texts from the bean.
 */
package com.hs.adapter.shop;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.goods.AllLevelCommissionBean;
import com.hs.common.enums.PopDegreeEnum;

import java.util.List;

/**<p>等级队员佣金适配器</p>
 */
public class AllLevelCommissionAdapter extends CommonAdapter<AllLevelCommissionBean> {

    public AllLevelCommissionAdapter(@Nullable List<AllLevelCommissionBean> data) {
        super(R.layout.adapter_all_level_commission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllLevelCommissionBean item) {
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<AllLevelCommissionBean> {

        @BindView(R.id.iv_level_icon) ImageView ivLevelIcon;
        @BindView(R.id.tv_level_name) TextView tvLevelName;
        @BindView(R.id.tv_level_price) TextView tvLevelPrice;

        public MyViewHolder(BaseViewHolder viewHolder, AllLevelCommissionBean bean, Integer position) {
            super(viewHolder, bean, position);
        }

        @Override
        protected void initView() {
            PopDegreeEnum levelEnum = PopDegreeEnum.getByDegree(bean.getMemberType());
            // An unknown member type yields null, and the row is left untouched: no icon, name or
            // price is set.
            if (levelEnum == null) return;
            ivLevelIcon.setImageResource(levelEnum.getDrawable());
            tvLevelName.setText(bean.getMemberTypeName());
            // The amount is joined with the yuan sign, so an amount of 12.5 shows as 12.5元.
            tvLevelPrice.setText(bean.getMoneyCommission() + "元");
        }

        @Override
        protected void initListener() {
            // Registers the view with id ll_appraise as a child click target through the library's
            // base holder.
            baseViewHolder.addOnClickListener(R.id.ll_appraise);
        }
    }
}
