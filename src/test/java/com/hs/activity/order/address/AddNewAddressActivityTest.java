/*
 * Robolectric tests for the screen that adds or edits a delivery address. Each test opens the
 * screen through open, types into its fields and confirms the region picker dialog through its
 * view tagged "submit". They then check the label text and the JSON the stub server received for
 * add, update, detail or spot. Replies are served before the action that requests them, and
 * waitUntil or settle lets the async work finish before anything is asserted.
 */
package com.hs.activity.order.address;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.hs.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Job G4 on the new or edited address: the region picker, pasted text parsed, saving. */
@RunWith(RobolectricTestRunner.class)
public class AddNewAddressActivityTest {

    /** The screen as the list starts it: plainly to add, or by its route with type=true and the id to edit. */
    static AddNewAddressActivity open(Intent extras) {
        // Every test starts as a logged-in member with the launcher already created, before the
        // screen itself is launched.
        loggedInMember();
        launcherCreated();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewAddressActivity.class).putExtras(extras);
        return launch(AddNewAddressActivity.class, intent);
    }

    /**
     * The text is set directly, so no key events or input methods are involved.
     */
    static void type(AddNewAddressActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The picker's first wheel, the provinces. */
    static NumberPicker wheel(View v) {
        // The search is depth-first and tries a view's children before the view itself.
        // NumberPicker is itself a layout whose children are not pickers, so at a picker the loop
        // finds nothing and the picker returns itself. The first picker in tree order, the
        // provinces wheel, therefore wins.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return v instanceof NumberPicker ? (NumberPicker) v : null;
    }

    static void assertSent(String path, String json) {
        waitUntil(() -> server().last(path) != null);
        // Both sides are parsed into JSON trees, so key order and spacing in the sent body do not
        // affect the comparison.
        assertEquals(JsonParser.parseString(json), JsonParser.parseString(server().last(path).body));
    }

    // G4: a new address with its region from the picker is saved with the region's ids
    @Test
    public void addsAnAddress() {
        AddNewAddressActivity a = open(new Intent());
        View root = a.getWindow().getDecorView();
        type(a, R.id.ed_receipt, "张三");
        type(a, R.id.ed_phone, "13800000000");
        type(a, R.id.ed_address_detail, "长安街1号");
        click(root, R.id.tvSelectProvince);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The provinces wheel shows 31 entries.
        assertEquals(31, wheel(picker).getDisplayedValues().length);
        // Nothing is scrolled, so confirming keeps the first province, city and county. The label
        // joins their names with no separator.
        picker.findViewWithTag("submit").performClick();
        assertEquals("北京市北京市东城区", text(root, R.id.tvSelectProvince));
        // The add reply is registered before saving so that the request gets an answer; the body
        // "[]" is enough for the success path.
        server().serve("app/shop/address/add", "[]");

        click(root, R.id.tv_save);

        // The sent body must hold the picker's ids and names along with the typed fields.
        // defaultFlag is 0 because no default option was set.
        assertSent("app/shop/address/add", "{\"receiverName\":\"张三\",\"receiverMobile\":\"13800000000\",\"addressProvinceId\":110000,"
                + "\"addressProvinceName\":\"北京市\",\"addressCityId\":110100,\"addressCityName\":\"北京市\",\"addressCountyId\":110101,"
                + "\"addressCountyName\":\"东城区\",\"addressDetail\":\"长安街1号\",\"defaultFlag\":0}");
        waitUntil(() -> "添加成功".equals(getTextOfLatestToast()));
        assertTrue(a.isFinishing());
    }

    // G4: clearing the form after a pick leaves the picker's regions as they were
    @Test
    public void clearingKeepsThePickerRegions() {
        AddNewAddressActivity a = open(new Intent());
        View root = a.getWindow().getDecorView();
        click(root, R.id.tvSelectProvince);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        // Clearing the form must not empty the picker's lists; a second confirm with no scrolling
        // must still produce the same first entries.
        click(root, R.id.tv_clear);

        click(root, R.id.tvSelectProvince);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();

        assertEquals("北京市北京市东城区", text(root, R.id.tvSelectProvince));
    }

    // G4: an address opened to edit shows its record and saves the change under its id
    @Test
    public void editsAnAddress() {
        // The detail reply must be in place before launch, because the screen requests the record
        // as soon as it opens in edit mode.
        server().serve("app/shop/address/detail", "{\"id\":9,\"receiverName\":\"张三\",\"receiverMobile\":\"13800000000\",\"addressProvinceId\":330000,"
                + "\"addressProvinceName\":\"浙江省\",\"addressCityId\":330100,\"addressCityName\":\"杭州市\",\"addressCountyId\":330106,"
                + "\"addressCountyName\":\"西湖区\",\"addressDetail\":\"文三路1号\",\"defaultFlag\":1}");
        // type=true together with id=9 puts the screen into edit mode for record 9.
        AddNewAddressActivity a = open(new Intent().putExtra("type", true).putExtra("id", 9));
        // The label shows the record's province, city and county names joined together once the
        // detail reply has been applied.
        waitUntil(() -> "浙江省杭州市西湖区".equals(text(a.getWindow().getDecorView(), R.id.tvSelectProvince)));
        // The record id goes in the path of a GET request, not in a body.
        assertEquals("GET", server().last("app/shop/address/detail/9").method);
        type(a, R.id.ed_phone, "13900000000");
        server().serve("app/shop/address/update", "{}");

        click(a.getWindow().getDecorView(), R.id.tv_save);

        waitUntil(() -> server().last("app/shop/address/update") != null);
        JsonObject sent = JsonParser.parseString(server().last("app/shop/address/update").body).getAsJsonObject();
        assertEquals("13900000000", sent.get("receiverMobile").getAsString());
        // The update keeps the id from the intent and the region from the record, while only the
        // typed mobile number changes.
        assertEquals(9, sent.get("id").getAsInt());
        assertEquals(330106, sent.get("addressCountyId").getAsInt());
        waitUntil(() -> "修改成功".equals(getTextOfLatestToast()));
    }

    // G4: an address to edit whose record comes back empty is saved from the form under its id
    @Test
    public void editsAnAddressWhoseRecordIsEmpty() {
        // A literal null reply stands for a record that came back empty.
        server().serve("app/shop/address/detail", "null");
        AddNewAddressActivity a = open(new Intent().putExtra("type", true).putExtra("id", 9));
        View root = a.getWindow().getDecorView();
        waitUntil(() -> server().last("app/shop/address/detail/9") != null);
        // Waiting a little longer lets the empty reply be handled before the form is filled, so
        // that the typed values are what get saved.
        settle(200);
        type(a, R.id.ed_receipt, "张三");
        type(a, R.id.ed_phone, "13800000000");
        type(a, R.id.ed_address_detail, "长安街1号");
        click(root, R.id.tvSelectProvince);
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("submit").performClick();
        server().serve("app/shop/address/update", "{}");

        click(root, R.id.tv_save);

        waitUntil(() -> server().last("app/shop/address/update") != null);
        JsonObject sent = JsonParser.parseString(server().last("app/shop/address/update").body).getAsJsonObject();
        // Even with no record, the id still comes from the intent, and the county id comes from
        // the picker's first entries.
        assertEquals(9, sent.get("id").getAsInt());
        assertEquals(110101, sent.get("addressCountyId").getAsInt());
    }

    // G4: pasted text is parsed by the server, fills receiver, phone, detail and the region it names, and saves with its codes
    @Test
    public void parsesPastedText() {
        AddNewAddressActivity a = open(new Intent());
        View root = a.getWindow().getDecorView();
        // The spot reply carries names only; the town and detail arrive as separate fields.
        server().serve("app/shop/address/spot", "{\"person\":\"郑阳\",\"phonenum\":\"13700001234\",\"province\":\"四川省\","
                + "\"city\":\"成都市\",\"county\":\"武侯区\",\"town\":\"人民南路四段\",\"detail\":\"1号\"}");
        type(a, R.id.ed_identify, "郑阳 13700001234 四川省成都市武侯区人民南路四段1号");

        click(root, R.id.tv_identify);

        // The region label is built from the province, city and county names in the reply.
        waitUntil(() -> "四川省成都市武侯区".equals(text(root, R.id.tvSelectProvince)));
        assertEquals("郑阳", text(root, R.id.ed_receipt));
        // The detail field is the town followed by the detail, "人民南路四段" plus "1号".
        assertEquals("人民南路四段1号", text(root, R.id.ed_address_detail));
        // The pasted text is sent URL-encoded as the single query parameter text.
        assertEquals("text=" + android.net.Uri.encode("郑阳 13700001234 四川省成都市武侯区人民南路四段1号"), server().last("app/shop/address/spot").query);
        server().serve("app/shop/address/add", "[]");
        click(root, R.id.tv_save);
        // Ids appear in the saved body although the spot reply held only names, so the screen
        // matches those names against its own region data.
        assertSent("app/shop/address/add", "{\"receiverName\":\"郑阳\",\"receiverMobile\":\"13700001234\",\"addressProvinceId\":510000,"
                + "\"addressProvinceName\":\"四川省\",\"addressCityId\":510100,\"addressCityName\":\"成都市\",\"addressCountyId\":510107,"
                + "\"addressCountyName\":\"武侯区\",\"addressDetail\":\"人民南路四段1号\",\"defaultFlag\":0}");
    }

    // G4: text parsed to a province without a city, or to a city without a county, fills the parts it names
    @Test
    public void parsesTextWithoutCityOrCounty() {
        AddNewAddressActivity a = open(new Intent());
        View root = a.getWindow().getDecorView();
        // The reply names a province with no city or county. The test then expects the label to
        // show that province followed by the city given here, with no county.
        server().serve("app/shop/address/spot", "{\"person\":\"郑阳\",\"province\":\"四川省\"}");
        // Nothing is typed into the paste field, yet the spot request is still made and its reply
        // is applied.
        click(root, R.id.tv_identify);
        waitUntil(() -> "四川省凉山彝族自治州".equals(text(root, R.id.tvSelectProvince)));

        // A second reply naming a city but no county must leave the label as province plus city
        // only.
        server().serve("app/shop/address/spot", "{\"person\":\"郑阳\",\"province\":\"四川省\",\"city\":\"成都市\"}");
        click(root, R.id.tv_identify);

        waitUntil(() -> "四川省成都市".equals(text(root, R.id.tvSelectProvince)));
    }

    // G4: an address with an empty field or an unchosen region is not saved
    @Test
    public void anIncompleteAddressIsNotSaved() {
        AddNewAddressActivity a = open(new Intent());
        View root = a.getWindow().getDecorView();
        type(a, R.id.ed_receipt, "张三");
        click(root, R.id.tv_save);
        // With only the receiver filled in, the first complaint is about the mobile number.
        assertEquals("请完善手机号信息", getTextOfLatestToast());
        type(a, R.id.ed_phone, "13800000000");
        type(a, R.id.ed_address_detail, "长安街1号");

        click(root, R.id.tv_save);

        // With all text fields filled but no region picked, saving stops at the region check.
        assertEquals("请选择所在地区", getTextOfLatestToast());
        settle(200);
        // The pause gives a stray request time to show up; none may reach the add endpoint.
        assertNull(server().last("app/shop/address/add"));
    }
}
