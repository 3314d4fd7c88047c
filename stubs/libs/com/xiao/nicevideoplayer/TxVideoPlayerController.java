/* Stand-in for the unserved NiceVideoPlayer library (com.xiao.nicevideoplayer, only the members this app calls). */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The player's controller; here only the cover image that the app fills.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final ImageView mImage;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView imageView() {
        return mImage;
    }
}
