/* Stand-in for the unserved library Alibaba HA (only the members this app calls); crash reporting is a host service. */
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter
}
