/*
 * Shows shipment tracking details for an order and lets the user pull to refresh them. After the
 * asynchronous layout is ready, onAsyLayoutInit binds the views and registers for EventBus events.
 * It then copies the intent extras into the shared ExpressPost request and executes it. A
 * successful reply installs a LogisticsDetailsAdapter and appends a view for each top, middle or
 * bottom item; a failing reply shows an empty-state view. onEnd stops both refresh indicators and
 * scrolls to the top, and onDestroy unregisters from EventBus.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ExpressPost;
import com.lc.harbhmore.deleadapter.LogisticsBottomView;
import com.lc.harbhmore.deleadapter.LogisticsDetailsAdapter;
import com.lc.harbhmore.deleadapter.LogisticsMiddleView;
import com.lc.harbhmore.deleadapter.LogisticsTopView;
import com.lc.harbhmore.entity.LogisticsDetailInfo;
import com.lc.harbhmore.recycler.item.LogisticsBottomItem;
import com.lc.harbhmore.recycler.item.LogisticsMiddleItem;
import com.lc.harbhmore.recycler.item.LogisticsTopItem;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsDetailsActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public LogisticsDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are not available until onAsyLayoutInit, which does all the setup.
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        // Paired with the unregister in onDestroy; EventBus registration requires this class to
        // have an @Subscribe method, which event provides.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);


        // Load-more is disabled; if onLoadMore still fires, it only closes both indicators without
        // loading anything.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reruns the same request object, reusing the number, value, order id and
                // type copied from the intent below.
                expressPost.execute();
            }
        });

        // The extras are read once here; a missing extra leaves that request field null.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        // The order id comes from the "integral_order_id" extra and the request type from
        // "status".
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    /**
     * POSTING delivers on the poster's thread, so a LogisticsBottomItem must be posted from the
     * main thread because the handler scrolls the list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 0)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping the finished activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }


    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {

            // Only status 200 builds the list; any other status shows the empty-state screen.
            if (info.status == 200) {
                // The adapter receives the shared view pool and the request's type, which came
                // from the "status" extra.
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));

                for (int i = 0; i < info.list.size(); i++) {
                    // Items are dispatched by runtime class, and entries that are none of the
                    // three item types are skipped.
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }


            } else {
                // The empty state is described by comeType "1" plus a list holding an image
                // resource followed by a text resource, in that order.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closing both indicators here keeps a pull-to-refresh from staying in its loading
            // state.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // Resets the scroll position to the top after each load.
            recyclerview.scrollTo(0, 0);
        }
    });
}
