package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 代言商品 for an appointed speaker (click appointSpeaker): the endorser's goods screen under its own title.
 */
public class EndorsenmentGoodNewActivity extends EndorsementGoodActivity {
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName(getString(R.string.endorsement_good_new));
    }
}
