package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/** 资质信息 of the shop, opened from the settings and the my page's assistant: a titled screen. */
public class ShopIdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getString(R.string.zzxx));
    }
}
