/*
 * Shows one fixed collage title row inside a vlayout DelegateAdapter with a linear layout helper.
 * Binding only wires the row's more-goods text. A tap posts a Page carrying "0" on the default
 * EventBus and then opens CollageActivity with a status extra of true.
 */
package com.lc.harbhmore.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.eventbus.Page;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class CollingTitleView extends DelegateAdapter.Adapter<CollingTitleView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;

    public CollingTitleView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent and passed through the scale helper before it is
        // wrapped in a holder.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_collage_title, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Page("0"));
             // The event is posted before the launch and is not sticky, so only subscribers
             // registered at that moment receive it.
             activity.startActivity(new Intent(activity,CollageActivity.class).putExtra("status",true));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row; this adapter holds no data list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.collage_title_moregood)
        TextView rule;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
