/*
 * Holds one custom permission name as a string constant for lookup.
 */
package com.hs;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.hs.snow.permission.JPUSH_MESSAGE";
    }
}
