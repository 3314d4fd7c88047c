/* Stand-in for the unserved Banner library (com.youth.banner, only the members this app calls). */
package com.youth.banner.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside a Banner; the app looks it up by the id bannerViewPager.
 */
public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }
}
