/*
 * Shows the finished order under the order-success title: the amount from the "money" extra after
 * a ¥ sign, and the order number from "out_trade_no".
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * 下单成功: the order placed (or paid), its number and amount.
 */
public class OrderSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        setTitleName(getString(R.string.order_success));
        ((TextView) findViewById(R.id.order_success_money)).setText("¥" + getIntent().getStringExtra("money"));
        ((TextView) findViewById(R.id.order_success_number)).setText(getIntent().getStringExtra("out_trade_no"));
    }
}
