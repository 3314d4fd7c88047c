/*
 * Callback reporting a chosen int image mode, or a back action.
 */
package com.hs.listener;

public interface ImageModeListener {
    void imageMode(int imageMode);
    void back();
}
