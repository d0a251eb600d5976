/*
 * Supplies one fixed footer row, the buccess_bottom layout, to a vlayout DelegateAdapter, arranged
 * by a single LinearLayoutHelper created in the constructor. The row carries no data, so binding
 * does nothing. The item count is fixed at 1 and the view type at 6.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 购买成功底部
 */
public class BuccessBottomView extends DelegateAdapter.Adapter<BuccessBottomView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    public BuccessBottomView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the same helper instance on every call.
        return layoutHelper;
    }

    @Override
    public BuccessBottomView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.buccess_bottom, parent, false)));
    }

    /**
     * Left empty because the footer has no per-position content to fill.
     */
    @Override
    public void onBindViewHolder(BuccessBottomView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The only row always reports view type 6.
        return 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
