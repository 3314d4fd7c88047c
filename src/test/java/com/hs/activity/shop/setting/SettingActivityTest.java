package com.hs.activity.shop.setting;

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

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.handBack;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.loggedInMember;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.startedAtLauncher;
import static com.hs.TestSupport.text;
import static com.hs.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job B15: settings and the shop profile's texts. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static View root(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    private MainActivity shopTab() {
        loggedInMember();
        startedAtLauncher();
        ShadowChoreographer.setPaused(true); // frames at the display's pace: the shop header relayouts each frame
        server().serve("shop/member/detail", "{\"shopId\":5,\"nameNick\":\"老店\",\"introduction\":\"好店\",\"levelType\":2,"
                + "\"recommendCode\":\"AB12\",\"amountFans\":3,\"amountTargetFans\":10,\"amountSale\":5,\"amountTargetSale\":100}")
                .serve("shop/exhibition/recommend/paging", "{\"list\":[],\"currentPage\":1,\"showCount\":10,\"totalPage\":0,\"totalResult\":0}")
                .serve("shop/member/info/update", "{}");
        return launch(MainActivity.class);
    }

    // B15: shop tab → settings → shop profile → nickname saved; the refresh result reaches the shop tab, which reloads
    @Test
    public void nicknameSavedFromTheShopTab() {
        MainActivity main = shopTab();
        click(root(main), R.id.iv_setting);
        Intent toSetting = started(main);
        assertEquals(SettingActivity.class.getName(), toSetting.getComponent().getClassName());
        SettingActivity setting = launch(SettingActivity.class, toSetting);
        click(root(setting), R.id.ll_shop_info);
        Intent toInfo = started(setting);
        ShopInfoActivity info = launch(ShopInfoActivity.class, toInfo);
        assertEquals("老店", text(root(info), R.id.tv_name));

        click(root(info), R.id.ll_username);
        Intent toName = started(info);
        NameModifyActivity name = launch(NameModifyActivity.class, toName);
        assertEquals("老店", text(root(name), R.id.et_name));
        ((EditText) name.findViewById(R.id.et_name)).setText("新店名");
        click(root(name), R.id.tv_right_text);
        waitUntil(name::isFinishing);
        assertTrue(server().last("shop/member/info/update").body.contains("\"nameNick\":\"新店名\""));
        handBack(info, toName, name);
        assertEquals("新店名", text(root(info), R.id.tv_name));

        info.onBackPressed();
        handBack(setting, toInfo, info);
        setting.onBackPressed();
        int loads = server().requests().size();
        handBack(main, toSetting, setting);
        assertEquals("shop/member/detail", server().requests().get(loads).path);
    }

    // B15: an empty nickname or introduction, or a one-letter nickname, is refused before anything is sent
    @Test
    public void emptyOrShortTextsAreNotSent() {
        startedAtLauncher();
        GlobalInfo.baseInfoBean = new ShopperBaseInfoBean();
        GlobalInfo.baseInfoBean.introduction = "好店";
        NameModifyActivity name = launch(NameModifyActivity.class);
        ((EditText) name.findViewById(R.id.et_name)).setText("");
        click(root(name), R.id.tv_right_text);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.et_name)).setText("王");
        click(root(name), R.id.tv_right_text);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请使用超过1个字符的昵称"));

        ShopBaseInfoActivity intro = launch(ShopBaseInfoActivity.class);
        assertEquals("好店", text(root(intro), R.id.et_name));
        ((EditText) intro.findViewById(R.id.et_name)).setText("");
        click(root(intro), R.id.tv_right_text);
        assertEquals("请输入个人签名", ShadowToast.getTextOfLatestToast());
        assertNull(server().last("shop/member/info/update"));
        assertTrue(!name.isFinishing() && !intro.isFinishing());

        SaveWeChatCodeActivity weChat = launch(SaveWeChatCodeActivity.class);
        click(root(weChat), R.id.tv_right_text);
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        assertNull(server().last("shop/member/save/wechataccount"));
    }

    // B15: the WeChat id is shown as stored and saved; the profile then shows the QR code again
    @Test
    public void weChatIdIsSaved() {
        startedAtLauncher();
        server().serve("shop/member/get/wechataccount", "\"wx_old\"").serve("shop/member/save/wechataccount", "{}");
        SaveWeChatCodeActivity weChat = launch(SaveWeChatCodeActivity.class);
        assertEquals("wx_old", text(root(weChat), R.id.et_wechat_code));
        ((EditText) weChat.findViewById(R.id.et_wechat_code)).setText(" wx_new ");
        click(root(weChat), R.id.tv_right_text);
        waitUntil(weChat::isFinishing);
        assertEquals("{\"weChatAccount\":\"wx_new\"}", server().last("shop/member/save/wechataccount").body);
        assertEquals(0x1004, shadowOf(weChat).getResultCode());
    }
}
