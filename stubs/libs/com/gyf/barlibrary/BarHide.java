/* Stand-in for the unserved library ImmersionBar 2.x (only the members this app calls). */
package com.gyf.barlibrary;

/**
 * Which system bars {@link ImmersionBar#hideBar} hides.
 */
public enum BarHide {
    FLAG_HIDE_NAVIGATION_BAR
}
