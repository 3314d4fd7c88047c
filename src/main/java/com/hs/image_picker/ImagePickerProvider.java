/*
 * Extends FileProvider without adding behaviour, giving the picker its own provider class.
 */
package com.hs.image_picker;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
    // 继承之后，可自定义Provider
}
