/*
 * Configures the status bar for tab fragments through ImmersionBar, using a colour and a
 * fitsSystemWindows value that subclasses can override.
 */
package com.hs.fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.hs.R;
import com.hs.common.view.StretchContainer;

/**
 * Des :maintab下的全部fragment
 */
public abstract class BaseTabFragment extends BaseFragment {

    protected ImmersionBar mImmersionBar;
    protected StretchContainer stretchContainer;
    protected void beforeImmersionBarInit(){}


    @Override
    protected void initImmersionBar() {

        // Dark icons are used only for the white colour resource; this compares resource ids, so
        // another white resource still gets light icons.
        boolean isDarkFont = true;

        if (getStatusBarColor() == R.color.white){
            isDarkFont = true;
        }else{
            isDarkFont = false;
        }

        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(getStatusBarColor())
                .fitsSystemWindows(fitSystemWindow())
                .statusBarDarkFont(isDarkFont);

        // Runs after the builder is configured and before init, so subclasses can adjust
        // mImmersionBar.
        beforeImmersionBarInit();

        mImmersionBar.init();
    }

    protected int getStatusBarColor(){
        return R.color.white;
    }

    protected boolean fitSystemWindow(){
        return true;
    }
}
