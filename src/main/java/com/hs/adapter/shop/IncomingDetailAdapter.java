/*
 * Shows income records as a list, each IncomingItemBean drawn with the
 * adapter_shop_incoming_detail layout. For each row, convert creates a MyViewHolder and runs its
 * init. The holder fills the avatar, nickname, time, commission type and status texts and the
 * income amount. It also builds a nested vertical list of the record's order items, shown through
 * IncomingGoodsAdapter. Each row registers tv_progress as a child-click view, so taps on it reach
 * the item-child click listener set on this adapter.
 */
package com.hs.adapter.shop;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonAdapter;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.incoming.IncomingItemBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class IncomingDetailAdapter extends CommonAdapter<IncomingItemBean> {
    public IncomingDetailAdapter(List<IncomingItemBean> data) {
        super(R.layout.adapter_shop_incoming_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, IncomingItemBean bean) {
        // A new holder is built on every bind, so its fields always point at the views of the row
        // being bound.
        new MyViewHolder(viewHolder,bean,viewHolder.getAdapterPosition()).init();;
    }
    /**
     * Inner class, so initView can use the enclosing adapter's mContext.
     */
    class MyViewHolder extends CommonViewHolder<IncomingItemBean> {

        @BindView(R.id.riv_photo)
        RoundedImageView rivPhoto;
        @BindView(R.id.tv_fans_name)
        TextView tvFansName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_income_des)
        TextView tvIncomeDes;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;
        @BindView(R.id.tv_income_status_des)
        TextView tvIncomeStatusDes;
        @BindView(R.id.tv_incoming)
        TextView tvIncoming;

        public MyViewHolder(BaseViewHolder viewHolder, IncomingItemBean bean, Integer currentPosition) {
            super(viewHolder, bean, currentPosition);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void initView() {

            String avatarUrl = bean.avatarUrl;
            // avatarUrl is passed through without a null or empty check, together with
            // AppConfig.DEFAULT_USER_PHOTO.
            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_USER_PHOTO,avatarUrl,rivPhoto);

            String nickName = bean.nickName;
            // A null or empty nickname skips setText, which leaves the view with the text it
            // already had.
            if(nickName != null && !"".equals(nickName)){
                tvFansName.setText(nickName);
            }

            String time = bean.time;
            if(time != null && !"".equals(time)){
                tvTime.setText(time);
            }

            String commissionTypeName = bean.commissionTypeName;
            // Putting the "".equals check first is still null-safe, because "".equals(null) is
            // false.
            if(!"".equals(commissionTypeName) && commissionTypeName != null){
                tvIncomeDes.setText(commissionTypeName);
            }

            // A fresh layout manager and a fresh IncomingGoodsAdapter are created on every bind,
            // so the nested list always shows this row's orderItelList.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvGoods.setLayoutManager(manager);
            IncomingGoodsAdapter goodsAdapter =  new IncomingGoodsAdapter(bean.orderItelList);
            // With isFirstOnly(false), the slide-in-from-right animation plays each time a nested
            // item is shown, not only the first time.
            goodsAdapter.isFirstOnly(false);
            goodsAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
            rvGoods.setAdapter(goodsAdapter);


            String commissionStatusName = bean.commissionStatusName;
            if(!"".equals(commissionStatusName) && commissionStatusName != null){
                tvIncomeStatusDes.setText(commissionStatusName);
            }

            // The amount is joined to the income label with a yuan sign through string
            // concatenation, so it appears in its toString form with no number formatting.
            tvIncoming.setText("收益: ￥" + bean.commissionMoney);

        }

        @Override
        protected void initListener() {
            // Only registers the click; the handling lives with whatever listener the adapter's
            // owner sets.
            baseViewHolder.addOnClickListener(R.id.tv_progress);
        }
    }

    private List<Double> getTotalIncomingList(List<IncomingItemBean.OrderItelListBean> orderItelListBeans){
        List<Double> list = new ArrayList<>();
        for (IncomingItemBean.OrderItelListBean bean: orderItelListBeans) {
            if(bean == null){  return null; }
            Double money = bean.moneyRetail;
            if(money != null){
                list.add(money);
            }
        }
        return list;
    }

    //总收益
    private Double getTotalIncoming(List<Double> orderItelListBeans){
        if(orderItelListBeans == null){  return null; }
        Double total = 0.00;
        for (Double money: orderItelListBeans ) {
            if(money != null){
                total = total + money;
            }
        }
        return total;
    }

}
