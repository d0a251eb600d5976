package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 我是代言人: opened from the endorsement screen once the application is approved (audit_status 2); the first commit holds no more of it, so it shows its title.
 */
public class EndorsementActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.title_bar);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.endorsement));
    }
}
