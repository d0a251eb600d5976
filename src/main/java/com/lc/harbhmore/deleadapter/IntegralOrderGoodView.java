/*
 * Shows the goods line of an exchange order: picture, name, cost and quantity. One GoodItem given
 * at construction fills a single row of the shared item_points_detail layout, using the same view
 * IDs as the other exchange-order sections. A LinearLayoutHelper lays out that row.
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
import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 兑换订单详情的商品：图片、名称、消耗的福利红包/福利卡（加现金）和数量
 */
public class IntegralOrderGoodView extends DelegateAdapter.Adapter<IntegralOrderGoodView.ViewHolder> {
    private Context context;
    private GoodItem item;

    public IntegralOrderGoodView(Context context, GoodItem item) {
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
        // Loads thumb_img into the row's image through GlideLoader. Unlike the order-number and
        // header rows, this row does not hide the image or the title.
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // A leixing of "1" gives 福利红包; any other value, null included, gives 福利卡.
        String leix = "1".equals(item.leixing) ? "福利红包" : "福利卡";
        // For example, total_contribution 100, leixing "1" and total_price "5.00" give
        // 100福利红包+¥5.00. Only the exact text "0.00" or an empty string drops the cash part, so a
        // total_price of "0" would still show +¥0.
        holder.first.setText(item.total_contribution + leix + ("0.00".equals(item.total_price) || item.total_price.isEmpty() ? "" : "+¥" + item.total_price));
        // For example, a number of 2 shows as x2.
        holder.second.setText("x" + item.number);
    }

    @Override
    public int getItemCount() {
        // One row per adapter, so an order with several goods needs one IntegralOrderGoodView for
        // each.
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
