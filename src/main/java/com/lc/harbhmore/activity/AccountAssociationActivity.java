package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/** 账号关联, opened from the settings: a titled screen. */
public class AccountAssociationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getString(R.string.account_association));
    }
}
