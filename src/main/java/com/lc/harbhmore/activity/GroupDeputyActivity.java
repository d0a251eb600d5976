/*
 * Shows paged list records from a shared request object in two modes on one RecyclerView: a flat
 * "today" list fed by the first group of each response, and a grouped "all" list fed by the whole
 * response, swapped by two buttons. Every load goes through mRechargeEarningsListPost, whose
 * stype, date and page fields are set before each execute and keep their values for later calls.
 * In the callback, type 0 replaces both adapters' data and type 1 appends a further page.
 * currentInfo keeps the last good response, so load-more can work out the next page. A two-wheel
 * year/month picker, shown only in "all" mode, sets date to "YYYY-MM" and reloads from page 1.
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
import com.lc.harbhmore.adapter.AllGroupDeputyAdapter;
import com.lc.harbhmore.adapter.GroupDeputyAdapter;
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

public class GroupDeputyActivity extends BaseActivity {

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
     * Each adapter gets its own empty view set; a view can have only one parent, so one view
     * cannot serve both adapters.
     */
    private ImageView emptyImg,emptyImg2;
    private TextView emptyTv,emptyTv2;
    private View emptyView,emptyView2;

    private GroupDeputyAdapter mGroupDeputyAdapter;
    private AllGroupDeputyAdapter mAllGroupDeputyAdapter;

    private OptionsPickerView pvCustomOptions;

    /**
     * Last response with code 0; null until the first one, and onLoadMore reads its paging numbers
     * to choose the next page.
     */
    public RechargeEarningsListBean currentInfo;

    /**
     * One request object serves every load, so any date or page set by one path stays in place
     * until another path overwrites it.
     */
    private RechargeEarningsListPost mRechargeEarningsListPost = new RechargeEarningsListPost(new AsyCallBack<RechargeEarningsListBean>() {
        @Override
        public void onSuccess(String toast, int type, RechargeEarningsListBean response) throws Exception {
            Log.i("i", "onSuccess: total" + response.data.total);
            if (response.code == 0) {
                currentInfo = response;
                // More pages remain while total exceeds the rows seen so far: total 25, per_page
                // 10, page 2 gives 25 > 20 and load-more stays on; at page 3 it is 25 > 30, so it
                // turns off.
                smartRefreshLayout.setEnableLoadMore(response.data.total > response.data.current_page * response.data.per_page);
                // Type 0 (passed by refresh and both buttons) replaces the data in both adapters,
                // even though only one of them is on screen.
                if (type == 0) {
                    // Only the first group's entries go to the today list. With no groups, the
                    // today adapter is emptied.
                    if (response.data.data.size() > 0)
                        mGroupDeputyAdapter.setNewData(response.data.data.get(0).list);
                    else
                        mGroupDeputyAdapter.setNewData(new ArrayList<>());
                    mAllGroupDeputyAdapter.setNewData(response.data.data);
                } else {
                        // Any other type appends the page: its first group's entries go to the
                        // today list and all its groups go to the grouped list. An empty page adds
                        // nothing to the today list.
                        if (response.data.data.size() > 0)
                            mGroupDeputyAdapter.addData(response.data.data.get(0).list);
                        mAllGroupDeputyAdapter.addData(response.data.data);
                    }
            }
        }

        @Override
        public void onEnd(String result, int type) throws Exception {
            // Empty views are attached only when an adapter still holds no rows after the request
            // ends.
            if (mGroupDeputyAdapter.getData().size() == 0)
                mGroupDeputyAdapter.setEmptyView(emptyView);

            if (mAllGroupDeputyAdapter.getData().size() == 0)
                mAllGroupDeputyAdapter.setEmptyView(emptyView2);
            // Both states are closed because either a pull-to-refresh or a load-more may have
            // started this request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Wheel labels for the picker; each label ends in one suffix character, which onOptionsSelect
     * strips off.
     */
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    /**
     * Last month picked as "YYYY-MM"; empty until the picker is confirmed.
     */
    private String current_month = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_deputy);
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.group_deputy));

        // The order matters: the adapters and empty views must exist before initData starts a
        // request whose callback uses them.
        initRecyclerView();
        initSmartRefreshLayout();
        initViews();
        initCalendar();
        initOptionsPickerBuilder();
        initData();
    }

    private void initRecyclerView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout,null);
        emptyTv=  emptyView.findViewById(R.id.empty_data_tv);
        emptyImg=  emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");

        emptyView2 = LayoutInflater.from(this).inflate(R.layout.empty_data_layout,null);
        emptyTv2=  emptyView2.findViewById(R.id.empty_data_tv);
        emptyImg2=  emptyView2.findViewById(R.id.empty_data_iv);
        emptyImg2.setVisibility(View.INVISIBLE);
        emptyTv2.setText("暂无记录～");

        // Starts in "today" mode, so the today adapter is attached first and the grouped one waits
        // for a swap.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);
        mGroupDeputyAdapter = new GroupDeputyAdapter(this,new ArrayList<>());
        mAllGroupDeputyAdapter = new AllGroupDeputyAdapter(this,new ArrayList<>());
        recyclerView.setAdapter(mGroupDeputyAdapter);
        // Keeps no spare holders of view type 0 in the pool, so rows of that type are built anew
        // rather than reused, since the two adapters share this RecyclerView.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0,0);
    }

    private void initCalendar() {
        // Years 2018 through 2499 (482 labels) and months 1 through 12; a wheel position maps
        // straight to an index in these lists.
        for (int i = 2018; i < 2500; i++) {
            yearlist.add(i + "年");
        }
        for (int i = 1; i < 13; i++) {
            monthlist.add(i + "月");
        }
    }

    private void initViews() {
        ChangeUtils.setViewColor(today_btn);
        ChangeUtils.setTextColor(all_btn);
        ChangeUtils.setstroke(all_btn,1);
    }

    private void initData() {
        // First load uses stype "1", no date filter and page 1.
        mRechargeEarningsListPost.stype = "1";
        mRechargeEarningsListPost.date ="";
        mRechargeEarningsListPost.page = 1;
        mRechargeEarningsListPost.execute(context,true);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same rule as the success callback; with nothing more to fetch it only stops the
                // spinners.
                if (currentInfo != null && currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page) {
                    // Asks for the page after the last one received and passes type 1 so the
                    // callback appends.
                    mRechargeEarningsListPost.page = currentInfo.data.current_page + 1;
                    mRechargeEarningsListPost.execute(context,false,1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with the date cleared, so it reloads the list with
                // no date filter even after "today" or a month was chosen.
                mRechargeEarningsListPost.page = 1;
                mRechargeEarningsListPost.date = "";
                mRechargeEarningsListPost.execute(context,false,0);
            }
        });
    }

    private void initOptionsPickerBuilder() {
        // The picker is built once and reused each time the month row is tapped.
        if (pvCustomOptions == null) {
            pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    // options2 is the month index, so month = options2 + 1
                    String tx_date = yearlist.get(options1).substring(0, yearlist.get(options1).length() - 1) +
                            (options2 < 9 ? "-0" : "-") + monthlist.get(options2).substring(0, monthlist.get(options2).length() - 1);
                    current_month = tx_date;

                    mRechargeEarningsListPost.date = current_month+"";
                    // A new month starts again from the first page.
                    mRechargeEarningsListPost.page = 1;
                    // No type is passed here, unlike the other paths that pass 0 or 1.
                    mRechargeEarningsListPost.execute();
                }
            }).setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    final TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                    final TextView tx_cancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                    TextView dialog_tv_title = (TextView) v.findViewById(R.id.dialog_tv_title);

                    tx_finish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the current wheel positions to the select listener above
                            // before the dialog closes; cancel only closes it.
                            pvCustomOptions.returnData();
                            pvCustomOptions.dismiss();
                        }
                    });

                    tx_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pvCustomOptions.dismiss();
                        }
                    });

                }
            }).setDividerColor(getResources().getColor(R.color.cb))
                    .setTextColorCenter(getResources().getColor(R.color.s56)) //设置选中项文字颜色
                    .setBgColor(getResources().getColor(R.color.ed))
                    .setContentTextSize(17)
                    .setLineSpacingMultiplier(2.2f)
                    .isDialog(true)
                    .build();

            Dialog mDialog = pvCustomOptions.getDialog();
            if (mDialog != null) {
                // Anchors the dialog content to the bottom edge at full width with no side
                // margins.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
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

            // Years and months are independent lists, so any month can be paired with any year;
            // the null third list leaves only two wheels.
            pvCustomOptions.setNPicker(yearlist, monthlist, null);
        }
    }




    private void showOptionsPickerBuilder() {
        // Does nothing if the picker was never built.
        if (pvCustomOptions != null)
            pvCustomOptions.show();
    }


    /**
     * Each tab resets page to 1, restyles both buttons, reloads with type 0 and attaches its
     * adapter. The month row is shown only in "all" mode.
     */
    @OnClick({R.id.today_btn, R.id.all_btn,R.id.account_details_rl })
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.today_btn:
                // The literal "today" is sent as the date for this mode, instead of a "YYYY-MM"
                // value.
                mRechargeEarningsListPost.date = "today";
                mRechargeEarningsListPost.page = 1;
                today_btn.setTextColor(getResources().getColor(R.color.white));
                today_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                all_btn.setTextColor(getResources().getColor(R.color.main_color));
                all_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                monthd.setVisibility(View.GONE);


                ChangeUtils.setViewColor(today_btn);
                ChangeUtils.setTextColor(all_btn);
                ChangeUtils.setstroke(all_btn,1);
                // The request goes out before the adapter swap, and its reply fills both adapters
                // no matter which one is showing.
                mRechargeEarningsListPost.execute(context,true,0);
                recyclerView.swapAdapter(mGroupDeputyAdapter,false);
                break;

            case R.id.all_btn:
                // An empty date drops any month picked earlier, so "all" starts unfiltered.
                mRechargeEarningsListPost.date = "";
                mRechargeEarningsListPost.page = 1;
                today_btn.setTextColor(getResources().getColor(R.color.main_color));
                today_btn.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                all_btn.setTextColor(getResources().getColor(R.color.white));
                all_btn.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                monthd.setVisibility(View.VISIBLE);

                mRechargeEarningsListPost.execute(context,true,0);
                ChangeUtils.setViewColor(all_btn);
                ChangeUtils.setTextColor(today_btn);
                ChangeUtils.setstroke(today_btn,1);

                recyclerView.swapAdapter(mAllGroupDeputyAdapter,false);
                break;

            case R.id.account_details_rl:
                showOptionsPickerBuilder();
                break;


        }

    }
}
