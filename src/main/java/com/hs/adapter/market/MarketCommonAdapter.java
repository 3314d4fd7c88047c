/*
 * Renders the second-level market list. Each row shows a main image and a nested horizontal list
 * of products backed by MarketGoodsAdapter. Every bind builds a new MyViewHolder, which loads the
 * image, creates a fresh nested adapter and registers itself to receive that adapter's child
 * clicks. A tap on a product's fl_goods area comes back to onItemChildClick. It picks a detail
 * screen by the product's type and starts it with the outer adapter's context. Rows are marked
 * non-recyclable after binding.
 */
package com.hs.adapter.market;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.activity.advance.AdvanceSaleActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.market.NewMarketBean;
import com.hs.common.constant.AppConfig;
import com.hs.common.util.image.ImageLoadUtils;
import com.hs.common.view.NoScrollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Market --> 市场Fragment 2级分类下的常用组件
 */
public class MarketCommonAdapter extends BaseQuickAdapter<NewMarketBean, BaseViewHolder> {


    /**
     * Every row is inflated from frag_market_common_item.
     */
    public MarketCommonAdapter(@Nullable List<NewMarketBean> data) {
        super(R.layout.frag_market_common_item, data);
    }


    /**
     * A new holder is built on every bind, so the nested product adapter is also rebuilt each
     * time. setIsRecyclable(false) keeps RecyclerView from handing this row's holder to another
     * position.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, NewMarketBean newMarketBean) {
        // 自定义ViewHolder 方法中获取所有所有View (底层仍然是 HelperView <- BaseViewHolder)
        MyViewHolder viewHolder = new MyViewHolder(helper, newMarketBean, helper.getAdapterPosition());
        // 初始化
        viewHolder.init();
        // 是否启用view重用
        helper.setIsRecyclable(false);
    }

    /**
     * 内部类 ---自定义ViewHolder
     *
     * @see CommonViewHolder
     */
    class MyViewHolder extends CommonViewHolder<NewMarketBean> implements OnItemChildClickListener {

        @BindView(R.id.image)
        RoundedImageView image;
        @BindView(R.id.goodsRecycler)
        NoScrollRecyclerView goodsRecycler;

        /**
         * positon is the adapter position read at bind time; it is passed through unchanged.
         */
        public MyViewHolder(BaseViewHolder helper, NewMarketBean bean, Integer positon) {
            super(helper, bean, positon);
        }

        // 获取item 中view
        @Override
        @SuppressLint("SetTextI18n")
        protected void initView() {

            ImageLoadUtils.loadDefaultPhoto(mContext, AppConfig.DEFAULT_LOGO,
                    bean.getMaterialMainUrl(), image);
            // The product list is handed to the nested adapter as is, so its rules on a null list
            // apply here.
            setGoodsAdapter(bean.getProductVOList());
        }

        /*设置商品信息*/
        private void setGoodsAdapter(List<NewMarketBean.ProductVOListBean> beans) {
            // The layout manager must be set before or with the adapter for goodsRecycler to lay
            // out items. HORIZONTAL makes the products scroll sideways within the row.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            goodsRecycler.setLayoutManager(manager);
            MarketGoodsAdapter adapter = new MarketGoodsAdapter(beans);
            goodsRecycler.setAdapter(adapter);
            // The holder itself is the listener, so clicks that MarketGoodsAdapter registers on
            // fl_goods arrive at onItemChildClick below.
            adapter.setOnItemChildClickListener(this);
        }


        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Only fl_goods is handled; clicks on other ids are ignored. Types 1 and 4 open
            // GoodsDetailActivity, 2 opens SuitDetailActivity, 3 opens AdvanceSaleActivity, and
            // any other type does nothing. For example, a type 4 item goes through
            // skipToGoodsDetail.
            switch (view.getId()) {
                case R.id.fl_goods: {
                    // position indexes the nested adapter's product data, not the outer market
                    // list.
                    NewMarketBean.ProductVOListBean item = (NewMarketBean.ProductVOListBean) adapter.getData().get(position);
                    if (item.getType() == 1) {
                        skipToGoodsDetail(adapter, position);
                    } else if (item.getType() == 2) {//套餐
                        Intent intent = new Intent(mContext, SuitDetailActivity.class);
                        // Here the id is put as the raw getId value. The goods-detail path instead
                        // sends it as a String inside a Bundle.
                        intent.putExtra("id", item.getId());
                        // SuitDetailActivity also receives a fixed "type" extra of 1.
                        intent.putExtra("type", 1);
                        mContext.startActivity(intent);
                    } else if (item.getType() == 3) {// 预售
                        Intent intent = new Intent(mContext, AdvanceSaleActivity.class);
                        intent.putExtra("id", item.getId());
                        mContext.startActivity(intent);
                    }else if (item.getType() == 4){//秒杀
                        skipToGoodsDetail(adapter, position);
                    }
                }
                break;
            }

        }

        @Override
        protected void initListener() {
            // Taps on the main image are reported through the outer adapter's child-click
            // callback; whoever sets that listener handles them.
            baseViewHolder.addOnClickListener(R.id.image);
        }
    }

    /**
     * 点中商品 -- 进入商品详情
     */
    private void skipToGoodsDetail(BaseQuickAdapter adapter, int position) {
        // A null id means there was no item at that position, so nothing is started.
        String id = getGoodsId(adapter, position);
        if (id != null) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Reads the product at position from the given adapter's data and turns its id into text with
     * String.valueOf. For example, an id of 42 becomes "42". A null item returns null.
     */
    private String getGoodsId(BaseQuickAdapter adapter, int position) {
        NewMarketBean.ProductVOListBean item = (NewMarketBean.ProductVOListBean) adapter.getData().get(position);
        if (item == null) {
            return null;
        }
        return String.valueOf(item.getId());

    }

}
