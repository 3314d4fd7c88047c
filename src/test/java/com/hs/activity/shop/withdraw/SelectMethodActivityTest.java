/*
 * Robolectric tests for binding a withdrawal account: choosing a method, the bank card form with
 * its SMS code countdown, and the Alipay and WeChat accounts. Each screen is launched separately
 * from the intent the previous one started, so results are handed back by hand through
 * receiveResult. Replies are registered on the stub server up front. The countdown tests move the
 * main looper's clock with idleFor instead of waiting in real time.
 */
package com.hs.activity.shop.withdraw;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hs.R;
import com.hs.activity.shop.AddBankCardActivity;
import com.hs.activity.shop.SelectBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job B9: binding or changing the withdrawal account. */
@RunWith(RobolectricTestRunner.class)
public class SelectMethodActivityTest {

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** Opens the bank list from the card form and picks its first bank. */
    private static void pickBank(AddBankCardActivity card) {
        // Tapping the bank field starts the bank list for a result, and that intent opens it here.
        click(card.getWindow().getDecorView(), R.id.tv_bank);
        IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        SelectBankActivity banks = launch(SelectBankActivity.class, pick.intent);
        // Tapping the first row's name is what picks that bank and sets the list's result.
        click(((RecyclerView) banks.findViewById(R.id.rv_bank)).getLayoutManager().findViewByPosition(0), R.id.tv_bank);
        ShadowActivity picked = shadowOf(banks);
        // The bank list's result code and data are delivered back to the card form, as the system
        // would do on return.
        shadowOf(card).receiveResult(pick.intent, picked.getResultCode(), picked.getResultIntent());
    }

    // B9: withdraw screen "add" → method → bank card form → bank list → SMS code → bound; the result reloads the account
    @Test
    public void bindingABankCard() {
        // The account info reports no bank account, and the other replies cover the bank list,
        // sending the code and saving.
        server().serve("shop/finance/withdrawal/account/info", "{\"hasBankAccountFlag\":0}")
                .serve("shop/finance/withdrawal/bank/list", "[{\"id\":3,\"name\":\"建设银行\"}]")
                .serve("shop/finance/get/authcode", "{\"code\":\"\"}")
                .serve("shop/finance/save/bank/account", "{}");
        WithdrawCashActivity cash = launch(WithdrawCashActivity.class);
        click(cash.getWindow().getDecorView(), R.id.tv_add);
        IntentForResult toMethod = shadowOf(cash).getNextStartedActivityForResult();
        SelectMethodActivity method = launch(SelectMethodActivity.class, toMethod.intent);
        click(method.getWindow().getDecorView(), R.id.ll_bank);
        IntentForResult toCard = shadowOf(method).getNextStartedActivityForResult();
        AddBankCardActivity card = launch(AddBankCardActivity.class, toCard.intent);
        View form = card.getWindow().getDecorView();
        pickBank(card);
        assertEquals("建设银行", text(form, R.id.tv_bank));
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_id_card, "110101199001011234");
        type(form, R.id.et_bank_card, "6217001234");
        type(form, R.id.et_mobile, "13800000000");
        click(form, R.id.btn_get_code);
        settle(300);
        // The code request sends only the mobile number.
        assertEquals("{\"mobile\":\"13800000000\"}", server().last("shop/finance/get/authcode").body);
        type(form, R.id.et_code, "1234");
        click(form, R.id.btn_bind);
        settle(300);

        String body = server().last("shop/finance/save/bank/account").body;
        // The bank id is sent as the string "3", together with the typed code.
        assertTrue(body, body.contains("\"bankId\":\"3\"") && body.contains("\"authCode\":\"1234\""));
        // A successful bind finishes the card form with result code 256.
        assertEquals(256, shadowOf(card).getResultCode());
        // The method screen passes 256 on as its own result once the card form's result arrives.
        shadowOf(method).receiveResult(toCard.intent, 256, null);
        assertEquals(256, shadowOf(method).getResultCode());
        shadowOf(cash).receiveResult(toMethod.intent, 256, null);
        settle(300);
        // Account info is fetched once when the withdraw screen opens and once more after the 256
        // result, making two requests.
        assertEquals(2, server().requests().stream().filter(r -> r.path.endsWith("account/info")).count());
    }

    // B9: changing a bound card loads it into the form, its bank named from the bank list
    @Test
    public void changingTheBoundCardShowsIt() {
        server().serve("shop/finance/get/bank", "{\"memberName\":\"张三\",\"bankCardNum\":\"6217001234\",\"bankId\":3}")
                .serve("shop/finance/withdrawal/bank/list", "[{\"id\":2,\"name\":\"工商银行\"},{\"id\":3,\"name\":\"建设银行\"}]");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectMethodActivity.class);
        // id 7 together with value 1 opens the screen to change an existing bank account.
        SelectMethodActivity method = launch(SelectMethodActivity.class, intent.putExtra("id", 7).putExtra("value", 1));
        click(method.getWindow().getDecorView(), R.id.ll_bank);
        IntentForResult toCard = shadowOf(method).getNextStartedActivityForResult();
        // In change mode the card form is started with request code 101.
        assertEquals(101, toCard.requestCode);
        View form = launch(AddBankCardActivity.class, toCard.intent).getWindow().getDecorView();
        assertEquals("张三", text(form, R.id.et_name));
        // The bound card's bankId 3 is matched against the bank list, so the second entry's name
        // is shown, not the first.
        assertEquals("建设银行", text(form, R.id.tv_bank));
    }

    // B9: the SMS code step with an empty field: no mobile sends no code, no code binds nothing
    @Test
    public void smsCodeStepWithAnEmptyField() {
        server().serve("shop/finance/withdrawal/bank/list", "[{\"id\":3,\"name\":\"建设银行\"}]");
        AddBankCardActivity card = launch(AddBankCardActivity.class);
        View form = card.getWindow().getDecorView();
        // With no mobile number, asking for a code only shows a toast.
        click(form, R.id.btn_get_code);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
        pickBank(card);
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_id_card, "110101199001011234");
        type(form, R.id.et_bank_card, "6217001234");
        type(form, R.id.et_mobile, "13800000000");
        // Every field except the code is filled, so binding stops at the missing code.
        click(form, R.id.btn_bind);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        settle(300);
        // Neither endpoint may be called in this test.
        assertNull(server().last("shop/finance/get/authcode"));
        assertNull(server().last("shop/finance/save/bank/account"));
    }

    // B9: the code button stays disabled while it counts down, and at zero a new code can be asked for
    @Test
    public void theCodeButtonWaitsForTheCountdown() {
        server().serve("shop/finance/get/authcode", "{\"code\":\"\"}");
        View form = launch(AddBankCardActivity.class).getWindow().getDecorView();
        type(form, R.id.et_mobile, "13800000000");
        click(form, R.id.btn_get_code);
        // The countdown runs for 60 seconds, so 2 seconds in, the button shows 58s and stays
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("58s后重新获取", text(form, R.id.btn_get_code));
        assertFalse(form.findViewById(R.id.btn_get_code).isEnabled());
        // After the remaining 58 seconds the button is restored and enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertEquals("获取验证码", text(form, R.id.btn_get_code));
        click(form, R.id.btn_get_code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A new request starts a fresh 60-second countdown, which reads 59s after one second.
        assertEquals("59s后重新获取", text(form, R.id.btn_get_code));
    }

    // B9: closing the form stops its countdown
    @Test
    public void closingTheFormStopsTheCountdown() {
        server().serve("shop/finance/get/authcode", "{\"code\":\"\"}");
        ActivityController<AddBankCardActivity> card = Robolectric.buildActivity(AddBankCardActivity.class).setup();
        View form = card.get().getWindow().getDecorView();
        type(form, R.id.et_mobile, "13800000000");
        click(form, R.id.btn_get_code);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Pausing, stopping and destroying the form must cancel its countdown timer.
        card.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds pass, but the text stays at 59s because no tick runs after destroy.
        assertEquals("59s后重新获取", text(form, R.id.btn_get_code));
    }

    // B9: an Alipay account is shown when bound; a WeChat account needs every field before it is saved
    @Test
    public void alipayAndWechatAccounts() {
        // The Alipay account is bound, while a null WeChat reply means no WeChat account yet.
        server().serve("shop/finance/get/alipay", "{\"aliAccount\":\"zs@example.com\",\"realName\":\"张三\",\"idCardNum\":\"110\"}")
                .serve("shop/finance/get/wechat", "null")
                .serve("shop/finance/save/wechat", "{}");
        SelectMethodActivity method = launch(SelectMethodActivity.class);
        View root = method.getWindow().getDecorView();
        assertEquals("zs@example.com", text(root, R.id.tv_alipay_state));
        // An unbound account shows the 去添加 prompt instead of an account.
        assertEquals("去添加", text(root, R.id.tv_wechat_state));
        click(root, R.id.ll_wechat);
        type(root, R.id.et_real_name, "张三");
        click(root, R.id.btn_save);
        // With the id card still empty, saving only shows the incomplete-account toast.
        assertEquals("请填写完整的收款账户信息", ShadowToast.getTextOfLatestToast());
        type(root, R.id.et_id_card, "110");
        click(root, R.id.btn_save);
        settle(300);
        // The saved WeChat body holds just the real name and the id card number.
        assertEquals("{\"realName\":\"张三\",\"idCardNum\":\"110\"}", server().last("shop/finance/save/wechat").body);
        // Saving finishes the method screen with result 256, the same code the bank binding uses.
        assertEquals(256, shadowOf(method).getResultCode());
    }
}
