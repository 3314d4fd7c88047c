package com.hs.activity.openshop;

import android.content.Intent;
import android.view.View;

import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.click;
import static com.hs.TestSupport.launch;
import static com.hs.TestSupport.server;
import static com.hs.TestSupport.startedAtLauncher;
import static com.hs.TestSupport.settle;
import static com.hs.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job B14: a fans' shop application, opened from its message. */
@RunWith(RobolectricTestRunner.class)
public class FansShopAuditActTest {

    // B14: the application shows the applicant; inviting them sends the review and hides the buttons
    @Test
    public void invitingAnApplicantSendsTheReview() {
        startedAtLauncher();
        server().serve("shop/member/get/review", "{\"nameNick\":\"阿花\",\"mobile\":\"13800000000\",\"applyTime\":\"2020-06-01\",\"reviewStatus\":0}")
                .serve("shop/member/review", "{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansShopAuditAct.class).putExtra("id", 8L);
        FansShopAuditAct audit = launch(FansShopAuditAct.class, intent);
        View root = audit.getWindow().getDecorView();

        assertEquals("shop/member/get/review/8", server().last("shop/member/get/review").path);
        assertEquals("阿花", text(root, R.id.tv_name));
        assertEquals("待审核", text(root, R.id.tv_status));

        click(root, R.id.btn_agree);
        settle(300);

        String body = server().last("shop/member/review").body;
        assertTrue(body, body.contains("\"id\":8") && body.contains("\"reviewStatus\":1"));
        assertEquals("已邀请跟我学", text(root, R.id.tv_status));
        assertEquals(View.GONE, audit.findViewById(R.id.ll_audit).getVisibility());
    }
}
