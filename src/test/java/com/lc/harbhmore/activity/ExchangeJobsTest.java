/*
 * Runs the points-exchange flows end to end through Robolectric screens, then checks the server's
 * JSON state: the user's points and balance, and exchange_orders entries with their status.
 * Screens are searched by visible text rather than by id. To do that, the helpers lay the decor
 * view out at 480 by 2400, force each RecyclerView to 5000 pixels tall so that rows bind, and walk
 * the tree for an exact TextView match. shown polls until a text appears and returns its nearest
 * clickable ancestor, while rowOf returns the list row instead. readyToExchange must run before an
 * exchange can go through, because it adds the pay password and a default address.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.IntegralGoodAttributeDialog;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exchange jobs against the stand-in: exchange centre, goods details and spec, exchange, records (from the my tab) and their details. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobsTest {

    /**
     * setup() takes the activity through create, start, resume and visible with the given intent
     * before returning it.
     */
    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * users[0], whose fields the tests edit as those of the account signed in with 13800000001.
     */
    private static JsonObject user1() {
        return Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /**
     * Linear search of exchange_orders by order_id. It returns null when no order has that id,
     * which the refusal test relies on.
     */
    private static JsonObject exchangeOrder(String id) {
        for (JsonElement each : Tour.server.state.getAsJsonArray("exchange_orders")) {
            if (id.equals(each.getAsJsonObject().get("order_id").getAsString())) return each.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in user with a pay password and an address, as the exchange needs. */
    private static void readyToExchange() throws Exception {
        Tour.signIn("13800000001", "123456");
        // This is the password the tests later type into the payment keyboard.
        user1().addProperty("pay_password", "654321");
        JsonObject address = new JsonObject();
        for (String[] f : new String[][]{{"member_address_id", "9"}, {"member_id", "1"}, {"name", "禾木"}, {"phone", "13800000001"},
                {"province", "浙江省"}, {"city", "杭州市"}, {"area", "西湖区"}, {"street", ""}, {"address", "文三路1号"}, {"is_default", "Y"}}) {
            address.addProperty(f[0], f[1]);
        }
        // The addresses array is created on first use. A later call appends to it, so calling this
        // twice adds the same address twice.
        if (!Tour.server.state.has("addresses")) Tour.server.state.add("addresses", new com.google.gson.JsonArray());
        Tour.server.state.getAsJsonArray("addresses").add(address);
    }

    /** The visible view showing exactly that text, after laying the screen out; null when none. */
    private static TextView text(View view, String text) {
        // A hidden or gone view ends the search of its whole subtree, so text under an invisible
        // parent is never matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The match is on the full text, not a substring: "陶瓷饭碗" does not match a row reading
        // "陶瓷饭碗 x1".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // An exact 480 by 2400 pass gives every view a size and position before the tree is
        // searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2400);
        // Lists are laid out again afterwards at a taller size, so that rows beyond the 2400-pixel
        // pass get bound too.
        layOutLists(root);
        return root;
    }

    /** Each list lays out all its rows, as if scrolled through. */
    private static void layOutLists(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView) {
            // At 480 by 5000, a list binds as many rows as fit in 5000 pixels. Rows past that
            // height would still be missing.
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 480, 5000);
        }
        if (view instanceof ViewGroup) {
            // Recursion continues into every child, including rows the list's own layout has just
            // created.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Waits until the screen shows that text; then the view a user taps there (the text or the row holding it). */
    private static View shown(Activity activity, String text) throws Exception {
        // Each poll lays the screen out afresh, so rows that arrive from the server get bound
        // before the search. On timeout, the message lists every text then on screen.
        assertTrue("shows " + text + " in " + Tour.texts(root(activity)), Tour.waitFor(() -> text(root(activity), text) != null));
        // Searched once more, because the waitFor lambda keeps no result.
        View view = text(root(activity), text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** The row (a child of a list) that holds the text. */
    private static View rowOf(Activity activity, String text) throws Exception {
        // Only waits for the text; the view that shown returns is not used.
        shown(activity, text);
        View view = text(root(activity), text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void exchangeCentreBrowsesByCategoryAndShowsEmptyOnes() throws Exception {
        Tour.startServer();
        Activity centre = open(ConvertCenterActivity.class, intent(ConvertCenterActivity.class));
        assertEquals("兑换中心", ((TextView) centre.findViewById(R.id.title_name)).getText().toString());
        Tour.tap(shown(centre, "日用百货"));
        shown(centre, "清洁用品");
        shown(centre, "陶瓷饭碗");
        shown(centre, "不锈钢汤锅");
        // The price line joins points and cash in one text, so it is matched whole.
        assertNotNull(text(root(centre), "200福利红包+¥19.90"));

        Thread.sleep(300); // the first second-level category loads its goods by itself; that answer is in before the tap
        // Polls until Tour reports nothing loading, so the tap below comes after the earlier goods
        // answer.
        Tour.waitFor(() -> !Tour.loading());
        Tour.tap(shown(centre, "清洁用品"));
        // A category with no goods shows the empty note in place of rows.
        shown(centre, "暂无商品");

        // After the ranking_list_dpj tab, the same top category lists 蓝牙音箱 and no longer 陶瓷饭碗.
        Tour.tap(centre.findViewById(R.id.ranking_list_dpj));
        Tour.tap(shown(centre, "日用百货"));
        shown(centre, "蓝牙音箱");
        assertTrue(text(root(centre), "陶瓷饭碗") == null);
    }

    @Test
    public void goodsDetailsSpecThenExchangeForPoints() throws Exception {
        readyToExchange();
        Activity centre = open(ConvertCenterActivity.class, intent(ConvertCenterActivity.class));
        Tour.tap(shown(centre, "日用百货"));
        Tour.tap(shown(centre, "陶瓷饭碗"));
        Activity details = Tour.next(centre);
        assertTrue(details instanceof HMIntegralGoodDetailsActivity);
        shown(details, "陶瓷饭碗");

        Tour.tap(details.findViewById(R.id.integral_gooddetails_dh));
        IntegralGoodAttributeDialog spec = (IntegralGoodAttributeDialog) Tour.dialog();
        // The spec dialog loads its products asynchronously. The test waits until the default spec
        // 3011 is the selected one before confirming.
        assertTrue(Tour.waitFor(() -> "3011".equals(spec.goodTitleItem.products_id)));
        assertEquals("“白色”", ((TextView) spec.findViewById(R.id.good_attribute_attribute)).getText().toString());
        Tour.tap(spec.findViewById(R.id.confirm_btn));
        ExchangeActivity exchange = (ExchangeActivity) Tour.next(details);
        // The chosen spec travels to the exchange screen as the products_id extra.
        assertEquals("3011", exchange.getIntent().getStringExtra("products_id"));
        TextView cost = exchange.findViewById(R.id.exchange_integral);
        // The cost is filled in by the exchange screen's own request: 100 points for one item.
        assertTrue(Tour.waitFor(() -> cost.getText().toString().startsWith("消耗福利红包: 100")));

        Tour.tap(exchange.findViewById(R.id.exchange_exchange));
        assertTrue(Tour.waitFor(() -> Tour.dialog() != null && Tour.dialog().findViewById(R.id.keyboard_password) != null));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("654321");
        assertTrue(Tour.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        // The 100-point cost leaves the user with 400.
        assertEquals("400", user1().get("integral").getAsString());
        assertEquals(IntegralRecordActivity.class.getName(), shadowOf(exchange).getNextStartedActivity().getComponent().getClassName());
        // The new order gets id E3. It is already at status 1, because points alone paid for it.
        JsonObject order = exchangeOrder("E3");
        assertEquals("1", order.get("status").getAsString());
        assertEquals("白色", order.get("attr").getAsString());
    }

    @Test
    public void pointsPlusCashGoesToTheCashier() throws Exception {
        readyToExchange();
        // Opens the details directly by integral_order_id 302, skipping the centre.
        Activity details = open(HMIntegralGoodDetailsActivity.class, intent(HMIntegralGoodDetailsActivity.class).putExtra("integral_order_id", "302"));
        shown(details, "不锈钢汤锅");
        Tour.tap(details.findViewById(R.id.integral_gooddetails_dh));
        Tour.tap(Tour.dialog().findViewById(R.id.confirm_btn));
        ExchangeActivity exchange = (ExchangeActivity) Tour.next(details);
        // The exchange tap is made only after payType is 1 for this goods, which sends the user to
        // the cashier.
        assertTrue(Tour.waitFor(() -> exchange.payType == 1));
        Tour.tap(exchange.findViewById(R.id.exchange_exchange));
        Activity[] opened = new Activity[1];
        // The assignment inside the lambda keeps the started screen, since Tour.next is only
        // called from the poll.
        assertTrue(Tour.waitFor(() -> (opened[0] = Tour.next(exchange)) != null));
        Activity cashier = opened[0];
        assertTrue(cashier instanceof JfShouYinActivity);
        assertEquals("¥19.9", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
        // The points are taken at once (300 left), while the order stays at status 0 until the
        // cash is paid.
        assertEquals("0", exchangeOrder("E3").get("status").getAsString());
        assertEquals("300", user1().get("integral").getAsString());

        // The cash at the shop's cashier: 余额支付 and the pay password.
        assertTrue("the pay types arrived", Tour.waitFor(() -> ((ShouYinActivity) cashier).passType != null));
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("654321");
        assertTrue(Tour.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", exchangeOrder("E3").get("status").getAsString());
        // Paying 19.90 from the balance leaves 80.10.
        assertEquals("80.10", user1().get("balance").getAsString());
    }

    /** From the home tab's 兑换中心: points + cash with too few points shows the refusal and opens no cashier. */
    @Test
    public void pointsPlusCashRefusedWhenPointsAreShort() throws Exception {
        readyToExchange();
        // 100 points is below what this goods needs, so the exchange must be refused.
        user1().addProperty("integral", "100");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        Tour.tap(shown(main, "兑换中心"));
        Activity centre = Tour.next(main);
        Tour.tap(shown(centre, "日用百货"));
        Tour.tap(shown(centre, "不锈钢汤锅"));
        Activity details = Tour.next(centre);
        shown(details, "不锈钢汤锅");
        Tour.idleFor(1000);
        Tour.tap(details.findViewById(R.id.integral_gooddetails_dh));
        Tour.tap(Tour.dialog().findViewById(R.id.confirm_btn));
        ExchangeActivity exchange = (ExchangeActivity) Tour.next(details);
        assertTrue(Tour.waitFor(() -> exchange.payType == 1));
        Tour.tap(exchange.findViewById(R.id.exchange_exchange));
        assertTrue(Tour.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        // The refusal starts no cashier screen and leaves the points unchanged.
        assertEquals(null, shadowOf(exchange).getNextStartedActivity());
        assertEquals("100", user1().get("integral").getAsString());
    }

    @Test
    public void anExchangeIsRefusedWhenPointsAreShortOrNoAddress() throws Exception {
        Tour.signIn("13800000001", "123456");
        user1().addProperty("pay_password", "654321");
        // Opens the exchange screen directly, for goods 303, quantity 1 and an empty products_id.
        // readyToExchange has not run yet, so there is no address.
        Activity exchange = open(ExchangeActivity.class, intent(ExchangeActivity.class).putExtra("good_num", "1").putExtra("integral_order_id", "303").putExtra("products_id", ""));
        assertTrue(Tour.waitFor(() -> ((ExchangeActivity) exchange).currentInfo != null));
        Tour.tap(exchange.findViewById(R.id.exchange_exchange));
        // The address check comes before any password dialog, so its toast is already there right
        // after the tap.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        readyToExchange();
        // Even 500 points fall short for goods 303. The refusal comes only after the password, and
        // it leaves the points, the orders and the screen as they were.
        user1().addProperty("integral", "500");
        Activity again = open(ExchangeActivity.class, intent(ExchangeActivity.class).putExtra("good_num", "1").putExtra("integral_order_id", "303").putExtra("products_id", ""));
        assertTrue(Tour.waitFor(() -> ((ExchangeActivity) again).currentInfo != null));
        Tour.tap(again.findViewById(R.id.exchange_exchange));
        assertTrue(Tour.waitFor(() -> Tour.dialog() != null && Tour.dialog().findViewById(R.id.keyboard_password) != null));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("654321");
        assertTrue(Tour.waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("500", user1().get("integral").getAsString());
        assertEquals(null, exchangeOrder("E3"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void recordsConfirmReceiptDeleteAndDetailsWithTracking() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity main = open(MainActivity.class, intent(MainActivity.class));
        // Child 4 of main_tabs is the fifth tab, the one that offers 兑换记录.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        Tour.idleFor(1000);
        Tour.tap(shown(main, "兑换记录"));
        Activity records = Tour.next(main);
        assertEquals("兑换记录", ((TextView) records.findViewById(R.id.title_name)).getText().toString());
        // The first tab of the records screen has no rows, so it shows the empty note.
        shown(records, "暂无兑换记录");
        Tour.tap(shown(records, "待收货"));
        // The shipped order E1 (保温杯) appears under 待收货. Its row is kept so its buttons can be
        // tapped after visiting details.
        View shipped = rowOf(records, "保温杯");
        assertTrue("the empty note goes once rows come", text(root(records), "暂无兑换记录") == null);
        Tour.tap(shipped);
        Activity details = Tour.next(records);
        assertTrue(details instanceof IntegralOrderDetailsActivity);
        shown(details, "订单编号：DH2026120101");
        shown(details, "下单时间：2026-12-01 10:20:00");
        Tour.tap(shown(details, "查看物流"));
        Activity tracking = Tour.next(details);
        assertTrue(tracking instanceof LogisticsDetailsActivity);
        shown(tracking, "快件已发出");

        // The confirm-receipt button on the row found earlier opens a confirm dialog, and
        // affirm_affirm sends the request.
        Tour.tap(shipped.findViewById(R.id.record_good_qrsh));
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(() -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast())));
        // Confirming moves E1 to status 3, so it leaves the 待收货 list, which then shows the empty
        // note again.
        assertEquals("3", exchangeOrder("E1").get("status").getAsString());
        shown(records, "暂无兑换记录");
        assertTrue("the empty note hides the confirmed row", text(root(records), "保温杯") == null);

        Tour.tap(shown(records, "已完成"));
        View done = rowOf(records, "陶瓷饭碗");
        Tour.tap(done.findViewById(R.id.record_good_scdd));
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // Deleting only marks E2 with deleted "Y". The entry stays in exchange_orders but
        // disappears from the list.
        assertEquals("Y", exchangeOrder("E2").get("deleted").getAsString());
        assertTrue(Tour.waitFor(() -> text(root(records), "陶瓷饭碗") == null));
    }
}
