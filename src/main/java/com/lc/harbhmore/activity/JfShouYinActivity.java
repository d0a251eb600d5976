package com.lc.harbhmore.activity;

import android.os.Bundle;

/**
 * 加价兑换的收银台：the shop's cashier paying the cash (price) of the points + cash exchange order order_number
 */
public class JfShouYinActivity extends ShouYinActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("total_price", getIntent().getStringExtra("price")).putExtra("comeType", "0");
        super.onCreate(savedInstanceState);
    }
}
