/*
 * Lists group-buy orders in a vlayout section, one row per CollageOrderItem. Each row shows the
 * picture, creation time, goods name, group size, single price and a status badge, and has two tap
 * targets: one opens the group details screen, the other the order details screen. The item's
 * status string chooses the badge, its tint and which optional area is shown. Each bind resets
 * both areas to hidden first, so a recycled row keeps nothing from the item it showed before.
 * isNew is passed on to the group details screen; the two-argument constructor leaves it false.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CollageDetailsActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.recycler.item.CollageOrderItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class NewCollageOrderView extends DelegateAdapter.Adapter<NewCollageOrderView.ViewHolder> {

    private LayoutHelper layoutHelper;

    private Activity activity;

    /**
     * Public and read directly by getItemCount and onBindViewHolder, so whatever the caller puts
     * in the list is what the section shows.
     */
    public List<CollageOrderItem> wntjItem;

    /**
     * Stays false unless the three-argument constructor sets it; it is sent as the "isNew" extra.
     */
    private boolean isNew;

    public NewCollageOrderView(Activity activity, List<CollageOrderItem> wntjItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    public NewCollageOrderView(Activity activity, List<CollageOrderItem> wntjItem, boolean isNew) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.isNew = isNew;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates new_my_collage without attaching it, and runs it through the scaling helper
        // before ButterKnife binds the holder.
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.new_my_collage, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so both click listeners below can capture this row's item.
        final CollageOrderItem item = wntjItem.get(position);

        GlideLoader.getInstance().get(activity, item.file, holder.mMyCollagePic);

        holder.create_time_txt.setText(item.create_time);
        holder.mMyCollageGoodnname.setText(item.goods_name);
        // Group size is followed by a fixed suffix, e.g. group_num 3 shows as "3人拼".
        holder.mMyCollageRenname.setText(item.group_num + "人拼");
        // Both optional areas start hidden on every bind. The status branch then reveals only the
        // one it needs; without this reset, a recycled row could keep the other status's area
        // visible.
        holder.remain_num_txt.setVisibility(View.GONE);
        holder.bottom_ll.setVisibility(View.GONE);

        //1拼团中,2拼团成功,其他拼团失败
        if ("1".equals(item.status)) {
            // Status "1" shows the remaining count, e.g. remain_num 2 shows as "剩余次数:2次", tinted
            // along with the badge.
            holder.remain_num_txt.setVisibility(View.VISIBLE);
            holder.mMyCollageIv.setImageResource(R.mipmap.zidongpintuan);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
            holder.remain_num_txt.setText("剩余次数:" + item.remain_num + "次");
            ChangeUtils.setTextColor(holder.remain_num_txt);
        } else if ("2".equals(item.status)) {
            // Status "2" shows the bottom area with the tinted success badge.
            holder.bottom_ll.setVisibility(View.VISIBLE);
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        } else {
            // Every other status, null included since "1".equals(null) is false, counts as failed:
            // the bottom area shows and the badge's tint is cleared.
            holder.bottom_ll.setVisibility(View.VISIBLE);
            holder.mMyCollageIv.setImageResource(R.mipmap.pintuanshibai);
            ChangeUtils.setImageColorNull(holder.mMyCollageIv);
        }
        // These colour calls run for every status, after the branch above.
        ChangeUtils.setTextColor(holder.mMyCollageRenname);
        ChangeUtils.setTextColor(holder.mMyCollagePrice);
        ChangeUtils.setImageColor(holder.mMyCollageReniv);
        // The yen sign is joined to single_price before MoneyUtils formats it, e.g. single_price
        // 12.5 gives the input "¥12.5".
        holder.mMyCollagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + item.single_price, 0.7f));

        holder.mMyCollagePgxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes group_activity_attach_id under the key "integral_order_id", together with
                // the isNew flag.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", item.group_activity_attach_id).putExtra("isNew", isNew));
            }
        });

        holder.mMyCollageDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same extra key as the group details link but a different id,
                // order_attach_id, so the two screens get different ids under one key.
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.order_attach_id));
            }
        });

        ChangeUtils.setstroke(holder.mMyCollageRenname, 1);
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list each time, so items added to it are counted the next
        // time the RecyclerView asks.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 7 for every row, distinct from the types 2 and 3 of the other section
        // adapters here.
        return 7;
    }

    /**
     * ButterKnife.bind in the constructor fills all twelve package-private fields through the
     * matching binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_collage_pic)
        ImageView mMyCollagePic;
        @BindView(R.id.my_collage_goodnname)
        TextView mMyCollageGoodnname;
        @BindView(R.id.my_collage_reniv)
        ImageView mMyCollageReniv;
        @BindView(R.id.my_collage_renname)
        TextView mMyCollageRenname;
        @BindView(R.id.my_collage_ren)
        LinearLayout mMyCollageRen;
        @BindView(R.id.my_collage_price)
        TextView mMyCollagePrice;
        @BindView(R.id.my_collage_iv)
        ImageView mMyCollageIv;
        @BindView(R.id.my_collage_orderdes)
        TextView mMyCollageDes;
        @BindView(R.id.my_collage_pgxq)
        TextView mMyCollagePgxq;
        @BindView(R.id.remain_num_txt)
        TextView remain_num_txt;
        @BindView(R.id.bottom_ll)
        RelativeLayout bottom_ll;
        @BindView(R.id.create_time_txt)
        TextView create_time_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
