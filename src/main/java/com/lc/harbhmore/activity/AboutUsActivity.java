/*
 * Shows the app name followed by " V" and the installed versionName read from the PackageManager,
 * in the plain single-text layout.
 */
package com.lc.harbhmore.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/** 关于我们, opened from the settings: its title and the app's version. */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getString(R.string.about_us));
        // NameNotFoundException is checked, so the lookup must be wrapped; if it is thrown, the
        // text keeps the layout's content and only a stack trace is printed.
        try {
            ((TextView) findViewById(R.id.plain_text)).setText(getString(R.string.app_name) + " V"
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
