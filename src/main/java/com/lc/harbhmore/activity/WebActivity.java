/*
 * Opens a page in a WebView with JavaScript enabled. The title comes from the "goods_name" extra
 * and the address from the "file" extra, and startActivitys builds that intent.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.harbhmore.R;

import butterknife.BindView;

/**
 * Shows a web page (agreements, rules, articles) under the title it is given: extras
 * "goods_name" (title) and "file" (address).
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    public static void startActivitys(Context context, String title, String url) {
        // The title and address are stored under the keys that onCreate reads back.
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitleName(getIntent().getStringExtra("goods_name"));
        // JavaScript is off by default in a WebView, so pages that rely on scripts need this line.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }
}
