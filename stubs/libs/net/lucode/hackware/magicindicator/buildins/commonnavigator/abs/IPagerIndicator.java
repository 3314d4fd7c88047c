/* Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator, only the members this app calls). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * Draws under the titles; it gets the title views and follows the pager's scroll.
 */
public interface IPagerIndicator {

    /**
     * MagicIndicator hands its indicator position data, not the views.
     */
    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
