/*
 * Base for the app's dialog fragments. It fixes the order of setup and gives every dialog a
 * bottom, full-width, wrap-height window by default. onAttach caches the host activity, and
 * onCreate applies the dialog style. onCreateView inflates the subclass layout and binds its
 * fields, then onViewCreated calls initView, initData and setListener in that order. onStart
 * configures the window last, and subclasses that change the window must do so after calling
 * super.onStart.
 */
package com.hs.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.hs.R;

/**
 * 弹出框基类
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View mRootView;
    protected Window mWindow;
    /**
     * Screen size in pixels, filled in during onStart. It is zero before the dialog first starts.
     */
    protected int mWidth;
    protected int mHeight;
    protected Activity mActivity;
    protected Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity)context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects a dialog created after this call, so it is set in onCreate, before
        // the dialog exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        setDialogProperty();
    }

    private void setDialogProperty() {
        // getDialog is dereferenced without a check, so the fragment must be shown as a dialog.
        dialog = getDialog();
        dialog.setCanceledOnTouchOutside(isDismissTouchOutSide());// false 不响应空白区域点击
        mWindow = dialog.getWindow();

        // 获取屏幕宽高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
        } else {
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            mWidth = displayMetrics.widthPixels;
            mHeight = displayMetrics.heightPixels;
        }
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // setGravity returns its argument unless overridden, so BOTTOM is used by default.
        layoutParams.gravity = setGravity(Gravity.BOTTOM);// 显示在底部
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;// 框宽占满父布局
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 线框高度自适应
        mWindow.setAttributes(layoutParams);
    }

    // 点击空白关闭弹窗
    public boolean isDismissTouchOutSide = true;
    public boolean isDismissTouchOutSide() {
        return isDismissTouchOutSide;
    }
    protected int setGravity(int gravityBottom) {
        return gravityBottom;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflate, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflate.inflate(setLayoutId(), container, false);
        // Binding right after inflation lets the view fields be used in onViewCreated and in the
        // hooks it calls.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    protected abstract int setLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so subclasses can read arguments in initView and fill
        // views in initData.
        initView();
        initData();
        setListener();
    }

    protected void initView() {}
    protected void initData() {}
    protected void setListener() {}
}
