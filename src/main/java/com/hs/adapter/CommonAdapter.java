/*
 * Generic BaseQuickAdapter that builds a fresh holder for every bound row and runs its init
 * sequence. Its own holder has empty hooks, so a subclass such as MarketDetailAdapter overrides
 * convert with its own holder to fill rows. clear empties the backing data in place.
 */
package com.hs.adapter;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @Description: 通用adapter
 */

public class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        ButterKnife.bind(helper.getConvertView());
        // A new holder is made on each bind, wrapping the library holder with the item and its
        // current adapter position.
        MyViewHolder holder = new MyViewHolder(helper, item, helper.getAdapterPosition());
        holder.init();
    }

    protected class MyViewHolder extends CommonViewHolder<T> {

        MyViewHolder(BaseViewHolder baseViewHolder, T bean, Integer currentPosition) {
            super(baseViewHolder, bean, currentPosition);
            this.baseViewHolder = baseViewHolder;
        }

        /**
         * 初始化View
         */
        @Override
        protected void initView() {

        }

        /**
         * 初始化监听器
         */
        @Override
        protected void initListener() {

        }
    }

    /**
     * Empties the list from getData in place without notifying the adapter, so callers must
     * trigger the refresh. A null or empty list is left untouched.
     */
    public void clear() {
        List<T> datas = getData();
        if (datas == null || datas.size() == 0) {
            return;
        }
        datas.clear();
    }
}
