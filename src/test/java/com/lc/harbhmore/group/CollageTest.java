/*
 * Exercises the group-buying screens under Robolectric. Each is opened either by an Intent
 * carrying a "status" or "integral_order_id" extra, or from the main screen's my tab through
 * myGroups. find looks up a visible TextView by its exact text. tabShows taps a state tab only
 * after loading has stopped. Some tests change the server's JSON state first, such as group
 * members, a group's end_time or a user's pay password, so the screens read those values. Tests
 * also read the state afterwards to see what a payment recorded or left alone.
 */
package com.lc.harbhmore.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AllPeopleGroupActivity;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.activity.CollageDetailsActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.NewCollageShopShouYinActivity;
import com.lc.harbhmore.activity.ShouYinActivity;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.order.OrderPayJobsTest;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Group buying, opened with the Intents its first-commit openers build (home tile status true, "my" shortcut status false). */
@RunWith(RobolectricTestRunner.class)
public class CollageTest {

    /**
     * setClass points the caller's Intent at the screen, so callers only build the extras.
     */
    private static Activity open(Class<? extends Activity> screen, Intent intent) throws Exception {
        Tour.startServer();
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given text exactly, or null
     * if none matches.
     */
    private static View find(View root, String text) {
        // Any subtree that is not VISIBLE is skipped whole, so hidden copies of a label, such as a
        // tab's text on a gone page, are never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void groupGoodsByCategory() throws Exception {
        Activity activity = open(CollageActivity.class, new Intent().putExtra("status", true));
        View root = activity.getWindow().getDecorView();
        // The first list is awaited by a goods name that only the unfiltered list shows.
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("陶瓷马克杯")));
        assertTrue(Tour.texts(root).contains("已有1人拼团"));
        // Tapping the 家居 category replaces the list: the soap shows and the mug is gone.
        Tour.tap(find(root, "家居"));
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("手工香皂")));
        assertFalse(Tour.texts(root).contains("陶瓷马克杯"));
    }

    @Test
    public void allPeopleGroupListsTheGoods() throws Exception {
        Activity activity = open(AllPeopleGroupActivity.class, new Intent().putExtra("status", true));
        View root = activity.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("陶瓷马克杯")));
        assertEquals("全民拼团", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
    }

    /** Main's my tab, its 我的拼团 entry tapped: the screen that opens. */
    /** Taps 我的拼团's tab once the screen's first list has answered, so a late answer can't take the tab's place. */
    private static boolean tabShows(Activity activity, int tab, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Tour.loading() is polled until it reports false.
        assertTrue(Tour.waitFor(() -> !Tour.loading()));
        Tour.tap(activity.findViewById(tab));
        // Returns the wait's result instead of asserting, so the caller's assertTrue reports which
        // tab failed.
        return Tour.waitFor(() -> Tour.texts(root).contains(text));
    }

    private static Activity myGroups() throws Exception {
        // A fresh MainActivity, whose fifth tab (index 4) is the my tab.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        View entries = main.findViewById(R.id.my_rec);
        // A one-element array lets the polling lambda hand back the view it found, since a lambda
        // can only capture effectively final locals.
        View[] entry = new View[1];
        assertTrue(Tour.waitFor(() -> {
            // On every poll the entry list is measured and laid out at 1080 × 20000. The tall
            // height lets the RecyclerView bind entries that lie below a normal screen's height,
            // and a repeated layout picks up rows added since the last poll.
            entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            entries.layout(0, 0, 1080, 20000);
            return (entry[0] = find(entries, "我的拼团")) != null;
        }));
        // The matched TextView has no click listener of its own, so the loop climbs to the nearest
        // ancestor that has one and taps that.
        while (!entry[0].hasOnClickListeners()) {
            entry[0] = (View) entry[0].getParent();
        }
        Tour.idleFor(1000);
        Tour.tap(entry[0]);
        return Tour.next(main);
    }

    /** 拼团详情 (opened as a group message or share opens it) → 我要参团 × 2 at the group price; once paid by balance the buyer is in the group, under 我的拼团 with its order. */
    @Test
    public void joinAGroupFromItsDetails() throws Exception {
        // Prepares the signed-in buyer through OrderPayJobsTest so the order screen later has what
        // it needs to submit.
        OrderPayJobsTest.userWithAddress();
        Activity activity = open(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", "1"));
        View root = activity.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("我要参团")));
        // Group "1" is a 3-person group, and its details show the saving of 6.00 per unit.
        assertTrue(Tour.texts(root).contains("发起了3人团"));
        assertTrue(Tour.texts(root).contains("拼团立省6.00"));
        Tour.tap(find(root, "我要参团"));
        // The popup is awaited by its group-price label, and its price of ¥19.00 is checked next.
        assertTrue(Tour.waitFor(() -> Tour.dialog() != null && Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("3人拼团价")));
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("¥19.00"));
        // Plus raises the quantity from 1 to 2 before the confirm tap opens the order screen.
        Tour.tap(Tour.dialog().findViewById(R.id.calculate_plus));
        Tour.tap(Tour.dialog().findViewById(R.id.collage_collage_confirm));
        assertTrue(Tour.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Activity order = Tour.next(activity);
        assertTrue(order instanceof SingleOrderActivity);
        assertTrue(Tour.waitFor(() -> Tour.texts(order.getWindow().getDecorView()).contains("陶瓷马克杯")));
        assertTrue(Tour.texts(order.getWindow().getDecorView()).contains("¥19.00"));
        // 2 × 19.00 and the store's express freight of 5.00.
        Tour.waitFor(() -> "合计: ¥43.00".equals(((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString()));
        // The wait above only blocks without asserting. This line is the check.
        assertEquals("合计: ¥43.00", ((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString());
        Tour.idleFor(1000);
        Tour.tap(order.findViewById(R.id.confirm_order_submit_order));
        // The latest toast is the failure message, so a refused submit shows the server's reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), Tour.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
        Activity cashier = Tour.next(order);
        assertEquals("¥43.00", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
        // The same Gson JsonArray object is checked again at the end, where the paid order is
        // expected to have raised its size from 1 to 2.
        JsonArray members = Tour.server.state.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("members");
        assertEquals("an unpaid order joins no group", 1, members.size());
        // The buy button is tapped only once passType is set, so the payment types have arrived.
        assertTrue("the pay types arrived", Tour.waitFor(() -> ((ShouYinActivity) cashier).passType != null));
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("123456");
        assertTrue(Tour.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null));

        Activity mine = myGroups();
        assertTrue(mine instanceof CollageActivity);
        assertTrue(Tour.waitFor(() -> Tour.texts(mine.getWindow().getDecorView()).contains("陶瓷马克杯")));
        // The group row's order button opens that order's details, which show the same goods.
        Tour.tap(mine.findViewById(R.id.my_collage_orderdes));
        Activity details = Tour.next(mine);
        assertTrue(details instanceof MyOrderDetailsActivity);
        assertTrue(Tour.waitFor(() -> Tour.texts(details.getWindow().getDecorView()).contains("陶瓷马克杯")));
        assertEquals(2, members.size());
    }

    @Test
    public void inviteToMyGroupByPoster() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Adds member "1" to the first group's members before the details open, so the signed-in
        // user sees the invite button of a member.
        com.google.gson.JsonObject me = new com.google.gson.JsonObject();
        me.addProperty("member_id", "1");
        me.addProperty("order_attach_id", "9004");
        me.addProperty("create_time", "2026-12-16 11:00:00");
        Tour.server.state.getAsJsonArray("groups").get(0).getAsJsonObject().getAsJsonArray("members").add(me);
        Activity activity = open(CollageDetailsActivity.class, new Intent().putExtra("integral_order_id", "1"));
        View root = activity.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("邀请好友参团")));
        Tour.tap(find(root, "邀请好友参团"));
        android.app.Dialog share = Tour.dialog();
        // The group needs 3 people and has 2 members once this one is added, so the dialog reads
        // 还差1人.
        assertEquals("还差1人", ((TextView) share.findViewById(R.id.collage_success_dialog_rec)).getText().toString());
        android.widget.GridView grid = share.findViewById(R.id.collage_success_dialog_grid_view);
        // The clicked view comes straight from the grid's adapter at position 4, with 4 passed as
        // both position and id, so no layout of the grid is needed.
        grid.performItemClick(grid.getAdapter().getView(4, null, grid), 4, 4);
        // Running the main looper lets the share dialog close and the poster dialog open before
        // either is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(share.isShowing());
        android.app.Dialog poster = Tour.dialog();
        assertTrue(Tour.texts(poster.getWindow().getDecorView()).contains(activity.getString(R.string.sjsys)));
        // The poster's code image has a drawable once the poster is shown.
        assertTrue(((android.widget.ImageView) poster.findViewById(R.id.collage_ewm)).getDrawable() != null);
    }

    @Test
    public void myGroupsByStateOpenTheirOrder() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = myGroups();
        View root = activity.getWindow().getDecorView();
        // The default tab is awaited by its 拼团成功 label and by loading having stopped. The soap
        // then must not be in it.
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("拼团成功") && !Tour.loading()));
        assertFalse(Tour.texts(root).contains("手工香皂"));
        assertTrue(tabShows(activity, R.id.collage_my_success, "手工香皂"));
        Tour.tap(activity.findViewById(R.id.my_collage_orderdes));
        Activity details = Tour.next(activity);
        assertTrue(details instanceof MyOrderDetailsActivity);
        // The order details receive the order id "9002" under the "integral_order_id" extra.
        assertEquals("9002", details.getIntent().getStringExtra("integral_order_id"));
        assertTrue(Tour.waitFor(() -> Tour.texts(details.getWindow().getDecorView()).contains("手工香皂")));

        // The failed tab for this user is empty and shows the 暂无订单 placeholder.
        assertTrue(tabShows(activity, R.id.collage_my_fail, "暂无订单"));
        Tour.tap(activity.findViewById(R.id.collage_my_all));
        // After the all tab is tapped, its list is read only once loading has stopped.
        assertTrue(Tour.waitFor(() -> !Tour.loading()));
        com.lc.harbhmore.fragment.Rows.text(activity.findViewById(R.id.collage_my_classily_rec), "手工香皂");
    }

    /** From the home tile's 我的拼团: a completed group's details name their buttons, 我的拼团 and 我要参团. */
    @Test
    public void aCompletedGroupsDetailsNameTheirButtons() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Opens the home screen's 拼团 tile. Then collage_navigation2 switches that screen to the
        // user's groups.
        Activity activity = Tour.homeTile("拼团");
        Tour.tap(activity.findViewById(R.id.collage_navigation2));
        assertTrue(tabShows(activity, R.id.collage_my_success, "手工香皂"));
        Tour.tap(activity.findViewById(R.id.my_collage_pgxq));
        Activity details = Tour.next(activity);
        assertTrue(details instanceof CollageDetailsActivity);
        // The success background is found by id and must be VISIBLE, since the details screen
        // shows it only for a completed group.
        assertTrue(Tour.waitFor(() -> details.findViewById(R.id.collage_detaiilsuccess_bg) != null
                && details.findViewById(R.id.collage_detaiilsuccess_bg).getVisibility() == View.VISIBLE));
        assertEquals("[我的拼团, 我要参团]", Tour.texts(details.findViewById(R.id.collage_detaiilsuccess_bg)).toString());
        Tour.tap(details.findViewById(R.id.mycollage_success_wyct));
        assertEquals(AllPeopleGroupActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** A running group whose end time passes has failed: under 我的拼团's 拼团失败, its details naming 再开一团 and 其他拼团. */
    @Test
    public void aGroupPastItsEndTimeHasFailed() throws Exception {
        Tour.signIn("13800000002", "abc123");
        // Sets the first group's end_time to one second before now, in epoch seconds (milliseconds
        // / 1000 − 1), so the group counts as ended when the screen loads.
        Tour.server.state.getAsJsonArray("groups").get(0).getAsJsonObject().addProperty("end_time", System.currentTimeMillis() / 1000 - 1);
        Activity activity = myGroups();
        assertTrue(tabShows(activity, R.id.collage_my_fail, "陶瓷马克杯"));
        Tour.tap(activity.findViewById(R.id.my_collage_pgxq));
        Activity failed = Tour.next(activity);
        assertTrue(Tour.waitFor(() -> failed.findViewById(R.id.colllage_fail_bg) != null
                && failed.findViewById(R.id.colllage_fail_bg).getVisibility() == View.VISIBLE));
        // The failed background's two buttons read 再开一团 and 其他拼团. The second one opens the
        // all-people list.
        assertEquals("[再开一团, 其他拼团]", Tour.texts(failed.findViewById(R.id.colllage_fail_bg)).toString());
        Tour.tap(failed.findViewById(R.id.mycollage_fail_qtpt));
        assertEquals(AllPeopleGroupActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myGroupsAskForTheLoginFirst() throws Exception {
        // Opened with status false and no sign-in, the screen starts LoginActivity while it is
        // being created.
        Activity activity = open(CollageActivity.class, new Intent().putExtra("status", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The my-groups content stays empty, with no 拼团成功 label.
        assertFalse(Tour.texts(activity.getWindow().getDecorView()).contains("拼团成功"));
    }

    @Test
    public void featuredShopOpensItsBalanceCashier() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Gives the first user a pay password, which the keyboard entry below must match.
        Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("pay_password", "123456");
        Activity activity = open(CollageActivity.class, new Intent().putExtra("status", true));
        View root = activity.getWindow().getDecorView();
        // collage_navigation3 switches to the featured shop, which is awaited by its card name.
        Tour.tap(activity.findViewById(R.id.collage_navigation3));
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("拼团贡献卡")));
        Tour.tap(find(root, "立即购买"));
        // Confirming in the purchase dialog opens a balance cashier at ¥100.
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_iv_bg));
        Activity cashier = Tour.next(activity);
        assertTrue(cashier instanceof NewCollageShopShouYinActivity);
        assertEquals("¥100", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
        assertTrue("the pay types arrived", Tour.waitFor(() -> ((NewCollageShopShouYinActivity) cashier).passType != null));
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("123456");
        // The shop's opener passes no order number, so the stand-in finds no order to take the balance for.
        assertTrue(Tour.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The failed payment leaves the user's balance at 100.00.
        assertEquals("100.00", Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsString());
    }
}
