/*
 * Shows the paged withdrawal records for a distribution. onAsyLayoutInit binds views, wires the
 * refresh layout and requests page 1. recoverdPost's callback builds the adapter on a first load
 * or appends rows after that, and it stores the latest page info in currentInfo. The load-more
 * handler reads currentInfo to choose the next page, and onEnd closes the indicators.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DistributionRecoverdPost;
import com.lc.harbhmore.deleadapter.CashConView;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 提现记录界面
 */
public class CashRecordActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.cash_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public int type = 0;

    private CashConView adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.txjl));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads more only while rows remain. With total 25, per_page 10 and current_page
                // 2, 25 > 20, so page 3 is requested. At page 3, 30 is not below 25, so the
                // indicators just close. A null currentInfo, before the first reply, also just
                // closes them.
                if (currentInfo != null&&currentInfo.total>currentInfo.current_page*currentInfo.per_page) {
                    recoverdPost.page = currentInfo.current_page + 1;
                    recoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh sends no new request; it only closes the indicators.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        recoverdPost.page = 1;
        recoverdPost.execute();
    }

    /**
     * Last successful page description; null until the first reply arrives.
     */
    private DistributionRecoverdPost.Info currentInfo;
    // 分销佣金余额明细
    private DistributionRecoverdPost recoverdPost = new DistributionRecoverdPost(new AsyCallBack<DistributionRecoverdPost.Info>() {
        @Override
        public void onSuccess(String toast, int page, DistributionRecoverdPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more is enabled by the same formula the listener checks, and refresh is
                // turned off when there are no records at all.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // A page value of 0 builds a new adapter. Any other value appends to
                // adapter.wntjItem, so the adapter must already exist from a first load.
                if (page == 0) {
                    adapter = new CashConView(context, info.list, recoverdPost.distribution_id);
                    addList(adapter);
                    // An empty first page also shows the placeholder image and text.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionRecoverdPost.class, asyList);
                    }
                } else {
                    adapter.wntjItem.addAll(info.list);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
