/*
 * Covers the my tab's order screens. PrivateStoreOrderActivity lists the orders of a "state"
 * extra, MyOrderDetailsActivity shows one order, and the refund list and paper invoice screens
 * follow on from it. The tests check each screen's texts and the order records held in
 * Tour.server.state. tapRow and button find a list row or a bottom-bar button by its text and tap
 * it; order(id) reads one server record. Before each test, a reflection step resets
 * Utils.lastClick.
 */
package com.lc.harbhmore.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.InvoiceDetailsActivity;
import com.lc.harbhmore.activity.InvoiceOrderActivity;
import com.lc.harbhmore.activity.InvoiceSuccessActivity;
import com.lc.harbhmore.activity.LogisticsDetailsActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.PrivateStoreOrderActivity;
import com.lc.harbhmore.activity.RefundReturnActivity;
import com.lc.harbhmore.activity.ShouYinActivity;
import com.lc.harbhmore.start.Tour;
import com.lc.harbhmore.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.lc.harbhmore.order.ReviewAndLogisticsJobsTest.shown;
import static com.lc.harbhmore.order.ReviewAndLogisticsJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order lists of the my tab, an order's details and what its buttons do to the stand-in's order. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsJobsTest {

    /**
     * Sets Utils' private lastClick to -1000 before each test, so a value left by an earlier test
     * does not carry into this one; setLong takes null because the field is static.
     */
    @Before
    public void freshStart() throws Exception {
        Field lastClick = Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    /** Taps the first row of the screen's list showing that text. */
    private static void tapRow(Activity activity, int list, String text) {
        shown(activity);
        RecyclerView rows = activity.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Tour.texts(rows.getChildAt(i)).contains(text)) {
                Tour.tap(rows.getChildAt(i));
                return;
            }
        }
        // The failure lists every text on the screen, to show what was there instead.
        throw new AssertionError("no row " + text + " in " + shown(activity));
    }

    /** Taps the details' button of that word. */
    private static void button(Activity details, String word) {
        // Buttons are direct children of the order bar; each child's texts are searched and only
        // the first match is tapped.
        ViewGroup bar = details.findViewById(R.id.city_express_order_orderbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View button = bar.getChildAt(i);
            if (Tour.texts(button).contains(word)) {
                Tour.tap(button);
                return;
            }
        }
        throw new AssertionError("no button " + word + " in " + Tour.texts(bar));
    }

    /**
     * Linear search of the server's orders by order_id string; null when none matches. It returns
     * the record itself, so later server changes show through it.
     */
    private static JsonObject order(String id) {
        for (com.google.gson.JsonElement each : Tour.server.state.getAsJsonArray("orders")) {
            if (id.equals(each.getAsJsonObject().get("order_id").getAsString())) return each.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void shippedOrderFromTheListTrackedAndReceived() throws Exception {
        Tour.signIn("13800000001", "123456");
        // The my tab's 待收货 shortcut.
        Activity list = Robolectric.buildActivity(PrivateStoreOrderActivity.class,
                new Intent().putExtra("state", 3)).setup().get();
        // The state 3 list shows the shipped 50ml order but not the 30ml one.
        assertTrue(shows(list, "50ml"));
        assertFalse(shown(list).contains("30ml"));
        tapRow(list, R.id.private_order_rec, "50ml");
        Activity details = Tour.next(list);
        assertTrue(details instanceof MyOrderDetailsActivity);
        assertTrue(shows(details, "订单编号: HM00000001"));
        assertTrue(shown(details).contains("等待收货"));
        assertTrue(shown(details).contains("实付款: ¥17.50 (含运费 ¥5.00)"));

        button(details, "查看物流");
        // getNextStartedActivity consumes the started intent, so the next button's start is read
        // fresh.
        Intent track = shadowOf(details).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), track.getComponent().getClassName());
        // The tracking screen is given the order's express number.
        assertEquals("SF1001", track.getStringExtra("express_number"));

        button(details, "确认收货");
        assertTrue(Tour.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast())));
        // Confirming receipt moves the record to status "6", and the bar then offers a review.
        assertEquals("6", order("1").get("status").getAsString());
        assertTrue(shows(details, "去评价"));
        assertTrue(shown(details).contains("交易成功"));
    }

    @Test
    public void unpaidOrderPaidLaterOrCancelledAndDeleted() throws Exception {
        OrderPayJobsTest.userWithAddress();
        // Places a new order and reads its record back as the latest order.
        OrderPayJobsTest.submit(OrderPayJobsTest.buyNow(1));
        JsonObject made = OrderPayJobsTest.lastOrder();
        Activity list = Robolectric.buildActivity(PrivateStoreOrderActivity.class,
                new Intent().putExtra("state", 1)).setup().get();
        assertTrue(shows(list, "山茶花护手霜"));
        // Opens the details directly by order id, skipping the list row.
        Activity details = Robolectric.buildActivity(MyOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", made.get("order_id").getAsString())).setup().get();
        assertTrue(shows(details, "等待付款"));

        button(details, "去支付");
        Intent pay = shadowOf(details).getNextStartedActivity();
        assertEquals(ShouYinActivity.class.getName(), pay.getComponent().getClassName());
        // Paying goes to the cashier with this order's number.
        assertEquals(made.get("order_number").getAsString(), pay.getStringExtra("order_number"));

        button(details, "取消订单");
        assertTrue(Tour.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        // made is the live server record, so cancelling shows as status "1" on it.
        assertEquals("1", made.get("status").getAsString());
        assertTrue(shows(details, "交易失败"));

        button(details, "删除订单");
        // Deleting finishes the details screen and flags the record deleted "Y".
        assertTrue(Tour.waitFor(details::isFinishing));
        assertEquals("Y", made.get("deleted").getAsString());
    }

    @Test
    public void afterSaleOrders() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity refunds = Robolectric.buildActivity(RefundReturnActivity.class).setup().get();
        // The refund list shows the 30ml order but not the 50ml one.
        assertTrue(shows(refunds, "30ml"));
        assertFalse(shown(refunds).contains("50ml"));
    }

    @Test
    public void paperInvoiceOfAnOrder() throws Exception {
        OrderPayJobsTest.userWithAddress();
        // Order 1 has an invoice, so its details offer 查看发票.
        Activity details = Robolectric.buildActivity(MyOrderDetailsActivity.class,
                new Intent().putExtra("integral_order_id", "1")).setup().get();
        assertTrue(shows(details, "查看发票"));
        button(details, "查看发票");
        Activity invoice = Tour.next(details);
        assertTrue(invoice instanceof InvoiceDetailsActivity);
        assertTrue(shows(invoice, "禾木"));
        assertTrue(shown(invoice).contains("HM00000001"));

        // Asking for the paper invoice opens a confirm screen for sending it.
        Tour.tap(invoice.findViewById(R.id.invoice_details_paper));
        Activity send = Tour.next(invoice);
        assertTrue(send instanceof InvoiceOrderActivity);
        // The store sends its paper invoices free.
        assertTrue(shows(send, "合计: ¥0.00"));
        assertTrue(shown(send).contains("纸质发票"));
        Tour.tap(send.findViewById(R.id.invoice_confirm_order_submit_order));
        // Submitting starts the success screen asynchronously; peek waits without consuming it.
        assertTrue(Tour.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null));
        assertTrue(Tour.next(send) instanceof InvoiceSuccessActivity);
        // Order 1's invoice record is marked as sent on paper.
        assertEquals("Y", order("1").getAsJsonObject("invoice").get("paper_sent").getAsString());
        // Sending the invoice is itself placed as an order, whose goods_name is the paper invoice.
        assertEquals("纸质发票", OrderPayJobsTest.lastOrder().get("goods_name").getAsString());
    }
}
