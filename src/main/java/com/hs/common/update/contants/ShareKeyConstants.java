/*
 * Holds one constant string key whose value is "id".
 */
package com.hs.common.update.contants;

public class ShareKeyConstants {

    public static final String ID = "id";
}
