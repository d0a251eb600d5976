/*
 * A single row for one IntegralGoodInfo. It shows the first advert picture, the name, a cost line
 * of integral amount, type label and an optional cash part, and the redeemed count. It uses the
 * same row layout as the exchange grid cells and also fills the second text line.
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
import com.lc.harbhmore.entity.IntegralGoodInfo;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 兑换商品详情：首图、名称、所需福利红包/福利卡（加现金）和已兑换数量
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    private Context context;
    private IntegralGoodInfo info;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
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
        // An empty advert list gives an empty URL to GlideLoader instead of an index error.
        GlideLoader.getInstance().get(context, info.advertItem.list.isEmpty() ? "" : info.advertItem.list.get(0).picUrl, holder.image);
        holder.title.setText(info.integral_name);
        // Only "1" picks the red-pocket label; any other value, null included, gives the card
        // label.
        String leix = "1".equals(info.leixing) ? "福利红包" : "福利卡";
        // A null, empty or zero price drops the cash part. Example: integral 200, leixing "2" and
        // price "10" give 200福利卡+¥10; price "0" gives 200福利卡. Non-numeric text throws
        // NumberFormatException.
        holder.first.setText(info.integral + leix + (info.price == null || info.price.isEmpty() || Float.valueOf(info.price) == 0 ? "" : "+¥" + info.price));
        // add_number is shown as it stands after the fixed prefix.
        holder.second.setText("已兑换" + info.add_number);
    }

    @Override
    public int getItemCount() {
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
