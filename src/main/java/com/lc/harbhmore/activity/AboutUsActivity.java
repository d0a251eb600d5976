package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.lc.harbhmore.R;

/** 关于我们, opened from the settings: its title and the app's version. */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getString(R.string.about_us));
    }
}
