/*
 * Covers the review flow of order 45. fromList opens the list of its goods with the extra "id",
 * checks that the list request names the order, taps a button in a row and returns the intent that
 * tap started; each test then launches that intent itself. Writing a review uploads any chosen
 * photo first, then submits the score, text, item id and uploaded image addresses. Reading a
 * review loads it by the item's id. The submit and detail routes are served in fromList, before
 * any screen needs them.
 */
package com.hs.activity.order.evaluation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.common.view.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static android.Manifest.permission.*;
import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job G8: an order's goods to review ("晒单", opened by its card in my orders): writing a review with photos, reading one. */
@RunWith(RobolectricTestRunner.class)
public class ExposureActivityTest {

    /** The goods of order 45: 羊毛衫 (item 451) not reviewed yet, 围巾 (item 452) reviewed; the row's button {@code id} tapped. */
    static Intent fromList(String goods, int id) {
        launcherCreated();
        server().serve("app/order/comment/product/paging", page(2, "{\"orderItemId\":451,\"productName\":\"羊毛衫\"}",
                "{\"orderItemId\":452,\"productName\":\"围巾\",\"commentFlag\":1}")).serve("app/order/comment/submit", "{}")
                .serve("app/order/comment/detail", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExposureListActivity.class).putExtra("id", 45);
        ExposureListActivity list = launch(ExposureListActivity.class, intent);
        waitUntil(() -> withText(list.getWindow().getDecorView(), "围巾") != null);
        // The order id travels in the paging request's body, not its path.
        assertTrue(server().last("app/order/comment/product/paging").body.contains("\"orderId\":45"));
        clickInRow(list.getWindow().getDecorView(), goods, id);
        return started(list);
    }

    // G8: five stars, a text and a photo from the album: the photo is uploaded, then the review of item 451 goes with its address
    @Test
    public void aReviewIsSentWithAPhoto() {
        // Storage and camera permissions are granted before the photo chooser is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, CAMERA);
        ExposureActivity review = launch(ExposureActivity.class, fromList("羊毛衫", R.id.send_review));
        server().serve("app/upload/single/file", "[\"https://img.example/r1.jpg\"]");
        View root = review.getWindow().getDecorView();

        ((RatingBar) root.findViewById(R.id.rating_bar)).getChildAt(4).performClick();
        ((EditText) root.findViewById(R.id.ed_commentContext)).setText("很暖和");
        // Tapping the photo count opens a chooser whose item 1 starts an ACTION_PICK intent to the
        // album.
        click(root, R.id.photo_num);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = started(review);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album result is delivered by hand as a file URI for the image from imageFile().
        shadowOf(review).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(imageFile()))));
        settle(100);
        // "1/5" shows that one of five photo slots is used.
        assertNotNull(withText(root, "1/5"));
        click(root, R.id.tv_send);
        waitUntil(review::isFinishing);

        String upload = server().last("app/upload/single/file").body;
        // The multipart upload body must hold the other checked value as well as a file part named
        // mulFiles.
        assertTrue(upload, upload.contains("\r\n\r\n401\r\n") && upload.contains("name=\"mulFiles\"; filename="));
        String body = server().last("app/order/comment/submit").body;
        // The submit body carries the address returned by the upload reply, so the upload must
        // finish before the review is sent.
        assertTrue(body, body.contains("\"commentScore\":5") && body.contains("\"commentContent\":\"很暖和\"")
                && body.contains("\"orderItemId\":451") && body.contains("\"imageUrlList\":[\"https://img.example/r1.jpg\"]"));
    }

    // G8: untouched, a review goes with the three stars it shows and no text, and uploads nothing
    @Test
    public void aReviewWithoutRatingOrTextGoesWithThreeStars() {
        // Nothing is touched before sending: no star, no text, no photo.
        ExposureActivity review = launch(ExposureActivity.class, fromList("羊毛衫", R.id.send_review));

        click(review.getWindow().getDecorView(), R.id.tv_send);
        waitUntil(review::isFinishing);

        String body = server().last("app/order/comment/submit").body;
        // The stars shown by default (three), an empty text and an empty image list are sent.
        assertTrue(body, body.contains("\"commentScore\":3") && body.contains("\"commentContent\":\"\"") && body.contains("\"imageUrlList\":[]"));
        assertNull(server().last("app/upload/single/file"));
    }

    // G8: a reviewed item's "查看评价" shows its stars, text and photos
    @Test
    public void aReviewIsRead() {
        Intent intent = fromList("围巾", R.id.check_review);
        // The detail is served again, with a four-star review and two images, before the read
        // screen is launched.
        server().serve("app/order/comment/detail", "{\"commentScore\":4,\"commentContent\":\"颜色正\",\"commentImageUrlList\":[\""
                + imageFile() + "\",\"" + imageFile() + "\"]}");
        View root = launch(ExposureReadActivity.class, intent).getWindow().getDecorView();
        waitUntil(() -> "颜色正".equals(text(root, R.id.tv_exposure)));

        // The read screen requests item 452, the orderItemId of the row that was already reviewed.
        assertEquals("app/order/comment/detail/452", server().last("app/order/comment/detail").path);
        ImageView fourth = (ImageView) ((RatingBar) root.findViewById(R.id.rating_bar)).getChildAt(3);
        // The star at index 3 using the lit drawable shows that four stars are on.
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(fourth.getDrawable()).getCreatedFromResId());
        // The image list has two items, one for each URL in the reply.
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.imageRecycler)).getAdapter().getItemCount());
    }
}
