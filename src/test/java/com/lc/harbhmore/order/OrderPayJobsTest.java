/*
 * Drives the buy-now path under Robolectric against Tour.server.state. buyNow gets a quote through
 * ConfirmOrderBuyNowPost, fills in the goods row and totals the confirm screen needs, and opens
 * SingleOrderActivity. submit taps submit and opens the ShouYinActivity cashier once its three pay
 * methods load. Each test then reads the created order back with lastOrder and checks its status
 * and total, and the user's balance, as each pay method runs. Two static values outlive a test:
 * Utils.lastClick is reset before each one, and PayTask.answer is reset both before and after each
 * one, so one test's successful payment cannot carry into the next.
 */
package com.lc.harbhmore.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.OrderSuccessActivity;
import com.lc.harbhmore.activity.ShouYinActivity;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.conn.ConfirmOrderBuyNowPost;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.start.Tour;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying one goods line now and paying it at the cashier, against the stand-in: the spec picker's quote opens
 * the confirm screen, submitting makes the order, the cashier pays it by balance (with the pay password), and
 * WeChat and Alipay end unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest {

    @Before
    public void freshStart() throws Exception {
        // Each test is a new run of the app: no tap accepted a second ago.
        Field lastClick = Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        // A negative time lies before any clock reading, so the first tap of each test lands
        // outside the one-second window the tests wait out with idleFor(1100).
        lastClick.setLong(null, -1000);
        // PayTask.answer is static, and "6001" is the answer that weChatAndAlipayEndUnpaid shows
        // ending in 支付取消, so every test starts with Alipay unpaid.
        PayTask.answer = "6001";
    }

    /**
     * This runs after each test too, because weChatAndAlipayEndUnpaid leaves the answer at "9000".
     * Without it, a later test in the same run would see Alipay pay.
     */
    @After
    public void unpaidAgain() {
        PayTask.answer = "6001";
    }

    /** The seeded user 1 with an address and a pay password, as the address and security screens leave them. */
    public static JsonObject userWithAddress() throws Exception {
        Tour.signIn("13800000001", "123456");
        // The returned object is the live element inside users, not a copy, so later reads of
        // balance see what the server changed. get(0) takes the first seeded user as the one just
        // signed in.
        JsonObject user = Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject();
        user.addProperty("pay_password", "123456");
        // The seeded state may lack an addresses array; creating it first lets the size check
        // below run.
        if (!Tour.server.state.has("addresses")) {
            Tour.server.state.add("addresses", new JsonArray());
        }
        // An address is added only when the list is empty, so calling this twice keeps a single
        // address with id 7.
        if (Tour.server.state.getAsJsonArray("addresses").size() == 0) {
            JsonObject address = new JsonObject();
            address.addProperty("member_id", "1");
            address.addProperty("member_address_id", "7");
            address.addProperty("name", "禾木");
            address.addProperty("phone", "13800000001");
            address.addProperty("province", "浙江省");
            address.addProperty("city", "杭州市");
            address.addProperty("area", "西湖区");
            address.addProperty("street", "");
            address.addProperty("address", "文三路1号");
            // The address is owned by member 1 and marked default. submitNeedsAnAddress signs in
            // another number and so submits with none.
            address.addProperty("is_default", "Y");
            Tour.server.state.getAsJsonArray("addresses").add(address);
        }
        return user;
    }

    /**
     * The spec picker's confirm (CollageCollageBuyDialog): ConfirmOrderBuyNowPost for goods 1, its goods row put
     * in at 3 with the picked number and unit price, then SingleOrderActivity.startActivity.
     */
    static SingleOrderActivity buyNow(int number) throws Exception {
        // A one-element array lets the anonymous callback hand the quote back, since captured
        // locals must be effectively final.
        final OrderInfo[] quote = new OrderInfo[1];
        ConfirmOrderBuyNowPost post = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
            @Override
            public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
                quote[0] = info;
            }
        });
        post.goods_id = "1";
        post.store_id = "1";
        post.number = "" + number;
        post.products_id = "11";
        post.price = "12.50";
        post.order_type = "1";
        post.execute();
        // This polls until the callback has run; the test fails if the quote never arrives.
        assertTrue(Tour.waitFor(() -> quote[0] != null));
        OrderInfo info = quote[0];
        assertEquals(0, info.code);
        // In the quote's list the shop row sits at index 2. The goods row goes in right after it
        // at 3, and the bottom and public rows stay the last two entries.
        OrderShopItem shop = (OrderShopItem) info.list.get(2);
        OrderGoodItem goods = new OrderGoodItem(shop);
        goods.goods_id = "1";
        goods.title = "山茶花护手霜";
        goods.goods_attr = "";
        goods.number = number;
        goods.price = 12.5f;
        info.list.add(3, goods);
        OrderBottomItem bottom = (OrderBottomItem) info.list.get(info.list.size() - 2);
        // With number 2, total is 2 × 12.5 = 25.0 and count is 2. The confirm screen then shows
        // 30.00 once the freight is added.
        bottom.total = goods.number * goods.price;
        bottom.count = goods.number;
        OrderPublicItem publicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
        publicItem.total = goods.number * goods.price;
        publicItem.id_set = goods.goods_id;
        // The dialog is shown over the goods' screen, whose context starts the confirm screen.
        Activity goodsScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // The string arguments repeat the post's goods, price, number and ids. The screen is built
        // below from the Intent this call records, instead of launching it.
        SingleOrderActivity.startActivity(goodsScreen, info, "1", "12.50", "" + number, "1", "1", "0", "11");
        // getNextStartedActivity consumes the recorded Intent; the setup call on the built
        // activity runs its lifecycle through resume.
        Intent intent = shadowOf(goodsScreen).getNextStartedActivity();
        return Robolectric.buildActivity(SingleOrderActivity.class, intent).setup().get();
    }

    static JsonObject lastOrder() {
        JsonArray orders = Tour.server.state.getAsJsonArray("orders");
        // This is only valid after a submit has appended an order: on an empty array, get(-1)
        // throws.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /** Submits the confirm screen and opens the cashier it starts. */
    static ShouYinActivity submit(SingleOrderActivity order) throws Exception {
        Tour.tap(order.findViewById(R.id.confirm_order_submit_order));
        // The cashier Intent appears only once the server answers. peek leaves it in place for
        // Tour.next to take.
        assertTrue(Tour.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
        ShouYinActivity cashier = (ShouYinActivity) Tour.next(order);
        RecyclerView methods = cashier.findViewById(R.id.syt_tv_rec);
        // This waits for the three pay methods used below (balance, WeChat, Alipay) to fill the
        // list; reading the rows earlier would find none.
        assertTrue(Tour.waitFor(() -> methods.getAdapter().getItemCount() == 3));
        return cashier;
    }

    private static void choose(ShouYinActivity cashier, String method) {
        RecyclerView methods = cashier.findViewById(R.id.syt_tv_rec);
        // The list is laid out by hand so that its rows exist. Every row whose texts contain
        // method is tapped; with no match nothing is tapped and the previous choice stays.
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 2000);
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (Tour.texts(methods.getChildAt(i)).contains(method)) {
                Tour.tap(methods.getChildAt(i));
            }
        }
    }

    @Test
    public void buyNowThenPayByBalance() throws Exception {
        JsonObject user = userWithAddress();
        // The balance is read before buying, so the deduction can be checked against the server's
        // own figure afterwards.
        String balance = user.get("balance").getAsString();
        SingleOrderActivity order = buyNow(2);
        // 2 × 12.50 and the store's express freight of 5.00.
        assertEquals("合计: ¥30.00", ((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString());

        ShouYinActivity cashier = submit(order);
        JsonObject made = lastOrder();
        assertEquals("30.00", made.get("total_price").getAsString());
        // Status 2 is the unpaid state; the other pay tests expect it to stay unchanged.
        assertEquals("2", made.get("status").getAsString());
        assertEquals("¥30.00", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());

        // 余额支付 is chosen first; the pay password goes in on the keyboard dialog.
        Tour.idleFor(1100);
        // The idleFor just before this waits out the tap window left by the submit tap; without it
        // this tap would be dropped.
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("123456");
        assertTrue(Tour.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null));
        Activity success = Tour.next(cashier);
        assertTrue(success instanceof OrderSuccessActivity);
        assertTrue(Tour.texts(success.getWindow().getDecorView()).contains("¥30.00"));
        // made is the live order, so the status of 5 is what the server wrote when the balance
        // paid.
        assertEquals("5", made.get("status").getAsString());
        // For example, a balance of 100.00 would end at 70.00. The 0.001 delta absorbs float
        // rounding.
        assertEquals(Float.parseFloat(balance) - 30, Float.parseFloat(user.get("balance").getAsString()), 0.001);
    }

    @Test
    public void balanceRefusesWrongPasswordAndShortBalance() throws Exception {
        JsonObject user = userWithAddress();
        String balance = user.get("balance").getAsString();
        // Twenty pieces make 20 × 12.50 + 5.00 = 255.00 at the cashier.
        ShouYinActivity cashier = submit(buyNow(20));
        JsonObject made = lastOrder();

        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        EditText password = Tour.dialog().findViewById(R.id.keyboard_password);
        password.setText("654321");
        assertTrue(Tour.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A wrong password clears the field, so the next setText starts from empty and sends six
        // fresh digits.
        assertEquals("", password.getText().toString());

        // 20 × 12.50 + 5.00 is more than the balance.
        password.setText("123456");
        assertTrue(Tour.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        // Neither refusal touches the order or the balance, and no success screen opens.
        assertEquals("2", made.get("status").getAsString());
        assertEquals(balance, user.get("balance").getAsString());
        assertNull(shadowOf(cashier).peekNextStartedActivity());
    }

    @Test
    public void weChatAndAlipayEndUnpaid() throws Exception {
        userWithAddress();
        ShouYinActivity cashier = submit(buyNow(1));
        JsonObject made = lastOrder();

        choose(cashier, "微信支付");
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        // No WeChat app is present on the Robolectric device, so the tap ends at this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        choose(cashier, "支付宝支付");
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        // The toast comes after PayTask answers, so the test polls for it instead of reading it at
        // once.
        assertTrue(Tour.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast())));
        // PayTask.lastOrder keeps the order string the cashier passed in, which must carry this
        // order's number as out_trade_no.
        assertTrue(PayTask.lastOrder.contains("out_trade_no=" + made.get("order_number").getAsString()));
        assertNull(shadowOf(cashier).peekNextStartedActivity());
        assertEquals("2", made.get("status").getAsString());

        // Only the test's own answer makes the payment SDK pay.
        PayTask.answer = "9000";
        // The same unpaid order is paid again, this time with the success answer, after the tap
        // window passes.
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        assertTrue(Tour.waitFor(() -> shadowOf(cashier).peekNextStartedActivity() != null));
        assertTrue(Tour.next(cashier) instanceof OrderSuccessActivity);
    }

    @Test
    public void submitNeedsAnAddress() throws Exception {
        // This second user gets no address from userWithAddress, so the confirm screen has none to
        // send.
        Tour.signIn("13800000002", "abc123");
        SingleOrderActivity order = buyNow(1);
        // The orders are counted before the tap, so the check below proves no order was created.
        int orders = Tour.server.state.getAsJsonArray("orders").size();
        Tour.tap(order.findViewById(R.id.confirm_order_submit_order));
        assertEquals("会员地址不可为空", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, Tour.server.state.getAsJsonArray("orders").size());
    }

    @Test
    public void invoiceAndCashOnDeliveryChosenAtCheckout() throws Exception {
        userWithAddress();
        SingleOrderActivity order = buyNow(1);
        // The screen is laid out once, as a phone window would be, before its rows are tapped.
        ReviewAndLogisticsJobsTest.shown(order);

        // 发票: the form checks its title before it takes it.
        Tour.tap(order.findViewById(R.id.order_bottom_invoice_rl));
        android.app.Dialog form = Tour.dialog();
        // Confirming with an empty title is refused and the dialog stays open, so the same form is
        // filled in afterwards.
        Tour.tap(form.findViewById(R.id.order_inv_conform));
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.invoice_data_rise_name)).setText("禾木工作室");
        ((EditText) form.findViewById(R.id.invoice_data_phone)).setText("13800000001");
        Tour.tap(form.findViewById(R.id.order_inv_conform));
        assertTrue(ReviewAndLogisticsJobsTest.shown(order).contains("禾木工作室"));

        // 支付配送: cash on delivery instead of paying online.
        Tour.tap(order.findViewById(R.id.car_order_shop_type));
        android.app.Dialog payTypes = Tour.dialog();
        RecyclerView stores = payTypes.findViewById(R.id.shop_pay_type_rec);
        // The store list inside the dialog is laid out by hand so that its first row, the order's
        // only store, exists to be tapped.
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 1000);
        Tour.tap(stores.getChildAt(0).findViewById(R.id.shop_pay_type_offline));
        Tour.tap(payTypes.findViewById(R.id.shop_pay_type_complete));
        assertTrue(ReviewAndLogisticsJobsTest.shown(order).contains("货到付款"));

        Tour.tap(order.findViewById(R.id.confirm_order_submit_order));
        assertTrue(Tour.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
        // No cashier: the order waits for its money at the door.
        assertTrue(Tour.next(order) instanceof OrderSuccessActivity);
        JsonObject made = lastOrder();
        // pay_type 2 is what the server records for 货到付款; the invoice title typed above is stored
        // with the order.
        assertEquals("2", made.get("pay_type").getAsString());
        assertEquals("禾木工作室", made.getAsJsonObject("invoice").get("rise_name").getAsString());
    }
}
