/*
 * Callback for a spec item click, addressed by goods and spec positions.
 */
package com.hs.listener;

public interface SkuItemCallBack {
    void onSkuItemClick(int goodsPosition,int specPosition);
}
