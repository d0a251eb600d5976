/*
 * Shows one progress row per MyLevelDytjItem in a vlayout list section. Each row has a name, start
 * and end labels, a horizontal progress bar, and a label jd that moves along with the bar.
 * onBindViewHolder reads the item at the row's position, sets the texts, and computes progress
 * from current and endNumber. It then offsets jd by the progress the bar reports. The list is held
 * by reference, and its size is the item count.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.MyLevelDytjItem;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class MyLevelDytjView extends DelegateAdapter.Adapter<MyLevelDytjView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Kept as passed, so getItemCount reads its current size on each call.
     */
    private List<MyLevelDytjItem> cashConItem;

    public MyLevelDytjView(Activity activity, List<MyLevelDytjItem> cashConItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.cashConItem = cashConItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_dytj, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MyLevelDytjItem item = cashConItem.get(position);
        // Positions 0 and 2 skip the name and show current unchanged; every other position sets
        // the name and passes current through MoneyUtils.clearD.
        if (position != 0 && position != 2) {
            viewHolder.mMylevelDytjName.setText(item.name);
            viewHolder.jd.setText(MoneyUtils.clearD(item.current));
        } else {
            viewHolder.mMylevelDytjStart.setText("0.00");
            viewHolder.jd.setText(item.current);
        }
        viewHolder.mMylevelDytjStart.setText(item.startNumber);
        // An end of "∞" takes the progress straight from item.pb.
        if ("∞".equals(item.endNumber)) {
            viewHolder.mMylevelDytjProgressbar.setProgress(item.pb);
            viewHolder.mMylevelDytjEnd.setText("∞");
        } else {
            viewHolder.mMylevelDytjEnd.setText(item.endNumber);
            // Here current and endNumber must parse as floats. Progress is capped at 100 once
            // current reaches the end; below that, for example, current 30 and end 120 give
            // 30*100/120 = 25, truncated to int.
            if (Float.valueOf(item.current) >= Float.valueOf(item.endNumber)) {
                viewHolder.mMylevelDytjProgressbar.setProgress(100);
            } else {
                viewHolder.mMylevelDytjProgressbar.setProgress((int) ((Float.valueOf(item.current) * 100) / (Float.valueOf(item.endNumber))));
            }
        }
        // Integer math on the progress the bar reports: progress 25 gives 25*576/100 + 5 = 149,
        // and progress 33 gives 19008/100 = 190, plus 5 is 195.
        int mar = (viewHolder.mMylevelDytjProgressbar.getProgress() * 576) / 100 + 5;
        Log.e("load: ", "距离：" + mar);
        // mar and 57 are passed as the first two margin values of jd, and the last two are 0.
        ScaleScreenHelperFactory.getInstance().loadViewMargin(viewHolder.jd, mar, 57, 0, 0);
    }


    @Override
    public int getItemViewType(int position) {
        // Every row has type 7.
        return 7;
    }

    @Override
    public int getItemCount() {
        return cashConItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mylevel_dytj_name)
        TextView mMylevelDytjName;
        @BindView(R.id.mylevel_dytj_progressbar)
        ZzHorizontalProgressBar mMylevelDytjProgressbar;
        @BindView(R.id.mylevel_dytj_start)
        TextView mMylevelDytjStart;
        @BindView(R.id.mylevel_dytj_end)
        TextView mMylevelDytjEnd;
        @BindView(R.id.mylevel_dytj_jd)
        TextView jd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
