package com.hs.activity.chat;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.hs.R;
import com.hs.common.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job A9: customer service, and its first-time hint. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void shopWithService() {
        launcherCreated();
        SpUtil.putString(RuntimeEnvironment.getApplication(), "loginInfoBean", "{\"shopToken\":\"t-1\",\"shopId\":42,\"vipFlag\":1}");
        server().serve("aliyun/customer/shop/url/42", "{\"url\":\"https://cs.example/chat?shop=42\"}");
    }

    private static PopupWindow hint() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // A9: the chat asks for its shop's customer-service page and loads it; a second later the hint shows
    @Test
    public void theChatLoadsTheShopsServicePage() {
        ChatActivity chat = launch(ChatActivity.class);

        assertEquals("https://cs.example/chat?shop=42", shadowOf((WebView) chat.findViewById(R.id.wv_detail)).getLastLoadedUrl());
        assertEquals("雪糕客服", text(chat.getWindow().getDecorView(), R.id.tv_title));
        settle(1000);
        assertTrue(hint().isShowing());
    }

    // A9: leaving within the second shows no hint; each return shows one, not one over another
    @Test
    public void theHintShowsOnlyOnceWhileTheChatIsOpen() {
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class).setup();
        chat.pause();
        settle(2000);
        assertNull(hint());

        chat.resume();
        settle(1000);
        PopupWindow first = hint();
        chat.pause().resume();
        settle(1000);
        assertFalse(first.isShowing());
        assertTrue(hint().isShowing());
    }

    // A9: "我知道了" with "不再提示" ticked closes the hint, and the next visit shows none
    @Test
    public void aTickedHintIsNotShownAgain() {
        launch(ChatActivity.class);
        settle(1000);
        PopupWindow first = hint();
        View content = first.getContentView();
        ((CheckBox) content.findViewById(R.id.cb_check)).setChecked(true);
        click(content, R.id.tv_know);
        assertFalse(first.isShowing());

        launch(ChatActivity.class);
        settle(1000);
        assertSame(first, hint());
    }
}
