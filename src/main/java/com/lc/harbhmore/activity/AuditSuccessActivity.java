package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.harbhmore.R;

/** The store application passed: the notice's store title, messages and the back-office link it gives. */
public class AuditSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        setTitleName(getIntent().getStringExtra("shop_title"));
        ((TextView) findViewById(R.id.plain_text)).setText(getIntent().getStringExtra("message1") + "\n"
                + getIntent().getStringExtra("copy_url") + "\n" + getIntent().getStringExtra("message2"));
    }
}
