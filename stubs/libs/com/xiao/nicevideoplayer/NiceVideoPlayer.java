/* Stand-in for the unserved NiceVideoPlayer library (com.xiao.nicevideoplayer, only the members this app calls). */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * A plain stand-in: nothing is decoded or drawn here (a player is a renderer), so the url, player
 * type and playing state are not kept. It shows its controller (the cover image). Clicking the
 * controller starts it, which makes it the manager's current player.
 */
public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    private TxVideoPlayerController mController;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
    }

    public void setController(TxVideoPlayerController controller) {
        removeView(mController);
        mController = controller;
        controller.setOnClickListener(v -> start());
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
    }

    public void pause() {
    }

    public void release() {
    }
}
