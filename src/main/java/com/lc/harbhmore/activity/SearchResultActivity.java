/*
 * Shows goods matching a search as plain text rows. onCreate copies the "goods_name",
 * "goods_classify_id" and "status" extras into GoodSearchPost and runs it once. The reply replaces
 * goods and builds one row per item with its title and price, and a tap opens GoodDeatilsActivity
 * for the goods at that position.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.GoodSearchPost;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.RankingGoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果: the goods matching the "goods_name" words and the "goods_classify_id" category (or brand),
 * each opening the goods; "status" goes with the request.
 */
public class SearchResultActivity extends BaseActivity {
    ListView listView;
    TextView empty;

    private List<GoodItem> goods = new ArrayList<>();

    private GoodSearchPost goodSearchPost = new GoodSearchPost(new AsyCallBack<RankingGoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, RankingGoodListInfo info) throws Exception {
            // goods is swapped for the reply list, so row positions and goods indexes stay the
            // same for the click handler.
            goods = info.list;
            List<String> rows = new ArrayList<>();
            for (GoodItem good : goods) {
                // A row reads the title, two spaces, then "¥" and shop_price as sent.
                rows.add(good.title + "  ¥" + good.shop_price);
            }
            listView.setAdapter(new ArrayAdapter<>(SearchResultActivity.this, android.R.layout.simple_list_item_1, rows));
            // The empty text shows only when no goods match.
            empty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        listView = findViewById(R.id.home_list);
        empty = findViewById(R.id.home_list_empty);
        setTitleName(getString(R.string.home_search_result));
        empty.setText(R.string.home_search_none);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GoodDeatilsActivity.StartActivity(SearchResultActivity.this, goods.get(position).id);
            }
        });
        goodSearchPost.goods_name = getIntent().getStringExtra("goods_name");
        goodSearchPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
        // A missing "status" extra is sent as 0, the same value SearchActivity passes.
        goodSearchPost.status = getIntent().getIntExtra("status", 0);
        goodSearchPost.execute();
    }
}
