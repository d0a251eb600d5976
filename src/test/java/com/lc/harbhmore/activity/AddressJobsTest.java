/*
 * Exercises the address screens reached from settings against the local test server. It covers the
 * empty state, paging, adding with the three-column region picker, editing, setting a default,
 * deleting, form validation and the agent region picker. Helpers lay a RecyclerView out at 1080 by
 * 1920 so its visible rows exist, find rows by their text, and wait on Tour until asynchronous
 * loads land. After each test, addresses whose phone starts with the test prefix are removed, so
 * later tests see the seeded state.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.start.Tour;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Shipping addresses from the settings' 我的地址 row, and the region picker the form opens. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    /** The list's rows as laid out on a phone screen. */
    static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Only a measured and laid-out list has child views; findRow relies on this to search the
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Counts adapter items rather than laid-out children, so rows off screen are included; the
     * count is 0 before an adapter is set.
     */
    static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Waits for the picker column to show the region, taps it and waits until the next column or the caller has it. */
    static void pick(Activity picker, int column, String name, int next) throws Exception {
        assertTrue(name, Tour.waitFor(() -> findRow(picker, column, name) != null));
        Tour.tap(findRow(picker, column, name));
        // With next set to 0, the last column is expected to close the picker; otherwise the wait
        // ends once the next column has rows.
        assertTrue(Tour.waitFor(() -> picker.isFinishing() || next != 0 && rows(picker, next) > 0));
    }

    /**
     * Lays the list out on every call so rows bound since the last search are present; returns the
     * first child whose texts contain the text, or null.
     */
    static View findRow(Activity activity, int id, String text) {
        RecyclerView list = laidOut(activity, id);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Tour.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Opens the address list from the settings screen and waits until it has loaded its current
     * info.
     */
    static Activity addressList() throws Exception {
        Activity setting = SettingJobsTest.settings();
        Tour.tap(setting.findViewById(R.id.setting_address));
        Activity list = Tour.next(setting);
        // A set currentInfo is taken as the sign that the first load has answered.
        assertTrue(Tour.waitFor(() -> ((AddressActivity) list).currentInfo != null));
        return list;
    }

    static Activity fillForm(Activity form, String name, String phone, String street) throws Exception {
        ((EditText) form.findViewById(R.id.add_address_name)).setText(name);
        ((EditText) form.findViewById(R.id.add_address_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.add_address_address)).setText(street);
        return form;
    }

    /** The addresses these tests made go, so later tests find the members as seeded. */
    @After
    public void removeAddresses() {
        if (Tour.server != null && Tour.server.state.has("addresses")) {
            com.google.gson.JsonArray all = Tour.server.state.getAsJsonArray("addresses");
            // Walks backward so that removing an entry does not shift the indexes still to be
            // checked.
            for (int i = all.size() - 1; i >= 0; i--) {
                // The prefix matches every phone the tests below create, both the form entries and
                // the paged ones.
                if (all.get(i).getAsJsonObject().get("phone").getAsString().startsWith("139000000")) {
                    all.remove(i);
                }
            }
        }
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        // Opened through fromMyTab rather than addressList, so the list is not awaited through
        // currentInfo.
        Activity setting = SettingJobsTest.fromMyTab();
        Tour.tap(setting.findViewById(R.id.setting_address));
        Activity list = Tour.next(setting);
        assertTrue(Tour.waitFor(() -> Tour.texts(list.getWindow().getDecorView()).contains("暂无收货地址")));
    }

    /** A member with 16 addresses sees a page of 15, and the 16th once the list is pulled up. */
    @Test
    public void aPullUpAddsTheNextPageOfAddresses() throws Exception {
        Tour.startServer();
        // The seeded state may lack an addresses array, so one is added before the sixteen
        // entries.
        if (!Tour.server.state.has("addresses")) {
            Tour.server.state.add("addresses", new com.google.gson.JsonArray());
        }
        // All sixteen addresses belong to the first seeded user.
        String member = Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject().get("member_id").getAsString();
        for (int i = 10; i < 26; i++) {
            com.google.gson.JsonObject address = new com.google.gson.JsonObject();
            address.addProperty("member_id", member);
            address.addProperty("member_address_id", String.valueOf(100 + i));
            address.addProperty("name", "收货人" + i);
            address.addProperty("phone", "139000000" + i);
            address.addProperty("address", "中央大街" + i + "号");
            address.addProperty("is_default", "N");
            Tour.server.state.getAsJsonArray("addresses").add(address);
        }
        Activity list = addressList();
        // Pages hold 15, so the first load stops one short of all sixteen.
        assertEquals(15, rows(list, R.id.address_rec));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.address_refreshLayout)).autoLoadMore();
        // autoLoadMore asks for the next page, which brings the count to 16.
        assertTrue(Tour.waitFor(() -> rows(list, R.id.address_rec) == 16));
    }

    @Test
    public void addWithPickedRegionEditSetDefaultAndDelete() throws Exception {
        Activity list = addressList();
        // Counted first, because this member may already have addresses.
        int before = rows(list, R.id.address_rec);

        Tour.tap(list.findViewById(R.id.address_add));
        Activity form = fillForm(Tour.next(list), "王五", "13900000009", "中央大街1号");
        Tour.tap(form.findViewById(R.id.add_address_area));
        Activity picker = Tour.next(form);
        // Each pick waits for the next column to fill; the area pick closes the picker and writes
        // the joined region into the form.
        pick(picker, R.id.address_choose_privince, "黑龙江省", R.id.address_choose_city);
        pick(picker, R.id.address_choose_city, "哈尔滨市", R.id.address_choose_area);
        pick(picker, R.id.address_choose_area, "道里区", 0);
        assertTrue(picker.isFinishing());
        assertEquals("黑龙江省哈尔滨市道里区", ((TextView) form.findViewById(R.id.add_address_area)).getText().toString());
        Tour.tap(form.findViewById(R.id.add_address_save));
        assertTrue(Tour.waitFor(form::isFinishing));
        // Saving closes the form, and the list reloads with one more row.
        assertTrue(Tour.waitFor(() -> rows(list, R.id.address_rec) == before + 1));
        View row = findRow(list, R.id.address_rec, "王五");
        // A row shows the region and the street joined with no separator.
        assertTrue(Tour.texts(row).contains("黑龙江省哈尔滨市道里区中央大街1号"));
        // the empty list's placeholder has gone
        assertFalse(Tour.texts(list.getWindow().getDecorView()).contains("暂无收货地址"));

        // edit it
        Tour.tap(row.findViewById(R.id.address_item_edit));
        Activity edit = Tour.next(list);
        assertEquals("王五", ((EditText) edit.findViewById(R.id.add_address_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.add_address_name)).setText("王六");
        Tour.tap(edit.findViewById(R.id.add_address_save));
        // The renamed row appears and no row keeps the old name, so editing changed the address in
        // place rather than adding one.
        assertTrue(Tour.waitFor(() -> findRow(list, R.id.address_rec, "王六") != null));
        assertNull(findRow(list, R.id.address_rec, "王五"));

        // a second one, then make it the default
        Tour.tap(list.findViewById(R.id.address_add));
        Activity second = fillForm(Tour.next(list), "赵七", "13900000010", "南岗路2号");
        Tour.tap(second.findViewById(R.id.add_address_area));
        Activity picker2 = Tour.next(second);
        pick(picker2, R.id.address_choose_privince, "黑龙江省", R.id.address_choose_city);
        pick(picker2, R.id.address_choose_city, "哈尔滨市", R.id.address_choose_area);
        pick(picker2, R.id.address_choose_area, "南岗区", 0);
        Tour.tap(second.findViewById(R.id.add_address_save));
        assertTrue(Tour.waitFor(() -> findRow(list, R.id.address_rec, "赵七") != null));
        View zhao = findRow(list, R.id.address_rec, "赵七");
        // A new address is not the default, so its row offers the set-default action.
        assertTrue(Tour.texts(zhao).contains("设为默认"));
        Tour.tap(zhao.findViewById(R.id.address_item_default));
        assertTrue(Tour.waitFor(() -> Tour.texts(findRow(list, R.id.address_rec, "赵七")).contains("默认地址")));
        // After the change, the other address offers the set-default action.
        assertTrue(Tour.texts(findRow(list, R.id.address_rec, "王六")).contains("设为默认"));

        // delete it
        int count = rows(list, R.id.address_rec);
        Tour.tap(findRow(list, R.id.address_rec, "赵七").findViewById(R.id.address_item_delete));
        // Deleting goes through a confirmation dialog whose delete button is tapped here.
        Tour.tap(Tour.dialog().findViewById(R.id.delete_address_delete));
        assertTrue(Tour.waitFor(() -> rows(list, R.id.address_rec) == count - 1));
        assertNull(findRow(list, R.id.address_rec, "赵七"));
    }

    @Test
    public void formRefusesEmptyFieldsAndABadPhone() throws Exception {
        Activity list = addressList();
        Tour.tap(list.findViewById(R.id.address_add));
        Activity form = Tour.next(list);
        Tour.tap(form.findViewById(R.id.add_address_save));
        // Validation checks the name first, then the phone format, then the region; each save
        // shows the toast of the first rule that fails.
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        fillForm(form, "王五", "12345", "路");
        Tour.tap(form.findViewById(R.id.add_address_save));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        fillForm(form, "王五", "13900000009", "路");
        Tour.tap(form.findViewById(R.id.add_address_save));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // After three refused saves the form is still open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void agentPickerStopsAtTheLevelAskedAndOffersOnlyAgentRegions() throws Exception {
        Tour.startServer();
        // Filled by the picker's callback with the province, city and area.
        final ExpressAddressItem[] chosen = new ExpressAddressItem[3];
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Level 2 makes the picker finish at the city column.
        SettledInShopAddressActivity.StartActivity(host, "2", (province, city, area) -> {
            chosen[0] = province;
            chosen[1] = city;
            chosen[2] = area;
        });
        Activity picker = Tour.next(host);
        pick(picker, R.id.address_choose_privince, "黑龙江省", R.id.address_choose_city);
        // Only two cities are listed for the province.
        assertEquals(2, rows(picker, R.id.address_choose_city));
        View qiqihar = findRow(picker, R.id.address_choose_city, "齐齐哈尔市");
        // A city without an agent is still listed but cannot be tapped.
        assertFalse("no agent there", qiqihar.isClickable());
        // The area column stays empty because picking stops at cities.
        assertEquals(0, rows(picker, R.id.address_choose_area));
        pick(picker, R.id.address_choose_city, "哈尔滨市", 0);
        assertTrue(picker.isFinishing());
        assertEquals("黑龙江省", chosen[0].name);
        // The chosen city is delivered in the area slot, carrying the city's name and id.
        assertEquals("哈尔滨市", chosen[2].name);
        assertEquals("230100", chosen[2].id);
    }
}
