/*
 * Shows a paged list of evaluated orders below a title header, with pull-to-refresh, load-more,
 * and a reload whenever an OrderItem event arrives. Every response lands in the couponListPost
 * callback. A type 0 response rebuilds the header and list adapters, and any other type appends
 * that page's rows to the existing list adapter. The initial load, refresh and OrderItem events
 * all reset page to 1, while load-more asks for current_page + 1 with type 1.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.OrdeEvaluateListPost;
import com.lc.harbhmore.deleadapter.EvalauateSuccessAdapter;
import com.lc.harbhmore.deleadapter.EvalauateSuccessTitleAdapter;
import com.lc.harbhmore.entity.EvaluateSuccessList;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EvaluateSuccessActivity extends BaseActivity{
    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    public EvalauateSuccessAdapter couponAdapter;
    public EvaluateSuccessList currentInfo;

    /**
     * One request object serves every caller: each caller sets page before execute, and the third
     * execute argument comes back as type in onSuccess to choose between rebuilding and appending.
     */
    public OrdeEvaluateListPost couponListPost = new OrdeEvaluateListPost(new AsyCallBack<EvaluateSuccessList>() {
        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList currentInfo) throws Exception {
            if (currentInfo.code == 0) {
                EvaluateSuccessActivity.this.currentInfo = currentInfo;
                // More pages exist while total > current_page * per_page. For example, with total
                // 25 and per_page 10, page 2 gives 25 > 20 so load-more stays on, and page 3 gives
                // 25 > 30 so it is switched off.
                smartRefreshLayout.setEnableLoadMore(currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page);
                // Type 0 replaces the adapters with new ones built from this page, and keeps
                // couponAdapter so later pages can be appended to its wntjItem list.
                if (type == 0) {
                    setList(new EvalauateSuccessTitleAdapter(context, currentInfo));
                    addList(couponAdapter = new EvalauateSuccessAdapter(context, currentInfo.result.data, getViewPool()));
                } else {
                    // Appending needs the couponAdapter created by an earlier type 0 response.
                    couponAdapter.wntjItem.addAll(currentInfo.result.data);
                    couponAdapter.notifyDataSetChanged();
                }
                notifyDate();


            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_evaluate_success);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String status = getIntent().getStringExtra("status");
        // The status extra picks the title: "1" selects R.string.pjcg and any other value selects
        // R.string.xpl.
        setTitleName(status.equals("1") ? getResources().getString(R.string.pjcg) : getResources().getString(R.string.xpl));
        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The same page test as the response handler. When nothing is loaded yet or no
                // page remains, the spinner is finished at once so it does not hang.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    couponListPost.page = currentInfo.result.current_page + 1;
                    couponListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }
        });

        couponListPost.page = 1;
        couponListPost.execute();
        // The subscription starts after the first request is sent, and onDestroy ends it.
        EventBus.getDefault().register(this);


    }

    /** An order reviewed (or otherwise changed) leaves the list. */
    @Subscribe
    public void onEvent(OrderItem orderItem) {
        couponListPost.page = 1;
        couponListPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
