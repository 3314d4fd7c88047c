/* Stand-in for the unserved library DragImageViewer (only the members this app calls). */
package com.junglezhang.dragimageviewlib;

import android.app.Activity;
import android.view.View;

import com.junglezhang.dragimageviewlib.base.DragImage;

import java.util.List;

/**
 * Opens the pictures in a viewer. Only DragImageViewerUtils calls these, and nothing in the app
 * calls DragImageViewerUtils or implements DragImage, so no viewer is built: the calls open nothing.
 */
public class DragImageViewer {

    public static <T extends DragImage> void startWithElement(Activity activity, List<T> data, int currentPosition, View imgElement) {
    }

    public static <T extends DragImage> void startWithElement(Activity activity, T data, int currentPosition, View imgElement) {
    }

    public static <T extends DragImage> void startWithoutElement(Activity activity, List<T> data, int currentPosition) {
    }

    public static <T extends DragImage> void startWithoutElement(Activity activity, T data, int currentPosition) {
    }
}
