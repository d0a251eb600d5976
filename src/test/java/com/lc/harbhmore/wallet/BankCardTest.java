/*
 * Tests bank card handling reached from the withdrawal screen, signing in through Tour and
 * checking both the screens and the local ShopServer's JSON state. cards() counts the cards stored
 * under key "1", so each step on screen can be compared with the server's copy. The first test
 * picks the default card, adds a card, deletes one by long press and picks a row to return it to
 * the withdrawal screen. The second checks that an incomplete card is refused without changing the
 * server's list.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BankCardActivity;
import com.lc.harbhmore.activity.CashDrawalActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bank cards: the withdrawal screen's card row opens the list, where cards are added, deleted and picked. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Reads the live count from the server state on each call, not from the screen, so assertions
     * after a change see the new value.
     */
    private static int cards() {
        return Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("cards").getAsJsonArray("1").size();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addDeleteAndPickACard() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity cash = Robolectric.buildActivity(CashDrawalActivity.class, new Intent().putExtra("id", "1")).setup().get();
        TextView balance = cash.findViewById(R.id.cash_dqsy);
        assertTrue(Tour.waitFor(() -> balance.getText().length() > 0));
        // A real 500 ms sleep lets the card request be answered on its own thread; idling the
        // looper 200 ms then delivers the result to the screen.
        Thread.sleep(500); // the card list, asked for once the balance is in
        Tour.idleFor(200);
        // the bank row picks the first card and shows it, in the box that opens the list
        Tour.tap(cash.findViewById(R.id.rl_bank));
        TextView bank = cash.findViewById(R.id.cash_bank_name_tv);
        assertEquals("招商银行", bank.getText().toString());
        Tour.tap(cash.findViewById(R.id.cash_bank_card_layout));
        Activity list = Tour.next(cash);
        assertEquals(BankCardActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.bank_card_list);
        int before = cards();
        // Waits for the list to show as many rows as the server holds before anything is added.
        assertTrue(Tour.waitFor(() -> rows.getChildCount() == before));

        type(list, R.id.bank_card_bank_name, "建设银行");
        type(list, R.id.bank_card_owner, "禾木");
        type(list, R.id.bank_card_number, "6217000011112222");
        // With all three fields typed, one more row should appear and the server should hold one
        // more card.
        Tour.tap(list.findViewById(R.id.bank_card_add));
        assertTrue(Tour.waitFor(() -> rows.getChildCount() == before + 1));
        assertEquals(before + 1, cards());

        // The new card is shown masked down to its last four digits, 2222 from 6217000011112222.
        assertTrue(Tour.texts(rows).contains("**** **** **** 2222"));
        rows.getChildAt(0).performLongClick(); // 招商银行
        // Confirming the dialog deletes the first row's card on the server, bringing both counts
        // back to before.
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(() -> rows.getChildCount() == before));
        assertEquals(before, cards());

        // Tapping a row of a list opened from the withdrawal screen finishes the list and writes
        // the bank into the withdrawal screen's name box; the assertion expects the row now first
        // to be the 建设银行 card.
        Tour.tap(rows.getChildAt(0));
        assertTrue(list.isFinishing());
        assertEquals("建设银行", bank.getText().toString());
    }

    @Test
    public void aCardWithAnEmptyFieldIsRefused() throws Exception {
        Tour.signIn("13800000001", "123456");
        // The list is built directly with isCash set, skipping the withdrawal screen.
        Activity list = Robolectric.buildActivity(BankCardActivity.class, new Intent().putExtra("isCash", true)).setup().get();
        int before = cards();
        type(list, R.id.bank_card_bank_name, "建设银行");
        // Only the bank name is filled, so adding is refused with a toast and the server's count
        // stays as it was.
        Tour.tap(list.findViewById(R.id.bank_card_add));
        assertTrue(Tour.waitFor(() -> "请填写完整的银行卡信息".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, cards());
    }
}
