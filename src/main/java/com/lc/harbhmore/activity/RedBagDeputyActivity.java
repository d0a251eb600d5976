/*
 * Shows red-packet records in two modes that share one recycler view and one request object.
 * "Today" mode attaches RedBagDeputyAdapter, which shows only the first group's rows. "All" mode
 * attaches AllRedBagDeputyAdapter, which shows every group. Each successful response fills both
 * adapters, so switching modes only swaps the adapter on the recycler view. Before each execute,
 * the mode buttons, the year/month picker, refresh and load-more set the request's date and page
 * fields. The `what` argument then tells the callback whether to replace or append. onCreate
 * builds the adapters, empty views and refresh listener before initData sends the first request,
 * because the callback uses all of them.
 */
package com.lc.harbhmore.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.AllRedBagDeputyAdapter;
import com.lc.harbhmore.adapter.RedBagDeputyAdapter;
import com.lc.harbhmore.conn.RechargeEarningsListPost;
import com.lc.harbhmore.entity.AllGroupDeputyItem;
import com.lc.harbhmore.entity.IntegralDetailBean;
import com.lc.harbhmore.entity.RechargeEarningsListBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包明细
 */

public class RedBagDeputyActivity extends BaseActivity {
    @BindView(R.id.today_btn)
    TextView today_btn;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.account_details_rl)
    LinearLayout monthd;
    @BindView(R.id.recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Both adapters are kept alive for the whole screen and are filled on every response,
     * whichever one is currently attached.
     */
    private RedBagDeputyAdapter mRedBagDeputyAdapter;
    private AllRedBagDeputyAdapter mAllRedBagDeputyAdapter;
    /**
     * Two separate empty views are inflated because an Android view can have only one parent, so
     * each adapter needs its own instance.
     */
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    private View emptyView2;
    private TextView emptyTv2;
    private ImageView emptyImg2;

    //请求接口
    private RechargeEarningsListPost mRechargeEarningsListPost = new RechargeEarningsListPost(new AsyCallBack<RechargeEarningsListBean>() {
        @Override
        public void onSuccess(String toast, int what, RechargeEarningsListBean info) throws Exception {
            Log.i("i", "onSuccess: total" + info.data.total);
            // Only a response with code 0 changes currentInfo, the load-more flag or the adapter
            // contents.
            if (info.code == 0) {
                // Kept so onLoadMore can work out the next page number from the last successful
                // response.
                currentInfo = info;
                // Load-more stays enabled while the total exceeds the rows covered so far. For
                // example, with total 25 and per_page 10, page 2 gives 25 > 20, so it stays on;
                // page 3 gives 25 > 30, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);

                // A `what` of 0 is a fresh first page (refresh or mode switch) and replaces the
                // data. Any other value is a later page and is appended.
                if (what == 0) {
                    if (info.data.data.size() > 0) {
                        // The today adapter only ever receives the row list of the first group in
                        // the response.
                        mRedBagDeputyAdapter.setNewData(info.data.data.get(0).list);
                    } else {
                        // Setting an empty list clears rows left from the previous query when no
                        // groups come back.
                        mRedBagDeputyAdapter.setNewData(new ArrayList<>());
                    }
                    mAllRedBagDeputyAdapter.setNewData(info.data.data);
                } else {
                    if (info.data.data.size() > 0) {
                        mRedBagDeputyAdapter.addData(info.data.data.get(0).list);
                    }
                    mAllRedBagDeputyAdapter.addData(info.data.data);
                }
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {

            // The empty views are attached only when an adapter still has no rows once the request
            // ends.
            if (mRedBagDeputyAdapter.getData().size() == 0) {
                mRedBagDeputyAdapter.setEmptyView(emptyView);
            }

            if (mAllRedBagDeputyAdapter.getData().size() == 0) {
                mAllRedBagDeputyAdapter.setEmptyView(emptyView2);
            }

            // Both finish calls are made because this callback cannot tell whether a refresh or a
            // load-more gesture started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    //日历界面
    private OptionsPickerView pvCustomOptions;//自定义选择器
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    /**
     * Stays empty until a month is picked in the picker, and then holds a value such as "2018-11".
     */
    private String current_month = "";

    /**
     * Null until the first successful response, which is why onLoadMore checks it before use.
     */
    public RechargeEarningsListBean currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_deputy);
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.red_bag_deputy));
        initRecyclerView();
        initSmartRefreshLayout();
        initViews();
        initCalendar();
        initOptionsPickerBuilder();
        initData();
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
        // The layout manager must be set before the adapter, or the recycler view cannot lay out
        // its rows.
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);

        mRedBagDeputyAdapter = new RedBagDeputyAdapter(this, new ArrayList<>());
        mAllRedBagDeputyAdapter = new AllRedBagDeputyAdapter(this, new ArrayList<>());
        // The today adapter is attached first, to match the today button that initViews
        // highlights.
        recyclerView.setAdapter(mRedBagDeputyAdapter);
        // With a pool size of 0, holders of view type 0 are discarded rather than reused, so each
        // such row is bound to a freshly created holder.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private void initViews() {
        ChangeUtils.setViewColor(today_btn);
        ChangeUtils.setTextColor(all_btn);
        ChangeUtils.setstroke(all_btn, 1);
    }

    private void initCalendar() {
        // Builds 482 year labels from 2018 to 2499, so picker index 0 is 2018. Each label has a
        // one-character suffix that the select handler strips off.
        for (int i = 2018; i < 2500; i++) {
            this.yearlist.add(i + "年");
        }
        // Builds twelve month labels, so index 0 is month 1 and index 11 is month 12.
        for (int i = 1; i < 13; i++) {
            this.monthlist.add(i + "月");
        }
    }


    private void initData() {
        // The first load uses stype "3" with the date cleared, starting from page 1. Stype is not
        // changed anywhere else in this class.
        mRechargeEarningsListPost.stype = "3";
        mRechargeEarningsListPost.date = "";
        mRechargeEarningsListPost.page = 1;
        mRechargeEarningsListPost.execute(context, true);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same bound as the callback's load-more flag, and also guards against a
                // load-more that fires before any successful response.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    // Requests the page after the last one received. The `what` value of 1 makes
                    // the callback append the results instead of replacing them.
                    mRechargeEarningsListPost.page = currentInfo.data.current_page + 1;
                    mRechargeEarningsListPost.execute(context, false, 1);
                } else {
                    // With no further page to fetch, the spinners are stopped here because no
                    // request will reach onEnd.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 with the date cleared, and the `what`
                // value of 0 makes the callback replace both adapters' data.
                mRechargeEarningsListPost.page = 1;
                mRechargeEarningsListPost.date = "";
                mRechargeEarningsListPost.execute(context, false, 0);
            }
        });
    }

    /**
     * Every group built here shares the same list object. When current_month is set, one group
     * labelled with it is returned. Otherwise count groups labelled "1" to count are returned; for
     * example, count 3 gives months "1", "2" and "3".
     */
    private List<AllGroupDeputyItem> getTestData(List<IntegralDetailBean.IntegralDetailModle> list, int count) {
        List<AllGroupDeputyItem> plans = new ArrayList<>();
        if (!TextUtils.isEmpty(current_month)) {
            AllGroupDeputyItem p = new AllGroupDeputyItem();
            p.data = list;
            p.month = current_month;
            plans.add(p);
        } else {
            for (int i = 0; i < count; i++) {
                AllGroupDeputyItem p = new AllGroupDeputyItem();
                p.data = list;
                p.month = (i + 1) + "";
                plans.add(p);
            }
        }

        return plans;
    }

    private void initOptionsPickerBuilder() {
        // The picker is built once and reused, so later calls do nothing.
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // option2 is the zero-based month index; months 1-9 get a leading zero
                    String mmm = yearlist.get(options1).substring(0, yearlist.get(options1).length() - 1) + (option2 < 9 ? "-0" : "-") + monthlist.get(option2).substring(0, monthlist.get(option2).length() - 1);
                    // For example, options1 0 and option2 10 give "2018" + "-" + "11", which is
                    // "2018-11". The value is stored and sent as the request date.
                    current_month = mmm;
                    mRechargeEarningsListPost.date = current_month + "";
                    // A new month restarts paging from the first page.
                    mRechargeEarningsListPost.page = 1;
                    mRechargeEarningsListPost.execute();
                }
            }).setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tx_finish);
                    TextView ivCancel = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    TextView tvTitle = (TextView) v.findViewById(R.id.dialog_tv_title);
                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData passes the wheels' current positions to onOptionsSelect,
                            // which starts the new request; only then is the dialog closed.
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        }
                    });
                    ivCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog, so the current date filter and list
                            // stay as they are.
                            pvCustomOptions.dismiss();
                        }
                    });
                }
            })
                    .setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56))
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();

            // The dialog exists only because the picker was built with isDialog(true). Its
            // container is stretched to full width and pinned to the bottom of the screen.
            Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                    dialogWindow.setGravity(Gravity.BOTTOM);
                }
                ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());
            }
            // Passes the year and month lists as two independent wheels, and the null third list
            // leaves out a third column.
            pvCustomOptions.setNPicker(yearlist, monthlist, null);
        }
    }

    private void showOptionsPickerBuilder() {
        // Guards the case where the picker has not been built yet.
        if (pvCustomOptions != null) {
            pvCustomOptions.show();
        }
    }

    @OnClick({R.id.today_btn, R.id.all_btn, R.id.account_details_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.today_btn: {
                // "Today" mode sends the literal date "today" from page 1 and hides the month
                // selector, which applies only to the all-records view.
                mRechargeEarningsListPost.date = "today";
                mRechargeEarningsListPost.page = 1;
                today_btn.setTextColor(getResources().getColor(R.color.white));
                today_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                all_btn.setTextColor(getResources().getColor(R.color.main_color));
                all_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                monthd.setVisibility(View.GONE);
                ChangeUtils.setViewColor(today_btn);
                ChangeUtils.setTextColor(all_btn);
                ChangeUtils.setstroke(all_btn, 1);
                // The request is sent before the adapter swap, which does no harm because the
                // response fills both adapters.
                mRechargeEarningsListPost.execute(context, true, 0);
                recyclerView.swapAdapter(mRedBagDeputyAdapter, false);
            }
            break;

            case R.id.all_btn: {
                // "All" mode clears the date filter, restarts at page 1 and shows the month
                // selector.
                mRechargeEarningsListPost.date = "";
                mRechargeEarningsListPost.page = 1;
                today_btn.setTextColor(getResources().getColor(R.color.main_color));
                today_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                all_btn.setTextColor(getResources().getColor(R.color.white));
                all_btn.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                mRechargeEarningsListPost.execute(context, true, 0);
                monthd.setVisibility(View.VISIBLE);
                ChangeUtils.setViewColor(all_btn);
                ChangeUtils.setTextColor(today_btn);
                ChangeUtils.setstroke(today_btn, 1);
                recyclerView.swapAdapter(mAllRedBagDeputyAdapter, false);
            }
            break;

            case R.id.account_details_rl: {
                // Opening the month selector only shows the picker. The request is sent later,
                // when a month is confirmed.
                showOptionsPickerBuilder();
            }
            break;
        }
    }

}
