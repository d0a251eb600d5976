/*
 * Drives the points screens under Robolectric and checks both what they show and the JSON state
 * kept in Tour.server.state. These screens are the points home, red packets, the claim and
 * exchange coupon centres, my coupons, the lottery and my draws. The helpers read the first user's
 * integral and count member 1's member_coupons rows. Tests compare values before and after an
 * action instead of relying on fixed totals. couponRow lays a list out before searching it,
 * because its rows are not created until then. Most tests sign in first; one only starts the
 * server to see claims and draws refused.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.LotteryCouponDialog;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points jobs against the stand-in: points home, red packets, coupon centre and my coupons, lottery. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {

    /**
     * setup() takes the activity through its creation and resume, so any loading it starts in
     * those steps has begun when the instance is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Reads the first entry of the server's users array; points() parses its integral string, so a
     * non-numeric value there throws NumberFormatException.
     */
    private static JsonObject user1() {
        return Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static int points() {
        return Integer.parseInt(user1().get("integral").getAsString());
    }

    /**
     * Counts member_coupons rows whose member_id is "1" and whose coupon_id matches, comparing
     * both as strings. For example, two such rows for coupon "1" give 2, and a successful claim
     * should make it 3.
     */
    private static int myCoupons(String couponId) {
        int n = 0;
        for (JsonElement each : Tour.server.state.getAsJsonArray("member_coupons")) {
            JsonObject o = each.getAsJsonObject();
            if ("1".equals(o.get("member_id").getAsString()) && couponId.equals(o.get("coupon_id").getAsString())) n++;
        }
        return n;
    }

    /** The coupon row whose title is the given one, in a list of rows (RecyclerView or LinearLayout). */
    private static View row(ViewGroup list, String title) {
        // Returns the first matching child or null. Every child must hold a coupon_title view, or
        // the cast of a null lookup throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.coupon_title)).getText().toString())) return row;
        }
        return null;
    }

    private static View couponRow(Activity activity, int listId, String title) throws Exception {
        ViewGroup list = activity.findViewById(listId);
        Tour.waitFor(() -> {
            // RecyclerView adds child views only during measure and layout, so each poll forces an
            // exact 480 by 1600 layout before searching. Rows that fall below that height are not
            // laid out and cannot be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 1600);
            return row(list, title) != null;
        });
        // The result of waitFor is ignored; if the row never appears this returns null and the
        // caller's tap or assertion fails instead.
        return row(list, title);
    }

    @Test
    public void pointsHomeShowsTheUsersPoints() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity home = open(IntegralActivity.class, intent(IntegralActivity.class));
        TextView points = home.findViewById(R.id.integral_points);
        // The expected text is the balance parsed from server state, so the test does not
        // hard-code the member's points.
        assertTrue(Tour.waitFor(() -> String.valueOf(points()).equals(points.getText().toString())));
        assertEquals("禾木", ((TextView) home.findViewById(R.id.integral_nickname)).getText().toString());
        assertEquals("积分兑好礼，天天有惊喜", ((TextView) home.findViewById(R.id.integral_adv)).getText().toString());
    }

    @Test
    public void redPacketsAndTheirRules() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity packets = open(RedPocketActivity.class, intent(RedPocketActivity.class));
        ViewGroup list = packets.findViewById(R.id.red_pocket_list);
        // Waits for exactly two children and then reads the second one as the amount TextView.
        assertTrue(Tour.waitFor(() -> list.getChildCount() == 2));
        assertEquals("¥8.88", ((TextView) list.getChildAt(1)).getText().toString());
        // The rules dialog is read right after the tap, with no wait.
        Tour.tap(packets.findViewById(R.id.title_right_name));
        assertNotNull(Tour.dialog());
        assertEquals("红包规则", ((TextView) Tour.dialog().findViewById(R.id.gz_title)).getText().toString());
    }

    @Test
    public void claimACouponThenSeeItInMyCoupons() throws Exception {
        Tour.signIn("13800000001", "123456");
        int before = myCoupons("1");
        // The "status" extra chooses the centre: "0" gives the claim centre titled "领券中心", and "1"
        // gives the exchange centre checked below.
        Activity centre = open(GetCouponActivity.class, intent(GetCouponActivity.class).putExtra("status", "0"));
        assertEquals("领券中心", ((TextView) centre.findViewById(R.id.title_name)).getText().toString());
        View row = couponRow(centre, R.id.get_coupon_rec, "全场通用券");
        Tour.tap(row.findViewById(R.id.coupon_get));
        assertTrue(Tour.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // One claim adds exactly one row for member 1 and coupon 1 to the server's member_coupons.
        assertEquals(before + 1, myCoupons("1"));

        Activity mine = open(CouponActivity.class, intent(CouponActivity.class));
        assertNotNull(couponRow(mine, R.id.coupon_list, "全场通用券"));
    }

    @Test
    public void claimingAndDrawingAreRefusedWhenSignedOutOrGone() throws Exception {
        // The server is started with nobody signed in, so both the claim and the draw are expected
        // to end in the sign-in toast.
        Tour.startServer();
        Activity guest = open(GetCouponActivity.class, intent(GetCouponActivity.class).putExtra("status", "0"));
        Tour.tap(couponRow(guest, R.id.get_coupon_rec, "全场通用券").findViewById(R.id.coupon_get));
        assertTrue(Tour.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        // Clears the recorded toasts; otherwise the second wait could match the first "请先登录" toast
        // without the lottery ever answering.
        ShadowToast.reset();
        Activity lottery = open(LotteryActivity.class, intent(LotteryActivity.class));
        Tour.tap(lottery.findViewById(R.id.lottery_draw));
        assertTrue(Tour.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast())));
        // A refused draw must not open the prize dialog.
        assertNull(Tour.dialog());

        Tour.signIn("13800000001", "123456");
        Activity centre = open(GetCouponActivity.class, intent(GetCouponActivity.class).putExtra("status", "0"));
        // After signing in, this coupon is expected to be refused as used up rather than for being
        // signed out.
        Tour.tap(couponRow(centre, R.id.get_coupon_rec, "新品满减券").findViewById(R.id.coupon_get));
        assertTrue(Tour.waitFor(() -> "优惠券已领完".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void exchangeACouponForPoints() throws Exception {
        Tour.signIn("13800000001", "123456");
        int before = points();
        Activity centre = open(GetCouponActivity.class, intent(GetCouponActivity.class).putExtra("status", "1"));
        assertEquals("换券中心", ((TextView) centre.findViewById(R.id.title_name)).getText().toString());
        View row = couponRow(centre, R.id.change_coupon_list, "积分换券");
        Tour.tap(row.findViewById(R.id.coupon_get));
        assertTrue(Tour.waitFor(() -> Tour.dialog() != null));
        assertEquals("花100积分兑换", ((TextView) Tour.dialog().findViewById(R.id.change_good_dia_duihuan)).getText().toString());
        Tour.tap(Tour.dialog().findViewById(R.id.change_good_dia_duihuan));
        assertTrue(Tour.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        // The exchange takes exactly the 100 points named on the dialog button. For example, 500
        // before gives 400 after.
        assertEquals(before - 100, points());
    }

    @Test
    public void exchangeIsRefusedWhenPointsAreShort() throws Exception {
        Tour.signIn("13800000001", "123456");
        int before = points();
        Activity centre = open(GetCouponActivity.class, intent(GetCouponActivity.class).putExtra("status", "1"));
        Tour.tap(couponRow(centre, R.id.change_coupon_list, "大额积分券").findViewById(R.id.coupon_get));
        assertTrue(Tour.waitFor(() -> Tour.dialog() != null));
        Tour.tap(Tour.dialog().findViewById(R.id.change_good_dia_duihuan));
        assertTrue(Tour.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        // The refused exchange leaves the balance as it was.
        assertEquals(before, points());
    }

    @Test
    public void drawAPrizeThenSeeItInMyDraws() throws Exception {
        Tour.signIn("13800000001", "123456");
        // orders is the count before drawing. The new order is appended at index orders; with 3
        // existing orders it sits at index 3, and my draws should list 4 rows.
        int orders = Tour.server.state.getAsJsonArray("lottery_orders").size();
        Activity lottery = open(LotteryActivity.class, intent(LotteryActivity.class));
        ViewGroup prizes = lottery.findViewById(R.id.lottery_prizes);
        assertTrue(Tour.waitFor(() -> prizes.getChildCount() == 2));
        Tour.tap(lottery.findViewById(R.id.lottery_draw));
        assertTrue(Tour.waitFor(() -> Tour.dialog() instanceof LotteryCouponDialog));
        LotteryCouponDialog won = (LotteryCouponDialog) Tour.dialog();
        JsonObject order = Tour.server.state.getAsJsonArray("lottery_orders").get(orders).getAsJsonObject();
        assertEquals(order.get("prize_title").getAsString(), ((TextView) won.findViewById(R.id.lottery_coupon_name)).getText().toString());

        Tour.tap(won.findViewById(R.id.lottery_coupon_confirm));
        // Which prize is won is not fixed, so both outcomes are accepted. A prize_type of "1" must
        // start CouponActivity; any other type must finish the lottery screen.
        if ("1".equals(won.currentInfo.prize_type)) {
            assertEquals(CouponActivity.class.getName(), shadowOf(lottery).getNextStartedActivity().getComponent().getClassName());
        } else {
            assertTrue(lottery.isFinishing());
        }

        Activity draws = open(MyLuckDrawActivity.class, intent(MyLuckDrawActivity.class));
        ViewGroup list = draws.findViewById(R.id.luck_draw_list);
        assertTrue(Tour.waitFor(() -> list.getChildCount() == orders + 1));
        // Taps the newest row, at index orders; its detail screen must show the order_id the
        // server stored for this draw.
        Tour.tap(list.getChildAt(orders));
        Activity detail = Tour.next(draws);
        assertEquals(order.get("order_id").getAsString(), ((TextView) detail.findViewById(R.id.lottery_order_id)).getText().toString());
    }
}
