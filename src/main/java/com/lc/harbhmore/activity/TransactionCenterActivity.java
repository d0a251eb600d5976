/*
 * Trading-centre screen that shows the member's avatar and balance, the current price, the
 * remaining count, the trading hours and a paged list of trades. Every load goes through initData,
 * which copies current_page and sort into the shared TradeIndexPost and executes it. The success
 * callback fills the header and then replaces or appends list rows depending on the page that was
 * sent. onEnd stops both refresh indicators and shows an empty view when no rows are held.
 * Pull-to-refresh, sort taps and a TransactionCenterEvent restart at page 1, while load-more asks
 * for the next page.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.TransactionCenterAdapter;
import com.lc.harbhmore.conn.TradeIndexPost;
import com.lc.harbhmore.entity.TradeIndex;
import com.lc.harbhmore.eventbus.TransactionCenterEvent;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransactionCenterActivity extends BaseActivity {

    @BindView(R.id.rounded_img)
    CircleImageView rounded_img;
    @BindView(R.id.top_currency)
    TextView top_currency;
    @BindView(R.id.remain_count)
    TextView remain_count;
    @BindView(R.id.selling_price_txt)
    TextView selling_price_txt;
    @BindView(R.id.total_count_txt)
    TextView total_count_txt;
    @BindView(R.id.trade_time_txt)
    TextView trade_time_txt;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.top_view)
    LinearLayout top_view;
    @BindView(R.id.price_line)
    View price_line;
    @BindView(R.id.num_line)
    View num_line;
    @BindView(R.id.price_txt)
    TextView price_txt;
    @BindView(R.id.num_txt)
    TextView num_txt;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private TransactionCenterAdapter mTransactionCenterAdapter;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;

    private int sort = 1;//排序：1=价格，2=数量

    /**
     * Starts at 1; refresh, sort changes and events reset it to 1, and it advances to the next
     * page once load-more has received that page.
     */
    private int current_page = 1;

    /**
     * Registered in onCreate and unregistered in onDestroy; any posted TransactionCenterEvent
     * reloads page 1 with the current sort.
     */
    @Subscribe
    public void onEvent(TransactionCenterEvent event) {
        current_page = 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_transaction_center);

        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        initViews();
        setTitleName(getResources().getString(R.string.transaction_center));
        initData();
        initRecyclerView();
        initSmartRefreshLayout();
    }

    private void initViews() {
        ChangeUtils.setViewColor(top_view);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; current_page follows it once the rows arrive.
                current_page++;
                initData();
                // Restoring current_page right after execute keeps it on the last received page if
                // the request fails; initData has already copied the incremented value into the
                // request. For example, at page 2, page 3 is requested and current_page returns to
                // 2 until the reply sets it to 3.
                current_page--;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                current_page = 1;
                initData();
            }
        });
    }

    TradeIndexPost mTradeIndexPost = new TradeIndexPost(new AsyCallBack<TradeIndex>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after both success and failure. It attaches the empty view when the adapter
            // holds no rows and ends both the refresh and load-more animations, whichever one
            // started the request.
            super.onEnd(toast, type);
            if (mTransactionCenterAdapter.getData().size() == 0) {
                mTransactionCenterAdapter.setEmptyView(emptyView);
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, TradeIndex tradeIndex) throws Exception {
            super.onSuccess(toast, type, tradeIndex);

            // When member_info is null, the avatar and balance keep their previous content.
            if (tradeIndex.data.member_info != null) {
                GlideLoader.getInstance().get(tradeIndex.data.member_info.avatar, rounded_img, R.mipmap.my_default_big);
                top_currency.setText(tradeIndex.data.member_info.top_currency + "");
            }
            remain_count.setText(tradeIndex.data.remain_count);

            selling_price_txt.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "收购价格", tradeIndex.data.selling_price + "", "元"));
            total_count_txt.setText(TextUtil.getHtmlTextview(context, "#e92e2d", "剩余", tradeIndex.data.remain_count + "", ""));
            // start_time and end_time are cut to their first five characters, e.g. 09:00:00
            // becomes 09:00. Each must be at least five characters long, or substring throws.
            trade_time_txt.setText("每天" + tradeIndex.data.trade.start_time.substring(0, 5) + "-" + tradeIndex.data.trade.end_time.substring(0, 5) + "回收福利卡");


            // The page actually sent decides between replacing and appending. Page 1 also
            // re-enables load-more after an earlier last page switched it off.
            current_page = mTradeIndexPost.page;
            if (current_page == 1) {
                smartRefreshLayout.setEnableLoadMore(true);
                mTransactionCenterAdapter.setNewData(tradeIndex.data.trade_list.data);
            } else {
                mTransactionCenterAdapter.addData(tradeIndex.data.trade_list.data);
            }

            // Load-more is turned off when the server reports no rows or when the reply's page
            // equals last_page, e.g. current_page 3 of last_page 3.
            if (tradeIndex.data.trade_list.total == 0 || tradeIndex.data.trade_list.current_page == tradeIndex.data.trade_list.last_page) {
                smartRefreshLayout.setEnableLoadMore(false);
            }

        }
    });

    private void initData() {
        // TradeIndexPost is a single shared request, so page and sort are overwritten before each
        // execute.
        mTradeIndexPost.page = current_page;
        mTradeIndexPost.sort = sort;
        mTradeIndexPost.execute();
    }

    private void initRecyclerView() {
        // The empty view is inflated once and attached by onEnd only when the adapter has no data;
        // its image is hidden and its text is set here.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with an empty list and is filled by setNewData or addData in the
        // request callback.
        mTransactionCenterAdapter = new TransactionCenterAdapter(this, new ArrayList<>());
        mTransactionCenterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recyclerView.setAdapter(mTransactionCenterAdapter);
    }


    private void refreshUIBySort() {
        // Highlights the active sort tab: its underline is shown and its label set to #e92e2d,
        // while the other tab's underline is hidden and its label set to #333333. Any other sort
        // value changes nothing.
        switch (sort) {
            case 1:
                num_line.setVisibility(View.GONE);
                price_line.setVisibility(View.VISIBLE);
                price_txt.setTextColor(Color.parseColor("#e92e2d"));
                num_txt.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                num_line.setVisibility(View.VISIBLE);
                price_line.setVisibility(View.GONE);
                num_txt.setTextColor(Color.parseColor("#e92e2d"));
                price_txt.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }


    @OnClick({R.id.price_ll, R.id.num_ll, R.id.sale_btn, R.id.sale_ping_tai_btn})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.price_ll:
                // Changing the sort restarts from page 1, so the new order replaces the list
                // instead of being appended to it.
                sort = 1;
                current_page = 1;
                refreshUIBySort();
                initData();
                break;
            case R.id.num_ll:
                sort = 2;
                current_page = 1;
                refreshUIBySort();
                initData();
                break;
            case R.id.sale_btn:
                // Both sale buttons open SaleTouHaoBActivity and differ only in the type extra: 2
                // here, 1 for sale_ping_tai_btn.
                startActivity(new Intent(context, SaleTouHaoBActivity.class).putExtra("type", 2));
                break;
            case R.id.sale_ping_tai_btn:
                startActivity(new Intent(context, SaleTouHaoBActivity.class).putExtra("type", 1));
                break;
        }
    }


}
