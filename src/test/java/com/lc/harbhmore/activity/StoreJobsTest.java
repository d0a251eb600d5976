/*
 * Drives the store-opening flow with Robolectric against Tour's server: from the my tab's
 * store-admission row, through the creation form and its category and region pickers, to the
 * application recorded in Tour.server.state. Small helpers read a labelled row's value view, find
 * a member's recorded application, and read the AMap's markers and their positions by reflection.
 * Each test signs in or seeds its state first. The nearby-store test also grants permissions and
 * sets a last known location before Tour.startServer, so those setup calls must come first.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.fragment.Rows;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying to open a store, its notices and qualification screen, and the nearby stores on the map. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /**
     * Rows are laid out as label then value, so the value is child 1 of the row; a row whose
     * second child is not a TextView throws ClassCastException.
     */
    static TextView value(Activity activity, int row) {
        return (TextView) ((ViewGroup) activity.findViewById(row)).getChildAt(1);
    }

    /**
     * Returns the first recorded application whose member_id matches, or null when the array is
     * absent or nothing matches; the second test relies on that null to prove nothing was sent.
     */
    static JsonObject application(String member) {
        if (Tour.server.state.has("store_applications")) {
            for (JsonElement each : Tour.server.state.getAsJsonArray("store_applications")) {
                if (each.getAsJsonObject().get("member_id").getAsString().equals(member)) {
                    return each.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** 我的 → 店铺入驻, tapped by the signed-in member 林间. */
    private static Activity admission() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of main_tabs is the my tab; waiting for the member's name on it means the
        // profile has loaded before the admission row is tapped.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        RecyclerView tab = main.findViewById(R.id.my_rec);
        assertTrue(Tour.waitFor(() -> Tour.texts(tab).contains("林间")));
        // A second of idle time between the tab tap and the row tap, so the row tap is not dropped
        // as a fast click.
        Tour.idleFor(1000);
        Tour.tap(Rows.clickable(Rows.text(tab, "店铺入驻")));
        Activity admission = Tour.next(main);
        assertEquals(ShopAdmissionActivity.class, admission.getClass());
        return admission;
    }

    @Test
    public void applyToOpenAStore() throws Exception {
        Tour.signIn("13800000002", "abc123");
        Activity admission = admission();
        assertEquals("您还没有申请入驻", ((TextView) admission.findViewById(R.id.shop_admission_state)).getText().toString());
        Tour.tap(admission.findViewById(R.id.shop_admission_apply));
        Activity form = Tour.next(admission);
        assertEquals(CreateStoreActivity.class, form.getClass());
        assertTrue("security state loaded", Tour.waitFor(() -> !Tour.loading()));
        // The password row stays GONE only because this member has a login password; the next test
        // blanks it to make the row appear.
        assertEquals("the member has a login password", View.GONE, form.findViewById(R.id.create_store_password).getVisibility());

        ((EditText) form.findViewById(R.id.create_store_name)).setText("林间小铺!");
        // The name field filters its input, so the trailing exclamation mark never reaches the
        // text.
        assertEquals("only letters, digits and CJK", "林间小铺", ((EditText) form.findViewById(R.id.create_store_name)).getText().toString());
        Tour.tap(form.findViewById(R.id.create_store_mainproject));
        Activity categories = Tour.next(form);
        LinearLayout list = categories.findViewById(R.id.text_list);
        // The category picker shows three rows; the one at index 1 is tapped, closes the picker,
        // fills the row's label, and is later sent as category "2".
        assertTrue(Tour.waitFor(() -> list.getChildCount() == 3));
        Tour.tap(list.getChildAt(1));
        assertTrue(categories.isFinishing());
        assertEquals("食品生鲜", value(form, R.id.create_store_mainproject).getText().toString());

        Tour.tap(form.findViewById(R.id.create_store_area));
        Activity picker = Tour.next(form);
        // Province, city and district are chosen in turn, each call naming the list expected next;
        // the form then shows the three names joined.
        AddressJobsTest.pick(picker, R.id.address_choose_privince, "黑龙江省", R.id.address_choose_city);
        AddressJobsTest.pick(picker, R.id.address_choose_city, "哈尔滨市", R.id.address_choose_area);
        AddressJobsTest.pick(picker, R.id.address_choose_area, "南岗区", 0);
        assertEquals("黑龙江省哈尔滨市南岗区", value(form, R.id.create_store_area).getText().toString());
        ((EditText) form.findViewById(R.id.create_store_address)).setText("西大直街1号");

        Tour.tap(form.findViewById(R.id.create_store_create));
        // A successful submit closes both the form and the admission screen that opened it and
        // shows a toast.
        assertTrue(Tour.waitFor(form::isFinishing));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(admission.isFinishing());
        // The recorded application holds the filtered name, only the district as area, the
        // signed-in phone, and in_state "0".
        JsonObject sent = application("2");
        assertEquals("林间小铺", sent.get("store_name").getAsString());
        assertEquals("2", sent.get("category").getAsString());
        assertEquals("南岗区", sent.get("area").getAsString());
        assertEquals("13800000002", sent.get("phone").getAsString());
        assertEquals("0", sent.get("in_state").getAsString());
        // Reopening admission reads the new state from the server: under review, with the apply
        // button hidden.
        Activity again = admission();
        assertEquals("入驻申请审核中", ((TextView) again.findViewById(R.id.shop_admission_state)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.shop_admission_apply).getVisibility());
    }

    @Test
    public void aMemberWithoutLoginPasswordMustSetOneAndTheFormWaitsForEveryField() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Member 1's server record gets an empty password so the form must offer the password row;
        // the finally block restores it for tests that sign in with it later.
        SettingJobsTest.user("13800000001").addProperty("password", "");
        try {
            Activity form = Robolectric.buildActivity(CreateStoreActivity.class).setup().get();
            assertTrue(Tour.waitFor(() -> form.findViewById(R.id.create_store_password).getVisibility() == View.VISIBLE));
            ((EditText) form.findViewById(R.id.create_store_name)).setText("禾木店");
            // With only a name filled in, the create tap sends nothing: no application appears for
            // member 1 and the form stays open.
            Tour.tap(form.findViewById(R.id.create_store_create));
            Tour.idleFor(100);
            assertEquals("no category, region or address yet: nothing sent", null, application("1"));
            assertFalse(form.isFinishing());
        } finally {
            SettingJobsTest.user("13800000001").addProperty("password", "123456");
        }
    }

    @Test
    public void auditNoticeAndQualificationScreensShowWhatTheyAreGiven() throws Exception {
        // Both screens are built straight from intents, with no server call, to check they show
        // the extras they are handed.
        Activity audit = Robolectric.buildActivity(AuditSuccessActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AuditSuccessActivity.class).putExtra("shop_title", "入驻成功").putExtra("message1", "后台地址：http://admin.store.example")
                .putExtra("message2", "*注登录账号 13800000002").putExtra("copy_url", "http://admin.store.example")).setup().get();
        assertEquals("入驻成功", ((TextView) audit.findViewById(R.id.title_name)).getText().toString());
        assertTrue(((TextView) audit.findViewById(R.id.plain_text)).getText().toString().contains("*注登录账号 13800000002"));
        Activity qualification = Robolectric.buildActivity(ZhIdentificationActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ZhIdentificationActivity.class).putExtra("business_file", "http://127.0.0.1/b.png").putExtra("licence_file", "http://127.0.0.1/l.png")).setup().get();
        assertEquals("资质信息", ((TextView) qualification.findViewById(R.id.title_name)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    static List<Object> markers(Activity map) throws Exception {
        // Reads AMap's private markers list by reflection, so a change to that field's name breaks
        // this helper with NoSuchFieldException.
        AMap aMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        Field field = AMap.class.getDeclaredField("markers");
        field.setAccessible(true);
        return (List<Object>) field.get(aMap);
    }

    static LatLng position(Object marker) throws Exception {
        // getDeclaredField searches only the marker's runtime class, not its superclasses, so
        // position must be declared there.
        Field field = marker.getClass().getDeclaredField("position");
        field.setAccessible(true);
        return (LatLng) field.get(marker);
    }

    @Test
    public void nearbyStoresNearestFirstAndOneOnTheMap() throws Exception {
        Tour.allowPermissions();
        // A last known GPS fix is seeded before the server starts; the wait on readLat shows the
        // app has stored it before the nearby screen asks for stores.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.7560);
        here.setLongitude(126.6490);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Tour.startServer();
        assertTrue("the app saved where it is", Tour.waitFor(() -> !BaseApplication.BasePreferences.readLat().isEmpty()));

        Activity nearby = Robolectric.buildActivity(RequirementStoreActivity.class).setup().get();
        LinearLayout list = nearby.findViewById(R.id.text_list);
        // The three stores come back nearest first from that fix, so the first row and the last
        // row are known.
        assertTrue(Tour.waitFor(() -> list.getChildCount() == 3));
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().startsWith("南岗店"));
        assertTrue(((TextView) list.getChildAt(2)).getText().toString().startsWith("龙沙店"));
        Tour.tap(list.getChildAt(1));
        Activity map = Tour.next(nearby);
        assertEquals("中央大街店", ((TextView) map.findViewById(R.id.map_shop_name_tv)).getText().toString());
        assertEquals("哈尔滨市道里区中央大街88号", ((TextView) map.findViewById(R.id.map_address_tv)).getText().toString());
        List<Object> markers = markers(map);
        // Marker 0 sits at the chosen store's coordinates and marker 1 at the member's seeded fix
        // (latitude 45.7560).
        assertEquals("the store and the member", 2, markers.size());
        assertEquals(45.7701, position(markers.get(0)).latitude, 1e-6);
        assertEquals(126.6273, position(markers.get(0)).longitude, 1e-6);
        assertEquals(45.7560, position(markers.get(1)).latitude, 1e-6);
        assertNotNull(map);
    }
}
