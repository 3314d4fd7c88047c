/*
 * Holds a pair of PlatformQuickBean values as two public fields.
 */
package com.hs.fragment.market;

import com.hs.bean.market.PlatformQuickBean;

public class QuickBaseBean {
    public PlatformQuickBean platformQuickBean1;
    public PlatformQuickBean platformQuickBean2;
}
