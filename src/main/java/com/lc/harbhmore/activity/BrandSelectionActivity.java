/*
 * Loads the brand list once when the screen opens and shows it in a ListView through an
 * AppHolderAdapter whose rows are ClassfiHotViewHolder views. The empty label is shown when the
 * server returns no brands and hidden otherwise.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.BrandListPost;
import com.lc.harbhmore.recycler.item.ClssfyHotBrandItemItem;
import com.lc.harbhmore.recycler.view.ClassfiHotViewHolder;
import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 品牌精选: the brands, each shown by ClassfiHotViewHolder, which opens the brand's goods.
 */
public class BrandSelectionActivity extends BaseActivity {
    ListView listView;
    TextView empty;

    private AppHolderAdapter<ClssfyHotBrandItemItem.ClassfyBrand, ClassfiHotViewHolder> brandAdapter;

    private BrandListPost brandListPost = new BrandListPost(new AsyCallBack<ClssfyHotBrandItemItem>() {
        @Override
        public void onSuccess(String toast, int type, ClssfyHotBrandItemItem item) throws Exception {
            // Each reply replaces the adapter's rows, and the empty label is then set from that
            // same list.
            brandAdapter.setList(item.list);
            empty.setVisibility(item.list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_list);
        listView = findViewById(R.id.home_list);
        empty = findViewById(R.id.home_list_empty);
        setTitleName(getString(R.string.home_brand));
        // The empty label's text is set here in code, because the same layout is shared with other
        // lists.
        empty.setText(R.string.home_search_none);
        brandAdapter = new AppHolderAdapter<ClssfyHotBrandItemItem.ClassfyBrand, ClassfiHotViewHolder>(this) {
        };
        listView.setAdapter(brandAdapter);
        brandListPost.execute();
    }
}
