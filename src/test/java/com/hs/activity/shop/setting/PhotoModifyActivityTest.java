/*
 * Follows the avatar flow from the edit button through the photo dialog to the album. A small
 * cached file is handed back as the album's result, and the test waits until the upload reply sets
 * the stored avatar URL. The multipart request body is then checked for its picType and picFile
 * parts.
 */
package com.hs.activity.shop.setting;

import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;
import com.hs.common.view.dialog.TakePhotoDialog;
import com.hs.image_picker.ui.PhotoAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs B15 (the avatar uploaded) and B16 (the photo dialog opens the album, whose pick comes back). */
@RunWith(RobolectricTestRunner.class)
public class PhotoModifyActivityTest {

    // B15/B16: "编辑" → album; the picked, cropped photo is uploaded as a multipart avatar and kept for the shop
    @Test
    public void aPickedPhotoIsUploadedAsTheAvatar() throws Exception {
        launcherCreated();
        // The global profile is replaced with an empty bean, so only the upload reply can set
        // avatarUrl, which the wait below polls for.
        GlobalInfo.baseInfoBean = new ShopperBaseInfoBean();
        server().serve("shop/member/pic/update", "{\"picUrl\":\"https://img.example/a.jpg\"}");
        PhotoModifyActivity photo = launch(PhotoModifyActivity.class);
        View root = photo.getWindow().getDecorView();

        click(root, R.id.tv_right_text);
        click(dialog(photo, TakePhotoDialog.class).getView(), R.id.tv_album);
        Intent toAlbum = started(photo);
        assertEquals(PhotoAlbumActivity.class.getName(), toAlbum.getComponent().getClassName());

        File picked = new File(photo.getCacheDir(), "crop.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        // Request code 22 and the photoFilePath extra are what the screen reads back from the
        // album; the three bytes only need to exist as a file.
        shadowOf(photo).receiveResult(toAlbum, 22, new Intent().putExtra("photoFilePath", picked.getPath()));
        waitUntil(() -> "https://img.example/a.jpg".equals(GlobalInfo.baseInfoBean.avatarUrl));

        String body = server().last("shop/member/pic/update").body;
        // picType is sent as a plain form field whose value is 1, and the file part keeps the
        // cropped file's name.
        assertTrue(body, body.contains("name=\"picType\"") && body.contains("\r\n\r\n1\r\n"));
        assertTrue(body, body.contains("name=\"picFile\"; filename=\"crop.jpg\""));
        photo.onBackPressed();
        // Leaving the screen sets result 0x1001 for its caller.
        assertEquals(0x1001, shadowOf(photo).getResultCode());
    }
}
