/* Stand-in for the unserved EasyPhotos library (com.huantansheng.easyphotos, only the members this app calls). */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the album's pictures into its image views.
 */
public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
