package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CashDrawalActivity;
import com.lc.harbhmore.activity.CashRecordActivity;
import com.lc.harbhmore.activity.CashSuccessActivity;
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

    private static BigDecimal usable() {
        return new BigDecimal(Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("brokerage")
                .getAsJsonObject("1").get("usable").getAsString());
    }

    private Activity open() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity cash = Robolectric.buildActivity(CashDrawalActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        TextView balance = cash.findViewById(R.id.cash_dqsy);
        assertTrue(Tour.waitFor(() -> balance.getText().toString().contains(usable().toPlainString())));
        return cash;
    }

    @Test
    public void withdrawToBankCardThenSeeItInRecords() throws Exception {
        Activity cash = open();
        BigDecimal before = usable();
        Thread.sleep(500); // the card list, asked for once the balance is in, shows nothing until the row is tapped
        Tour.idleFor(200);
        Tour.tap(cash.findViewById(R.id.rl_bank));
        assertEquals("**** **** **** 5678", ((TextView) cash.findViewById(R.id.cash_card_number_tv)).getText().toString());
        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText("30");
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertTrue(Tour.waitFor(cash::isFinishing));
        assertEquals(CashSuccessActivity.class, Tour.next(cash).getClass());
        assertEquals(before.subtract(new BigDecimal("30")), usable());

        Activity records = Robolectric.buildActivity(CashRecordActivity.class,
                new Intent().putExtra("id", "1")).setup().get();
        assertTrue(Tour.waitFor(() -> Tour.texts(records.getWindow().getDecorView()).contains("¥30.00")));
        assertTrue(Tour.texts(records.getWindow().getDecorView()).contains("提现中"));
    }

    @Test
    public void emptyOrTooLargeAmountIsRefused() throws Exception {
        Activity cash = open();
        BigDecimal before = usable();
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) cash.findViewById(R.id.cash_txmoney)).setText(before.add(BigDecimal.ONE).toPlainString());
        Tour.tap(cash.findViewById(R.id.cash_tx));
        assertTrue(Tour.waitFor(() -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cash.isFinishing());
        assertEquals(before, usable());
    }
}
