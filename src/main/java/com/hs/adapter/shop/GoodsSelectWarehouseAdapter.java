/*
 * Shows warehouse entries as a list, one SelectWarehouseListBean per row, using the
 * adapter_select_goods_parent layout. For each row, convert creates a new MyViewHolder for that
 * row's views, bean and position and runs its init. The holder also works as a child-click
 * listener: a click on a tv_spec view reads the clicked item from the adapter passed to the
 * callback. That item is cast to SpecBean, so it can come from a different adapter than this one.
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
import com.hs.bean.shop.goods.SelectWarehouseListBean;
import com.hs.bean.shop.goods.SpecBean;

import java.util.List;

public class GoodsSelectWarehouseAdapter extends BaseQuickAdapter<SelectWarehouseListBean, BaseViewHolder> {

    public GoodsSelectWarehouseAdapter(@Nullable List<SelectWarehouseListBean> data) {
        super(R.layout.adapter_select_goods_parent, data);

    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SelectWarehouseListBean bean) {
        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the row has no position
        // yet, and that value is passed on as currentPosition unchanged.
        new MyViewHolder(viewHolder, bean, viewHolder.getAdapterPosition()).init();
    }

    /**
     * Inner (non-static) class, so its click handler can call the enclosing adapter's private
     * notifyItem.
     */
    class MyViewHolder extends CommonViewHolder<SelectWarehouseListBean> implements BaseQuickAdapter.OnItemChildClickListener  {

        @BindView(R.id.tv_parent)
        TextView tvParent;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;

        public MyViewHolder(BaseViewHolder viewHolder, SelectWarehouseListBean bean, Integer currentPosition) {
            super(viewHolder, bean, currentPosition);
        }

        @Override
        protected void initView() {
            if(bean == null){  return; }
        }

        @Override
        protected void initListener() {

        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            int vId = view.getId();
            // Clicks on any child id other than tv_spec are ignored.
            if (vId == R.id.tv_spec) {
                notifyItem(adapter,position);
            }

        }
    }

    private void notifyItem(BaseQuickAdapter adapter,int position){
        // position indexes the data of the adapter that reported the click, not this adapter's
        // list; an item there that is not a SpecBean throws ClassCastException.
        SpecBean specBean = (SpecBean) adapter.getData().get(position);
        if(specBean == null){ return ;}
    }

}
