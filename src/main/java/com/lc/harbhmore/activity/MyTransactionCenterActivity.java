/*
 * Shows the user's card balances and two paged lists that one request returns together: items on
 * sale, shown by MyTransactionCenterAdapter, and the user's own trades, shown by
 * MyTransactionCenterAdapter2. Each request fetches page current_page for both lists. Page 1
 * replaces both adapters' rows and later pages append to both. sort picks which adapter the single
 * RecyclerView shows and whose end flag controls load-more. Refresh, load-more and an EventBus
 * MyTransactionCenterBean event all go through initData. The activity registers for events in
 * onCreate and unregisters in onDestroy.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MyTransactionCenterAdapter;
import com.lc.harbhmore.adapter.MyTransactionCenterAdapter2;
import com.lc.harbhmore.conn.My_tradeIndexPost;
import com.lc.harbhmore.entity.MyTransactionCenterBean;
import com.lc.harbhmore.entity.My_tradeIndexBean;
import com.lc.harbhmore.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyTransactionCenterActivity extends BaseActivity {

    @BindView(R.id.my_all_top_currency)
    TextView my_all_top_currency;
    @BindView(R.id.my_freeze_top_currency)
    TextView my_freeze_top_currency;
    @BindView(R.id.my_usable_top_currency)
    TextView my_usable_top_currency;
    @BindView(R.id.rounded_img)
    CircleImageView rounded_img;
    @BindView(R.id.price_txt)
    TextView price_txt;
    @BindView(R.id.price_line)
    View price_line;
    @BindView(R.id.num_txt)
    TextView num_txt;
    @BindView(R.id.num_line)
    View num_line;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MyTransactionCenterAdapter mMyTransactionCenterAdapter;

    private MyTransactionCenterAdapter2 mMyTransactionCenterAdapter2;

    private View emptyView;
    private View emptyView2;
    private TextView emptyTv2;
    private ImageView emptyImg2;
    private TextView emptyTv;
    private ImageView emptyImg;

    /**
     * 1 shows the on-sale list and 2 shows the user's trades; the two tab clicks set it.
     */
    private int sort = 1;
    private int current_page = 1;
    /**
     * The end flags are kept for both lists so that switching tabs can set load-more correctly
     * without sending a new request.
     */
    private boolean onSaleEnded;
    private boolean myTradeEnded;

    My_tradeIndexPost mMy_tradeIndexPost = new My_tradeIndexPost(new AsyCallBack<My_tradeIndexBean>() {

        @Override
        public void onSuccess(String toast, int what, My_tradeIndexBean info) throws Exception {
            super.onSuccess(toast, what, info);

            // The avatar is loaded only when a stored path exists; otherwise the image view keeps
            // whatever it already shows.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.readAvatar())) {
                GlideLoader.getInstance().get(BaseApplication.BasePreferences.readAvatar(), rounded_img, R.mipmap.my_default_big);

            }
            my_all_top_currency.setText(info.data.my_all_top_currency + "");
            my_usable_top_currency.setText(info.data.my_usable_top_currency + "");
            my_freeze_top_currency.setText(info.data.my_freeze_top_currency + "");


            // A first page turns load-more back on before the end checks below, because an earlier
            // response may have switched it off.
            if (current_page == 1) {
                smartRefreshLayout.setEnableLoadMore(true);
                mMyTransactionCenterAdapter2.setNewData(info.data.my_trade.data);
                mMyTransactionCenterAdapter.setNewData(info.data.on_sale.data);
            } else {
                mMyTransactionCenterAdapter2.addData(info.data.my_trade.data);
                mMyTransactionCenterAdapter.addData(info.data.on_sale.data);
            }

            // A list counts as finished when it is empty or its page is the last one. Total 30
            // with current_page 3 and last_page 3 gives true; total 0 gives true on any page.
            onSaleEnded = info.data.on_sale.total == 0 || info.data.on_sale.current_page == info.data.on_sale.last_page;
            myTradeEnded = info.data.my_trade.total == 0 || info.data.my_trade.current_page == info.data.my_trade.last_page;
            // Only the flag of the list currently shown can switch load-more off here; the other
            // list's flag is used when the user switches tabs.
            if (sort == 1 && onSaleEnded) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            if (sort == 2 && myTradeEnded) {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            // A failed load-more steps the page counter back so the same page is requested again.
            if (current_page > 1) {
                current_page--;
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Each empty view is attached only while its adapter holds no rows.
            if (mMyTransactionCenterAdapter.getData().size() == 0) {
                mMyTransactionCenterAdapter.setEmptyView(emptyView);
            }
            if (mMyTransactionCenterAdapter2.getData().size() == 0) {
                mMyTransactionCenterAdapter2.setEmptyView(emptyView2);
            }
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_transaction_center);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("福利卡");
        setRightName("使用记录");
        initData();
        initRecyclerView();
        initSmartRefreshLayout();
    }

    @Override
    public void onRightClick(View view) {
        startActivity(new Intent(context, TradeRecordActivity.class));
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back if the request
                // fails.
                current_page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace both lists instead of appending to them.
                current_page = 1;
                initData();

            }
        });

    }

    /**
     * current_page is reset to 1, so the response replaces the existing rows rather than being
     * appended to them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyTransactionCenterBean bean) {
        current_page = 1;
        initData();
    }


    private void initData() {

        // Both lists share this one page number, so every load-more advances the on-sale list and
        // the trade list together.
        mMy_tradeIndexPost.page = current_page;
        mMy_tradeIndexPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initRecyclerView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        emptyView2 = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv2 = emptyView2.findViewById(R.id.empty_data_tv);
        emptyImg2 = emptyView2.findViewById(R.id.empty_data_iv);
        emptyImg2.setVisibility(View.INVISIBLE);
        emptyTv2.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mMyTransactionCenterAdapter = new MyTransactionCenterAdapter(this, new ArrayList<>());
        mMyTransactionCenterAdapter2 = new MyTransactionCenterAdapter2(this, new ArrayList<>());
        recyclerView.setAdapter(mMyTransactionCenterAdapter);
        // Setting the recycled-view limit for view type 0 to zero stops holders of that type from
        // being pooled and reused.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private void refreshUIBySort() {
        switch (sort) {
            case 1:
                num_line.setVisibility(View.GONE);
                price_line.setVisibility(View.VISIBLE);
                price_txt.setTextColor(Color.parseColor("#e92e2d"));
                num_txt.setTextColor(Color.parseColor("#333333"));
                // swapAdapter with false switches the shown list without removing and recycling
                // the current item views first.
                recyclerView.swapAdapter(mMyTransactionCenterAdapter, false);
                break;
            case 2:
                num_line.setVisibility(View.VISIBLE);
                price_line.setVisibility(View.GONE);
                num_txt.setTextColor(Color.parseColor("#e92e2d"));
                price_txt.setTextColor(Color.parseColor("#333333"));
                recyclerView.swapAdapter(mMyTransactionCenterAdapter2, false);
                break;
        }
        // Load-more follows the end flag of the list now shown. For example, sort 2 with
        // myTradeEnded true turns it off, and switching back to sort 1 with onSaleEnded false
        // turns it on again.
        smartRefreshLayout.setEnableLoadMore(!(sort == 1 ? onSaleEnded : myTradeEnded));
    }


    /**
     * Switching tabs sends no request: both lists were already loaded by the same response, so
     * only the view changes.
     */
    @OnClick({R.id.price_ll, R.id.num_ll, R.id.sale_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.price_ll:
                sort = 1;
                refreshUIBySort();
                break;
            case R.id.num_ll:
                sort = 2;
                refreshUIBySort();
                break;
            case R.id.sale_btn:
                // The sale screen is opened with the extra type set to 2.
                startActivity(new Intent(context, SaleTouHaoBActivity.class).putExtra("type", 2));
                break;
        }
    }
}
