/*
 * Screen for converting an entered count into a cash amount, with a paged history list below it.
 * Typing a count fills the amount field with ten times that count, and submitting shows a
 * confirmation dialog quoting both values. RechargeEarningsListPost loads the history with stype
 * "3": type 0 replaces the rows and type 1 appends them, and the latest response is kept in
 * currentInfo for paging. The title bar starts transparent with white text and icon, and the
 * scroll view's callbacks switch it to white with black text as the page scrolls past tag_view.
 */
package com.lc.harbhmore.activity;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.ConvertBalanceAdapter;
import com.lc.harbhmore.conn.RechargeEarningsListPost;
import com.lc.harbhmore.dialog.ConvertBalanceConfirmDialog;
import com.lc.harbhmore.entity.RechargeEarningsListBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.ScrollChangeScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;

public class ConvertBalanceActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.total_ed)
    EditText total_edit;
    @BindView(R.id.num_ed)
    EditText num_edit;
    @BindView(R.id.all_btn)
    TextView all_btn;
    @BindView(R.id.submit_btn)
    TextView submit_btn;
    @BindView(R.id.all_money_txt)
    TextView all_money_txt;
    @BindView(R.id.today_money_txt)
    TextView today_money_txt;
    @BindView(R.id.red_pag_num_txt)
    TextView red_pag_num_txt;
    @BindView(R.id.title_back)
    ImageView title_back;
    @BindView(R.id.nested_scrollview)
    ScrollChangeScrollView nested_scrollview;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.title_bar)
    LinearLayout title_bar;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;
    @BindView(R.id.tag_view)
    View tag_view;

    private ConvertBalanceAdapter mConvertBalanceAdapter;
    private ImageView emptyImg;
    private TextView emptyTv;
    private View emptyView;
    /**
     * The last successful history response. It stays null until the first success, and load-more
     * only proceeds once it is set.
     */
    public RechargeEarningsListBean currentInfo;

    /**
     * Only the first group in data.data is used, and its list becomes the rows. A response with no
     * groups leaves the adapter unchanged.
     */
    private RechargeEarningsListPost mRechargeEarningsListPost=new RechargeEarningsListPost(new AsyCallBack<RechargeEarningsListBean>() {
        @Override
        public void onSuccess(String toast, int type, RechargeEarningsListBean currentInfo) throws Exception {
            Log.i("i", "onSuccess: total"+currentInfo.data.total);
            if (currentInfo.code == 0) {
                ConvertBalanceActivity.this.currentInfo = currentInfo;
                // Load-more stays enabled while total exceeds current_page × per_page. With total
                // 30, per_page 15 and page 2, 30 > 30 is false, so it is switched off.
                smartRefreshLayout.setEnableLoadMore(currentInfo.data.total > currentInfo.data.current_page * currentInfo.data.per_page);
                if (type== 0) {
                    if (currentInfo.data.data.size()>0){
                        mConvertBalanceAdapter.setNewData(currentInfo.data.data.get(0).list);
                    }
                } else {
                    if (currentInfo.data.data.size()>0){
                        mConvertBalanceAdapter.addData(currentInfo.data.data.get(0).list);
                    }
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The empty view is attached only when the request ends and the adapter still has no
            // rows.
            if (mConvertBalanceAdapter.getData().size() == 0) {
                mConvertBalanceAdapter.setEmptyView(emptyView);
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @OnClick({R.id.all_btn,R.id.submit_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.all_btn:
                // Setting the text fires the watcher, so the amount field is recalculated from
                // this count at once.
                num_edit.setText("100");
                break;
            case R.id.submit_btn:
                // An empty count shows the field's hint as a toast and opens no dialog.
                String s = num_edit.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showLong(num_edit.getHint());
                    return;
                }
                // The message is built from the trimmed count and the amount field as currently
                // shown.
                new ConvertBalanceConfirmDialog(this,"确认消耗"+s+"福利红包兑换"+ total_edit.getText().toString().trim() +"元现金"){
                    @Override
                    public void onAffirm() {

                    }
                }.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before bind, and the adapter must exist before initData starts a
        // request whose callbacks use it.
        setContentView(R.layout.activity_convert_balance);
        ButterKnife.bind(this);
        setTitleName("兑换余额");
        initRecyclerView();
        initSmartRefreshLayout();
        initViews();
        initScrollChangeScrollView();
        addTextChangedListener();
        initData();
    }

    private void addTextChangedListener() {
        num_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The Editable argument is not used. The value is re-read from the field and
                // trimmed.
                String trim = num_edit.getText().toString().trim();
                // Empty input, or more digits than an int holds, counts as 0.
                int num = trim.matches("\\d{1,9}") ? Integer.parseInt(trim) : 0;
                if (!TextUtils.isEmpty("10")) {
                    float v = Float.parseFloat("10");
                    // The count is multiplied by 10 and formatted as a price. For a count of 25
                    // that is 250.0 before formatting, and any input the regex rejects gives 0.
                    String  monye = UtilFormat.getInstance().formatPrice(v * num);
                    total_edit.setText(monye);
                }
            }
        });
    }

    private void initData() {
        // The count and both totals shown here are fixed values written into the code.
        red_pag_num_txt.setText("100");
        all_money_txt.setText(MoneyUtils.setMoneyAndSymbol3("累积兑换:" + "12.00" + "元", 0.8f));
        today_money_txt.setText(MoneyUtils.setMoneyAndSymbol3("累积兑换:" + "12.00" + "元", 0.8f));
        //数据
        mRechargeEarningsListPost.stype="3";
        mRechargeEarningsListPost.date="";
        mRechargeEarningsListPost.page = 1;
        mRechargeEarningsListPost.execute(context,true);
    }

    private void initRecyclerView() {
        //空布局
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_layout, null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyImg.setVisibility(View.INVISIBLE);
        emptyTv.setText("暂无记录～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        // Nested scrolling is turned off, and fixed size is off because the height depends on the
        // content.
        recyclerView.setNestedScrollingEnabled(false);
        mConvertBalanceAdapter = new ConvertBalanceAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(mConvertBalanceAdapter);
        // A pool size of 0 for view type 0 means rows of that type are never kept in the pool. New
        // ones are always created instead of reused.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
    }

    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh clears the date, returns to page 1 and uses type 0, so it replaces the
                // rows.
                mRechargeEarningsListPost.page=1;
                mRechargeEarningsListPost.date="";
                mRechargeEarningsListPost.execute(context,false ,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // It requests the page after current_page only while items remain. Otherwise it
                // just stops both spinners.
                if (currentInfo != null && currentInfo.data.total >currentInfo.data.current_page * currentInfo.data.per_page){
                    mRechargeEarningsListPost.page=currentInfo.data.current_page +1;
                    mRechargeEarningsListPost.execute(context,false,1);

                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }

            }
        });
    }

    private void initViews() {
        // The starting look is a transparent bar with white title and back icon, the same as
        // onGone sets.
        title_name.setTextColor(0xFFffffff);
        title_bar.setBackgroundColor(0x00000000);
        ChangeUtils.setImageColor(title_back,0xFFffffff);
        ChangeUtils.setViewColor(submit_btn);

        // When a theme colour is stored, the button background gets that colour at alpha 40 of 255
        // plus a 1-pixel stroke in the text colour. mutate() keeps this change from reaching other
        // views that share the drawable. Without a stored colour it falls back to a fixed shape
        // drawable.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable gradientDrawable = (GradientDrawable) all_btn.getBackground().mutate();
            gradientDrawable.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            gradientDrawable.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        }else {
            all_btn.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
        }
    }

    private void initScrollChangeScrollView() {

        // The title root and tag_view are handed to the scroll view, which decides from them when
        // to call onVisible or onGone. Those two callbacks swap the bar between its white state
        // and its transparent state.
        nested_scrollview.setupTitleView(rl_title_root);
        nested_scrollview.setupByWhichView(tag_view);
        nested_scrollview.setListener(new ScrollChangeScrollView.OnScrollListener() {
            @Override
            public void onVisible() {
                title_name.setTextColor(0xff000000);
                title_bar.setBackgroundColor(0xffffffff);
                ChangeUtils.setImageColor(title_back,0xff000000);
            }

            @Override
            public void onGone() {
                title_name.setTextColor(0xffffffff);
                title_bar.setBackgroundColor(0x00000000);
                ChangeUtils.setImageColor(title_back,0xffffffff);
            }

            @Override
            public void onScroll(int left, int top) {

            }
        });

    }

}
