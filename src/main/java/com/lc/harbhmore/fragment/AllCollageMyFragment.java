/*
 * Shows the user's own group-buy orders in a paged, pull-to-refresh list, filtered by four status
 * tabs. A single MyCollageOrderListGet object holds the query. Tab clicks, refresh and load-more
 * set its page and status before executing it. Its callback either rebuilds the list adapter (type
 * 0) or appends a page to it (type 1). The response kept in currentInfo decides whether another
 * page exists. delegateAdapter is created in onActivityCreated before the first request is sent,
 * because the callback writes into it.
 */
package com.lc.harbhmore.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MyCollageOrderListGet;
import com.lc.harbhmore.deleadapter.NewCollageOrderView;
import com.lc.harbhmore.entity.CollageOrderList;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.AsyFragmentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class AllCollageMyFragment extends AppV4Fragment {

    @Override
    protected int layoutId() {
        return R.layout.all_collage_my;
    }

    @BindView(R.id.collage_my_classily_rec)
    RecyclerView recyclerView;
    /**
     * Outer adapter. Each first-page load clears it and adds a new NewCollageOrderView, so
     * afterwards that view is its only child.
     */
    public DelegateAdapter delegateAdapter;
    @BindView(R.id.collage_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.collage_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.collage_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.collage_my_fail)
    LinearLayout mCollageMyFail;

    @BindView(R.id.collage_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared request object whose page and status fields are the current query, so every caller
     * sets them before calling execute().
     */
    private MyCollageOrderListGet myCollageOrderListGet = new MyCollageOrderListGet(new AsyCallBack<CollageOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CollageOrderList info) throws Exception {
            // Non-zero codes leave the list as it was, and onEnd still stops the indicators.
            if (info.code == 0) {
                currentInfo = info;
                // More pages exist while total exceeds the rows covered so far. For example, total
                // 25 at page 2 with 10 per page gives 25 > 20, so load-more is enabled; page 3
                // gives 30, which disables it.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Type 0 is a fresh first page. The old child adapter is dropped and replaced, so
                // orders of two statuses never mix after a tab switch.
                if (type == 0) {
                    delegateAdapter.clear();
                    collageOrderView = new NewCollageOrderView(getActivity(), info.result.data, true);
                    delegateAdapter.addAdapter(collageOrderView);
                    // An empty first page passes the no_collect image and two strings to
                    // AsyFragmentView.nothing, keyed by this request class. comeType "1" is passed
                    // through unchanged.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType="1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        AsyFragmentView.nothing(getContext(), MyCollageOrderListGet.class, asyList);

                    }
                } else {
                    // The append path adds the next page to the existing child's list, so it
                    // relies on a type 0 load having created collageOrderView.
                    collageOrderView.wntjItem.addAll(info.result.data);
                    collageOrderView.notifyDataSetChanged();
                }

                delegateAdapter.notifyDataSetChanged();
            }
        }

        // Runs after success or failure alike, so the load-more and refresh indicators stop
        // whatever the outcome.
        @Override
        public void onEnd(String toast, int type, Object o) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    /**
     * Last successful response; load-more reads its paging fields.
     */
    public CollageOrderList currentInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in a pool used only by this list.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Pull-to-refresh reloads page 1 of the current status as type 0, replacing the
                // list.
                myCollageOrderListGet.page = 1;
                myCollageOrderListGet.execute(getContext(), false, 0);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the paging test from onSuccess. With no response yet, or on the last
                // page, it only closes the indicators and sends no request.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    myCollageOrderListGet.page = currentInfo.result.current_page + 1;
                    myCollageOrderListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });


        // Starts on the having tab with status "1", group_type 2 and page 1, matching the tab
        // highlighted here.
        setTab(mCollageMyHaving, true);
        myCollageOrderListGet.group_type = 2;
        myCollageOrderListGet.page=1;
        myCollageOrderListGet.status="1";
        myCollageOrderListGet.execute();
    }
    private NewCollageOrderView collageOrderView;
    @OnClick({R.id.collage_my_all, R.id.collage_my_having, R.id.collage_my_success, R.id.collage_my_fail})
    public void onClick(View view) {
        setTab(mCollageMyAll, false);
        setTab(mCollageMyHaving, false);
        setTab(mCollageMySuccess, false);
        setTab(mCollageMyFail, false);

        switch (view.getId()) {
            case R.id.collage_my_all:
                setTab(mCollageMyAll, true);
                // isEmpty also counts null as the all state, so the all tab reloads only when a
                // real status is set.
                if (!TextUtils.isEmpty(myCollageOrderListGet.status)) {
                    myCollageOrderListGet.status = "";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }

                break;
            case R.id.collage_my_having:
                setTab(mCollageMyHaving, true);
                if (!myCollageOrderListGet.status.equals("1")) {
                    myCollageOrderListGet.status = "1";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_success:
                setTab(mCollageMySuccess, true);
                if (!myCollageOrderListGet.status.equals("2")) {
                    myCollageOrderListGet.status = "2";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
            case R.id.collage_my_fail:
                setTab(mCollageMyFail, true);
                if (!myCollageOrderListGet.status.equals("3")) {
                    myCollageOrderListGet.status = "3";
                    myCollageOrderListGet.page=1;
                    myCollageOrderListGet.execute();
                }
                break;
        }
    }

    /**
     * Styles one tab. Child 0 must be the TextView label and child 1 the underline view; the casts
     * depend on that order.
     */
    private void setTab(ViewGroup linearLayout, boolean isCurrent) {
        try {
            TextView textView = (TextView) linearLayout.getChildAt(0);
            View xh = linearLayout.getChildAt(1);
            // The underline is sized to the label. measureText gives the drawn width in pixels,
            // rounded (47.6 becomes 48), and the height comes from getWidthHeight(4) of the screen
            // scale helper.
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            float f = textView.getPaint().measureText(textView.getText().toString());
            int w = Math.round(f);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    w,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            xh.setLayoutParams(layoutParams);
            // The current tab takes its colours from ChangeUtils; the others get black3c text and
            // a white underline.
            if (isCurrent) {
                ChangeUtils.setTextColor(textView);
                ChangeUtils.setViewBackground(xh);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                xh.setBackgroundColor(Color.WHITE);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
