/*
 * TextView whose text drawing is rotated about its center by a settable angle in degrees.
 */
package com.hs.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 旋转显示的 TextView（角标），绕中心旋转 setDegrees 给出的角度。
 */
public class RotateTextView extends AppCompatTextView {
    private int degrees;

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Only drawing is rotated; the view's bounds and touch area stay unrotated, and restore
        // keeps the rotation from carrying over to later drawing.
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
