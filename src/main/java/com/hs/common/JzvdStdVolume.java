/*
 * Video player view that keeps a mute setting and applies it to the player engine both when the
 * setting changes and after each prepare.
 */
package com.hs.common;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 可静音的 JzvdStd：setMute(true) 把音量设为 0，视频准备好后也按当前设置生效。
 */
public class JzvdStdVolume extends JzvdStd {
    private boolean mute;

    public JzvdStdVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        applyVolume();
    }

    /**
     * Does nothing while mediaInterface is null; onPrepared reapplies the stored flag, so calling
     * setMute before playback still takes effect.
     */
    private void applyVolume() {
        if (mediaInterface != null) {
            // Left and right channels get the same volume: 0 when muted and full otherwise.
            float volume = mute ? 0f : 1f;
            mediaInterface.setVolume(volume, volume);
        }
    }
}
