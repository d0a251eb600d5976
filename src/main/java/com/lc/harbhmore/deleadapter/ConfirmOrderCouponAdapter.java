/*
 * Each row reads its coupon's isChoose flag to pick the ticked or unticked icon, so the flags on
 * the caller's list elements are the only selection state. A tap flips the flag on that coupon
 * object, redraws every row, and then hands the same list to OnChoose. The list is stored without
 * copying, so the adapter and the caller see the same elements. Nothing here stops several coupons
 * from being chosen at once.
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
import com.lc.harbhmore.recycler.item.GoodCouponItem;

import java.util.List;

/**
 * The order's usable coupons at checkout; a tap chooses or unchooses one and reports the whole list.
 */
public class ConfirmOrderCouponAdapter extends DelegateAdapter.Adapter<ConfirmOrderCouponAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller. getItemCount reads its size on every call, so any change to it needs
     * a notify before the next layout.
     */
    private List<GoodCouponItem.Coupon> list;
    /**
     * Called without a null check on every tap, so it must be non-null.
     */
    private OnChoose onChoose;

    public ConfirmOrderCouponAdapter(Context context, List<GoodCouponItem.Coupon> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        this.onChoose = onChoose;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Stacks the rows one above another in this section.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_confirm_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener keeps the coupon bound at this position, not whatever the
        // holder shows later.
        final GoodCouponItem.Coupon item = list.get(position);
        holder.title.setText(item.title);
        holder.price.setText("减" + item.actual_price + "元");
        // The icon is set on every bind, so the notifyDataSetChanged after a toggle is what
        // repaints it.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the redraw and the callback, so both see the new
                // state. Example: an unchosen coupon is tapped, becomes true and shows the ticked
                // icon, and the callback gets the list with it true; a second tap sets it back to
                // false.
                item.isChoose = !item.isChoose;
                notifyDataSetChanged();
                onChoose.date(list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the whole list after each toggle, not just the tapped item, so the receiver must
     * scan the flags to find what is chosen.
     */
    public interface OnChoose {
        void date(List<GoodCouponItem.Coupon> list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.confirm_coupon_item_title);
            price = itemView.findViewById(R.id.confirm_coupon_item_price);
            choose = itemView.findViewById(R.id.confirm_coupon_item_choose);
        }
    }
}
