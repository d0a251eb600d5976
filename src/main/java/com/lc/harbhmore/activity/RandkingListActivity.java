/*
 * Shows the sales ranking as plain text rows. GoodRankingPost runs once in onCreate; its reply
 * replaces goods and builds one numbered row per item with the sales text, and a tap opens
 * GoodDeatilsActivity with the goods at the same position.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.GoodRankingPost;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.RankingGoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: the goods ranked by sales, each opening the goods.
 */
public class RandkingListActivity extends BaseActivity {
    ListView listView;
    TextView empty;

    private List<GoodItem> goods = new ArrayList<>();

    private GoodRankingPost goodRankingPost = new GoodRankingPost(new AsyCallBack<RankingGoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, RankingGoodListInfo info) throws Exception {
            // goods is replaced, not added to, so list positions and goods indexes stay the same
            // for the click handler.
            goods = info.list;
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < goods.size(); i++) {
                // Rows are numbered from 1: the first item reads "1. " followed by its title, two
                // spaces and the home_sales string filled with its sales_volume.
                rows.add((i + 1) + ". " + goods.get(i).title + "  " + getString(R.string.home_sales, goods.get(i).sales_volume));
            }
            listView.setAdapter(new ArrayAdapter<>(RandkingListActivity.this, android.R.layout.simple_list_item_1, rows));
            // The empty text shows only when the reply list has no items.
            empty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        listView = findViewById(R.id.home_list);
        empty = findViewById(R.id.home_list_empty);
        setTitleName(getString(R.string.home_ranking));
        empty.setText(R.string.home_search_none);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodDeatilsActivity.StartActivity(RandkingListActivity.this, goods.get(position).id);
            }
        });
        goodRankingPost.execute();
    }
}
