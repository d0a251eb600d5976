/*
 * Lists the coupons of the new-user pack, one row per NewPeopleCouponPost.Coupon. Each bind writes
 * the amount after a ¥ sign, the title, and a minimum-spend line built from the home_coupon_full
 * string resource. Both money values pass through MoneyUtils.clearD before they are shown.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.NewPeopleCouponPost;
import com.lc.harbhmore.utils.MoneyUtils;

import java.util.List;

/**
 * The coupons of the new-user gift pack: amount, title and the spend they need.
 */
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to read the string resource.
     */
    private Activity activity;
    private List<NewPeopleCouponPost.Coupon> list;

    public NewRedPocketAdapter(Activity activity, List<NewPeopleCouponPost.Coupon> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_new_red_pocket, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes the list directly, so the rows keep the list's order.
        NewPeopleCouponPost.Coupon coupon = list.get(position);
        holder.price.setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        holder.title.setText(coupon.title);
        // The cleaned full_price is the format argument that getString places into
        // home_coupon_full.
        holder.full.setText(activity.getString(R.string.home_coupon_full, MoneyUtils.clearD(coupon.full_price)));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter or its Activity.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView price, title, full;

        ViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.new_red_pocket_price);
            title = itemView.findViewById(R.id.new_red_pocket_title);
            full = itemView.findViewById(R.id.new_red_pocket_full);
        }
    }
}
