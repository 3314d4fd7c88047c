/*
 * Drives both ways into the crop screen and checks what comes back to the screen that started it.
 * The album case inserts one media-store image row and writes a PNG at the path that row names, so
 * the grid must show one item whose tap starts the crop with that path. A cancelled crop leaves
 * the album open, and a confirmed one finishes it with code 22 and a decodable file. The camera
 * case writes the picture where the shot was to be saved and passes the crop's result back through
 * the preview screen, so the camera screen finishes with code 20.
 */
package com.hs.image_picker.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.image_picker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job B16: taking a photo, or picking one from the album, and cropping it. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumActivityTest {

    /**
     * Writes a blank 400x300 PNG, creating the parent folders first, so that decoding the file
     * gives a bitmap; returns the same File.
     */
    private static File picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Crops what {@code toCrop} names and hands the crop's result back to {@code caller}. */
    private static void crop(Activity caller, Intent toCrop) {
        PhotoCropActivity crop = launch(PhotoCropActivity.class, toCrop);
        click(root(crop), R.id.tv_crop);
        // The result is handed back only once the crop screen is finishing, so the caller gets the
        // result that the crop set.
        waitUntil(crop::isFinishing);
        handBack(caller, toCrop, crop);
    }

    // B16: an image of the media store shows in the album; a cancelled crop keeps the album, a crop returns as 22
    @Test
    public void anAlbumImageIsCroppedAndReturned() throws Exception {
        launcherCreated();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "a.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The DATA column gives the path for the new row, and picture then writes the image bytes
        // at that path.
        Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File image = picture(new File(row.getString(0))); // the photo, where the media store keeps it

        PhotoAlbumActivity album = launch(PhotoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.rv_album);
        // One child, because one image row was inserted; the wait covers an album that fills its
        // grid after launch.
        waitUntil(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0), R.id.iv_album);
        Intent toCrop = started(album);
        assertEquals(image.getPath(), toCrop.getStringExtra("photoFilePath"));

        // The same intent is used twice: first for a cancelled crop, after which the album must
        // still be open, then for a confirmed one.
        PhotoCropActivity cancelled = launch(PhotoCropActivity.class, toCrop);
        click(root(cancelled), R.id.tv_cancel);
        handBack(album, toCrop, cancelled);
        assertFalse(album.isFinishing());

        crop(album, toCrop);
        assertTrue(album.isFinishing());
        assertEquals(22, shadowOf(album).getResultCode());
        String cropped = shadowOf(album).getResultIntent().getStringExtra("photoFilePath");
        // decodeFile gives null for a missing or unreadable file, so this line then throws and the
        // test fails.
        assertTrue(BitmapFactory.decodeFile(cropped).getWidth() > 0);
    }

    // B16: a photo taken goes to its preview, then to the crop; the crop returns through both as 20
    @Test
    public void aPhotoTakenIsCroppedAndReturned() throws Exception {
        launcherCreated();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CameraStartActivity camera = launch(CameraStartActivity.class);
        click(root(camera), R.id.iv_take_photo);
        Intent toFinish = started(camera);
        // the camera's shadow hands over no bytes: the test puts the picture where the shot was saved
        picture(new File(toFinish.getStringExtra("photoFilePath")));

        CameraFinishActivity finish = launch(CameraFinishActivity.class, toFinish);
        click(root(finish), R.id.tv_crop);
        Intent toCrop = started(finish);
        assertEquals(1, toCrop.getIntExtra("typeUI", 0));
        // Results go back one screen at a time: the crop's to the preview, then, once the preview
        // finishes, the preview's to the camera screen.
        crop(finish, toCrop);
        handBack(camera, toFinish, finish);

        assertTrue(camera.isFinishing());
        assertEquals(20, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("photoFilePath")).length() > 0);
    }
}
