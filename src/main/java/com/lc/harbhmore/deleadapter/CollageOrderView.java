/*
 * Adapter section listing the user's group-buy orders, one row for each entry of the supplied
 * list. Each bind loads the product image, name, group size and price, and picks a status icon
 * with its tint. It also sets two click listeners: one opens the group details with the isNew
 * flag, the other opens the order details. The list is held by reference in a public field and its
 * size drives getItemCount, so callers that change it must notify the adapter.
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

public class CollageOrderView extends DelegateAdapter.Adapter<CollageOrderView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    public List<CollageOrderItem> wntjItem;
    /**
     * Stays false when the two-argument constructor is used; it is passed on as the isNew extra.
     */
    private boolean isNew;

    public CollageOrderView(Activity activity, List<CollageOrderItem> collageItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = collageItem;
    }

    public CollageOrderView(Activity activity, List<CollageOrderItem> collageItem, boolean isNew) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = collageItem;
        this.isNew = isNew;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_collage, parent, false));
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listeners below capture this row's item. The listeners are
        // replaced on each bind, so a recycled holder always points at its current item.
        final CollageOrderItem orderItem = wntjItem.get(position);
        GlideLoader.getInstance().get(activity, orderItem.file, holder.mMyCollagePic);
        holder.mMyCollageGoodnname.setText(orderItem.goods_name);
        // Group size followed by the suffix, e.g. group_num 3 shows "3人拼".
        holder.mMyCollageRenname.setText(orderItem.group_num + "人拼");
        // Status "1" and "2" get tinted icons. Every other value, including null, falls to the
        // failed icon, which uses setImageColorNull instead.
        if ("1".equals(orderItem.status)) {
            //拼团进行中
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_ing);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        } else if ("2".equals(orderItem.status)) {
            //拼团成功
            holder.mMyCollageIv.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.mMyCollageIv);
        } else {
            //拼团失败
            holder.mMyCollageIv.setImageResource(R.mipmap.pintuanshibai);
            ChangeUtils.setImageColorNull(holder.mMyCollageIv);
        }
        ChangeUtils.setTextColor(holder.mMyCollageRenname);
        ChangeUtils.setTextColor(holder.mMyCollagePrice);
        ChangeUtils.setImageColor(holder.mMyCollageReniv);
        // Prefixes the currency sign, e.g. single_price 19.9 becomes "¥19.9", then passes it with
        // factor 0.7f to the money formatter.
        holder.mMyCollagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + orderItem.single_price, 0.7f));
        holder.mMyCollagePgxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both listeners use the key integral_order_id but send different ids:
                // group_activity_attach_id here, order_attach_id below.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", orderItem.group_activity_attach_id).putExtra("isNew", isNew));
            }
        });

        holder.mMyCollageDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", orderItem.order_attach_id));
            }
        });
        ChangeUtils.setstroke(holder.mMyCollageRenname, 1);
    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no rows.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 7, so all holders come from the same layout.
        return 7;
    }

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


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
