/*
 * Shows one team member's details: a header with name, avatar and counts, plus a list that starts
 * with the member's fans and can be switched to an earnings list. Two request objects share the
 * screen. mDistributionMyFansPost fills the header and MyTeamAdapter. earnPost, started by the two
 * sort tabs or the year/month picker, installs a new TeamMemberDetailAdapter on the same
 * RecyclerView. Both read the member id from the "id" intent extra, and both end by stopping the
 * refresh layout's animations. Pull-to-refresh re-runs the fans request, and also the earnings
 * request once that list is showing.
 */
package com.lc.harbhmore.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MyTeamAdapter;
import com.lc.harbhmore.adapter.TeamMemberDetailAdapter;
import com.lc.harbhmore.conn.DistributionFansEarnPost;
import com.lc.harbhmore.conn.DistributionMyFansPost;
import com.lc.harbhmore.view.CircleImageView;
import com.lc.harbhmore.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队成员详情
 */
public class TeamMemberDetailActivity extends BaseActivity {

    @BindView(R.id.rounded_img)
    CircleImageView rounded_img;
    @BindView(R.id.nike_name_txt)
    TextView nike_name_txt;
    @BindView(R.id.level_txt)
    TextView level_txt;
    @BindView(R.id.tv_item1)
    TextView tv_item1;
    @BindView(R.id.tv_item2)
    TextView tv_item2;
    @BindView(R.id.tv_item3)
    TextView tv_item3;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.my_team_tab)
    OrderFiveTabBar my_team_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Adapter for the fans list; attached in initRecyclerView and compared on refresh against the
     * recycler's current adapter to tell which list is showing.
     */
    private MyTeamAdapter mMyTeamAdapter;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * Inflated once and handed to whichever adapter is current as its empty state.
     */
    private View emptyView;

    /**
     * A callback type of 0 replaces the list and any other type appends to it; initData passes its
     * state through as that type.
     */
    DistributionMyFansPost mDistributionMyFansPost = new DistributionMyFansPost(new AsyCallBack<DistributionMyFansPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionMyFansPost.Info info) throws Exception {
            super.onSuccess(toast, type, info);
            // The header is refilled on every success, including appends.
            nike_name_txt.setText(info.top_list.username);
            GlideLoader.getInstance().get(context, info.top_list.avatar, rounded_img);
            tv_item1.setText(info.top_list.count7);
            tv_item2.setText(info.top_list.count3);
            tv_item3.setText(info.top_list.count2);
            tv_num.setText(info.top_list.count1);
            if (type == 0)
                mMyTeamAdapter.setNewData(info.list);
            else
                mMyTeamAdapter.addData(info.list);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Both finish calls run whether a refresh or a load-more started the request, ending
            // whichever animation is active.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // The empty view is set only after a response ends, so it does not show while the
            // first page is still loading.
            mMyTeamAdapter.setEmptyView(emptyView);
        }
    });

    private DistributionFansEarnPost.Info currentInfo;

    private DistributionFansEarnPost earnPost = new DistributionFansEarnPost(new AsyCallBack<DistributionFansEarnPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionFansEarnPost.Info info) throws Exception {
            // Each success builds a new adapter and swaps it in, replacing the fans adapter; from
            // then on onRefresh also re-runs this request.
            TeamMemberDetailAdapter adapter = new TeamMemberDetailAdapter(context, info.list);
            adapter.setEmptyView(emptyView);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Holds the last picked month as year, dash and two-digit month, e.g. "2018-03"; empty until
     * the picker is used.
     */
    private String current_month = "";
    private OptionsPickerView pvCustomOptions;
    /**
     * Page number that initData sends with every fans request.
     */
    int current_page = 1;
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_detail);
        // Views must be bound before the init methods below touch them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tuan_dui));
        // Runs before initData so that mMyTeamAdapter and emptyView exist when the fans callback
        // uses them.
        initRecyclerView();
        initSmartRefreshLayout();
        // Fills the year and month lists before initOptionsPickerBuilder hands them to the picker.
        initCalendar();
        initOptionsPickerBuilder();
        initOrderFiveTabBar();
        initData(0);
    }

    @OnClick({R.id.sy_rl})
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping sy_rl opens the year/month picker built in onCreate.
            case R.id.sy_rl:
                showOptionsPickerBuilder();
                break;
        }
    }

    /**
     * Labels for the tab bar, filled in initOrderFiveTabBar before initTab reads them.
     */
    public List<String> list = new ArrayList<>();

    private void initCalendar() {
        // Years 2018 through 2499, 482 entries, each with the 年 suffix that the picker callback
        // strips again.
        for (int i = 2018; i < 2500; i++) {
            yearlist.add(i + "年");
        }
        // Months 1 through 12 with the 月 suffix, so index 0 is month 1.
        for (int i = 1; i < 13; i++) {
            monthlist.add(i + "月");
        }
    }

    private void initOptionsPickerBuilder() {
        // The picker is built only once; later calls leave the existing one untouched.
        if (pvCustomOptions == null) {

            pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    // options2 is the month index, so month 10 is index 9
                    final String month = yearlist.get(options1).substring(0, yearlist.get(options1).length() - 1) + (options2 < 9 ? "-0" : "-") + monthlist.get(options2).substring(0, monthlist.get(options2).length() - 1);
                    // The callback strips the suffixes and zero-pads one-digit months: year index
                    // 0 with month index 2 gives "2018" + "-0" + "3" = "2018-03", while month
                    // index 9 gives "2018-10".
                    current_month = month;
                    // Only date and page change here; come, order and distribution_id keep
                    // whatever earnPost already holds, such as the values from the last tab click.
                    earnPost.date = current_month + "";
                    earnPost.page = 1;
                    // A new date query starts at page 1, and its result replaces the list through
                    // a fresh adapter.
                    earnPost.execute(context, false, 0);
                }
            }).setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // These views come from dialog_tcsd_time, which is the layout the picker uses
                    // in place of its default one.
                    final TextView finishBtn = (TextView) v.findViewById(R.id.tx_finish);
                    final TextView cancelBtn = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    final TextView titleTv = (TextView) v.findViewById(R.id.dialog_tv_title);
                    finishBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // returnData passes the current wheel positions to onOptionsSelect
                            // above, which then starts the earnings request.
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        }
                    });

                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
            // Because isDialog(true) was set, the picker lives in a dialog; the block below pins
            // its content full width to the bottom of the screen.
            Dialog mDialog = pvCustomOptions.getDialog();

            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
                ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());
            }

            // Two independent wheels, years and months; the null third list leaves no third wheel.
            pvCustomOptions.setNPicker(yearlist, monthlist, null);
        }
    }

    private void showOptionsPickerBuilder() {
        // Does nothing if the picker was never built.
        if (pvCustomOptions != null)
            pvCustomOptions.show();
    }

    /**
     * A state of 0 reloads the list and replaces it; 1 appends to it.
     */
    private void initData(int state) {
        mDistributionMyFansPost.qufen = "1";
        mDistributionMyFansPost.type = "1";
        // The member whose fans are listed comes from the "id" extra set by the caller.
        mDistributionMyFansPost.member_id = getIntent().getStringExtra("id");
        mDistributionMyFansPost.page = current_page;
        mDistributionMyFansPost.execute(state);
    }

    private void initSmartRefreshLayout() {
        // Load-more is switched off here, so onLoadMore below runs only if it is enabled again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉
                initData(0);
                // A different adapter means an earnings query has replaced the fans list, so that
                // query is re-run with its stored parameters as well.
                if (recyclerView.getAdapter() != mMyTeamAdapter) {
                    earnPost.execute(context, false, 0);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉

                initData(1);
            }
        });
    }

    private void initRecyclerView() {
        // Inflated without a parent so it can be handed to adapters as their empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        // INVISIBLE hides the image but keeps its space in the layout.
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Starts empty; the first fans response fills it.
        mMyTeamAdapter = new MyTeamAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mMyTeamAdapter);
    }

    private void initOrderFiveTabBar() {
        // Two labels for the first two tabs; only onClick1 and onClick2 send requests.
        list.add("购买日期");
        list.add("购买数量");
        my_team_tab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Order "1" goes with the first label, purchase date, and order "2" in onClick2
                // goes with the second, purchase quantity; both reset to page 1.
                earnPost.come = "1";
                earnPost.order = "1";
                earnPost.distribution_id = getIntent().getStringExtra("id");
                earnPost.page = 1;
                earnPost.execute(context, false, 0);
            }

            @Override
            public void onClick2() {
                earnPost.come = "1";
                earnPost.order = "2";
                earnPost.distribution_id = getIntent().getStringExtra("id");
                earnPost.page = 1;
                earnPost.execute(context, false, 0);
            }

            // Tabs three to six have no action.
            @Override
            public void onClick3() {

            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        // Builds the tabs from list, so list must be filled first.
        my_team_tab.initTab(list, 1);

    }
}
