/*
 * Tests for RegisterActivity. enterCode() stores a record with a mobile and no VIP, checks that
 * next is disabled, types the code and taps next. The referrer lookup is a GET with the code
 * appended to the path. reviewFlag 0 shows the confirm panel in place of the input panel;
 * reviewFlag 1 starts ConfirmRefereesActivity instead. Confirming in place buys VIP with the
 * referrerId, stores vipFlag 1 and opens main.
 */
package com.hs.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.hs.R;
import com.hs.activity.MainActivity;
import com.hs.common.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.hs.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job A5: become a member with an invitation code (the splash or the SMS login opens this screen). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity enterCode(String code) {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "loginInfoBean", "{\"mobileExistFlag\":1,\"vipFlag\":0}");
        launcherCreated();
        RegisterActivity register = launch(RegisterActivity.class);
        // Next stays disabled until a code is typed; typing enables it, so the click below reaches
        // its handler.
        assertFalse(register.findViewById(R.id.tv_input_next).isEnabled());
        ((EditText) register.findViewById(R.id.et_invite_code)).setText(code);
        click(register.getWindow().getDecorView(), R.id.tv_input_next);
        return register;
    }

    // A5: the code shows its referrer; confirming upgrades to VIP with that referrer and opens main
    @Test
    public void confirmingTheReferrerMakesAVipAndOpensMain() {
        // referrerId 7 from this reply is what the purchase body must carry.
        server().serve("shop/login/refferrer/info", "{\"referrerId\":7,\"reviewFlag\":0,\"nickName\":\"小雪\"}")
                .serve("shop/login/vip/purchase", "{\"orderId\":88}");
        RegisterActivity register = enterCode("SNOW01");
        View root = register.getWindow().getDecorView();
        waitUntil(() -> register.findViewById(R.id.ll_confirm).getVisibility() == View.VISIBLE);

        // A recorded request prints as its method and full path, so the code SNOW01 is seen at the
        // end of the path.
        assertEquals("GET shop/login/refferrer/info/SNOW01", server().last("shop/login/refferrer/info").toString());
        assertEquals("小雪", text(root, R.id.tv_invite_name));
        // Showing the confirm panel hides the input panel.
        assertEquals(View.GONE, register.findViewById(R.id.ll_input).getVisibility());

        click(root, R.id.btn_confirm_next);
        // The purchase reply is handled asynchronously, so the test waits for vipFlag 1 in the
        // stored record.
        waitUntil(() -> SpUtil.getString(register, "loginInfoBean").contains("\"vipFlag\":1"));

        assertEquals("{\"referrerId\":7}", server().last("shop/login/vip/purchase").body);
        assertEquals(MainActivity.class.getName(), startedClass(register));
    }

    // A5: a referrer under review is confirmed on its own screen; an unknown code shows the server's message
    @Test
    public void aReferrerUnderReviewOrAFailingCode() {
        server().serve("shop/login/refferrer/info", "{\"referrerId\":7,\"reviewFlag\":1}");
        RegisterActivity register = enterCode("SNOW02");
        // Peeking leaves the intent queued, so started() can still read it.
        waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent confirm = started(register);
        assertEquals(ConfirmRefereesActivity.class.getName(), confirm.getComponent().getClassName());
        // Launching the confirm screen with the recorded intent shows that the code SNOW02 was
        // carried over.
        assertEquals("SNOW02", text(launch(ConfirmRefereesActivity.class, confirm).getWindow().getDecorView(), R.id.tv_invite_code));

        server().fail("shop/login/refferrer/info", "500", "邀请码不存在");
        // The same code is looked up again, this time against the failing reply.
        click(register.getWindow().getDecorView(), R.id.tv_input_next);
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A failed lookup leaves the confirm panel hidden.
        assertEquals(View.GONE, register.findViewById(R.id.ll_confirm).getVisibility());
    }
}
