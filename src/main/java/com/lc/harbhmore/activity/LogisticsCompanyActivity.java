/*
 * Shows a list of logistics companies interleaved with letter headers, built from one server
 * request. Callers open it with StartActivity, which stores their callback in a static field
 * before launching the screen. onCreate sets up a vlayout DelegateAdapter on the RecyclerView and
 * fires ExpressListPost. On success, each list entry is appended in order as its own letter or
 * company sub-adapter.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ExpressListPost;
import com.lc.harbhmore.deleadapter.LogisticsCompanyAdapter;
import com.lc.harbhmore.deleadapter.LogisticsLetterAdapter;
import com.lc.harbhmore.recycler.item.Company;
import com.lc.harbhmore.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {


    /**
     * Static, so only one callback is held at a time; each StartActivity call replaces it, and it
     * stays set after the screen closes.
     */
    public static CompanyCallBack companyCallBack;

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));


        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Pull-to-refresh and load-more are both turned off, so the list is loaded once per screen
        // and never reloaded.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // expressListPost is a field initializer, so it already exists when onCreate runs.
        expressListPost.execute();
    }

    /**
     * Sets the static callback before starting the activity, so the callback is in place before
     * the new screen is created.
     */
    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }

    public interface CompanyCallBack {
        void onAddress(Company item);
    }


    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Only code 0 fills the list; any other code leaves the screen empty with no message.
            if (info.code == 0) {

                for (int i = 0; i < info.list.size(); i++) {
                    // Entries are expected to be either Letter or Company: anything that is not a
                    // Letter is cast to Company.
                    if (info.list.get(i) instanceof Letter) {
                        // One adapter per entry keeps the server order, so a list [A-header,
                        // company1, company2] yields three sub-adapters in that order.
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }

            }
        }
    });


}
