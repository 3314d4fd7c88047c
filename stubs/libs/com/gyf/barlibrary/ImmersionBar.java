/* Stand-in for the unserved library ImmersionBar 2.x (only the members this app calls). */
package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Status bar set-up of one activity window. The setters only collect the wishes; {@link #init()}
 * applies them: the content is laid out under the status bar, which gets the colour and the icon
 * shade asked for.
 */
public class ImmersionBar {

    private final Activity activity;

    private int statusBarColor;
    private boolean fitsSystemWindows;
    private boolean darkFont;
    private boolean keyboardEnable;
    private int keyboardMode;
    private BarHide barHide;
    private View titleBarView;
    private View titleBarMarginTopView;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    /** Height of the status bar in pixels, as the system resources give it. */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Back to the defaults: transparent bar, light icons, nothing fitted, hidden or moved. */
    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        fitsSystemWindows = false;
        darkFont = false;
        keyboardEnable = false;
        keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        barHide = null;
        titleBarView = null;
        titleBarMarginTopView = null;
        return this;
    }

    /** @param statusBarColor a colour resource */
    public ImmersionBar statusBarColor(int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** With true the layout keeps clear of the status bar; otherwise it runs under it. */
    public ImmersionBar fitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean keyboardEnable) {
        this.keyboardEnable = keyboardEnable;
        return this;
    }

    /** @param keyboardMode a WindowManager.LayoutParams.SOFT_INPUT_* mode, used when the keyboard is enabled */
    public ImmersionBar keyboardMode(int keyboardMode) {
        this.keyboardMode = keyboardMode;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** The view (a toolbar) grows by the status bar height and moves its content below the bar. */
    public ImmersionBar titleBar(View view) {
        this.titleBarView = view;
        return this;
    }

    /** The view (a toolbar) gets a top margin of the status bar height. */
    public ImmersionBar titleBarMarginTop(View view) {
        this.titleBarMarginTopView = view;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);

        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
        }

        int statusBarHeight = getStatusBarHeight(activity);
        if (titleBarView != null) {
            ViewGroup.LayoutParams params = titleBarView.getLayoutParams();
            if (params.height > 0) {
                params.height += statusBarHeight;
            }
            titleBarView.setPadding(titleBarView.getPaddingLeft(), titleBarView.getPaddingTop() + statusBarHeight,
                    titleBarView.getPaddingRight(), titleBarView.getPaddingBottom());
        }
        if (titleBarMarginTopView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleBarMarginTopView.getLayoutParams();
            params.topMargin = statusBarHeight;
            titleBarMarginTopView.setLayoutParams(params);
        }
    }

    /** Nothing is cached per activity here, so there is nothing to release. */
    public void destroy() {
    }
}
