/*
 * Shows one tab fragment at a time in the fl_tab container. The current tab is detached, and the
 * requested one is looked up by its tag and reattached, or created and added under that tag on
 * first use. The static currentFragment carries the shown tab between calls and is read by
 * getCurrentFragment.
 */
package com.hs.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hs.R;
import com.hs.activity.BaseActivity;
import com.hs.fragment.category.CategoryFragment;
import com.hs.fragment.market.NewMarketFragment;
import com.hs.fragment.material.MaterialFragment;
import com.hs.fragment.shop.ShopFragment;
import com.hs.fragment.shopcart.ShopCartFragment;

/**
 * Des : fragment管理器
 */
public class TabFragmentManager {

    private static Fragment currentFragment = null;

    public static void selectFragment(String tag, BaseActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        if (currentFragment == null || currentFragment.getFragmentManager() != manager) {
            // The held tab belongs to another manager, so use the one shown in this container.
            currentFragment = manager.findFragmentById(R.id.fl_tab);
        }
        //增加事务处理fragment
        if (currentFragment != null) {
            // Detaching keeps the fragment and its state in the manager, so a later
            // findFragmentByTag returns it; commitAllowingStateLoss avoids an exception when
            // switching after the state was saved.
            manager.beginTransaction().detach(currentFragment).commitAllowingStateLoss();
        }
        // Because lookup is by tag, each tab is created once per fragment manager.
        currentFragment = manager.findFragmentByTag(tag);
        if (currentFragment == null) {
            switch (tag) {
                case FragmentCodeConstant.TAB_SHOP:
                    currentFragment = new ShopFragment();
                    break;
                case FragmentCodeConstant.TAB_MARKET:
                    currentFragment = new NewMarketFragment();
                    setCurrentFragment(currentFragment);
                    break;
                case FragmentCodeConstant.TAB_SHOPCART:
                    currentFragment = ShopCartFragment.newInstance();
                    break;
                case FragmentCodeConstant.TAB_CATEGORY:
                    currentFragment = new CategoryFragment();
                    break;
                case FragmentCodeConstant.TAB_MATERIAL:
                    currentFragment = new MaterialFragment();
                default:
                    break;
            }
            // Adding with the tag is what lets the lookup above find this tab next time.
            manager.beginTransaction().add(R.id.fl_tab, currentFragment, tag).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().attach(currentFragment).commitAllowingStateLoss();
        }
    }

    public static Fragment getCurrentFragment() {
        return currentFragment;
    }

    public static void setCurrentFragment(Fragment currentFragment) {
        TabFragmentManager.currentFragment = currentFragment;
    }
}
