/*
 * When ValueAnimator reports a duration scale of 0, sets its private static sDurationScale field
 * to 1 by reflection so property animations run at normal length again.
 */
package com.hs.common.util;

import android.animation.ValueAnimator;

import java.lang.reflect.Field;

/**
 * 开发者选项关闭动画时，属性动画时长会被缩放为0，这里重置回1
 */
public class ValueAnimatorUtil {

    public static void resetDurationScaleIfDisable() {
        if (ValueAnimator.getDurationScale() == 0) {
            try {
                Field field = ValueAnimator.class.getDeclaredField("sDurationScale");
                field.setAccessible(true);
                field.setFloat(null, 1f);
            } catch (Exception e) {
                // Any reflection failure is printed and ignored, which leaves the scale at 0.
                e.printStackTrace();
            }
        }
    }
}
