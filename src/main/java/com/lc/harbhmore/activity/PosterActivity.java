/*
 * Shows one goods' share poster from the launching intent's extras: the "file" image goes into the
 * poster image through GlideLoader, and the "name", "price" and "message" strings are set on the
 * three text views as they arrive, with no formatting.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A goods' share poster: its picture ("file"), name, price and message.
 */
public class PosterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster);
        setTitleName(getString(R.string.poster));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("file"), (ImageView) findViewById(R.id.poster_image));
        ((TextView) findViewById(R.id.poster_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.poster_price)).setText(getIntent().getStringExtra("price"));
        ((TextView) findViewById(R.id.poster_message)).setText(getIntent().getStringExtra("message"));
    }
}
