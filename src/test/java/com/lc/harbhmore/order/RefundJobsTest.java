/*
 * Runs the refund flows of an order against Tour.server.state. The first test goes from
 * MyOrderDetailsActivity through RefundTypeActivity and RefundActivity to a submitted
 * return-and-refund, which RefundDetailsActivity then follows and withdraws. The second opens a
 * refused refund and asks again. order finds an order in the server state so the test can read the
 * refund stored on it, and tapText taps a row by its text inside a given container.
 * Utils.lastClick is reset before each test, so the first tap is not taken as a repeat.
 */
package com.lc.harbhmore.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LogisticsCompanyActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.RefundActivity;
import com.lc.harbhmore.activity.RefundDetailsActivity;
import com.lc.harbhmore.activity.RefundTypeActivity;
import com.lc.harbhmore.start.Tour;
import com.lc.harbhmore.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.lc.harbhmore.order.ReviewAndLogisticsJobsTest.shown;
import static com.lc.harbhmore.order.ReviewAndLogisticsJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for a refund from an order's details, following it, withdrawing it, and a refused one asked again. */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest {

    @Before
    public void freshStart() throws Exception {
        Field lastClick = Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    /**
     * This returns the live order object with that order_id, or null when none matches, so later
     * reads see the server's changes.
     */
    private static JsonObject order(String id) {
        for (com.google.gson.JsonElement each : Tour.server.state.getAsJsonArray("orders")) {
            if (id.equals(each.getAsJsonObject().get("order_id").getAsString())) return each.getAsJsonObject();
        }
        return null;
    }

    private static void tapText(Activity activity, int group, String text) {
        // shown is called for its layout pass, so the rows inside group exist before they are
        // searched; only the first matching row is tapped.
        shown(activity);
        ViewGroup rows = activity.findViewById(group);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Tour.texts(rows.getChildAt(i)).contains(text)) {
                Tour.tap(rows.getChildAt(i));
                return;
            }
        }
        // The failure lists everything on screen, so a missing row shows what was there instead.
        throw new AssertionError("no " + text + " in " + shown(activity));
    }

    @Test
    public void returnAndRefundAskedFollowedAndWithdrawn() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity details = Robolectric.buildActivity(MyOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).setup().get();
        assertTrue(shows(details, "申请退款"));
        tapText(details, R.id.city_express_order_orderbar, "申请退款");
        Activity kind = Tour.next(details);
        assertTrue(kind instanceof RefundTypeActivity);
        // refund_type_th picks 退货退款, the kind that asks for a return courier, as the next
        // assertion confirms.
        Tour.tap(kind.findViewById(R.id.refund_type_th));
        RefundActivity apply = (RefundActivity) Tour.next(kind);
        assertTrue(shown(apply).contains("退货退款"));

        // The courier the goods go back by.
        Tour.tap(apply.findViewById(R.id.refund_tkwl));
        Activity couriers = Tour.next(apply);
        assertTrue(couriers instanceof LogisticsCompanyActivity);
        assertTrue(shows(couriers, "顺丰速运"));
        tapText(couriers, R.id.logistics_rec, "顺丰速运");
        assertTrue(shown(apply).contains("顺丰速运"));

        Tour.tap(apply.findViewById(R.id.refund_commit));
        // The reason is checked before the amount, so this toast comes first.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        Tour.tap(apply.findViewById(R.id.refund_yyzt));
        AlertDialog reasons = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 2 of the reason list is 质量问题, as the stored refund shows below.
        shadowOf(reasons).clickOnItem(2);
        Tour.idleFor(1100);
        ((EditText) apply.findViewById(R.id.refund_tkmoney)).setText("99");
        Tour.tap(apply.findViewById(R.id.refund_commit));
        // 99 is over the order's refundable 17.50, so it is refused with that limit named in the
        // toast.
        assertTrue(Tour.waitFor(() -> "退款金额不能超过¥17.50".equals(ShadowToast.getTextOfLatestToast())));
        Tour.idleFor(1100);
        ((EditText) apply.findViewById(R.id.refund_tkmoney)).setText("10");
        Tour.tap(apply.findViewById(R.id.refund_commit));
        // A successful submit closes both the form and the type screen beneath it.
        assertTrue(Tour.waitFor(apply::isFinishing));
        assertTrue(kind.isFinishing());
        JsonObject refund = order("1").getAsJsonObject("refund");
        // type 2 is how the server records 退货退款. money is stored with two decimal places from the
        // 10 typed.
        assertEquals("2", refund.get("type").getAsString());
        assertEquals("质量问题", refund.get("reason").getAsString());
        assertEquals("10.00", refund.get("money").getAsString());

        // The details now lead to the refund.
        assertTrue(shows(details, "退款详情"));
        tapText(details, R.id.city_express_order_orderbar, "退款详情");
        Activity progress = Tour.next(details);
        assertTrue(progress instanceof RefundDetailsActivity);
        assertTrue(shows(progress, "等待商家处理"));
        assertTrue(shown(progress).contains("¥10.00"));
        // The trailing space is part of the text the screen builds for the courier.
        assertTrue(shown(progress).contains("顺丰速运 "));
        tapText(progress, R.id.refund_detail_rec, "撤销申请");
        assertTrue(shows(progress, "申请已撤销"));
        // Withdrawing sets the same live refund object to status 5.
        assertEquals("5", refund.get("status").getAsString());
    }

    @Test
    public void refusedRefundAskedAgain() throws Exception {
        Tour.signIn("13800000001", "123456");
        // As a message about the refund opens it.
        Activity progress = Robolectric.buildActivity(RefundDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "2")).setup().get();
        assertTrue(shows(progress, "商家拒绝了申请"));
        assertTrue(shown(progress).contains("已核实发货数量无误"));
        tapText(progress, R.id.refund_detail_rec, "修改申请");
        Activity kind = Tour.next(progress);
        assertTrue(kind instanceof RefundTypeActivity);
        // The type screen lists the order's goods again, seen here by its 30ml spec.
        assertTrue(shown(kind).contains("30ml"));
    }
}
