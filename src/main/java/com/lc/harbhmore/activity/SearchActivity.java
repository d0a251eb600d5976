/*
 * Searches goods by words typed or tapped. onCreate sends HotSearchPost with the "type" extra as
 * text and wires the search button; the reply builds one tappable row per hot word. Both the
 * button and the rows go through search(), which checks the words and opens either the store page
 * or SearchResultActivity.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.HotSearchPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 搜索: type words or tap a hot word, and the matching goods open in SearchResultActivity, or, opened from a
 * store page ("store_id"), that store's page with its goods matching them. The "type" extra (0 from the home
 * page) goes with the hot-word request.
 */
public class SearchActivity extends BaseActivity {
    EditText edit;
    LinearLayout hot;

    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // Old hot rows are removed, so a reply replaces the list.
            hot.removeAllViews();
            for (final String word : info.list) {
                TextView row = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_home_row_text, hot, false);
                row.setText(word);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search(word);
                    }
                });
                hot.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        edit = findViewById(R.id.search_edit);
        hot = findViewById(R.id.search_hot);
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(edit.getText().toString().trim());
            }
        });
        setTitleName(getString(R.string.home_search));
        // The int extra is sent as a string, so a missing extra becomes "0".
        hotSearchPost.type = String.valueOf(getIntent().getIntExtra("type", 0));
        hotSearchPost.execute(false);
    }

    private void search(String words) {
        // Empty words, from a blank field or only spaces after trim, show a toast and open
        // nothing.
        if (TextUtils.isEmpty(words)) {
            ToastUtils.showShort(getString(R.string.home_search_empty));
            return;
        }
        if (getIntent().hasExtra("store_id")) {
            // With a "store_id" extra, the store id travels under the "integral_order_id" key
            // together with the words, and the general result screen is skipped.
            startActivity(new Intent(this, NewShopActivity.class).putExtra("integral_order_id", getIntent().getStringExtra("store_id"))
                    .putExtra("goods_name", words));
            return;
        }
        // The general search passes status 0 and an empty category id along with the words.
        startActivity(new Intent(this, SearchResultActivity.class).putExtra("status", 0)
                .putExtra("goods_name", words).putExtra("goods_classify_id", ""));
    }
}
