/*
 * Plain holder for one image's name and path; Serializable so it fits in a Bundle.
 */
package com.hs.image_picker.bean;

import java.io.Serializable;

/**
 * 相册中的一张图片
 */
public class ImageItem implements Serializable {
    public String name;     //图片的名字
    public String path;     //图片的路径
}
