/*
 * Lists the user's browse records and lets them delete a chosen set. onCreate wires the adapter
 * and the bottom bar to each other, then fetches the records. The adapter reports delete-mode and
 * select-all changes through ShopCarCallBack, which shows the bar and relabels the title button.
 * The bar's checkbox and delete button in turn drive the adapter. Deleting joins the ticked goods
 * ids and posts them, and the same list comes back in the callback to be removed locally.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.BrowseRecordsDeletePost;
import com.lc.harbhmore.conn.BrowseRecordsPost;
import com.lc.harbhmore.deleadapter.BaseCarAdapter;
import com.lc.harbhmore.deleadapter.BrowsingHistoryGoodView;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.listener.ShopCarCallBack;
import com.lc.harbhmore.recycler.item.CollectGoodItem;
import com.lc.harbhmore.view.CollectionBarBottomView;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录: the goods seen, by date (BrowsingHistoryGoodView rows, which also add to the cart).
 * Edit turns delete mode on; the bar below removes the ticked records.
 */
public class BrowseHistoryActivity extends BaseActivity {
    private CollectionBarBottomView bottomBar;
    private TextView empty;
    /**
     * Both request callbacks dereference it; the requests are only started after onCreate has
     * assigned it.
     */
    public BrowsingHistoryGoodView historyAdapter;

    private BrowseRecordsPost browseRecordsPost = new BrowseRecordsPost(new AsyCallBack<BrowseRecordsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, BrowseRecordsPost.Info info) throws Exception {
            // A nonzero code leaves the list and the empty label as they were.
            if (info.code == 0) {
                historyAdapter.setList(info.list);
                empty.setVisibility(info.list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    });

    private BrowseRecordsDeletePost deletePost = new BrowseRecordsDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object obj, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // obj is the selected list passed as the third argument of deletePost.execute, so
                // only the rows sent to the server are removed. The empty label is then rechecked
                // against what remains.
                historyAdapter.deleteGood((List) obj);
                empty.setVisibility(historyAdapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_history);
        setTitleName(getString(R.string.browse_history));
        setRightName(getString(R.string.edit));
        bottomBar = (CollectionBarBottomView) findViewById(R.id.browse_history_bar);
        empty = (TextView) findViewById(R.id.browse_history_empty);
        initRecyclerview((RecyclerView) findViewById(R.id.browse_history_rec));
        setList(historyAdapter = new BrowsingHistoryGoodView(new ArrayList<Item>(), this, getVirtualLayoutManager()));
        historyAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDeleteType) {
                // The bar shows only in delete mode, and the title button reads complete there and
                // edit otherwise.
                bottomBar.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
                setRightName(getString(isDeleteType ? R.string.complete : R.string.edit));
            }

            @Override
            public void onSelectAllChange(boolean selectAll) {
                bottomBar.setCheck(selectAll);
            }
        });
        bottomBar.setBottomText(getString(R.string.delete));
        bottomBar.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isVis) {
                historyAdapter.selectAll(isVis);
            }

            @Override
            public void onDelete() {
                historyAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int count) {
                        if (list.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }
                        // Ids are joined with commas and no leading separator: goods 5 and 9 give
                        // "5,9".
                        String ids = "";
                        for (int i = 0; i < list.size(); i++) {
                            ids += (i == 0 ? "" : ",") + ((CollectGoodItem) list.get(i)).goods_id;
                        }
                        deletePost.goods_id = ids;
                        deletePost.execute(context, true, list);
                    }
                });
            }
        });
        // Only the first page is requested; nothing here asks for later pages.
        browseRecordsPost.page = 1;
        browseRecordsPost.execute(context);
    }

    @Override
    public void onRightClick(View v) {
        // With no records the title button does nothing, so delete mode can't be entered on an
        // empty list. Otherwise a tap flips the mode, and the adapter's callback then updates the
        // bar and the label.
        if (historyAdapter.getList().size() > 0) {
            historyAdapter.deleteType(!historyAdapter.isDeleteType());
        }
    }
}
