package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 提现成功: tells that the withdrawal was applied for; its button closes it.
 */
public class CashSuccessActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.cash_success));
        findViewById(R.id.cash_success_finish).setOnClickListener(v -> finish());
    }
}
