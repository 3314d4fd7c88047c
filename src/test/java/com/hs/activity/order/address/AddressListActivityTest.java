/*
 * Opens the address list as the order confirmation would, with a logged-in member and a served
 * list of two addresses, and waits until the second row is drawn. row() finds a row by its
 * receiver's name, and taps go to views inside that row. Picking a row closes the list with a
 * result carrying a ConfirmOrderBean.AddressBean. Setting the default and deleting each go to the
 * server and reload the list. Adding and editing both lead to AddNewAddressActivity.
 */
package com.hs.activity.order.address;

import android.content.Intent;
import android.view.View;

import com.hs.R;
import com.hs.bean.order.ConfirmOrderBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job G4 on the address list, as the order confirmation opens it to pick one. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    /**
     * Two rows: id 9 is the default (defaultFlag 1) and id 10 is not; the rows are found below by
     * their receiver names.
     */
    static final String LIST = "[{\"id\":9,\"receiverName\":\"张三\",\"receiverMobile\":\"13800000000\",\"addressProvinceName\":\"浙江省\","
            + "\"address\":\"浙江省杭州市西湖区文三路1号\",\"defaultFlag\":1},"
            + "{\"id\":10,\"receiverName\":\"李四\",\"receiverMobile\":\"13700000000\",\"address\":\"上海市上海市黄浦区南京路2号\",\"defaultFlag\":0}]";

    static AddressListActivity open() {
        loggedInMember();
        launcherCreated();
        server().serve("app/shop/address/list", LIST);
        AddressListActivity a = launch(AddressListActivity.class);
        // Waiting for the second row's receiver name ensures that both rows are bound.
        waitUntil(() -> withText(a.getWindow().getDecorView(), "李四") != null);
        return a;
    }

    static View row(AddressListActivity a, String name) {
        View row = withText(a.getWindow().getDecorView(), name);
        // Climbs from the name's text view up to the row container address_lineLayout; tapping
        // that same id on the row picks the address.
        while (row.getId() != R.id.address_lineLayout) {
            row = (View) row.getParent();
        }
        return row;
    }

    // G4: the addresses are listed; a tapped one goes back to the order with its id and receiver
    @Test
    public void aPickedAddressGoesBackToTheOrder() {
        AddressListActivity a = open();
        assertNotNull(withText(a.getWindow().getDecorView(), "浙江省杭州市西湖区文三路1号"));

        click(row(a, "李四"), R.id.address_lineLayout);

        assertTrue(a.isFinishing());
        // The list finishes with result code 102, and the picked row's id and receiver are in the
        // serializable extra "address".
        assertEquals(102, shadowOf(a).getResultCode());
        ConfirmOrderBean.AddressBean picked = (ConfirmOrderBean.AddressBean) shadowOf(a).getResultIntent().getSerializableExtra("address");
        assertEquals(10, picked.getAddressId());
        assertEquals("李四", picked.getReceiverName());
    }

    // G4: a row is deleted or made the default at the server, and the list is asked again
    @Test
    public void deletesAndSetsTheDefault() {
        AddressListActivity a = open();
        server().serve("app/shop/address/delete", "{}").serve("app/shop/address/update/default", "{}");

        click(row(a, "李四"), R.id.cb_default_address);
        // The default is set by a request whose path ends in the row's id, 10.
        waitUntil(() -> server().last("app/shop/address/update/default/10") != null);
        click(row(a, "张三"), R.id.address_delete);

        waitUntil(() -> "删除收货地址成功".equals(getTextOfLatestToast()));
        assertEquals("GET", server().last("app/shop/address/delete/9").method);
        // The list is requested three times: once on opening, once after setting the default and
        // once after the delete.
        assertEquals(3, server().requests().stream().filter(r -> r.path.equals("app/shop/address/list")).count());
    }

    // G4: adding opens the new-address screen; editing routes to /factory/editAddress with the row's id
    @Test
    public void addsAndEditsOnTheAddressScreen() {
        AddressListActivity a = open();
        click(a.getWindow().getDecorView(), R.id.tv_addAddress);
        assertEquals(AddNewAddressActivity.class.getName(), startedClass(a));

        click(row(a, "张三"), R.id.address_edit);

        // The edit intent is read from started(null), not from the list; it must carry type=true
        // and the row's id, the same extras AddNewAddressActivityTest's open() passes to load a
        // record.
        Intent edit = started(null);
        assertEquals(AddNewAddressActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra("type", false));
        assertEquals(9, edit.getIntExtra("id", 0));
    }
}
