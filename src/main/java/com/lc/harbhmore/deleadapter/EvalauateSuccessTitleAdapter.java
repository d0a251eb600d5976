/*
 * A single row whose text is built from info.result.total, so info and its result must be filled
 * before the row is bound.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.EvaluateSuccessList;

/**
 * Heading of the orders waiting for a review: how many there are.
 */
public class EvalauateSuccessTitleAdapter extends DelegateAdapter.Adapter<EvalauateSuccessTitleAdapter.ViewHolder> {

    private Context context;
    private EvaluateSuccessList info;

    public EvalauateSuccessTitleAdapter(Context context, EvaluateSuccessList info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluate_success_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The total is concatenated as it stands. For example, a total of 4 gives 待评价订单 4 个.
        holder.title.setText("待评价订单 " + info.result.total + " 个");
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the total is zero.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.evaluate_success_title);
        }
    }
}
