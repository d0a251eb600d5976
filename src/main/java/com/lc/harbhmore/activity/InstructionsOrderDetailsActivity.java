package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * 订单详情 of an order of kind 4 (integral_order_id); the first commit holds nothing more of this screen, so it
 * shows the order it is given.
 */
public class InstructionsOrderDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions_order_details);
        setTitleName(getResources().getString(R.string.order_details));
        ((TextView) findViewById(R.id.instructions_order_id)).setText(getIntent().getStringExtra("integral_order_id"));
    }
}
