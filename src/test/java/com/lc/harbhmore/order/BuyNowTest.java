/*
 * Drives the buy-now flow from a goods' spec picker through to the confirm and cashier screens.
 * Each test first sets up a user, through OrderPayJobsTest.userWithAddress or Tour.signIn. It then
 * opens GoodDeatilsActivity, either directly by extra or from a row of Main's home list. The
 * helpers chain: details() opens the goods, picker() opens and lays out the spec dialog, choose()
 * taps values, and buyNow() waits for the spec's stock text before tapping buy and takes the
 * SingleOrderActivity that starts. The tests then check the shown totals and the records in the
 * shared Tour.server.state.
 */
package com.lc.harbhmore.order;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AddressActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.activity.ShouYinActivity;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy now from the goods details' spec picker: the confirm screen quotes the chosen spec, to the address chosen, and places its order. */
@RunWith(RobolectricTestRunner.class)
public class BuyNowTest {

    /** Taps the value of an attribute in the picker's list. */
    static void choose(Dialog dialog, String value) {
        // The list holds one child per attribute, each with its own group of value views; rows and
        // values are searched in order, and only the first view whose text equals the value is
        // tapped.
        ViewGroup list = (ViewGroup) dialog.findViewById(R.id.good_attribute_list_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup values = (ViewGroup) list.getChildAt(i).findViewById(R.id.good_attribute_item_values);
            for (int j = 0; j < values.getChildCount(); j++) {
                if (((TextView) values.getChildAt(j)).getText().toString().equals(value)) {
                    // Returning at once means a value that appears under two attributes taps only
                    // the first one found.
                    Tour.tap(values.getChildAt(j));
                    return;
                }
            }
        }
        // Reached only when no value view in any row matches, which fails the test and names the
        // missing value.
        throw new AssertionError("no value " + value);
    }

    static Dialog picker() throws Exception {
        // Opens the details for goods id "101" through the integral_order_id extra, without going
        // through Main.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDeatilsActivity.class).putExtra("integral_order_id", "101");
        GoodDeatilsActivity goods = Robolectric.buildActivity(GoodDeatilsActivity.class, intent).setup().get();
        // waitFor reports whether the condition came true; the picker is opened only once the
        // details have filled currentInfo.
        assertTrue(Tour.waitFor(() -> goods.currentInfo != null));
        return picker(goods);
    }

    /** The details' spec picker (加入购物车), laid out. */
    static Dialog picker(GoodDeatilsActivity goods) {
        // The add-to-cart button opens the same spec picker that later offers buy now.
        Tour.tap(goods.findViewById(R.id.good_details_add_car));
        Dialog dialog = Tour.dialog();
        View root = dialog.getWindow().getDecorView();
        // Measuring and laying out the decor view gives the picker's lists sized, laid-out
        // children before values are searched and tapped. The width is exactly 1080 and the height
        // is at most 4000, so the content can take its full height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return dialog;
    }

    /**
     * Depth-first search that checks a view before its children and returns the first TextView
     * whose whole text equals the given text, or null.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // The loop condition re-checks instanceof, so a leaf view ends the loop at once without a
        // cast.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the row of the list that shows the text. */
    private static void tapRow(RecyclerView list, String text) {
        // Only the RecyclerView's attached children are searched, so a row not laid out on screen
        // is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Tour.texts(list.getChildAt(i)).contains(text)) {
                Tour.tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** From Main's home tab: 陶瓷马克杯 in its list, its details, 立即购买 in the picker; the confirm screen. */
    private static SingleOrderActivity buyFromHome(MainActivity main) throws Exception {
        // No spec values are passed, so the picker's current choice is bought.
        return buyNow(details(main, "陶瓷马克杯"));
    }

    /** The goods of that name in Main's home tab opens its details. */
    private static GoodDeatilsActivity details(MainActivity main, String name) throws Exception {
        // Checks the name shows on Main before searching the home list for it.
        assertTrue(ReviewAndLogisticsJobsTest.shows(main, name));
        // find() returns the text view itself; the loop below climbs its parents until it reaches
        // the row that is a direct child of a RecyclerView, and that row is what gets tapped.
        View goods = find(main.findViewById(R.id.home_recycler_view), name);
        while (!(goods.getParent() instanceof RecyclerView)) goods = (View) goods.getParent();
        Tour.tap(goods);
        // Tour.next gives the activity Main started; the cast fails if it is not the details
        // screen.
        GoodDeatilsActivity details = (GoodDeatilsActivity) Tour.next(main);
        assertTrue(Tour.waitFor(() -> details.currentInfo != null));
        return details;
    }

    /** 立即购买 in the details' picker, the spec of those values chosen: the confirm screen. */
    private static SingleOrderActivity buyNow(GoodDeatilsActivity details, String... spec) throws Exception {
        Dialog picker = picker(details);
        // Values are tapped in the order given; with none, whatever the picker already had chosen
        // stays chosen.
        for (String value : spec) choose(picker, value);
        // the spec's price and stock come first (GetPriceAndImagePost); 立即购买 before them asks to choose a spec
        TextView stock = picker.findViewById(R.id.good_attribute_kucun);
        // A non-empty stock text shows that the spec's price and stock have arrived.
        assertTrue(Tour.waitFor(() -> stock.getText().length() > 0));
        Tour.tap(picker.findViewById(R.id.good_attribute_buy));
        // The tap starts the confirm screen asynchronously; peek leaves the intent in place, so
        // Tour.next can still take it.
        assertTrue(Tour.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
        SingleOrderActivity order = (SingleOrderActivity) Tour.next(details);
        ReviewAndLogisticsJobsTest.shown(order);
        return order;
    }

    /**
     * The member's red packets (5.00 and 8.88) at checkout: 福利红包 pays the freight, and the cashier asks what is left.
     * The red packet row that would open their dialog stays hidden: OrderPublicView ends every order hiding it.
     */
    @Test
    public void redPacketsComeOffAtCheckout() throws Exception {
        // A user with an address, so that the confirm screen has somewhere to deliver.
        OrderPayJobsTest.userWithAddress();
        SingleOrderActivity order = buyFromHome(Robolectric.buildActivity(MainActivity.class).setup().get());
        TextView total = order.findViewById(R.id.confirm_order_price);
        // 25.00 and the store's express freight of 5.00.
        assertEquals("合计: ¥30.00", total.getText().toString());
        // The hint offers the 5.00 packet against the 5.00 freight.
        assertTrue(ReviewAndLogisticsJobsTest.shown(order).contains("可用5.00福利红包抵扣5.00运费"));
        // Tapping the contribution row applies the packet: 30.00 - 5.00 = 25.00.
        Tour.tap(order.findViewById(R.id.is_contribution_choose_rl));
        assertEquals("合计: ¥25.00", total.getText().toString());

        ShouYinActivity cashier = OrderPayJobsTest.submit(order);
        assertEquals("¥25.00", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
        // The submitted order's total_price matches the cashier, so the packet is charged off
        // server-side too.
        assertEquals("25.00", OrderPayJobsTest.lastOrder().get("total_price").getAsString());
        // Of the two packets, one remains after the order, so exactly one was used.
        assertEquals(1, Tour.server.state.getAsJsonArray("member_packets").size());
    }

    /** An order placed with an invoice offers 查看发票 in its details, from the my tab's 待付款. */
    @Test
    public void anOrderWithAnInvoiceOffersIt() throws Exception {
        OrderPayJobsTest.userWithAddress();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SingleOrderActivity order = buyFromHome(main);
        // The invoice row opens a form dialog; the title and phone are filled before confirming.
        Tour.tap(order.findViewById(R.id.order_bottom_invoice_rl));
        Dialog form = Tour.dialog();
        ((EditText) form.findViewById(R.id.invoice_data_rise_name)).setText("禾木工作室");
        ((EditText) form.findViewById(R.id.invoice_data_phone)).setText("13800000001");
        Tour.tap(form.findViewById(R.id.order_inv_conform));
        OrderPayJobsTest.submit(order);

        // Child 4 of the tab bar is the my tab, which holds the 待付款 entry.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        assertTrue(ReviewAndLogisticsJobsTest.shows(main, "待付款"));
        // The text itself may not be clickable, so the loop below climbs to the first ancestor
        // with a click listener.
        View entry = find(main.findViewById(R.id.my_rec), "待付款");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        // A one-second pause on the clock before tapping, and again once the list has opened.
        Tour.idleFor(1000);
        Tour.tap(entry);
        Activity list = Tour.next(main);
        Tour.idleFor(1000);
        assertTrue(ReviewAndLogisticsJobsTest.shows(list, "陶瓷马克杯"));
        // Opens the details of the order just placed, which is listed among the unpaid orders.
        tapRow(list.findViewById(R.id.private_order_rec), "陶瓷马克杯");
        Activity details = Tour.next(list);
        assertTrue(details instanceof MyOrderDetailsActivity);
        assertTrue(ReviewAndLogisticsJobsTest.shows(details, "查看发票"));
    }

    /**
     * Limited-time and bargain goods on the home tab at their prices, their details with their blocks: the limited-time
     * 格瓦斯 sells at its limit price while the limit runs and at the shop price once it has ended.
     */
    @Test
    public void limitedTimeAndBargainGoodsShowAsSuch() throws Exception {
        OrderPayJobsTest.userWithAddress();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 人气推荐's 保温杯 at its cut price, the guess list's 格瓦斯 at its limit price
        assertTrue(ReviewAndLogisticsJobsTest.shows(main, "¥30.00"));
        // shows() has already waited on the screen, so the limit price is read straight from
        // shown().
        assertTrue(ReviewAndLogisticsJobsTest.shown(main).contains("¥6.90"));
        List<String> texts = ReviewAndLogisticsJobsTest.shown(details(main, "保温杯"));
        // The texts are the failure message; the bargain block shows the cut price 30.00, 92.00
        // and the bargain count.
        assertTrue(texts.toString(), texts.contains("¥30.00") && texts.contains("¥92.00") && texts.contains("0人砍成功"));
        // Exactly one share text, so the bargain block adds no second share entry.
        assertEquals(1, Collections.frequency(texts, "分享"));

        // A one-second pause before opening a second goods from the same Main.
        Tour.idleFor(1000);
        GoodDeatilsActivity limited = details(main, "格瓦斯 1.5L");
        texts = ReviewAndLogisticsJobsTest.shown(limited);
        assertTrue(texts.toString(), texts.contains("¥6.90") && texts.contains("已抢23件"));
        assertEquals(1, Collections.frequency(texts, "分享"));
        // 6.90 and the store's express freight of 5.00
        SingleOrderActivity order = buyNow(limited, "原味");
        assertEquals("合计: ¥11.90", ((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString());
        OrderPayJobsTest.submit(order);
        // The order's unit price is the limit price, not the shop price.
        assertEquals("6.90", OrderPayJobsTest.lastOrder().get("price").getAsString());

        // the limit ends (goods 107's limit_end passes)
        Tour.server.state.getAsJsonArray("goods").get(6).getAsJsonObject().addProperty("limit_end", System.currentTimeMillis() / 1000 - 1);
        // Lets time pass after the goods' limit_end is set one second in the past, so the next
        // quote sees the limit as ended.
        Tour.idleFor(1000);
        // Reuses the same details screen and its picker, so the spec picked before is still the
        // one bought.
        order = buyNow(limited); // 原味 stays chosen
        // The shop price 9.90 + 5.00 freight = 14.90.
        assertEquals("合计: ¥14.90", ((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString());
        OrderPayJobsTest.submit(order);
        assertEquals("9.90", OrderPayJobsTest.lastOrder().get("price").getAsString());
    }

    /**
     * Picks the white L of goods 101 and checks that the quoted total, the order record and the
     * cashier all agree.
     */
    @Test
    public void buyTheChosenSpecNow() throws Exception {
        OrderPayJobsTest.userWithAddress();
        Dialog dialog = picker();
        choose(dialog, "白");
        choose(dialog, "L");
        // "(库存8)" shows that the stock for this exact combination has come back, so the buy tap is
        // not refused.
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存8)")));
        Tour.tap(dialog.findViewById(R.id.good_attribute_buy));
        // The picker closes once buy is accepted.
        assertTrue(Tour.waitFor(() -> !dialog.isShowing()));
        // The start is read from the application's record of started activities and consumed, so
        // the confirm screen is built from that intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SingleOrderActivity.class.getName(), next.getComponent().getClassName());
        SingleOrderActivity order = Robolectric.buildActivity(SingleOrderActivity.class, next).setup().get();
        // The white L's 62.00 and the store's express freight of 5.00.
        assertTrue(Tour.waitFor(() -> "合计: ¥67.00".equals(((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString())));

        ShouYinActivity cashier = OrderPayJobsTest.submit(order);
        JsonObject made = OrderPayJobsTest.lastOrder();
        // products_id 1014 identifies the white L spec that was chosen.
        assertEquals("1014", made.get("products_id").getAsString());
        assertEquals("67.00", made.get("total_price").getAsString());
        assertEquals("¥67.00", ((TextView) cashier.findViewById(R.id.syt_tv_price)).getText().toString());
    }

    /**
     * A second, non-default address is added on the server, chosen at checkout, and must end up on
     * the submitted order.
     */
    @Test
    public void anotherAddressAtCheckout() throws Exception {
        OrderPayJobsTest.userWithAddress();
        JsonObject other = new JsonObject();
        other.addProperty("member_id", "1");
        other.addProperty("member_address_id", "8");
        other.addProperty("name", "林木");
        other.addProperty("phone", "13800000009");
        other.addProperty("province", "黑龙江省");
        other.addProperty("city", "哈尔滨市");
        other.addProperty("area", "道里区");
        other.addProperty("street", "");
        other.addProperty("address", "中央大街9号");
        // Not default, so the confirm screen still starts at the user's default address.
        other.addProperty("is_default", "N");
        // Added to the server's list before checkout, so the address screen loads it.
        Tour.server.state.getAsJsonArray("addresses").add(other);
        SingleOrderActivity order = OrderPayJobsTest.buyNow(1);
        RecyclerView rows = order.findViewById(R.id.confirm_order_rec);
        assertTrue(ReviewAndLogisticsJobsTest.shows(order, "禾木"));

        // The first row of the confirm list carries the address block.
        Tour.tap(rows.getChildAt(0).findViewById(R.id.address_rl));
        Activity addresses = Tour.next(order);
        assertTrue(addresses instanceof AddressActivity);
        assertTrue(ReviewAndLogisticsJobsTest.shows(addresses, "林木"));
        RecyclerView list = addresses.findViewById(R.id.address_rec);
        // Every row showing the new name is tapped; there is no early return.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Tour.texts(list.getChildAt(i)).contains("林木")) {
                Tour.tap(list.getChildAt(i));
            }
        }
        // Choosing an address finishes the address screen and hands the choice back.
        assertTrue(addresses.isFinishing());
        // The address reads province, city, area, street and detail joined; the street is empty,
        // so nothing shows between area and detail.
        assertTrue(ReviewAndLogisticsJobsTest.shows(order, "黑龙江省哈尔滨市道里区中央大街9号"));

        OrderPayJobsTest.submit(order);
        // The order carries the chosen address id 8, not the default.
        assertEquals("8", OrderPayJobsTest.lastOrder().getAsJsonObject("address").get("member_address_id").getAsString());
    }

    /**
     * Buy is refused before any spec is chosen and when the chosen spec has no stock; the picker
     * stays and nothing starts.
     */
    @Test
    public void buyNowNeedsASpecInStock() throws Exception {
        Tour.signIn("13800000001", "123456");
        Dialog dialog = picker();
        // The tap comes before any spec is chosen, so the toast asks for attributes.
        Tour.tap(dialog.findViewById(R.id.good_attribute_buy));
        assertEquals("请选择属性", ShadowToast.getTextOfLatestToast());
        choose(dialog, "白");
        choose(dialog, "M");
        // The white M's stock is 0, which the following tap must refuse.
        assertTrue(Tour.waitFor(() -> ((TextView) dialog.findViewById(R.id.good_attribute_kucun)).getText().toString().equals("(库存0)")));
        Tour.tap(dialog.findViewById(R.id.good_attribute_buy));
        assertEquals("该商品数量不足", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Nothing was started, so no confirm screen is pending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
