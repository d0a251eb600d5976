/*
 * Shows a paged list of distribution goods and loads further pages on pull-up; tapping a row opens
 * GoodDeatilsActivity with that goods id. onCreate inflates the layout asynchronously, and
 * onAsyLayoutInit builds the adapter and refresh layout before it fires the first request, because
 * the shared callback touches both. Each successful reply is kept in currentInfo. Its total,
 * current_page and per_page decide whether load-more stays enabled and which page is requested
 * next.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DistributionGoodsListPost;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.ShopNewGoodInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 代言商品: the goods an endorser promotes (the distribution goods), each row opening its goods details. Opened
 * from the endorsement screen (audit_status 1, or a click other than appointSpeaker) and the 代言人 tile
 * (speaker); EndorsenmentGoodNewActivity is this screen for an appointed endorser.
 */
public class EndorsementGoodActivity extends BaseActivity {

    private BaseQuickAdapter<GoodItem, BaseViewHolder> adapter;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The last successful page reply; null until the first one arrives, which makes an early
     * load-more gesture simply stop.
     */
    private ShopNewGoodInfo currentInfo;

    private DistributionGoodsListPost goodsListPost = new DistributionGoodsListPost(new AsyCallBack<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopNewGoodInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Example: with a total of 25 and 10 per page, after page 2 the check is 25 > 20
                // and load-more stays on; after page 3 it is 25 > 30, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                List<GoodItem> goods = new ArrayList<>();
                // The cast assumes every Item in the reply's list is a GoodItem.
                for (Item item : info.list) {
                    goods.add((GoodItem) item);
                }
                // Load-more passes type 1 and its rows are appended; any other type replaces the
                // whole list.
                if (type == 0) {
                    adapter.setNewData(goods);
                } else {
                    adapter.addData(goods);
                }
            }
        }

        // The load-more indicator is stopped here rather than in onSuccess, so it is also ended
        // when the reply's code is not 0.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_endorsement_good);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.endorsement_good));
        RecyclerView recyclerView = findViewById(R.id.endorsement_good_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list and is filled only by the callback.
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<GoodItem, BaseViewHolder>(R.layout.item_endorsement_good, new ArrayList<GoodItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, final GoodItem item) {
                GlideLoader.getInstance().get(EndorsementGoodActivity.this, item.thumb_img, helper.getView(R.id.endorsement_good_image));
                helper.setText(R.id.endorsement_good_title, item.title);
                helper.setText(R.id.endorsement_good_price, "¥" + item.shop_price);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(EndorsementGoodActivity.this, item.id);
                    }
                });
            }
        });
        smartRefreshLayout = findViewById(R.id.endorsement_good_refresh);
        // Pull-down refresh is turned off, so this screen only ever moves forward through pages
        // and never reloads page 1.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page while the total exceeds the pages fetched so far.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    // page is set only here; the first request goes out with whatever page value
                    // the request starts with.
                    goodsListPost.page = currentInfo.current_page + 1;
                    goodsListPost.execute(context, false, 1);
                } else {
                    // With no further page, the gesture is ended at once, because no request will
                    // be sent to end it.
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The first page is requested last, once adapter and smartRefreshLayout exist, because the
        // callback uses both.
        goodsListPost.execute();
    }
}
