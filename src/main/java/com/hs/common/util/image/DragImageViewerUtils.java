/*
 * Thin static wrappers that open the DragImageViewer image viewer from an activity, for either a
 * list of images or a single one, at a start position. Each variant can also take a view to
 * animate from. Each public method forwards its arguments unchanged to the matching library call.
 * A private helper can install an exit shared-element callback that maps the name share_view to a
 * chosen view.
 */
package com.hs.common.util.image;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;

import com.junglezhang.dragimageviewlib.DragImageViewer;
import com.junglezhang.dragimageviewlib.base.DragImage;

import java.util.List;
import java.util.Map;

public class DragImageViewerUtils {

    /**
     * Opens the viewer at currentPosition in the list, with no view for a shared-element
     * transition.
     */
    public static <T extends DragImage> void startWithoutElement(Activity activity, List<T> data, int currentPosition) {
        DragImageViewer.startWithoutElement(activity, data, currentPosition );
    }

    /**
     * imgElement is passed to the library as the view the viewer's opening transition is tied to.
     */
    public static <T extends DragImage> void startWithElement(Activity activity, List<T> data, int currentPosition, View imgElement) {

        DragImageViewer.startWithElement(activity, data, currentPosition, imgElement);
    }

    public static <T extends DragImage> void startWithoutElement(Activity activity, T data, int currentPosition) {
        DragImageViewer.startWithoutElement(activity, data, currentPosition);
    }

    public static <T extends DragImage> void startWithElement(Activity activity, T data, int currentPosition, View imgElement) {

        DragImageViewer.startWithElement(activity, data, currentPosition, imgElement);
    }

    /**
     * TargetApi only silences lint about API level; it adds no runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static void setSharedElementCallback(Activity activity, View element) {
        final View view = element;
        ActivityCompat.setExitSharedElementCallback(activity,  new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // The superclass runs first, so the share_view entry put afterwards replaces
                // anything it mapped under that name.
                super.onMapSharedElements(names, sharedElements);
                //设置关闭ImageViewer时 共享元素为你所提供的
                sharedElements.put("share_view", view);
            }
        });
    }
}
