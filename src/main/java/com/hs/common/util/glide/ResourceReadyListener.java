/*
 * Callback interface whose single method is handed a Bitmap.
 */
package com.hs.common.util.glide;

import android.graphics.Bitmap;

public interface ResourceReadyListener {
    public void  resourceReady( Bitmap bitmap );
}
