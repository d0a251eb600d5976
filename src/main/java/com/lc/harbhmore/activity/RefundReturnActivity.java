package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.harbhmore.R;

/**
 * 退款/售后: the user's orders with an after-sale request (state 6 of the order list), without the state tabs.
 */
public class RefundReturnActivity extends PrivateStoreOrderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getResources().getString(R.string.refund_return));
        tabBar.setVisibility(View.GONE);
    }

    /** Whatever tab is chosen, the after-sale orders. */
    @Override
    protected void state(int state) {
        super.state(6);
    }
}
