/*
 * Lists the user's red pockets, one text row per pocket showing its actual_price after "¥", with
 * an empty text when there are none. The layout is set asynchronously, so the views are looked up
 * and PocketListPost runs in onAsyLayoutInit; the right title button opens the rules dialog.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.PocketListPost;
import com.lc.harbhmore.dialog.RedPocketGzDialog;
import com.lc.harbhmore.entity.PocketInfo;
import com.lc.harbhmore.recycler.item.RedPocketItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我的红包；右上角看红包规则
 */
public class RedPocketActivity extends BaseActivity {

    private LinearLayout list;
    private TextView empty;

    private PocketListPost pocketListPost = new PocketListPost(new AsyCallBack<PocketInfo>() {
        @Override
        public void onSuccess(String toast, int type, PocketInfo info) throws Exception {
            // Rows are cleared first, so each reply replaces the list rather than adding to it.
            list.removeAllViews();
            for (Item item : info.list) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_red_pocket, list, false);
                // Each item is cast to RedPocketItem, so the reply list must hold only that type.
                row.setText("¥" + ((RedPocketItem) item).actual_price);
                list.addView(row);
            }
            empty.setVisibility(info.list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_red_pocket);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        list = findViewById(R.id.red_pocket_list);
        empty = findViewById(R.id.red_pocket_empty);
        setTitleName(getResources().getString(R.string.wdhb));
        setRightName(getResources().getString(R.string.hbgz));
        pocketListPost.execute(context);
    }

    @Override
    public void onRightClick(View v) {
        // The dialog gets the rules title and a fixed article page address.
        new RedPocketGzDialog(this, getResources().getString(R.string.hbgz), "http://admin.shop.example/v2.0/html/article_view?article_id=18").show();
    }
}
