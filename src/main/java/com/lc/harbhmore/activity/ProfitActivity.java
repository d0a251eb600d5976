/*
 * Shows a distributor's earnings screen: once the layout is in place it binds the views, copies
 * the "id" extra into the DistributionHomePost request and runs it. When the response code is 0,
 * the callback fills the current, balance and four sub-total text views, then passes info.list to
 * setData. setData draws a filled bezier line chart whose x labels are dates counted back from
 * today. The same id is forwarded as an extra when the user taps withdraw, one of the earnings
 * panels or one of their sub-items.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DistributionHomePost;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    /**
     * Last response whose code was 0, replaced on each such success.
     */
    private DistributionHomePost.Info currentInfo;

    /**
     * The request object is created with the activity, but its callback writes to the views bound
     * in onAsyLayoutInit, so execute must not run before binding.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {

    @Override
    public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
        // Any non-zero code skips every view update and only shows the server message in a toast,
        // so values from an earlier load stay on screen.
        if (info.code == 0) {
            currentInfo = info;
            mProfitNow.setText(info.close_pro);
            // The balance line is shown only when the app-wide switch info has is_balance equal to
            // "1"; any other value hides it with GONE, so it takes no space.
            if (BaseApplication.swichInfo.is_balance.equals("1")) {
                mProfitBalance.setVisibility(View.VISIBLE);
                mProfitBalance.setText("账户余额: ¥" + info.usable_money);
            } else {
                mProfitBalance.setVisibility(View.GONE);
            }
            ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
            ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
            ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
            ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);
            // The casts above need each panel's first child to be a TextView; the chart is built
            // only after all the text is set.
            setData(info.list);
        } else {
            ToastUtils.showShort(info.message);
        }
    }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup lives in onAsyLayoutInit rather than here, because the layout is set through
        // setContentViewAsy.
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the title, the image tint and the response callback all
        // use the injected fields.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);
        // getStringExtra returns null if the caller sent no id; the value is kept on the request
        // so onClick can forward the same id later.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }
    /**
     * Builds and draws the chart from a list of numeric strings, with one point per index whose x
     * is the position in the list.
     */
    private void setData(List<String> list) {
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> yVals = new ArrayList<Entry>();
        // A null list or an unparsable string throws into the catch, which ends the loop but keeps
        // the points already added, so "3", "x", "5" yields only the point (0, 3).
        try {
            for (int i = 0; i < list.size(); i++) {
                float val = Float.valueOf(list.get(i)) * 100 / 100;
                yVals.add(new Entry(i, val));
            }
        } catch (Exception e) {
        }
        LineDataSet set1;
        set1 = new LineDataSet(yVals, "Label");
        // Point labels always show two decimals, so 12.5 is drawn as 12.50.
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat mFormat = new DecimalFormat("0.00");
            return mFormat.format(value);
        });
        set1.setColor(getResources().getColor(R.color.main_color));
        set1.setCircleColor(getResources().getColor(R.color.main_color));
        set1.setLineWidth(1f);
        set1.setValueTextColor(getResources().getColor(R.color.main_color));
        set1.setValueTextSize(10f);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.main_color));
        // Both y axes are hidden, but the left one still has its minimum fixed at 0, so the filled
        // area reaches down to zero.
        mLineChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setEnabled(false);
        leftAxis.setLabelCount(50, false);
        leftAxis.setAxisMinimum(0);
        // The gradient drawable replaces the fill color set above; its alpha is set after it is
        // handed to the data set and still applies because it is the same object, and 30 out of
        // 255 keeps the fill faint.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        set1.setFillDrawable(drawable);
        drawable.setAlpha(30);
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));  //设置字体颜色
        xAxis.setTextSize(10f);  //设置字体大小
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);  // 图表将避免第一个和最后一个标签条目被减掉在图表或屏幕的边缘
        xAxis.setDrawAxisLine(false);  //是否绘制坐标轴的线，即含有坐标的那条线，默认是true
        xAxis.setDrawGridLines(false);  //是否绘制格网线
        xAxis.setDrawLabels(true);  // 是否显示标签，默认是true
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴显示在底部，默认是显示在上面的
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);
        // label for index 6 is today, earlier indices are earlier days
        xAxis.setValueFormatter((value, axis) -> {
            // Subtracts (6 - value) whole days from the current time: value 4 gives now minus 2 ×
            // 86,400,000 ms, two days ago, and value 7 would give tomorrow, so labels follow the
            // clock when drawn, not any date in the data.
            long millis = System.currentTimeMillis() - (6 - (int) value) * 24L * 60 * 60 * 1000;
            return DateFormat.format("MM.dd", millis).toString();
        });
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);
        mLineChart.getLegend().setEnabled(false);
        // The data is set, invalidate requests a redraw, and the two 2000 ms animations replay the
        // line growing along x and along y.
        LineData data = new LineData(set1);
        mLineChart.setData(data);
        mLineChart.invalidate();
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }


    /**
     * All eight bound clickable views route here. The two cumulative panels send status "0" and
     * the two today panels send status "1"; each parent panel and its _yjs child send order "2",
     * while the _wjs child sends order "1". Every destination gets the id read in onAsyLayoutInit.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_jrsy,
            R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs, R.id.profit_ljsy_wjs, R.id.profit_ljsy_yjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                // Opens the explanation page in WebActivity, with the sy_info string as its title.
                WebActivity.startActivitys(context,getResources().getString(R.string.sy_info),"http://admin.shop.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2").putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1").putExtra("id", distributionHomePost.distribution_id));
                break;
        }
    }
}
