/* Stand-in for the unserved Banner library (com.youth.banner, only the members this app calls). */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner of the full screen image preview; here it behaves as Banner.
 */
public class PreviewBanner extends Banner {

    public PreviewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
