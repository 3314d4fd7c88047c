/* Stand-in for the unserved EasyPhotos library (com.huantansheng.easyphotos, only the members this app calls). */
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Gets the album's result: the chosen photos, or a cancel.
 */
public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
