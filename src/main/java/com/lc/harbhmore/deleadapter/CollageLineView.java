/*
 * Adapter section that shows one status row for a group-buy order inside a delegated RecyclerView.
 * The row is inflated from a layout and passed through the scale helper, and the holder binds its
 * view with ButterKnife. Binding turns the item's state code into a label and makes the whole row
 * open the details screen for the item's id. The item is given once at construction and its fields
 * are read again on every bind.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.lc.harbhmore.activity.CollageDetailsActivity;
import com.lc.harbhmore.recycler.item.CollageLineItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageLineView extends DelegateAdapter.Adapter<CollageLineView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private CollageLineItem collageLineItem;

    public CollageLineView(Activity activity, CollageLineItem collageLineItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.collageLineItem = collageLineItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_collage, parent, false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The state is read at bind time, so a changed item state shows only after the row is
        // bound again.
        holder.state.setText(setState(collageLineItem.state));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the item id under the key integral_order_id, the same key CollageOrderView
                // uses for its detail screens.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                        .putExtra("integral_order_id", collageLineItem.id));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_collage_state)
        TextView state;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps the state code to a label: "1" is in progress, "2" succeeded and "3" failed. Any other
     * code yields an empty string, and a null code throws NullPointerException from the string
     * switch.
     */
    private String setState(String stateCose) {
        String state = "";
        switch (stateCose) {
            case "1":
                state = "拼团进行中";
                break;
            case "2":
                state = "拼团成功";
                break;
            case "3":
                state = "拼团失败";
                break;

        }

        return state;
    }
}
