/*
 * Tests buying a market listing and paying for it from the balance in the cashier screen. wallet()
 * edits the local ShopServer's JSON state before signing in: a 5-card listing at 2.00 whose
 * member_id is "1", that member's frozen and usable counts, and a pay password and balance for
 * users[1]. buy() waits for the trade center to load, opens the buy dialog on its first row and
 * confirms a count. One test follows the purchase through the cashier and checks how balances,
 * card counts and the listing moved; the other checks that an over-large count never reaches the
 * cashier.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.TradeShouYinActivity;
import com.lc.harbhmore.activity.TransactionCenterActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Card market: a card listed by one member is bought by another in the trade center and paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class CardMarketBuyTest {

    /**
     * Users by their position in the server's users array; wallet() gives index 1 the pay password
     * and balance that pay, and the test expects index 0's balance to rise.
     */
    private static JsonObject user(int i) {
        return Tour.server.state.getAsJsonArray("users").get(i).getAsJsonObject();
    }

    /** Member 1 has 5 cards on sale at 2.00 each; member 2 has a pay password and 20.00. */
    private static JsonObject wallet() throws Exception {
        // The server has to exist before its state is edited; the later signIn calls startServer
        // again but keeps this server, since the application is the same.
        Tour.startServer();
        JsonObject wallet = Tour.server.state.getAsJsonObject("wallet");
        JsonObject trade = new JsonObject();
        trade.addProperty("trade_id", "1");
        trade.addProperty("member_id", "1");
        trade.addProperty("original_trade_count", 5);
        trade.addProperty("trade_count", 5);
        trade.addProperty("wait_selling", 5);
        trade.addProperty("already_selling", 0);
        trade.addProperty("trade_price", "2.00");
        trade.addProperty("profit", "0.00");
        wallet.getAsJsonArray("trades").add(trade);
        // A freeze of 5 matches the 5 cards on the listing, and usable 15 is what the seller keeps
        // off the market.
        wallet.getAsJsonObject("top_currency").getAsJsonObject("1").addProperty("freeze", 5);
        wallet.getAsJsonObject("top_currency").getAsJsonObject("1").addProperty("usable", 15);
        user(1).addProperty("pay_password", "654321");
        user(1).addProperty("balance", "20.00");
        // Signing in after seeding means the sign-in and every later request see the edited state.
        Tour.signIn("13800000002", "abc123");
        return wallet;
    }

    private static Dialog buy(TransactionCenterActivity center, String count) throws Exception {
        RecyclerView rows = center.findViewById(R.id.recycler_view);
        // The seller's name appearing in the rows means the trade list has loaded and row 0
        // exists.
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("禾木")));
        // Tapping the first row's trade_time_txt opens the buy dialog, which Tour.dialog() then
        // returns as the last one shown.
        Tour.tap(rows.getChildAt(0).findViewById(R.id.trade_time_txt));
        Dialog dialog = Tour.dialog();
        ((EditText) dialog.findViewById(R.id.num_edit)).setText(count);
        Tour.tap(dialog.findViewById(R.id.confirm_btn));
        return dialog;
    }

    @Test
    public void aListedCardIsBoughtAndTheBalancesMove() throws Exception {
        JsonObject wallet = wallet();
        TransactionCenterActivity center = Robolectric.buildActivity(TransactionCenterActivity.class).setup().get();
        buy(center, "3");
        assertTrue(Tour.waitFor(() -> shadowOf(center).peekNextStartedActivity() != null));
        Activity cashier = Tour.next(center);
        assertEquals(TradeShouYinActivity.class, cashier.getClass());
        // 3 cards at 2.00 each gives the ¥6.00 shown.
        assertTrue(Tour.texts(cashier.findViewById(R.id.syt_tv_price)).contains("¥6.00"));

        RecyclerView methods = cashier.findViewById(R.id.syt_tv_rec);
        assertTrue(Tour.waitFor(() -> methods.getAdapter() != null && methods.getAdapter().getItemCount() > 0));
        // A further 1100 ms of looper time lets the cashier's delayed steps run before the pay
        // button is tapped.
        Tour.idleFor(1100);
        Tour.tap(cashier.findViewById(R.id.syt_bottom_price));
        ((EditText) Tour.dialog().findViewById(R.id.keyboard_password)).setText("654321");
        assertTrue(Tour.waitFor(cashier::isFinishing));
        // Traced: the buyer's 20.00 - 6.00 = 14.00, the seller gains 6.00 to reach 106.00, the
        // buyer now holds 3 cards, the seller's freeze drops 5 - 3 = 2, and the listing has 2 left
        // to sell.
        assertEquals("14.00", user(1).get("balance").getAsString());
        assertEquals("106.00", user(0).get("balance").getAsString());
        assertEquals(3, wallet.getAsJsonObject("top_currency").getAsJsonObject("2").get("usable").getAsInt());
        assertEquals(2, wallet.getAsJsonObject("top_currency").getAsJsonObject("1").get("freeze").getAsInt());
        assertEquals(2, wallet.getAsJsonArray("trades").get(0).getAsJsonObject().get("wait_selling").getAsInt());
    }

    @Test
    public void moreThanListedIsRefused() throws Exception {
        wallet();
        TransactionCenterActivity center = Robolectric.buildActivity(TransactionCenterActivity.class).setup().get();
        // 6 is one more than the 5 listed, so the dialog refuses it with a toast and starts no
        // cashier.
        buy(center, "6");
        assertTrue(Tour.waitFor(() -> "购买数量不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(center).peekNextStartedActivity());
    }
}
