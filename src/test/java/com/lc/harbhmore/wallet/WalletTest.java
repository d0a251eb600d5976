/*
 * Tests the wallet and recharge screens under Robolectric against the server's state. balance
 * reads the first user's stored balance, so assertions track whatever the server holds. One test
 * checks that the wallet row and AccountBalanceActivity show that amount. The other picks an
 * amount and Alipay on RechargeActivity, pays, and checks the cancel toast, the order string given
 * to PayTask, and an unchanged balance.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AccountBalanceActivity;
import com.lc.harbhmore.activity.MineWalletActivity;
import com.lc.harbhmore.activity.RechargeActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wallet shows the user's balance and opens it; a recharge is paid by Alipay, whose stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Returns the stored balance string exactly, so the screens are expected to show it unchanged
     * after a ¥ sign.
     */
    private static String balance() {
        return Tour.server.state.getAsJsonArray("users").get(0).getAsJsonObject().get("balance").getAsString();
    }

    @Test
    public void theWalletShowsTheBalanceAndOpensIt() throws Exception {
        Tour.signIn("13800000001", "123456");
        String money = balance();
        Activity wallet = Robolectric.buildActivity(MineWalletActivity.class, new Intent()).setup().get();
        RecyclerView rows = wallet.findViewById(R.id.mine_wallet_rec);
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("¥" + money)));
        assertTrue(Tour.texts(rows).contains("团币"));

        // The first wallet row's mywallet_child_click opens AccountBalanceActivity, which repeats
        // the amount.
        Tour.tap(rows.getChildAt(0).findViewById(R.id.mywallet_child_click));
        Activity account = Tour.next(wallet);
        assertEquals(AccountBalanceActivity.class, account.getClass());
        assertEquals("¥" + money, ((TextView) account.findViewById(R.id.account_balance_money)).getText().toString());
    }

    @Test
    public void aRechargeByAlipayStaysUnpaid() throws Exception {
        Tour.signIn("13800000001", "123456");
        String before = balance();
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class, new Intent()).setup().get();
        LinearLayout amounts = recharge.findViewById(R.id.recharge_money_list);
        RecyclerView types = recharge.findViewById(R.id.recharge_type_rec);
        // The test waits for the two amount options and the payment rows. Balance payment is not
        // offered for a recharge.
        assertTrue(Tour.waitFor(() -> amounts.getChildCount() == 2 && types.getChildCount() > 0));
        assertFalse(Tour.texts(types).contains("余额支付"));

        // Paying before an amount is picked is refused by toast.
        Tour.tap(recharge.findViewById(R.id.recharge_pay));
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // The second amount is picked. The payment row is then chosen by its 支付宝支付 text rather
        // than by position.
        Tour.tap(amounts.getChildAt(1));
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            if (Tour.texts(row).contains("支付宝支付")) Tour.tap(row);
        }
        Tour.idleFor(1000);
        Tour.tap(recharge.findViewById(R.id.recharge_pay));
        assertTrue(Tour.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast())));
        // PayTask.lastOrder holds the order string last passed in. The picked amount gives
        // total_amount=500, and the body starts with recharge|1|.
        assertTrue(PayTask.lastOrder.contains("total_amount=500"));
        assertTrue(PayTask.lastOrder.contains("body=recharge|1|"));
        assertFalse(recharge.isFinishing());
        // The balance stays the same because the payment was cancelled.
        assertEquals(before, balance());
    }
}
