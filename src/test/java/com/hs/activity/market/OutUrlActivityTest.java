/*
 * Tests the H5 page activity: which address it loads for each caller, and what its window.android
 * bridge methods do. page() launches the activity with a "type" and a "value", the way its callers
 * do. url() reads the last address loaded into the web view; JavaScript sent back into the page
 * shows up there as well. The tests call bridge methods such as onGoodsClick and weChatShare
 * directly, then check the screens started, the dialogs shown, or the answer given to the web
 * chrome client's file callback. accepting builds the chooser parameters for that last case.
 */
package com.hs.activity.market;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.hs.R;
import com.hs.activity.order.address.AddressListActivity;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.activity.shop.SuitDetailActivity;
import com.hs.bean.ShareMaterialBean;
import com.hs.common.view.dialog.ShareToDialog;
import com.hs.common.view.dialog.ShareTypeDialog;
import com.huantansheng.easyphotos.Builder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import static com.hs.TestSupport.*;
import static com.hs.common.jpush.MyReceiverTest.opened;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job H2: the H5 activity, detail and KOC pages and their bridge (window.android). */
@RunWith(RobolectricTestRunner.class)
public class OutUrlActivityTest {

    /**
     * The expected H5 addresses add a path to this prefix, then the fixed r=123 and the logged-in
     * member's token t-1.
     */
    private static final String H5 = "https://webapp.example/vue/#";

    /** The page as its callers start it: a "type", a "value" (an outside address is put as a Serializable). */
    static OutUrlActivity page(String type, String value) {
        launcherCreated();
        loggedInMember();
        Bundle extras = new Bundle();
        extras.putString("type", type);
        // putSerializable is used even when the value is null, the same way for every caller.
        extras.putSerializable("value", value);
        return launch(OutUrlActivity.class, new Intent(RuntimeEnvironment.getApplication(), OutUrlActivity.class).putExtras(extras));
    }

    static String url(OutUrlActivity page) {
        // This captures javascript: calls too, because they go through the same load path.
        return shadowOf(page.wvDetail).getLastLoadedUrl();
    }

    // H2: a pushed detail page loads with the member's token; its page opens goods and suits, and closes itself
    @Test
    public void aDetailPageOpensGoodsAndSuits() {
        // The push payload nests its detail as a JSON string inside "result". Type 2 with id 99
        // opens the details page for 99.
        Intent fromPush = opened("{\"result\":\"{\\\"type\\\":2,\\\"id\\\":99}\"}");
        launcherCreated();
        loggedInMember();
        OutUrlActivity page = launch(OutUrlActivity.class, fromPush);
        assertEquals(H5 + "/details?id=99&token=t-1", url(page));

        // The number before the semicolon picks the action. 13 opens goods with the string id
        // "57", 23 opens a suit with int id 60 and type 1, and 1 closes the page.
        page.onGoodsClick("13;57");
        Intent goods = started(page);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("57", goods.getStringExtra("id"));
        page.onGoodsClick("23;60");
        Intent suit = started(page);
        assertEquals(SuitDetailActivity.class.getName(), suit.getComponent().getClassName());
        assertEquals(60, suit.getIntExtra("id", 0));
        assertEquals(1, suit.getIntExtra("type", 0));
        page.onGoodsClick("1;");
        assertTrue(page.isFinishing());
    }

    // H2: each page type loads its H5 address; an outside address loads as given; no type and no value the activity page
    @Test
    public void eachPageTypeLoadsItsAddress() {
        // koc, MyRelease and PushMaterial each map to their own H5 path. A value with no type
        // loads as given, and with neither the activity path is used.
        assertEquals(H5 + "/?r=123&token=t-1", url(page("koc", null)));
        assertEquals(H5 + "/collection?r=123&token=t-1", url(page("MyRelease", null)));
        assertEquals(H5 + "/appOptions?r=123&token=t-1", url(page("PushMaterial", null)));
        assertEquals("https://h5.example/a", url(page(null, "https://h5.example/a")));
        assertEquals(H5 + "/activity?r=123&token=t-1", url(page(null, null)));
    }

    // H2: the page asks for an address; the one picked from the served list is handed to the page
    @Test
    public void thePickedAddressIsHandedToThePage() {
        // "2;" asks for an address: the address list is started for result 106.
        OutUrlActivity page = page("3", null);
        page.onGoodsClick("2;");
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(106, asked.requestCode);
        Intent toList = asked.intent;
        // The list is served before the address screen is launched, so its first load already
        // shows the row.
        server().serve("app/shop/address/list", "[{\"id\":5,\"receiverName\":\"小雪\",\"addressDetail\":\"文三路1号\"}]");
        AddressListActivity list = launch(AddressListActivity.class, toList);
        clickInRow(list.getWindow().getDecorView(), "小雪", R.id.address_lineLayout);
        // The picked row's result is handed back to the page for the pending request 106.
        handBack(page, toList, list);

        // The page gets a javascript: call with the address as JSON. Its keys come out in
        // alphabetical order, and defaultFlag appears as 0 although the list did not send it.
        assertEquals("javascript:handleIOSAddress({\"addressDetail\":\"文三路1号\",\"addressId\":5,\"defaultFlag\":0,"
                + "\"receiverName\":\"小雪\"})", url(page));
    }

    // H2: the page shares a video: the share dialog hands it to a WeChat friend, its cover as the thumb
    @Test
    public void aSharedVideoGoesToWeChat() throws Exception {
        // WeChat is marked installed before sharing, so the share dialog can start WeChat.
        weChatInstalled();
        server().serve("shop/product/material/count", "{}");
        OutUrlActivity page = page("3", null);
        // fileType 1 is a video. Its first file is the video's address, and attachmentUrl, a local
        // image, becomes the cover used as the thumbnail.
        page.weChatShare("{\"fileType\":1,\"fileList\":[\"http://video.example/v.mp4\"],\"attachmentUrl\":\""
                + imageFile() + "\",\"introduction\":\"好物\"}");
        settle(300);
        click(dialog(page, ShareToDialog.class).getView(), R.id.tv_share1);
        settle(800);

        // The request is rebuilt from the extras of the intent started towards WeChat.
        SendMessageToWX.Req req = new SendMessageToWX.Req(started(page).getExtras());
        assertEquals("http://video.example/v.mp4", ((WXVideoObject) req.message.mediaObject).videoUrl);
        assertTrue(req.message.thumbData.length > 0);
    }

    // H2: shared pictures are loaded first, then the share type dialog offers them with the goods
    @Test
    public void sharedPicturesAreOfferedOnceLoaded() {
        OutUrlActivity page = page("3", null);
        // fileType 2 lists pictures; here there are two. materialType 2 with a productItem marks
        // the share as a suit.
        page.weChatShare("{\"fileType\":2,\"fileList\":[\"" + imageFile() + "\",\"" + imageFile() + "\"],\"introduction\":\"好物\","
                + "\"materialType\":2,\"productItem\":{\"productId\":60,\"name\":\"茶具套装\"}}");
        // The pictures are loaded before the dialog appears, so the test waits for the dialog
        // rather than checking right away.
        waitUntil(() -> dialog(page, ShareTypeDialog.class) != null);

        ShareMaterialBean bean = dialog(page, ShareTypeDialog.class).getArguments().getParcelable("serializableBean");
        assertEquals(2, bean.bitmapList.size());
        assertEquals(2, bean.fileList.size());
        assertEquals(60, (int) bean.productItem.productId);
        assertTrue(bean.isSuit);
    }

    // H2: the offered share keeps its goods and suit flag when the dialog's state is saved (its arguments parcelled)
    @Test
    public void theOfferedShareKeepsItsSuitFlagWhenItsStateIsSaved() {
        OutUrlActivity page = page("3", null);
        page.weChatShare("{\"fileType\":2,\"fileList\":[\"" + imageFile() + "\"],\"introduction\":\"好物\","
                + "\"materialType\":2,\"productItem\":{\"productId\":60,\"name\":\"茶具套装\"}}");
        waitUntil(() -> dialog(page, ShareTypeDialog.class) != null);
        // Writing the dialog's arguments to a Parcel and reading them back does what saving its
        // state does. The bean must then survive that round trip.
        Parcel parcel = Parcel.obtain();

        parcel.writeBundle(dialog(page, ShareTypeDialog.class).getArguments());
        parcel.setDataPosition(0);
        // The bean's own class loader is passed so the Parcelable can be rebuilt from the bundle.
        ShareMaterialBean bean = parcel.readBundle(ShareMaterialBean.class.getClassLoader()).getParcelable("serializableBean");

        assertEquals(60, (int) bean.productItem.productId);
        assertTrue(bean.isSuit);
        parcel.recycle();
    }

    // H2: the page's file input: a video through the album's callback, a picture through its result, nothing picked as an empty answer
    @Test
    public void theFileInputIsAnsweredFromTheAlbum() {
        OutUrlActivity page = page("3", null);
        WebChromeClient chrome = shadowOf(page.wvDetail).getWebChromeClient();
        // A one-slot array holds the callback's answer, because the lambda can only capture an
        // effectively final local.
        Uri[][] answer = new Uri[1][];
        ValueCallback<Uri[]> input = uris -> answer[0] = uris;

        // For a video the album answers through its static callback, not an activity result.
        chrome.onShowFileChooser(page.wvDetail, input, accepting("video/*"));
        Builder.callback.onResult(new ArrayList<>(Collections.singletonList(new Photo(Uri.parse("content://album/v.mp4")))), false);
        assertEquals("content://album/v.mp4", answer[0][0].toString());

        chrome.onShowFileChooser(page.wvDetail, input, accepting("image/*"));
        // For a picture the album is started with request code 1. The result then comes back as
        // result code -1 with the photos under the album's key.
        assertEquals(1, Builder.requestCode);
        ArrayList<Photo> photos = new ArrayList<>(Collections.singletonList(new Photo(Uri.parse("content://album/p.png"))));
        shadowOf(page).callOnActivityResult(1, -1, new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        assertEquals("content://album/p.png", answer[0][0].toString());

        chrome.onShowFileChooser(page.wvDetail, input, accepting("image/*"));
        // A cancelled pick (result code 0, no data) still answers the callback, with one Uri that
        // prints as empty.
        shadowOf(page).callOnActivityResult(1, 0, null);
        assertEquals("", answer[0][0].toString());
    }

    // H2: an empty bridge call, a share of no known type and a video share with an empty file do nothing
    @Test
    public void badBridgeArgumentsDoNothing() {
        OutUrlActivity page = page("3", null);
        // Three calls that must be ignored: an empty argument, a share of unknown fileType 0, and
        // a video share whose only file is empty.
        page.onGoodsClick("");
        page.weChatShare("{\"fileType\":0,\"fileList\":[\"a\"]}");
        page.weChatShare("{\"fileType\":1,\"fileList\":[\"\"]}");
        settle(200);
        assertNull(started(page));
        assertFalse(page.isFinishing());
        // No fragments means no share dialog was opened by any of the three calls.
        assertTrue(page.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * Only the accept type changes between calls. MODE_OPEN asks for a single file, and the other
     * members return fixed neutral values.
     */
    static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{type}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }
}
