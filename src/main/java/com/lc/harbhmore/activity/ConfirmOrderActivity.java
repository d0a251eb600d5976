package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 确认订单 of a cart settlement. The first commit holds no screen that opens it (only the cashiers close it once
 * an order is made), so it is the plain titled screen.
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar);
        setTitleName(getString(R.string.confirm_order));
    }
}
