/*
 * Loads the page named by the "str" argument into a WebView. It keeps the WebView's timers and
 * state in step with the fragment's pause, resume and destroy callbacks. Its web client turns
 * network images back on when a page finishes and keeps tapped links from loading in the view. The
 * host activity is stored as a BaseActivity.
 */
package com.lc.harbhmore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BaseActivity;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class NewGoodsConfigFragment extends AppV4Fragment{
    @BindView(R.id.new_wv_detail)
    WebView wv_detail;

    private WebSettings webSettings;
    public BaseActivity activity;
    public ListView lv_config;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host activity is a BaseActivity.
        activity = (BaseActivity) context;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the view is not bound, setup is skipped with no error, and webSettings stays null.
        if (wv_detail != null) {
            webSettings = wv_detail.getSettings();
            wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
            Bundle bundle= getArguments();
            // Without arguments no page is loaded; the "str" value is used directly as the URL.
            if (bundle != null) {
                wv_detail.loadUrl(bundle.getString("str"));
                Log.e( "onActivityCreated:2 ",bundle.getString("str"));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers pauses timers for every WebView in the process, not only this one, until
            // resumeTimers runs in onResume.
            wv_detail.pauseTimers();
            wv_detail.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wv_detail != null) {
            wv_detail.resumeTimers();
            wv_detail.onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (wv_detail != null) {
            wv_detail.destroy();
        }
        super.onDestroy();
    }
    @Override
    protected int layoutId() {
        return R.layout.fragment_new_item_info_web;
    }

    private class GoodsDetailWebViewClient extends WebViewClient {

        // 页面加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (wv_detail != null) {
                // The null check matters because webSettings is assigned only when the view was
                // bound.
                webSettings.setBlockNetworkImage(false);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the URL as handled by the app, so tapped links do not load in
            // this WebView.
            return true;
        }
    }
}
