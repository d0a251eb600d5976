/*
 * Tests selling cards from the user's own trade center, comparing screens with the local
 * ShopServer's top_currency counts stored under key "1". mine() opens the own trade center and
 * waits until its usable count matches the server. sellScreen() opens the sale screen from there
 * and waits the same way. The first test lists 5 cards, sees them frozen, cancels the listing to
 * unfreeze them and finds the sale in the trade records. The second checks that a price out of
 * range is refused and changes nothing.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MyTransactionCenterActivity;
import com.lc.harbhmore.activity.SaleTouHaoBActivity;
import com.lc.harbhmore.activity.TradeRecordActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The card market from my cards: sell some at my own price, see the listing and the record, take it off the market. */
@RunWith(RobolectricTestRunner.class)
public class CardMarketTest {

    /**
     * The live server object holding the usable and freeze counts, read again on every call so
     * each assertion sees the latest state.
     */
    private static JsonObject cards() {
        return Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("top_currency").getAsJsonObject("1");
    }

    private static Activity sellScreen(Activity mine) throws Exception {
        Tour.tap(mine.findViewById(R.id.sale_btn));
        Activity sell = Tour.next(mine);
        assertEquals(SaleTouHaoBActivity.class, sell.getClass());
        TextView owned = sell.findViewById(R.id.top_currency);
        // The count shown must equal the server's usable count before the form is filled in.
        assertTrue(Tour.waitFor(() -> String.valueOf(cards().get("usable").getAsInt()).equals(owned.getText().toString())));
        return sell;
    }

    private static Activity mine() throws Exception {
        Activity mine = Robolectric.buildActivity(MyTransactionCenterActivity.class).setup().get();
        TextView usable = mine.findViewById(R.id.my_usable_top_currency);
        assertTrue(Tour.waitFor(() -> String.valueOf(cards().get("usable").getAsInt()).equals(usable.getText().toString())));
        return mine;
    }

    @Test
    public void sellThenSeeTheListingAndTakeItOff() throws Exception {
        Tour.signIn("13800000001", "123456");
        int before = cards().get("usable").getAsInt();
        Activity sell = sellScreen(mine());
        ((EditText) sell.findViewById(R.id.num_edit)).setText("5");
        ((EditText) sell.findViewById(R.id.single_price_edit)).setText("2.00");
        Tour.tap(sell.findViewById(R.id.confirm_btn));
        assertTrue(Tour.waitFor(sell::isFinishing));
        // Listing 5 moves them out of usable into freeze, so usable becomes before - 5 and freeze
        // becomes 5; this assumes nothing was frozen at the start.
        assertEquals(before - 5, cards().get("usable").getAsInt());
        assertEquals(5, cards().get("freeze").getAsInt());

        // A fresh own trade center is built so its counts come from a new request made after the
        // sale.
        Activity mine = mine();
        assertEquals("5", ((TextView) mine.findViewById(R.id.my_freeze_top_currency)).getText().toString());
        RecyclerView listings = mine.findViewById(R.id.recycler_view);
        assertTrue(Tour.waitFor(() -> listings.getChildCount() > 0));
        // The last row's cancel button is used, taking off the market the listing just made.
        Tour.tap(listings.getChildAt(listings.getChildCount() - 1).findViewById(R.id.cancel_btn));
        // Cancelling gives the frozen cards back, so freeze returns to 0 and usable to its
        // starting value.
        assertTrue(Tour.waitFor(() -> cards().get("freeze").getAsInt() == 0));
        assertEquals(before, cards().get("usable").getAsInt());

        // The title's right-hand text opens the trade records, where the sale should show as 抛售5张.
        Tour.tap(mine.findViewById(R.id.title_right_name));
        Activity records = Tour.next(mine);
        assertEquals(TradeRecordActivity.class, records.getClass());
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("抛售5张")));
    }

    @Test
    public void aPriceOutsideTheMarketsBoundsIsRefused() throws Exception {
        Tour.signIn("13800000001", "123456");
        int before = cards().get("usable").getAsInt();
        Activity sell = sellScreen(mine());
        ((EditText) sell.findViewById(R.id.num_edit)).setText("1");
        ((EditText) sell.findViewById(R.id.single_price_edit)).setText(".");
        ((EditText) sell.findViewById(R.id.single_price_edit)).setText("9.00");
        // 9.00 lies outside the bounds the screen checks, so it shows a toast, stays open and
        // leaves the server's usable count unchanged.
        Tour.tap(sell.findViewById(R.id.confirm_btn));
        assertTrue(Tour.waitFor(() -> "出售单价不在范围内".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(sell.isFinishing());
        assertEquals(before, cards().get("usable").getAsInt());
    }
}
