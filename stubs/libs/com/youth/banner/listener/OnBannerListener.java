/* Stand-in for the unserved Banner library (com.youth.banner, only the members this app calls). */
package com.youth.banner.listener;

/**
 * Called when a banner page is clicked, with the index of its image in the list given to setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
