/* Stand-in for the unserved library Kongzue DialogV3 (only the members this app calls). */
package com.kongzue.dialog.util;

/**
 * Global look of the dialogs, set once by the application.
 */
public class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }

    public static STYLE style;
    public static THEME theme;
    public static boolean isUseBlur;
}
