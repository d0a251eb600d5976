/*
 * Each cell shows a thumbnail, a title and a cost line built from the item's integral amount, a
 * label chosen by bottomtype, and an optional cash part. A tap opens HMIntegralGoodDetailsActivity
 * with the item's id. All cells report view type 1001, and the section lays them out in two
 * columns.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.HMIntegralGoodDetailsActivity;
import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 兑换中心的商品，两列；bottomtype 0 为福利红包，1 为福利卡
 */
public class ConvertCenterGoodView extends DelegateAdapter.Adapter<ConvertCenterGoodView.ViewHolder> {
    private Context context;
    /**
     * Public, so outside code can read or replace it. getItemCount reads its size on each call.
     */
    public List<GoodItem> wntjItem;
    /**
     * Only 0 picks the red-pocket label; any other value, not only 1, picks the card label.
     */
    private int bottomtype;

    public ConvertCenterGoodView(Context context, List<GoodItem> wntjItem, int bottomtype) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.bottomtype = bottomtype;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Two cells per row. An odd count leaves the last row half filled.
        return new GridLayoutHelper(2);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_points_detail, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        String leix = bottomtype == 0 ? "福利红包" : "福利卡";
        // The cash part is added only when price is non-empty and does not parse to zero. For
        // example, integral 100, type 0 and price "0.00" give 100福利红包, while price "5.5" gives
        // 100福利红包+¥5.5. A null price throws at isEmpty, and text that is not a number throws
        // NumberFormatException.
        holder.first.setText(item.integral + leix + (item.price.isEmpty() || Float.valueOf(item.price) == 0 ? "" : "+¥" + item.price));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HMIntegralGoodDetailsActivity.class).putExtra("integral_order_id", item.id));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type, distinct from the 1002 used by EmptyView.
        return 1001;
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView first;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.points_detail_image);
            title = itemView.findViewById(R.id.points_detail_title);
            first = itemView.findViewById(R.id.points_detail_first);
        }
    }
}
