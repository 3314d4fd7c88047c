/*
 * Collects the picker's integer codes: a permission request code, success and failure results,
 * paired request and result codes for the cancel, camera and photo flows, and the two selection
 * types.
 */
package com.hs.image_picker.constant;

public class ConfigConstants {

    public static final int PERMISSION_CODE_FIRST = 0x10;

    public static final int RESULT_SUCCESS = 0x100;  // 请求成功
    public static final int RESULT_FAIL = 0x101;  // 请求失败

    public static final int REQUEST_CODE_CANCEL = 0x11;
    public static final int RESULT_CODE_CANCEL = 0x12;

    public static final int REQUEST_CODE_CAMERA = 0x13;
    public static final int RESULT_CODE_CAMERA = 0x14;

    public static final int REQUEST_CODE_PHOTO = 0x15;
    public static final int RESULT_CODE_PHOTO = 0x16;

    /**
     * The selection types are plain 1 and 2, kept apart from the hexadecimal request and result
     * codes.
     */
    public static final int TYPE_CAMERA = 1;  // 选择照片类型：拍摄
    public static final int TYPE_PHOTO = 2;  // 选择照片类型：从相册中添加
}
