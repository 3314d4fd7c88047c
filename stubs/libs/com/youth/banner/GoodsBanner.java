/* Stand-in for the unserved Banner library (com.youth.banner, only the members this app calls). */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner of the goods, suit and cart screens; here it behaves as Banner.
 */
public class GoodsBanner extends Banner {

    public GoodsBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
