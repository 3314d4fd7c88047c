/*
 * Walks the shop profile's edit screens, from the main screen's settings button down to the
 * nickname editor and back. It also feeds invalid and valid input to the introduction and
 * WeChat-id editors. Each result is handed back up the chain with handBack, and the final
 * hand-back to the main screen is what triggers the shop detail reload checked at the end.
 */
package com.hs.activity.shop.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.base.GlobalInfo;
import com.hs.bean.shop.shopper.ShopperBaseInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job B15: settings and the shop profile's texts. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Sets the field, then taps the title bar's right text, which each editor here uses as its
     * save button.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        click(root(a), R.id.tv_right_text);
    }

    // B15: shop tab → settings → profile → nickname saved; the refresh result reaches the shop tab, which reloads
    @Test
    public void nicknameSavedFromTheShopTab() {
        loggedInMember();
        launcherCreated();
        ShadowChoreographer.setPaused(true); // frames at the display's pace: the shop header relayouts each frame
        server().serve("shop/member/detail", "{\"shopId\":5,\"nameNick\":\"老店\",\"levelType\":2,\"recommendCode\":\"AB12\","
                        + "\"amountFans\":3,\"amountTargetFans\":10,\"amountSale\":5,\"amountTargetSale\":100}")
                .serve("shop/exhibition/recommend/paging", page(0))
                .serve("shop/member/info/update", "{}");
        MainActivity main = launch(MainActivity.class);
        click(root(main), R.id.iv_setting);
        Intent toSetting = started(main);
        assertEquals(SettingActivity.class.getName(), toSetting.getComponent().getClassName());
        SettingActivity setting = launch(SettingActivity.class, toSetting);
        click(root(setting), R.id.ll_shop_info);
        Intent toInfo = started(setting);
        ShopInfoActivity info = launch(ShopInfoActivity.class, toInfo);
        // The profile shows the nickname from the shop detail reply that was served to the main
        // screen.
        assertEquals("老店", text(root(info), R.id.tv_name));

        click(root(info), R.id.ll_username);
        Intent toName = started(info);
        NameModifyActivity name = launch(NameModifyActivity.class, toName);
        assertEquals("老店", text(root(name), R.id.et_name));
        type(name, R.id.et_name, "新店名");
        // A valid nickname is sent and the editor finishes; only then is its result handed back,
        // so the profile shows the new name.
        waitUntil(name::isFinishing);
        assertTrue(server().last("shop/member/info/update").body.contains("\"nameNick\":\"新店名\""));
        handBack(info, toName, name);
        assertEquals("新店名", text(root(info), R.id.tv_name));

        info.onBackPressed();
        handBack(setting, toInfo, info);
        setting.onBackPressed();
        // Recording the request count before the last hand-back shows that the main screen's first
        // new request is the shop detail reload.
        int asked = server().requests().size();
        handBack(main, toSetting, setting);
        assertEquals("shop/member/detail", server().requests().get(asked).path);
    }

    // B15: an empty nickname, introduction or WeChat id, or a one-letter nickname, is refused before anything is sent
    @Test
    public void emptyOrShortTextsAreNotSent() {
        launcherCreated();
        // An empty profile with only an introduction set lets the introduction editor show that
        // stored text.
        GlobalInfo.baseInfoBean = new ShopperBaseInfoBean();
        GlobalInfo.baseInfoBean.introduction = "好店";
        NameModifyActivity name = launch(NameModifyActivity.class);
        type(name, R.id.et_name, "");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // A single-character nickname is refused too; the toast is matched by its prefix only.
        type(name, R.id.et_name, "王");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请使用超过1个字符的昵称"));
        ShopBaseInfoActivity intro = launch(ShopBaseInfoActivity.class);
        assertEquals("好店", text(root(intro), R.id.et_name));
        type(intro, R.id.et_name, "");
        assertEquals("请输入个人签名", ShadowToast.getTextOfLatestToast());
        SaveWeChatCodeActivity weChat = launch(SaveWeChatCodeActivity.class);
        // A single space counts as empty, so the input is trimmed before the check.
        type(weChat, R.id.et_wechat_code, " ");
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());

        // Neither save endpoint was called and no editor finished, so each refusal keeps the user
        // on the screen.
        assertNull(server().last("shop/member/info/update"));
        assertNull(server().last("shop/member/save/wechataccount"));
        assertFalse(name.isFinishing() || intro.isFinishing() || weChat.isFinishing());
    }

    // B15: the WeChat id is shown as stored and saved; the profile then shows the QR code again
    @Test
    public void weChatIdIsSaved() {
        launcherCreated();
        // The stored id is served as a bare JSON string, not an object.
        server().serve("shop/member/get/wechataccount", "\"wx_old\"").serve("shop/member/save/wechataccount", "{}");
        SaveWeChatCodeActivity weChat = launch(SaveWeChatCodeActivity.class);
        assertEquals("wx_old", text(root(weChat), R.id.et_wechat_code));
        type(weChat, R.id.et_wechat_code, " wx_new ");
        waitUntil(weChat::isFinishing);
        // The surrounding spaces are trimmed before saving, and the editor then closes with result
        // 0x1004.
        assertEquals("{\"weChatAccount\":\"wx_new\"}", server().last("shop/member/save/wechataccount").body);
        assertEquals(0x1004, shadowOf(weChat).getResultCode());
    }
}
