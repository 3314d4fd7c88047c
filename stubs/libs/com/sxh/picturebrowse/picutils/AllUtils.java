/* Stand-in for the unserved library picturebrowse (only the members this app calls). */
package com.sxh.picturebrowse.picutils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sxh.picturebrowse.bean.ShareInfoBean;

import java.util.List;

/**
 * Picture browser: the pictures full screen, one a page, swiped through; a tap closes it.
 */
public class AllUtils {

    /**
     * @param urls       the picture addresses
     * @param imageViews the thumbnails the pictures were opened from (may hold nulls)
     * @param position   the picture shown first
     * @param shareInfo  the sharer and product of the pictures (for sharing; not shown here)
     */
    public static void startImagePage(Activity activity, List<String> urls, List<ImageView> imageViews,
                                      int position, ShareInfoBean shareInfo) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(activity);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                Glide.with(activity).load(urls.get(index)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
