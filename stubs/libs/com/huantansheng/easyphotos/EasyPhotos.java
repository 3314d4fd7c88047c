/* Stand-in for the unserved EasyPhotos library (com.huantansheng.easyphotos, only the members this app calls). */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Opens an album request. No album is shown here: see Builder for how a request waits for its
 * result. The engine would load the album's pictures.
 */
public class EasyPhotos {

    public static Builder.AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
                                                   ImageEngine imageEngine) {
        return new Builder.AlbumBuilder();
    }
}
