/*
 * Uses the same activity_main layout as MainActivity but implements the drawer-opening and list
 * item-click callbacks with empty bodies, so both calls do nothing here.
 */
package com.hs.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.R;
import com.hs.listener.OpenDrawLayoutListener;

/**
 *  新的主页
 */
public class NewMainActivity extends BaseTabActivity implements OpenDrawLayoutListener, BaseQuickAdapter.OnItemChildClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void openDraw(Fragment fragment) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
