/*
 * Binds FansItemBean items to rows of the shop fans layout, showing the avatar, nickname and the
 * time taken from bindShopTime. Each bind builds a new MyViewHolder from the row's BaseViewHolder,
 * the item and its adapter position, then calls init(). initView() loads the avatar with the
 * default user photo and fills the texts. initListener() registers ll_fans for item-child clicks.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.team.FansItemBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopFansAdapter extends CommonAdapter<FansItemBean> {
    public ShopFansAdapter(List<FansItemBean> datas) {
        super(R.layout.adapter_shop_fans, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FansItemBean fansItemBean) {
        new MyViewHolder(baseViewHolder, fansItemBean, baseViewHolder.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<FansItemBean> {

        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_divider)
        View viewDivider;

        public MyViewHolder(BaseViewHolder baseViewHolder, FansItemBean bean, Integer position) {
            super(baseViewHolder, bean, position);
        }

        @Override
        protected void initView() {
            String photoUrl = bean.avatarUrl;
            // ImageLoadUtils receives the context, the default user photo, the URL and the target
            // view. A null or empty URL is passed on unchanged.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO, photoUrl, rivPhoto);
            String name = bean.nameNick;
            // A null or empty nickname or time keeps whatever text the view already holds.
            if (name != null && !"".equals(name)) {
                tvName.setText(name);
            }
            String time = bean.bindShopTime;
            if (time != null && !"".equals(time)) {
                tvTime.setText(time);
            }
            // With 3 items, rows 0 and 1 show the divider and row 2 hides it. Setting VISIBLE in
            // the else branch brings it back on a reused row that was last shown at the final
            // position.
            if (currentPosition == (getItemCount() - 1)) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected void initListener() {
            this.baseViewHolder.addOnClickListener(R.id.ll_fans);
        }
    }
}
