/*
 * Shows SKU groups, one row per GoodsSkuBean, each with a title and a nested flow-laid list of
 * values. Each row's holder listens to child clicks in its nested list. A tv_child tap reports the
 * outer row position and the inner item position through the SkuItemCallBack set on this adapter.
 * A tv_spec tap goes to notifyItem, which reads the tapped item as a SpecBean.
 */
package com.hs.adapter.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hs.R;
import com.hs.adapter.CommonViewHolder;
import com.hs.bean.shop.GoodsSkuBean;
import com.hs.bean.shop.goods.SpecBean;
import com.hs.bean.shop.goods.ValueListBean;
import com.hs.common.view.recycle.FlowLayoutManager;
import com.hs.listener.SkuItemCallBack;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectParentAdapter extends BaseQuickAdapter<GoodsSkuBean,BaseViewHolder> {

    /**
     * Receives value taps as (group row, value index). It is read when a tv_child tap arrives, so
     * setSkuItemCallBack has to run before such a tap.
     */
    private SkuItemCallBack skuItemCallBack;

    public GoodsSelectParentAdapter(@Nullable List data) {
        super(R.layout.adapter_select_goods_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSkuBean item) {
        // Each bind builds a new holder and a new nested adapter for the row.
        new MyViewHolder(helper,item,helper.getAdapterPosition()).init();
    }
    
    class MyViewHolder extends CommonViewHolder<GoodsSkuBean> implements BaseQuickAdapter.OnItemChildClickListener {
        @BindView(R.id.tv_parent)
        TextView tvParent;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;
        /**
         * @param baseViewHolder 基类ViewHolder
         * @param bean           数据源
         * @param currentPosition 当前位置
         */
        public MyViewHolder(BaseViewHolder baseViewHolder, GoodsSkuBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void initView() {
            // A null bean leaves the row's title and nested list as they were.
            if (bean == null){
                return;
            }
            FlowLayoutManager manager = new FlowLayoutManager();
            rvChild.setLayoutManager(manager);
            // The nested adapter starts with an empty list, and nothing in this holder adds values
            // to it.
            List<ValueListBean> list = new ArrayList<>();
            GoodsSelectChildAdapter adapter = new GoodsSelectChildAdapter(list);
            adapter.isFirstOnly(false);
            adapter.openLoadAnimation();
            rvChild.setAdapter(adapter);
            // The holder itself handles child clicks from its nested list, so each nested adapter
            // reports to the row it was built for.
            adapter.setOnItemChildClickListener(this);
            String skuName = bean.skuName;
            // The title is set only for a non-empty name. Otherwise the TextView keeps its earlier
            // text.
            if (!"".equals(skuName) && skuName != null){
                tvParent.setText(skuName);
            }
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Ids other than tv_spec and tv_child are ignored.
            switch (view.getId()) {
                case R.id.tv_spec:
                    notifyItem(adapter,position);
                    break;
                case R.id.tv_child:
                    // getLayoutPosition gives the outer row's current index, so the callback gets,
                    // for example, (2, 0) for the first value in the third group.
                    skuItemCallBack.onSkuItemClick(baseViewHolder.getLayoutPosition(),position);
                    break;
            }
        }
    }

    private void notifyItem(BaseQuickAdapter adapter,int position){
        // The cast expects the nested adapter's items to be SpecBean. Items of another class would
        // throw ClassCastException here.
        SpecBean bean = (SpecBean)adapter.getData().get(position);
        if (bean == null){
            return;
        }
    }

    /**
     * Stores the listener used for tv_child taps in every row, including rows bound before this
     * call.
     */
    public void setSkuItemCallBack(SkuItemCallBack skuItemCallBack) {
        this.skuItemCallBack = skuItemCallBack;
    }
}
