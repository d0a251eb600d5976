/*
 * Shows one list of distribution earnings rows. The layout is set asynchronously, so the views,
 * the adapter and the DistributionFansEarnPost request are set up in onAsyLayoutInit. The request
 * takes the "id", "status" and "order" extras, and each reply replaces the adapter's rows in full.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.ProfitRecoverAdapter;
import com.lc.harbhmore.conn.DistributionFansEarnPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 收益明细: the earnings rows of one tile of ProfitActivity. Extras: id (distribution id), status
 * ("0" all time, "1" today) and order ("2" settled, "1" unsettled).
 */
public class ProfitRecoverdActivity extends BaseActivity {
    private ProfitRecoverAdapter profitRecoverAdapter;

    private DistributionFansEarnPost fansEarnPost = new DistributionFansEarnPost(new AsyCallBack<DistributionFansEarnPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionFansEarnPost.Info info) throws Exception {
            profitRecoverAdapter.setList(info.list);
            profitRecoverAdapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.profit_recoverd));
        RecyclerView recyclerView = findViewById(R.id.profit_recoverd_list);
        // The adapter is built before execute() below, so the reply finds it already set.
        profitRecoverAdapter = new ProfitRecoverAdapter(context);
        recyclerView.setLayoutManager(profitRecoverAdapter.verticalLayoutManager(context));
        recyclerView.setAdapter(profitRecoverAdapter);
        fansEarnPost.distribution_id = getIntent().getStringExtra("id");
        // The "status" extra is sent as the request's date field, and "come" is fixed at "0" for
        // every request from this screen.
        fansEarnPost.date = getIntent().getStringExtra("status");
        fansEarnPost.order = getIntent().getStringExtra("order");
        fansEarnPost.come = "0";
        fansEarnPost.execute();
    }
}
