/*
 * Tests commission withdrawal under Robolectric against the server's wallet state. usable reads
 * member 1's usable brokerage as a BigDecimal, and lastWithdrawalType reads the type of the
 * withdrawal the server recorded last. open signs in and waits until CashDrawalActivity shows the
 * usable amount. Tests then pick a card or 余额, submit amounts, and compare the server state before
 * and after.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import android.support.v7.widget.RecyclerView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BankCardActivity;
import com.lc.harbhmore.activity.CashDrawalActivity;
import com.lc.harbhmore.activity.CashRecordActivity;
import com.lc.harbhmore.activity.CashSuccessActivity;
import com.lc.harbhmore.activity.ProfitActivity;
import com.lc.harbhmore.activity.WelcomeActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdrawing commission to a bank card (ProfitActivity's 提现 opens it with the distribution id), and its records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * BigDecimal keeps the before-and-after comparison exact. For example, after a withdrawal of
     * 30, usable() must equal before minus 30.
     */
    private static BigDecimal usable() {
        return new BigDecimal(Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("brokerage")
                .getAsJsonObject("1").get("usable").getAsString());
    }

    /** The distribution_type the stand-in recorded for member 1's latest withdrawal. */
    private static String lastWithdrawalType() {
        // Takes the last entry of member 1's withdrawals, the one the latest submit appended.
        // Tests expect "3" for a bank card and "1" for 余额.
        JsonArray withdrawals = Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("withdrawals").getAsJsonArray("1");
        return withdrawals.get(withdrawals.size() - 1).getAsJsonObject().get("type").getAsString();
    }

    private Activity open() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity cash = Robolectric.buildActivity(CashDrawalActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView balance = cash.findViewById(R.id.cash_dqsy);
        // Waiting until the shown balance contains usable's plain string means the balance load
        // has finished before any tap.
        assertTrue(Tour.waitFor(() -> balance.getText().toString().contains(usable().toPlainString())));
        return cash;
    }

    @Test
    public void withdrawToBankCardThenSeeItInRecords() throws Exception {
        Activity cash = open();
        BigDecimal before = usable();
        Tour.tap(cash.findViewById(R.id.cash_txjl));
        Activity none = Tour.next(cash);
        // No withdrawal exists yet, so the record screen shows its empty text.
        assertTrue(Tour.waitFor(() -> Tour.texts(none.getWindow().getDecorView()).contains("暂无记录")));
        Thread.sleep(500); // the card list, asked for once the balance is in, shows nothing until the row is tapped
        Tour.idleFor(200);
        Tour.tap(cash.findViewById(R.id.rl_bank));
        // The saved card is picked and shown masked, with only its last four digits.
        assertEquals("**** **** **** 5678", ((TextView) cash.findViewById(R.id.cash_card_number_tv)).getText().toString());
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText(".");
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertEquals(cash.getString(R.string.qsrtxje), ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("30");
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertTrue(Tour.waitFor(cash::isFinishing));
        assertEquals(CashSuccessActivity.class, Tour.next(cash).getClass());
        // The amount of 30 leaves usable exactly 30 lower. The records then show ¥30.00 with the
        // status 提现中.
        assertEquals(before.subtract(new BigDecimal("30")), usable());

        Activity records = Robolectric.buildActivity(CashRecordActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        assertTrue(Tour.waitFor(() -> Tour.texts(records.getWindow().getDecorView()).contains("¥30.00")));
        assertTrue(Tour.texts(records.getWindow().getDecorView()).contains("提现中"));
    }

    /** A member with no saved card taps 银行卡, adds one where the app sends him and picks it: the withdrawal goes to that card. */
    @Test
    public void aCardAddedFromTheBankRowTakesTheWithdrawal() throws Exception {
        Tour.startServer();
        // Member 1 is given an empty card list before anything loads, so the bank row asks for a
        // card.
        Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("cards").add("1", new JsonArray());
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("the start reads the shop's switches", Tour.waitFor(() -> BaseApplication.swichInfo != null));
        Tour.signIn("13800000001", "123456");
        Activity profit = Robolectric.buildActivity(ProfitActivity.class, new Intent().putExtra("id", "1")).setup().get();
        // profit_tx opens the withdrawal screen from ProfitActivity.
        Tour.tap(profit.findViewById(R.id.profit_tx));
        Activity cash = Tour.next(profit);
        TextView balance = cash.findViewById(R.id.cash_dqsy);
        assertTrue(Tour.waitFor(() -> balance.getText().toString().contains(usable().toPlainString())));
        Thread.sleep(500); // the empty card list, asked for once the balance is in
        Tour.idleFor(200);
        Tour.tap(cash.findViewById(R.id.rl_bank));
        assertEquals("需要您添加一张储蓄卡", ((TextView) Tour.dialog().findViewById(R.id.affirm_title)).getText().toString());
        // Confirming the dialog opens BankCardActivity.
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        Activity list = Tour.next(cash);
        assertEquals(BankCardActivity.class, list.getClass());
        ((EditText) list.findViewById(R.id.bank_card_bank_name)).setText("建设银行");
        ((EditText) list.findViewById(R.id.bank_card_owner)).setText("禾木");
        ((EditText) list.findViewById(R.id.bank_card_number)).setText("6217000011112222");
        Tour.tap(list.findViewById(R.id.bank_card_add));
        RecyclerView rows = list.findViewById(R.id.bank_card_list);
        // After the add, the new card is the only row. Tapping it hands the card back to the
        // withdrawal screen, masked to 2222.
        assertTrue(Tour.waitFor(() -> rows.getChildCount() == 1));
        Tour.tap(rows.getChildAt(0));
        assertEquals("**** **** **** 2222", ((TextView) cash.findViewById(R.id.cash_card_number_tv)).getText().toString());

        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("30");
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertTrue(Tour.waitFor(cash::isFinishing));
        // A withdrawal to a card is recorded with type "3".
        assertEquals("3", lastWithdrawalType());
    }

    /** 余额, picked on its check image, asks for the account and real name the money goes to. */
    @Test
    public void to余额WithAnAccountAndName() throws Exception {
        Activity cash = open();
        // cash_qb picks 余额. Submitting 10 then opens a dialog for the receiving account and real
        // name, and the server records type "1".
        Tour.tap(cash.findViewById(R.id.cash_qb));
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("10");
        Tour.tap(cash.findViewById(R.id.cash_tx));
        Dialog dialog = Tour.dialog();
        ((EditText) dialog.findViewById(R.id.cash_dialog_account)).setText("13800000001");
        ((EditText) dialog.findViewById(R.id.cash_dialog_name)).setText("禾木");
        Tour.tap(dialog.findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(cash::isFinishing));
        assertEquals("1", lastWithdrawalType());
    }

    @Test
    public void emptyOrTooLargeAmountIsRefused() throws Exception {
        Activity cash = open();
        BigDecimal before = usable();
        Tour.tap(cash.findViewById(R.id.cash_tx));
        // An empty amount is refused by toast before any request is made.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText(before.add(BigDecimal.ONE).toPlainString());
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertTrue(Tour.waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cash.isFinishing());
        assertEquals(before, usable());
    }
}
