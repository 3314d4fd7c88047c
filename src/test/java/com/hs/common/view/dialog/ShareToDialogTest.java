package com.hs.common.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hs.R;
import com.hs.activity.shop.GoodsDetailActivity;
import com.hs.common.util.WxShareUtils;
import com.hs.snow.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static com.hs.TestSupport.*;
import static com.hs.fragment.material.GoodsChildFragTest.goodsMaterial;
import static com.hs.fragment.material.NewMaterialFragmentTest.withText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job C4: sharing a goods' material to WeChat (a host app: its side is played here) or saving it to the album. */
@RunWith(RobolectricTestRunner.class)
public class ShareToDialogTest {

    private static final String COUNT = "shop/product/material/count";
    private GoodsDetailActivity goods;
    private View row;

    static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB), "png", file);
        return "file://" + file.getAbsolutePath();
    }

    /** The goods' material of the type given is shown, WeChat is installed, and the material's share is tapped. */
    private void share(int type, String attachment, String files) throws Exception {
        weChatInstalled();
        server().serve("shop/member/detail", "{\"nameNick\":\"小雪\"}").serve(COUNT, "{}")
                .serve("shop/product/acode", "{\"acodeUrl\":\"" + picture("code.png") + "\"}");
        goods = goodsMaterial(type, attachment, files);
        row = withText(goods.getWindow().getDecorView(), "显瘦百搭");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row, R.id.iv_share);
    }

    private void sharePictures() throws Exception {
        share(1, "", "\"" + picture("a.png") + "\",\"" + picture("b.png") + "\"");
    }

    /** Taps {@code id} in the shown dialog of {@code type}, once the pictures it makes are made. */
    private void tapIn(Class<? extends Fragment> type, int id) {
        settle(800);
        click(find(goods.getSupportFragmentManager(), type).getView(), id);
        settle(500);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String clipboard() {
        return ((ClipboardManager) goods.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // C4: one picture to a WeChat friend: counted as a share, text copied, picture handed to WeChat; its answer reloads the list
    @Test
    public void aSinglePictureGoesToAFriend() throws Exception {
        sharePictures();
        tapIn(ShareTypeDialog.class, R.id.tv_share1);
        tapIn(ShareToDialog.class, R.id.tv_share1);

        assertEquals("{\"addType\":1,\"id\":9}", server().last(COUNT).body);
        assertEquals("显瘦百搭", clipboard());
        Intent toWeChat = started(goods);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(new File(((WXImageObject) req.message.mediaObject).imagePath).length() > 0);

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) row.getParent().getParent();
        long pages = server().requests().stream().filter(r -> r.path.equals("shop/product/material/noacode/paging")).count();
        fromWeChat(WXEntryActivity.class, new SendMessageToWX.Resp());
        settle(200);
        assertTrue(server().requests().stream().filter(r -> r.path.equals("shop/product/material/noacode/paging")).count() > pages);
        assertFalse(refresh.isRefreshing());
    }

    // C4: nine-grid to Moments: a page a picture with the goods' code, handed to WeChat's Moments screen with the text
    @Test
    public void nineGridGoesToMoments() throws Exception {
        sharePictures();
        tapIn(ShareTypeDialog.class, R.id.tv_share2);
        tapIn(CreateQRCodeDialog.class, R.id.tv_create_qr);
        tapIn(ShareToDialog.class, R.id.tv_share2);

        assertEquals("{\"addType\":1,\"id\":9}", server().last(COUNT).body);
        Intent toWeChat = started(goods);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", toWeChat.getComponent().getClassName());
        assertEquals(2, toWeChat.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals("显瘦百搭", toWeChat.getStringExtra("Kdescription"));
    }

    // C4: a video goes to a friend as its address, with its cover
    @Test
    public void aVideoGoesToAFriend() throws Exception {
        share(2, picture("cover.png"), "\"http://video.example/v.mp4\"");
        tapIn(ShareToDialog.class, R.id.tv_share1);

        SendMessageToWX.Req req = new SendMessageToWX.Req(started(goods).getExtras());
        assertEquals("http://video.example/v.mp4", ((WXVideoObject) req.message.mediaObject).videoUrl);
        assertTrue(req.message.thumbData.length > 0);
        assertEquals("显瘦百搭", clipboard());
    }

    // C4: saving is counted as a save and, even when the count fails, writes the picture to the album
    @Test
    public void savingWritesThePictureToTheAlbum() throws Exception {
        sharePictures();
        server().fail(COUNT, "500", "次数记录失败");
        tapIn(ShareTypeDialog.class, R.id.tv_share1);
        tapIn(ShareToDialog.class, R.id.tv_share4);

        assertEquals("{\"addType\":2,\"id\":9}", server().last(COUNT).body);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "snow").listFiles();
        assertEquals(1, saved.length);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    // C4: saving a video downloads it to the album, and its worker thread ends once it is saved
    @Test
    public void savingAVideoEndsItsWorker() throws Exception {
        server().serveFile("v.mp4", new byte[]{1, 2, 3});
        share(2, picture("cover.png"), "\"" + server().url() + "v.mp4\"");
        tapIn(ShareToDialog.class, R.id.tv_share4);

        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getClass().getName().startsWith(WxShareUtils.class.getName())));
    }

    // C4: a video that fails to download takes the wait dialog down again
    @Test
    public void aFailedVideoDownloadEndsTheWait() throws Exception {
        share(2, picture("cover.png"), "\"" + server().url() + "missing.mp4\"");
        tapIn(ShareToDialog.class, R.id.tv_share4);

        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
