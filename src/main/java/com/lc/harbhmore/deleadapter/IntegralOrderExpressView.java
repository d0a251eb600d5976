/*
 * Shows one row of an exchange order's details. A vlayout section holds a single OrderExpressItem
 * from construction. onCreateViewHolder inflates item_points_detail, the layout that
 * IntegralOrderGoodView and JFOrderTitleView also use. onBindViewHolder hides that layout's image
 * and title and writes the order number and order time into its two text lines.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.OrderExpressItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 兑换订单详情的订单信息：订单编号和下单时间
 */
public class IntegralOrderExpressView extends DelegateAdapter.Adapter<IntegralOrderExpressView.ViewHolder> {
    private Context context;
    /**
     * Read on every bind. There is no setter, so showing a different order means building a new
     * adapter.
     */
    private OrderExpressItem item;

    public IntegralOrderExpressView(Context context, OrderExpressItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for loadViewGroup, so the layout's root must be a
        // ViewGroup or the cast throws. loadViewGroup's return value becomes the holder's view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_points_detail, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the two text lines stay visible, because this row has no picture and no heading.
        holder.image.setVisibility(View.GONE);
        holder.title.setVisibility(View.GONE);
        // For example, an orderNumber of 12345 shows as 订单编号：12345.
        holder.first.setText("订单编号：" + item.orderNumber);
        holder.second.setText("下单时间：" + item.orderTime);
    }

    @Override
    public int getItemCount() {
        // Always one row, so each order needs its own instance.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView first;
        TextView second;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.points_detail_image);
            title = itemView.findViewById(R.id.points_detail_title);
            first = itemView.findViewById(R.id.points_detail_first);
            second = itemView.findViewById(R.id.points_detail_second);
        }
    }
}
