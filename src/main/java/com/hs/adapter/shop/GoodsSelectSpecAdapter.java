/*
 * Shows product specs, one row per SpecListBean, with the spec name as a title and its values in a
 * nested flow-laid list. Each row's holder fills the nested adapter with that spec's valueList.
 * When a tv_child value is tapped, it reports the spec row and value index through the
 * SkuItemCallBack set on this adapter.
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
import com.hs.bean.shop.goods.SpecListBean;
import com.hs.bean.shop.goods.ValueListBean;
import com.hs.common.view.recycle.FlowLayoutManager;
import com.hs.listener.SkuItemCallBack;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectSpecAdapter extends BaseQuickAdapter<SpecListBean,BaseViewHolder> {

    private SkuItemCallBack skuItemCallBack;

    public GoodsSelectSpecAdapter(@Nullable List data) {
        // This uses the same row layout as the SKU group adapter, so it relies on the same
        // tv_parent and rv_child ids.
        super(R.layout.adapter_select_goods_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecListBean item) {
        new MyViewHolder(helper,item,helper.getAdapterPosition()).init();
    }

    class MyViewHolder extends CommonViewHolder<SpecListBean> implements BaseQuickAdapter.OnItemChildClickListener {
        @BindView(R.id.tv_parent)
        TextView tvParent;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;
        /**
         * @param baseViewHolder 基类ViewHolder
         * @param bean           数据源
         * @param currentPosition 当前位置
         */
        public MyViewHolder(BaseViewHolder baseViewHolder, SpecListBean bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
        }

        @Override
        protected void initView() {
            if (bean == null){
                return;
            }
            FlowLayoutManager manager = new FlowLayoutManager();
            rvChild.setLayoutManager(manager);
            // The empty list is only a placeholder until setNewData supplies this spec's values
            // below.
            List<ValueListBean> list = new ArrayList<>();
            GoodsSelectChildAdapter adapter = new GoodsSelectChildAdapter(list);
            rvChild.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);

            String specName = bean.specName;
            // An empty or null spec name leaves tvParent with its earlier text.
            if (!"".equals(specName) && specName != null){
                tvParent.setText(specName);
            }
            List<ValueListBean> valueList = bean.valueList;
            // A null valueList returns early, so the nested list stays empty for this row.
            if (valueList == null){
                return;
            }
            // setNewData replaces the nested adapter's list. For example, a spec with three values
            // shows three child items at indices 0 to 2.
            adapter.setNewData(valueList);
        }

        @Override
        protected void initListener() {
            // Registers the nested RecyclerView itself as a clickable child of the outer row.
            baseViewHolder.addOnClickListener(R.id.rv_child);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                case R.id.tv_child:
                    // Passes the outer row's layout position and the tapped value's index. The
                    // callback must already be set through setSkuItemCallBack when this runs.
                    skuItemCallBack.onSkuItemClick(baseViewHolder.getLayoutPosition(),position);
                    break;
            }
        }
    }

    public void setSkuItemCallBack(SkuItemCallBack skuItemCallBack) {
        this.skuItemCallBack = skuItemCallBack;
    }
}
