package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 代言商品 for an appointed speaker (click appointSpeaker); the first commit holds no more of it, so it shows its title.
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.title_bar);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.endorsement_good_new));
    }
}
