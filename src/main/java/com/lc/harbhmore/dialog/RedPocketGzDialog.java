/*
 * Shows a dialog with a title and a body that is either a web page or plain text. The constructor
 * inflates the layout, binds the views, sets the title and then tests the content string. If it
 * contains the fixed article-view URL prefix, the WebView is shown, configured and loaded with the
 * content as its URL. Otherwise the scroll view is shown with the content as text. The
 * WebViewClient keeps followed links inside the same WebView and disables the view while a page
 * loads, and tapping the cancel icon dismisses the dialog.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;

/**
 * The constructor makes either webView or scrollView visible and leaves the other at the
 * visibility the layout gives it.
 */
public class RedPocketGzDialog extends BaseDialog {


    @BindView(R.id.gz_webview)
    WebView webView;
    @BindView(R.id.gz_title)
    TextView test;
    @BindView(R.id.gz_tv)
    TextView tv;
    @BindView(R.id.gz_scroll)
    ScrollView scrollView;

    @BindView(R.id.gz_cancel)
    ImageView mGzCancel;

    public RedPocketGzDialog(Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_gz);
        // Binding must follow setContentView, because the views are looked up under the window's
        // decor view, and a lookup of a view that is not there throws.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // SOFT_INPUT_ADJUST_NOTHING keeps the dialog from resizing or panning when a keyboard
        // appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        test.setText(title);

        ChangeUtils.setImageColor(mGzCancel);

        // This is a substring test, so any content with the prefix anywhere in it takes this
        // branch, and the whole string, not just the match, goes to loadUrl below.
        if (content.contains("http://admin.shop.example/v2.0/html/article_view?article_id=")){
            webView.setVisibility(View.VISIBLE);
            webView.setVerticalScrollBarEnabled(false); //垂直滚动条
            webView.setHorizontalScrollBarEnabled(false); //水平滚动条
            WebSettings webSettings = webView.getSettings();
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);//设定支持viewport
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDisplayZoomControls(true); //显示可缩放工具条
            // JavaScript, DOM storage and file access are all enabled for the loaded page.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
            // With built-in zoom off and zoom unsupported, the page renders at a fixed scale.
            webSettings.setBuiltInZoomControls(false); //不显示缩放工具
            webSettings.setSupportZoom(false); //不支持缩放
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("shouldOverng: ",url );
                    view.loadUrl(url);//使用当前WebView处理跳转
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The view stays disabled during a load and ignores touch until onPageFinished
                    // enables it again.
                    webView.setEnabled(false);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Clears any block on network images once the page has finished.
                    webView.getSettings().setBlockNetworkImage(false);
                    webView.setEnabled(true);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webView.setVisibility(View.GONE);
                }

            });
            // The content is loaded exactly as given, so it must be a complete URL.
            webView.loadUrl(content);
        }else {
            // Any content without the prefix is treated as plain text inside the scroll view.
            scrollView.setVisibility(View.VISIBLE);
            tv.setText(content);
        }

        Log.e(title,content );

    }

    /**
     * The click is attached in RedPocketGzDialog_ViewBinding.
     */
    @OnClick(R.id.gz_cancel)
    public void onClick() {
        dismiss();
    }
}
