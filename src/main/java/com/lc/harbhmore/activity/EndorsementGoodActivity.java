package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 代言商品: opened from the endorsement screen (audit_status 1, or a click other than appointSpeaker); the first commit holds no more of it, so it shows its title.
 */
public class EndorsementGoodActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.title_bar);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.endorsement_good));
    }
}
