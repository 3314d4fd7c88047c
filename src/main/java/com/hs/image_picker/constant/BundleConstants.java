/*
 * Holds two string constants: keys for a photo file path and a page type.
 */
package com.hs.image_picker.constant;

public class BundleConstants {
    /**
     * 照片文件路径
     */
    public static final String PHOTO_FILE_PATH = "photoFilePath";
    /**
     * 跳转页面的类型
     */
    public static final String TYPE_UI = "typeUI";
}
