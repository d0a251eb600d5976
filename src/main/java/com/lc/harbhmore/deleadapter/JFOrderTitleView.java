/*
 * Heads an exchange order's details with the order state, the receiver's name and phone, and the
 * full delivery address. A single OrderTitleItem set at construction is bound into one row of the
 * shared item_points_detail layout. The title carries the state text, and the two text lines carry
 * the contact and the address.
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
import com.lc.harbhmore.recycler.item.OrderTitleItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 兑换订单详情的头部：订单状态、收货人和地址
 */
public class JFOrderTitleView extends DelegateAdapter.Adapter<JFOrderTitleView.ViewHolder> {
    private Context context;
    private OrderTitleItem item;

    public JFOrderTitleView(Context context, OrderTitleItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_points_detail, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header has no picture, so the image is hidden, leaving the title and the two lines.
        holder.image.setVisibility(View.GONE);
        // status 5/6/7 是兑换订单的待发货/待收货/已完成
        holder.title.setText("5".equals(item.status) ? "待发货" : "6".equals(item.status) ? "待收货" : "已完成");
        // Name and phone are separated by exactly two spaces.
        holder.first.setText(item.name + "  " + item.phone);
        // Joins the five address parts from province down to the detailed address with no
        // separator between them. Java concatenation would print a null part as the word null.
        holder.second.setText(item.province + item.city + item.area + item.street + item.address);
    }

    @Override
    public int getItemCount() {
        // Always one row; the header describes a single order.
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
