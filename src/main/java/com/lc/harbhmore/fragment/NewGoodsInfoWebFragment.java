/*
 * Shows a page in a WebView with JavaScript enabled, loading the URL passed in the "str" argument
 * once the activity is created. The pause, resume and destroy callbacks pause, resume and release
 * the WebView. The web client turns network images back on when a page finishes and keeps tapped
 * links from loading in the view.
 */
package com.lc.harbhmore.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.fenrilio.helper.fragment.AppV4Fragment;

public class NewGoodsInfoWebFragment extends AppV4Fragment {
    @BindView(R.id.new_wv_detail)
    public WebView wv_detail;
    private WebSettings webSettings;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is no null check here, unlike the later callbacks, so the binding must have set
        // wv_detail before onActivityCreated runs.
        webSettings = wv_detail.getSettings();
        wv_detail.setWebViewClient(new GoodsDetailWebViewClient());
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport combined with overview mode zooms the page out to fit the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // With both built-in zoom and zoom support turned off, the user cannot pinch-zoom the
        // page.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        Bundle bundle= getArguments();
        // Without arguments the WebView stays blank.
        if (bundle != null) {
            wv_detail.loadUrl(bundle.getString("str"));
            Log.e( "onActivityCreated: ",bundle.getString("str"));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (wv_detail != null) {
            // pauseTimers applies to every WebView in the process, so other WebViews also pause
            // while this fragment is paused, until onResume calls resumeTimers.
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

        // 页面开始加载时调用
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // 页面加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (wv_detail != null) {
                webSettings.setBlockNetworkImage(false);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true treats every URL as handled here, so link taps never navigate this
            // WebView.
            return true;
        }


    }
}
