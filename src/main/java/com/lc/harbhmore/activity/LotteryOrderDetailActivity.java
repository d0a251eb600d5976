/*
 * Shows the integral_order_id extra as plain text and fetches nothing; MyLuckDrawActivity sets it
 * from a prize record's order_id.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * 中奖订单详情：显示打开它的中奖订单号（integral_order_id）
 */
public class LotteryOrderDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery_order_detail);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The view lookup waits for onAsyLayoutInit, because the layout is set with
        // setContentViewAsy rather than in onCreate.
        setTitleName(getResources().getString(R.string.zjxq));
        ((TextView) findViewById(R.id.lottery_order_id)).setText(getIntent().getStringExtra("integral_order_id"));
    }
}
