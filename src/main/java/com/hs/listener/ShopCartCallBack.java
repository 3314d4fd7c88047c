/*
 * Cart callbacks, most addressed by a goods position plus a spec position within that goods;
 * onAllSelect instead carries a selection flag and one position.
 */
package com.hs.listener;

public interface ShopCartCallBack {
    void onAddClick(int goodsPosition, int specPosition);

    void onReduceClick(int goodsPosition, int specPosition);

    void onDeleteClick(int goodsPosition, int specPosition);

    void onDetailClick(int goodsPosition, int specPosition);

    void onChecked(int goodsPosition, int specPosition);

    void onUnChecked(int goodsPosition, int specPosition);

    void onAmountOut(int goodsPosition, int specPosition);

    void onAllSelect(boolean isAllSelct, int position);
}
