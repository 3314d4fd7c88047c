/*
 * Base for per-bind row helpers. The constructor binds annotated view fields from the row view and
 * stores the item and position. init then runs initView before initListener.
 */
package com.hs.adapter;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * @Description: ViewHolder基类
 */

public abstract class CommonViewHolder<T> {
    protected BaseViewHolder baseViewHolder;
    protected T bean;
    protected Integer currentPosition;

    public CommonViewHolder(BaseViewHolder baseViewHolder, T bean, Integer currentPosition) {
        // Binding runs first, so subclass view fields are already set when the subclass
        // constructor body runs.
        ButterKnife.bind(this, baseViewHolder.getConvertView());
        this.bean = bean;
        this.currentPosition = currentPosition;
        this.baseViewHolder = baseViewHolder;
    }

    /**
     * 初始化，加载信息的方法
     */
    public void init() {
        initView();
        initListener();
    }

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化监听器
     */
    protected abstract void initListener();
}
