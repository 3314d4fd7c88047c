/*
 * Callback pair reporting a checked or unchecked state for one position.
 */
package com.hs.listener;

public interface ShopCartCbCallBack {
    void CbIsChecked(int position);

    void CbUnChecked(int position);
}
