/*
 * Each row shows the coupon amount, its title, its spend threshold and a claim button. The button
 * reads as already claimed when the coupon has a per-user limit and get_count has reached it. A
 * tap on an unclaimed button sends CouponGetPost. On code 0 the adapter bumps get_count and
 * redraws, so the button state comes back from the same count.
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CouponGetPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 可领取的优惠券，一行一张；点“领取”领券
 */
public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {
    private Context context;
    private List<GoodCouponItem.Coupon> list;
    /**
     * Created once, so every call to onCreateLayoutHelper returns the same instance.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();

    public GetCouponAdapter(Context context, List<GoodCouponItem.Coupon> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_get_coupon, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodCouponItem.Coupon coupon = list.get(position);
        holder.price.setText("¥" + coupon.actual_price);
        holder.title.setText(coupon.title);
        holder.condition.setText("满" + coupon.full_subtraction_price + "可用");
        // A limit_num of 0 or less means no limit, so the button is never shown as claimed.
        // Example: limit 1 and count 0 give not claimed; after one success, count 1 gives claimed.
        final boolean received = coupon.limit_num > 0 && coupon.get_count >= coupon.limit_num;
        holder.get.setText(received ? "已领取" : "领取");
        ChangeUtils.setViewBackground(holder.get);
        holder.get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // received is fixed at bind time. The listener is replaced when
                // notifyDataSetChanged rebinds the row with the new count.
                if (received) {
                    return;
                }
                // The callback is attached first, then coupon_id is set, and execute sends the
                // request.
                CouponGetPost couponGetPost = new CouponGetPost(new AsyCallBack<Info>() {
                    @Override
                    public void onSuccess(String toast, int type, Info info) throws Exception {
                        ToastUtils.showShort(info.message);
                        // The toast shows the server message for any reply, but the count is
                        // bumped only on code 0.
                        if (info.code == 0) {
                            coupon.get_count++;
                            notifyDataSetChanged();
                        }
                    }
                });
                // Must be set before execute, because that is the only id the request carries.
                couponGetPost.coupon_id = coupon.coupon_id;
                couponGetPost.execute(context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView title;
        TextView condition;
        TextView get;

        public ViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.coupon_price);
            title = itemView.findViewById(R.id.coupon_title);
            condition = itemView.findViewById(R.id.coupon_condition);
            get = itemView.findViewById(R.id.coupon_get);
        }
    }
}
