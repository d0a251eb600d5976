package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/**
 * 账户余额: shows the balance its opener passes as "money"; the first commit holds no more of it.
 */
public class AccountBalanceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_balance);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.account_balance));
        ((TextView) findViewById(R.id.account_balance_money)).setText("¥" + getIntent().getStringExtra("money"));
    }
}
