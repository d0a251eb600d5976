package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * 商家入驻: the state of the member's store application ("in_state": -2 none, -1 refused, 0 in review,
 * 1 passed, 2 disabled); with none or a refused one, the apply button opens the application form.
 */
public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admission);
        setTitleName(getString(R.string.shop_admission));
        String state = getIntent().getStringExtra("in_state");
        String[] states = getResources().getStringArray(R.array.shop_in_states);
        int index = "-1".equals(state) ? 1 : "0".equals(state) ? 2 : "1".equals(state) ? 3 : "2".equals(state) ? 4 : 0;
        ((TextView) findViewById(R.id.shop_admission_state)).setText(states[index]);
        View apply = findViewById(R.id.shop_admission_apply);
        apply.setVisibility(index <= 1 ? View.VISIBLE : View.GONE);
        apply.setOnClickListener(v -> startVerifyActivity(CreateStoreActivity.class));
    }
}
