/*
 * Queries the device's image media store through the activity's LoaderManager, either for all
 * images or for those under one folder path. It builds an ImageFolder for each parent directory.
 * The CursorLoader delivers rows to onLoadFinished, which groups them, puts an "all images" folder
 * first and hands the list to OnImagesLoadedListener. Creating the object starts the load; with
 * LoaderManager.initLoader, an existing loader with the same id is reused rather than re-queried.
 */
package com.hs.image_picker;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.hs.image_picker.bean.ImageFolder;
import com.hs.image_picker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用界面的 LoaderManager 从系统媒体库加载图片，按所在文件夹分组。
 * 返回的第一个文件夹是"全部图片"，其后是各个文件夹。
 */
public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final int LOADER_ALL = 0;         //加载所有图片
    private static final int LOADER_CATEGORY = 1;    //加载某个文件夹的图片
    private static final String ARG_PATH = "path";

    /**
     * Order matters: onLoadFinished reads index 0 as the name and index 1 as the path.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED};

    private FragmentActivity activity;
    private OnImagesLoadedListener loadedListener;

    /**
     * @param activity       用于获取 LoaderManager
     * @param path           指定文件夹的路径，为 null 时加载所有图片
     * @param loadedListener 图片加载完成的监听
     */
    public ImageDataSource(FragmentActivity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;

        LoaderManager loaderManager = LoaderManager.getInstance(activity);
        if (path == null) {
            // The loader id picks the mode, so onCreateLoader only reads args for LOADER_CATEGORY,
            // where a path is always supplied.
            loaderManager.initLoader(LOADER_ALL, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(ARG_PATH, path);
            loaderManager.initLoader(LOADER_CATEGORY, bundle, this);
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        String selection = null;
        String[] selectionArgs = null;
        if (id == LOADER_CATEGORY) {
            // Matches every path that starts with the given one. For example, "/sdcard/DCIM"
            // becomes "/sdcard/DCIM%", which also takes images in nested folders.
            selection = MediaStore.Images.Media.DATA + " like ?";
            selectionArgs = new String[]{args.getString(ARG_PATH) + "%"};
        }
        // Sorted newest first, so the first image met in each folder, and overall, is the most
        // recent.
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                selection, selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        List<ImageFolder> imageFolders = new ArrayList<>();
        ArrayList<ImageItem> allImages = new ArrayList<>();
        // 没有媒体库时 data 为 null，按没有图片处理
        if (data != null) {
            // A cursor can be delivered again after it has been read, so it is rewound before the
            // loop to start at the first row.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                // The media store can still list files that are gone or have no path; these are
                // skipped and take part in no folder or count.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                ImageItem imageItem = new ImageItem();
                imageItem.name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                imageItem.path = path;
                allImages.add(imageItem);

                File parentFile = new File(path).getParentFile();
                ImageFolder imageFolder = new ImageFolder();
                imageFolder.name = parentFile.getName();
                imageFolder.path = parentFile.getAbsolutePath();
                // indexOf compares with ImageFolder.equals. The first image found in a new folder
                // becomes its cover, which by the sort order is its newest image.
                int index = imageFolders.indexOf(imageFolder);
                if (index < 0) {
                    imageFolder.cover = imageItem;
                    imageFolder.images = new ArrayList<>();
                    imageFolder.images.add(imageItem);
                    imageFolders.add(imageFolder);
                } else {
                    imageFolders.get(index).images.add(imageItem);
                }
            }
        }
        // The all-images folder exists only when at least one image survived, so with no images
        // the listener gets an empty list rather than an empty folder.
        if (!allImages.isEmpty()) {
            ImageFolder allImagesFolder = new ImageFolder();
            allImagesFolder.name = "全部图片";
            allImagesFolder.path = "/";
            allImagesFolder.cover = allImages.get(0);
            allImagesFolder.images = allImages;
            // Inserted at index 0 so it comes before the per-folder entries in their first-seen
            // order.
            imageFolders.add(0, allImagesFolder);
        }
        // Called on every delivery, including each re-query the CursorLoader makes when the media
        // store changes.
        loadedListener.onImagesLoaded(imageFolders);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * 所有图片加载完成的回调接口
     */
    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }
}
