/*
 * Shows the user's earnings summary: an overall total and today figure, plus a total and today
 * pair for each of three groups read from the result's pin, tuan and hong fields. onCreate sets
 * the layout and title, styles the top button, wires pull-to-refresh and then fires the one shared
 * RechargeEarningsPost. Every later reload goes through initData and that same request object. Its
 * callback writes the amounts into the bound text views with a ¥ prefix and sets the six group
 * amounts to ¥0 on failure, and onEnd stops the refresh indicators. The click handler opens three
 * detail screens or restyles the top button.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.RechargeEarningsPost;
import com.lc.harbhmore.entity.RechargeEarningsBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.AsyCallBack;

public class MyEarningsActivity extends BaseActivity {



    /**
     * Six group amount views filled in pairs: 01/02 from pin, 03/04 from tuan, 05/06 from hong,
     * the first of each pair being count and the second today_count.
     */
    @BindView(R.id.price_item01)
    TextView price_item01;

    @BindView(R.id.price_item02)
    TextView price_item02;

    @BindView(R.id.price_item03)
    TextView price_item03;

    @BindView(R.id.price_item04)
    TextView price_item04;

    @BindView(R.id.price_item05)
    TextView price_item05;

    @BindView(R.id.price_item06)
    TextView price_item06;

    /**
     * Shows the top-level count and today_count of the result; onFail leaves this view and
     * take_delivery_txt as they were.
     */
    @BindView(R.id.profit_txt)
    TextView profit_txt;

    @BindView(R.id.take_delivery_txt)
    TextView take_delivery_txt;

    @BindView(R.id.top_btn)
    TextView top_btn;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One request instance is created with the activity and reused for every reload, so its
     * callback always writes to this activity's views, which must be bound before the first
     * execute.
     */
    RechargeEarningsPost mRechargeEarningsPost = new RechargeEarningsPost(new AsyCallBack<RechargeEarningsBean>() {
        @Override
        public void onSuccess(String toast, int type, RechargeEarningsBean response) throws Exception {
            super.onSuccess(toast, type, response);
            // Each value is joined straight after the ¥ sign with no formatting, so a count of
            // 12.5 shows as ¥12.5.
            profit_txt.setText("¥"+response.result.count);
            take_delivery_txt.setText("¥"+response.result.today_count);

            price_item01.setText("¥"+response.result.pin.count);
            price_item02.setText("¥"+response.result.pin.today_count);

            price_item03.setText("¥"+response.result.tuan.count);
            price_item04.setText("¥"+response.result.tuan.today_count);

            price_item05.setText("¥"+response.result.hong.count);
            price_item06.setText("¥"+response.result.hong.today_count);

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            // On failure the six group amounts read ¥0 instead of keeping values from an earlier
            // load.
            price_item01.setText("¥"+0);
            price_item02.setText("¥"+0);

            price_item03.setText("¥"+0);
            price_item04.setText("¥"+0);

            price_item05.setText("¥"+0);
            price_item06.setText("¥"+0);

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Closes both indicators after the request finishes, so a pull that started the reload
            // does not keep spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earnings);
        setTitleName(getResources().getString(R.string.my_earnings));
        initViews();
        initSmartRefreshLayout();
        // The first load starts only after the refresh listener is attached, because onEnd calls
        // finish methods on the refresh layout.
        initData();
    }

    private void initViews(){
        ChangeUtils.setTextColor(top_btn);
    }

    private void initSmartRefreshLayout(){
        // Load-more is switched off, so in practice only a pull-down reaches this listener; both
        // callbacks reload the whole summary rather than paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData(){
        mRechargeEarningsPost.execute();
    }

    /**
     * One handler serves four views and routes by view id: the three deputy entries open their own
     * screens, and top_btn stays on this screen.
     */
    @OnClick({R.id.team_deputy,R.id.red_bag_deputy,R.id.group_deputy,R.id.top_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.group_deputy:
                startActivity(new Intent(context,GroupDeputyActivity.class));
                break;
            case R.id.red_bag_deputy:
                startActivity(new Intent(context,RedBagDeputyActivity.class));
                break;
            case R.id.team_deputy:
                startActivity(new Intent(context,TeamDeputyActivity.class));
                break;
            case R.id.top_btn:
                // The top button only changes its background and shows a toast; no request is made
                // here.
                top_btn.setBackgroundResource(R.drawable.shape_transparent_solid_white_corners27);
                ToastUtils.showLong("一键提现到余额");
                break;
        }
    }


}
