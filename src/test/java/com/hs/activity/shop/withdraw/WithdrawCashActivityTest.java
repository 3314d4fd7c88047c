/*
 * Tests the withdraw screen against a stubbed account-info reply built by withdraw, whose bound
 * flag decides whether a bank account is on file. The tests check the amounts shown, the confirm
 * dialog, and the save call with the status and record screens it leads to. They also cover the
 * refusals: no account, an unticked agreement, a failed account load and a failed save.
 */
package com.hs.activity.shop.withdraw;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.hs.R;
import com.hs.activity.shop.setting.AgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.started;
import static com.hs.TestSupport.text;
import static com.hs.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Job B8: withdrawing cash. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawCashActivityTest {

    private static WithdrawCashActivity withdraw(int bound) {
        // bound is spliced into hasBankAccountFlag, while the account and wallet objects are
        // served either way; with 0, only the flag stops withdrawing.
        server().serve("shop/finance/withdrawal/account/info", "{\"hasBankAccountFlag\":" + bound + ",\"bankAccountVO\":{\"accountId\":7,"
                + "\"memberName\":\"张三\",\"bankName\":\"工商银行\",\"bankCardNum\":\"6222****1234\"},"
                + "\"walletAccountVO\":{\"moneyBlance\":100.0,\"moneyTax\":2.0,\"moneyActualCanWithdrawal\":98.0}}");
        return launch(WithdrawCashActivity.class);
    }

    // B8: the bound account and amounts; confirming withdraws and opens the status screen, whose button opens the records
    @Test
    public void withdrawingToTheBoundAccount() {
        server().serve("shop/finance/withdrawal/save", "{}");
        WithdrawCashActivity cash = withdraw(1);
        View root = cash.getWindow().getDecorView();
        // The latest dialog created at launch is no longer showing once the reply is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("收款人：张三", text(root, R.id.tv_name));
        assertEquals("6222****1234", text(root, R.id.tv_account));
        // The amount shown is moneyActualCanWithdrawal, 98.0, not the balance of 100.0 or the tax
        // of 2.0.
        assertEquals("¥98.0", text(root, R.id.tv_withdraw));
        assertEquals(View.GONE, root.findViewById(R.id.tv_add).getVisibility());

        click(root, R.id.btn_withdraw);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog quotes the same 98.0, and its positive button sends the save as a
        // GET.
        assertEquals("审核通过后,您将收到金额98.0元", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(500);
        assertEquals("GET", server().last("shop/finance/withdrawal/save").method);
        Intent status = started(cash);
        assertEquals(WithdrawStatusActivity.class.getName(), status.getComponent().getClassName());
        WithdrawStatusActivity done = launch(WithdrawStatusActivity.class, status);
        click(done.getWindow().getDecorView(), R.id.btn_open);
        assertEquals(WithdrawRecordActivity.class.getName(), started(done).getComponent().getClassName());

        // The agreement link on the original withdraw screen still opens its screen after the
        // status flow.
        click(root, R.id.tv_agreement);
        assertEquals(AgreementActivity.class.getName(), started(cash).getComponent().getClassName());
    }

    // B8: without a bound account, or with the agreement unticked, nothing is withdrawn
    @Test
    public void withdrawingNeedsABoundAccountAndTheTickedAgreement() {
        WithdrawCashActivity cash = withdraw(0);
        click(cash.getWindow().getDecorView(), R.id.btn_withdraw);
        assertEquals("请先绑定收款银行账户", ShadowToast.getTextOfLatestToast());

        // A fresh screen with a bound account; the agreement starts ticked, so one tap on the tick
        // unticks it.
        cash = withdraw(1);
        click(cash.getWindow().getDecorView(), R.id.tv_selected);
        click(cash.getWindow().getDecorView(), R.id.btn_withdraw);
        assertEquals("请阅读并勾选:共享经济合作伙伴协议", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends the save request.
        assertNull(server().last("shop/finance/withdrawal/save"));
    }

    // B8: when the account info fails to load, withdrawing asks for an account and the add link opens the method choice
    @Test
    public void aFailedAccountLoadStillOffersToAddAnAccount() {
        // A 500 from account info leaves the screen acting as if no account were bound.
        server().fail("shop/finance/withdrawal/account/info", "500", "系统繁忙");
        WithdrawCashActivity cash = launch(WithdrawCashActivity.class);
        started(cash); // the process's first screen sends the launcher ahead of itself
        click(cash.getWindow().getDecorView(), R.id.btn_withdraw);
        assertEquals("请先绑定收款银行账户", ShadowToast.getTextOfLatestToast());

        click(cash.getWindow().getDecorView(), R.id.tv_add);
        // The add link still starts the method choice after the failed load.
        assertEquals(SelectMethodActivity.class.getName(), started(cash).getComponent().getClassName());
    }

    // B8: a refused withdrawal stays on the screen
    @Test
    public void aRefusedWithdrawalStays() {
        // The save fails with a 500 and a message; after confirming, the screen starts nothing new
        // and so stays open.
        server().fail("shop/finance/withdrawal/save", "500", "今日提现次数已用完");
        WithdrawCashActivity cash = withdraw(1);
        started(cash); // the process's first screen sends the launcher ahead of itself
        click(cash.getWindow().getDecorView(), R.id.btn_withdraw);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failed request is awaited first, so the check below runs after the failure has been
        // handled.
        waitUntil(() -> server().last("shop/finance/withdrawal/save") != null);
        settle(300);
        assertNull(started(cash));
    }
}
