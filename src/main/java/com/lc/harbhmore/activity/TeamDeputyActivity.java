/*
 * Lists team earnings in two views, one for today and one for all records, both filled from one
 * shared paged request object. onCreate prepares the empty views and adapters, the refresh
 * listener, the tab styling, the year and month lists and the month picker, and then sends the
 * first request. The shared callback stores each successful response in currentInfo and passes its
 * rows to both adapters; type 0 replaces the data and any other type appends it. The today and all
 * buttons set the request date, restyle the tabs and swap the adapter shown. The month picker sets
 * a yyyy-MM date, pull-down reloads page 1 and pull-up asks for the next page.
 */
package com.lc.harbhmore.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lc.harbhmore.adapter.AllTeamDeputyAdapter;
import com.lc.harbhmore.adapter.TeamDeputyAdapter;
import com.lc.harbhmore.conn.RechargeEarningsListPost;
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

public class TeamDeputyActivity extends BaseActivity {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.today_btn)
    TextView today_btn;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.account_details_rl)
    LinearLayout monthd;
    @BindView(R.id.recycler_view)
    MyRecyclerview recyclerView;

    /**
     * Each adapter gets its own inflated empty view, because a single View can be attached to only
     * one parent.
     */
    private ImageView emptyImg ,emptyImg2;
    private TextView emptyTv, emptyTv2;
    private View emptyView,emptyView2;
    private TeamDeputyAdapter mTeamDeputyAdapter;
    private AllTeamDeputyAdapter mAllTeamDeputyAdapter;
    /**
     * The last response with code 0; onLoadMore uses its paging fields to decide whether another
     * page exists.
     */
    public RechargeEarningsListBean currentInfo;

    private OptionsPickerView pvCustomOptions;


    /**
     * 团队收益列表
     */
    private RechargeEarningsListPost mRechargeEarningsListPost = new RechargeEarningsListPost(new AsyCallBack<RechargeEarningsListBean>() {


        @Override
        public void onSuccess(String toast, int type, RechargeEarningsListBean info) throws Exception {

            Log.i("i", "onSuccess: total" + info.data.total);
            // A response with a non-zero code changes neither currentInfo nor the adapters.
            if (info.code == 0) {

                currentInfo = info;
                // More pages exist while total exceeds current_page * per_page. With total 25,
                // page 2 and per_page 10, 25 > 20 keeps load-more on; on page 3, 25 > 30 is false
                // and load-more is turned off.
                smartRefreshLayout.setEnableLoadMore(info.data.total > info.data.current_page * info.data.per_page);
                // Type 0 means a first page or a refresh and replaces both adapters' data; any
                // other type appends this page.
                if (type == 0) {

                    // The today adapter gets only the entries of the first group; an empty data
                    // list empties it.
                    if (info.data.data.size()>0){
                        mTeamDeputyAdapter.setNewData(info.data.data.get(0).list);
                    } else {
                        mTeamDeputyAdapter.setNewData(new ArrayList<>());
                    }
                    mAllTeamDeputyAdapter.setNewData(info.data.data);

                } else {
                    // When appending, an empty page adds nothing to the today adapter.
                    if (info.data.data.size()>0){
                        mTeamDeputyAdapter.addData(info.data.data.get(0).list);
                    }
                    mAllTeamDeputyAdapter.addData(info.data.data);
                }
            }

        }


        @Override
        public void onEnd(String toast, int type) throws Exception {


            // An empty view is attached only to an adapter that ends up with no rows; both the
            // refresh and the load-more indicators are stopped, whichever one was running.
            if (mTeamDeputyAdapter.getData().size() == 0) {
                mTeamDeputyAdapter.setEmptyView(emptyView);
            }
            if (mAllTeamDeputyAdapter.getData().size() == 0) {
                mAllTeamDeputyAdapter.setEmptyView(emptyView2);
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_deputy);
        ButterKnife.bind(this);

        setTitleName(context.getResources().getString(R.string.team_deputy));

        // initRecyclerView must run first because the request callback writes into the adapters it
        // creates; initCalendar must come before initOptionsPickerBuilder, which passes yearlist
        // and monthlist to the picker.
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
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mTeamDeputyAdapter = new TeamDeputyAdapter(this,new ArrayList<>());
        mAllTeamDeputyAdapter = new AllTeamDeputyAdapter(this,new ArrayList<>());
        recyclerView.setAdapter(mTeamDeputyAdapter);
        // The pool's limit for view type 0 is set to zero, so views of that type are not kept in
        // the shared recycled pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);//取消缓存
    }

    /**
     * Picker labels that each end in a one-character suffix, which onOptionsSelect strips off to
     * build the date.
     */
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();

    private void initCalendar() {

        // Years 2018 through 2499, 482 entries in all, with index 0 holding 2018.
        for (int j = 2018; j < 2500; j++) {
            yearlist.add(j + "年");
        }

        // Months 1 to 12, so each month's index is its value minus one.
        for (int i = 1; i < 13; i++) {
            monthlist.add(i + "月");

        }

    }

    private void initViews() {
        // The initial styling marks today_btn as the selected tab and all_btn as the outlined one.
        ChangeUtils.setViewColor(today_btn);
        ChangeUtils.setTextColor(all_btn);
        ChangeUtils.setstroke(all_btn, 1);
    }



    private void initData() {



        // First load: stype 2, an empty date and page 1.
        mRechargeEarningsListPost.stype = "2";
        mRechargeEarningsListPost.date = "";
        mRechargeEarningsListPost.page = 1;
        mRechargeEarningsListPost.execute(context,true);

    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {


                // When there has been no successful response yet, or no further page exists, both
                // indicators are stopped instead of sending a request.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    // Requests current_page + 1 with type 1, so onSuccess appends the rows instead
                    // of replacing them.
                    mRechargeEarningsListPost.page = currentInfo.data.current_page + 1;
                    mRechargeEarningsListPost.execute(context,false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with an empty date and type 0, replacing both
                // adapters' data; any today or month filter set earlier is dropped.
                mRechargeEarningsListPost.page = 1;
                mRechargeEarningsListPost.date = "";
                mRechargeEarningsListPost.execute(context, false,0);
            }

        });

    }



    private String current_month = "";


    private void initOptionsPickerBuilder() {
        // The picker is built only once; later calls keep the existing instance.
        if (pvCustomOptions == null) {

            pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                // Builds a yyyy-MM string by dropping the last character of the chosen year and
                // month labels. For example, options1 0 and options2 2 give 2018 and 3, and
                // because 2 < 9 a zero is padded in, giving 2018-03; options2 10 gives 2018-11.
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options2 是月份下标，月份值为 options2 + 1
                    String date = (yearlist.get(options1)).substring(0, yearlist.get(options1).length() - 1) +
                            (options2 < 9 ? "-0" : "-") + (monthlist.get(options2)).substring(0, monthlist.get(options2).length() - 1);

                    current_month = date;


                    mRechargeEarningsListPost.date = "" + current_month;
                    // Choosing a month restarts paging at page 1.
                    mRechargeEarningsListPost.page = 1;


                    mRechargeEarningsListPost.execute();
                }
            })
                    .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {

                            final TextView finish = (TextView) v.findViewById(R.id.tx_finish);
                            final TextView cancel = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                            final TextView title = (TextView) v.findViewById(R.id.dialog_tv_title);

                            finish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData delivers the current wheel positions to
                                    // onOptionsSelect before the dialog closes; cancel only
                                    // dismisses the dialog, so no request is sent.
                                    pvCustomOptions.returnData();
                                    pvCustomOptions.dismiss();
                                }
                            });

                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvCustomOptions.dismiss();
                                }
                            });

                        }
                    })
                    .setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56)) //设置选中项文字颜色
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();

            Dialog mDialog = pvCustomOptions.getDialog();
            // A Dialog exists only in dialog mode; its container is stretched to full width with
            // no side margins and pinned to the bottom of the window.
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.rightMargin = 0;
                params.leftMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }

                ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());
            }
            // Years and months become two separate wheels, and null leaves no third wheel.
            pvCustomOptions.setNPicker(yearlist, monthlist, null);
        }



    }

    private void showOptionsPickerBuilder() {
        // Does nothing until initOptionsPickerBuilder has built the picker.
        if (pvCustomOptions != null)
            pvCustomOptions.show();
    }

    @OnClick({R.id.today_btn, R.id.all_btn,R.id.account_details_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_btn: {

                // The all tab clears the date, shows the month selector row and switches the list
                // to mAllTeamDeputyAdapter; type 0 makes the response replace the data.
                mRechargeEarningsListPost.date = "";
                mRechargeEarningsListPost.page = 1;
                today_btn.setTextColor(getResources().getColor(R.color.main_color));
                today_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                all_btn.setTextColor(getResources().getColor(R.color.white));
                all_btn.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                monthd.setVisibility(View.VISIBLE);
                mRechargeEarningsListPost.execute(context, true,0);
                ChangeUtils.setViewColor(all_btn);
                ChangeUtils.setTextColor(today_btn);
                ChangeUtils.setstroke(today_btn, 1);
                recyclerView.swapAdapter(mAllTeamDeputyAdapter,false);


            }
            break;
            case R.id.today_btn:
                // The today tab sends the date "today", hides the month selector row and switches
                // the list to mTeamDeputyAdapter.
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
                mRechargeEarningsListPost.execute(context, true,0);
                recyclerView.swapAdapter(mTeamDeputyAdapter,false);
                break;
                // Opens the month picker; with no break this case falls into default, which only
                // breaks.
                case R.id.account_details_rl: {
                    showOptionsPickerBuilder();
                }


            default:
                break;
        }
    }
}
