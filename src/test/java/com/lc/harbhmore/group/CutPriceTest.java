/*
 * Exercises the bargain screens under Robolectric. cutPrice starts the server and opens
 * CutPriceActivity with a "status" extra. cutNow taps 立即砍价 on a goods row, and bargain reads back
 * the server's record of a bargain owned by member "1". The tests follow a bargain from its start
 * into the details screen, checking the cut amounts, the countdown and the share dialog. They then
 * follow it through the order screen and cashier, checking the prices on screen against the
 * server's bargain and order records. A guest is sent to login instead.
 */
package com.lc.harbhmore.group;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CutDetailsActivity;
import com.lc.harbhmore.activity.CutPriceActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.dialog.CollageSuccessShareDialog;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bargains: from the bargain screen as the home tile (status true) and the "my" shortcut (status false) open it. */
@RunWith(RobolectricTestRunner.class)
public class CutPriceTest {

    /**
     * status true opens the goods list as the home tile does. false opens the user's own bargains,
     * in cut_my_rec.
     */
    private static Activity cutPrice(boolean status) throws Exception {
        Tour.startServer();
        Activity activity = Robolectric.buildActivity(CutPriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CutPriceActivity.class).putExtra("status", status)).setup().get();
        return activity;
    }

    /** Taps 立即砍价 on the row of those goods once the list has come. */
    private static void cutNow(Activity activity, String goods) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Waits until the name shows anywhere in the window, then searches only the rows
        // cut_good_rec has bound.
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains(goods)));
        View list = activity.findViewById(R.id.cut_good_rec);
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            View row = ((android.view.ViewGroup) list).getChildAt(i);
            // The first bound row whose texts include the goods is tapped. A name that is shown
            // but in no bound row ends in the AssertionError below.
            if (Tour.texts(row).contains(goods)) {
                Tour.tap(row.findViewById(R.id.cut_good_cut));
                return;
            }
        }
        throw new AssertionError("no row " + goods);
    }

    /**
     * A linear scan of the server's bargains that returns the first one on this goods id owned by
     * "1", or null while none exists, so waitFor can poll it.
     */
    private static JsonObject bargain(String goodsId) {
        for (JsonElement each : Tour.server.state.getAsJsonArray("bargains")) {
            JsonObject bargain = each.getAsJsonObject();
            if (bargain.get("goods_id").getAsString().equals(goodsId) && bargain.get("owner").getAsString().equals("1")) {
                return bargain;
            }
        }
        return null;
    }

    @Test
    public void startABargainAndSeeTheCut() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity activity = cutPrice(true);
        cutNow(activity, "保温杯");
        assertTrue(Tour.waitFor(() -> bargain("501") != null));
        // The first cut takes the price from 92.00 to 79.60, a cut of 12.40, as the details screen
        // shows below.
        assertEquals("79.60", bargain("501").get("present_price").getAsString());

        Activity details = null;
        assertTrue(Tour.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        details = Tour.next(activity);
        assertTrue(details instanceof CutDetailsActivity);
        View root = details.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("¥79.60")));
        assertTrue(Tour.texts(root).contains("¥92.00"));
        assertTrue(Tour.texts(root).contains("¥30.00"));
        assertTrue(Tour.texts(root).contains("¥12.40"));
        // The amounts on screen fit 92.00 − 12.40 = 79.60 and 79.60 − 30.00 = 49.60.
        assertTrue(Tour.texts(root).contains("¥49.60"));
        // The owner's own first cut.
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("砍掉了¥12.40"));
        Tour.tap(Tour.dialog().findViewById(R.id.dialog_iknow));
        // Tapping the dismiss button leaves no dialog open.
        assertNull(Tour.dialog());

        // The rules.
        Tour.tap(details.findViewById(R.id.cut_details_gz));
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("砍价规则"));
        Tour.tap(Tour.dialog().findViewById(R.id.kjgz_delete));
        assertNull(Tour.dialog());

        // The same goods again while that bargain runs.
        cutNow(activity, "保温杯");
        // The list screen is still alive, so tapping the same goods again while its bargain runs
        // only brings up this toast.
        assertTrue(Tour.waitFor(() -> "该商品正在砍价中".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void myBargainsOpenTheirDetails() throws Exception {
        Tour.signIn("13800000001", "123456");
        // A bargain on 帆布包 is started from the goods list, so it shows under the user's own
        // bargains.
        cutNow(cutPrice(true), "帆布包");
        assertTrue(Tour.waitFor(() -> bargain("502") != null));

        Activity activity = cutPrice(false);
        View root = activity.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(root).contains("帆布包")));
        View list = activity.findViewById(R.id.cut_my_rec);
        View row = null;
        // The loop keeps the last matching row. If none matches, row stays null and the next line
        // fails.
        for (int i = 0; i < ((android.view.ViewGroup) list).getChildCount(); i++) {
            if (Tour.texts(((android.view.ViewGroup) list).getChildAt(i)).contains("帆布包")) {
                row = ((android.view.ViewGroup) list).getChildAt(i);
            }
        }
        // The row and its details both show the bargain's price of ¥51.00.
        assertTrue(Tour.texts(row).contains("¥51.00"));
        Tour.tap(row);
        Activity details = Tour.next(activity);
        View detailsRoot = details.getWindow().getDecorView();
        assertTrue(Tour.waitFor(() -> Tour.texts(detailsRoot).contains("帆布包")));
        assertTrue(Tour.texts(detailsRoot).contains("¥51.00"));
        // Opened from the list, not just started: no cut dialog on this screen (the one started above keeps its own).
        android.app.Dialog dialog = Tour.dialog();
        // A dialog's context wraps the activity that owns it, so the base context tells whether a
        // remaining dialog belongs to this details screen.
        assertTrue(dialog == null || ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() != details);
    }

    /** The time left that the details' countdown digits show, in seconds; -1 while they are empty. */
    private static long secondsShown(Activity details) {
        long seconds = 0;
        // Each pair is a digit view and its weight in seconds. For example, 0 days, 23 h, 59 min
        // and 58 s give 23 × 3600 + 59 × 60 + 58 = 86398.
        for (int[] part : new int[][]{{R.id.cut_timer_day, 86400}, {R.id.cut_timer_hour, 3600}, {R.id.cut_timer_min, 60}, {R.id.cut_timer_sec, 1}}) {
            String digits = ((TextView) details.findViewById(part[0])).getText().toString();
            // Returns at the first empty field, so a half-filled timer reads as −1, not as a
            // partial sum.
            if (digits.isEmpty()) return -1;
            seconds += Long.parseLong(digits) * part[1];
        }
        return seconds;
    }

    /** From the home tile: the started bargain's details count down to its end, share it for help and buy it at its price. */
    @Test
    public void bargainDetailsCountDownShareAndBuy() throws Exception {
        Tour.signIn("13800000001", "123456");
        JsonObject address = new JsonObject();
        // A default address for member "1", added to the server's addresses so the order screen
        // has one to show.
        for (String[] f : new String[][]{{"member_address_id", "7"}, {"member_id", "1"}, {"name", "禾木"}, {"phone", "13800000001"},
                {"province", "浙江省"}, {"city", "杭州市"}, {"area", "西湖区"}, {"street", ""}, {"address", "文三路1号"}, {"is_default", "Y"}}) {
            address.addProperty(f[0], f[1]);
        }
        // The addresses array is created only if the state lacks it, so existing addresses are
        // kept.
        if (!Tour.server.state.has("addresses")) Tour.server.state.add("addresses", new com.google.gson.JsonArray());
        Tour.server.state.getAsJsonArray("addresses").add(address);
        Activity activity = Tour.homeTile("砍价");
        assertTrue(activity instanceof CutPriceActivity);
        cutNow(activity, "保温杯");
        assertTrue(Tour.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Activity details = Tour.next(activity);
        assertTrue(Tour.waitFor(() -> Tour.texts(details.getWindow().getDecorView()).contains("¥79.60")));
        // The first-cut dialog is closed before the countdown is read.
        Tour.tap(Tour.dialog().findViewById(R.id.dialog_iknow));

        // A day to go (the stand-in's bargains run for a day), a second less each second.
        assertTrue(Tour.waitFor(() -> secondsShown(details) > 86390));
        long shown = secondsShown(details);
        assertTrue(shown <= 86400);
        Tour.idleFor(2000);
        // After exactly 2000 ms of idle time, the digits read exactly two seconds less.
        assertEquals(shown - 2, secondsShown(details));

        Tour.tap(details.findViewById(R.id.cut_details_fxhy));
        assertTrue(Tour.dialog() instanceof CollageSuccessShareDialog);
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("分享到朋友圈邀请好友砍价"));
        // The share dialog is dismissed before the buy button is tapped.
        Tour.dialog().dismiss();

        Tour.idleFor(1000);
        Tour.tap(details.findViewById(R.id.cut_details_pay));
        assertTrue(Tour.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        Activity order = Tour.next(details);
        assertTrue(order instanceof SingleOrderActivity);
        // The bargained 79.60 and the store's express freight of 5.00.
        assertTrue(Tour.waitFor(() -> "合计: ¥84.60".equals(((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString())));
        Tour.tap(order.findViewById(R.id.confirm_order_submit_order));
        assertTrue(Tour.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
        Activity cashier = Tour.next(order);
        assertEquals("¥84.60", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
        com.google.gson.JsonArray orders = Tour.server.state.getAsJsonArray("orders");
        // The last entry in orders is the one the submit just made.
        JsonObject made = orders.get(orders.size() - 1).getAsJsonObject();
        // The order's own price is the bargained 79.60, without the freight included in the 84.60
        // total.
        assertEquals("79.60", made.get("price").getAsString());
        assertEquals("3", made.get("order_type").getAsString());
    }

    @Test
    public void startingABargainAsksToSignIn() throws Exception {
        Activity activity = cutPrice(true);
        // A guest's tap on 立即砍价 starts LoginActivity instead of a bargain.
        cutNow(activity, "保温杯");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server must hold no bargain whose owner is an empty string, so the guest's tap
        // recorded none.
        assertFalse(Tour.server.state.getAsJsonArray("bargains").toString().contains("\"owner\":\"\""));
    }
}
