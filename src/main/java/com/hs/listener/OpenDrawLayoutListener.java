/*
 * Single-method callback that passes one Fragment to its implementer.
 */
package com.hs.listener;

import androidx.fragment.app.Fragment;

public interface OpenDrawLayoutListener {
    void openDraw(Fragment index);

}
