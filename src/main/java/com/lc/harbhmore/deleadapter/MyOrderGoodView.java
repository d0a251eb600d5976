/*
 * Shows one vertically stacked row per ordered goods item inside a vlayout DelegateAdapter
 * section, and opens an order details screen when a row is tapped. The constructor stores the
 * activity, the caller's item list and an order type code. onCreateViewHolder inflates order_good,
 * runs it through the screen-scaling helper, and wraps it in a ViewHolder that ButterKnife binds.
 * onBindViewHolder then reads the item at that position. The list is kept by reference, so the row
 * count follows whatever the caller's list holds when the RecyclerView asks.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.InstructionsOrderDetailsActivity;
import com.lc.harbhmore.activity.MyOrderDetailsActivity;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.utils.StateUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class MyOrderGoodView extends DelegateAdapter.Adapter<MyOrderGoodView.ViewHolder> {

    /**
     * Created once in the constructor and returned on every request, so this section always lays
     * out as one linear column.
     */
    private LayoutHelper layoutHelper;

    private Activity activity;

    private List<MyOrderGoodItem> list;

    /**
     * Compared in the click handler: "1", "2" and "3" open one details screen, "4" opens another,
     * and any other value makes a tap do nothing. Because equals is called on it, it must be
     * non-null by the time a row is tapped.
     */
    private String mOrderType;

    public MyOrderGoodView(Activity activity, List<MyOrderGoodItem> list, String mOrderType) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.mOrderType = mOrderType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflate call passes attachToRoot false so the RecyclerView can attach the row
        // itself; the cast assumes the layout's root is a ViewGroup.
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_good, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyOrderGoodItem orderGoodItem = list.get(position);
        GlideLoader.getInstance().get(activity, orderGoodItem.file, holder.mOrderGoodPic);
        holder.mOrderGoodGooddes.setText(orderGoodItem.goods_name);
        // The price is the yen sign followed by the raw field, e.g. original_price "59.00" shows
        // as "¥59.00".
        holder.mOrderGoodPrice.setText("¥" + orderGoodItem.original_price);
        // Any attribute that TextUtil.isNull reports as null is shown as empty text.
        holder.mOrderGoodAttr.setText(TextUtil.isNull(orderGoodItem.goods_attr) ? "" : orderGoodItem.goods_attr);
        // The status title is filled in, but the next line hides this view on every bind.
        holder.refund.setText(StateUtils.getStateTitle(orderGoodItem.status));
        holder.refund.setVisibility(View.GONE);
        // The quantity gets an "x" prefix, e.g. quantity 3 shows as "x3".
        holder.mOrderGoodNumber.setText("x" + orderGoodItem.quantity);

        // Every bind sets a new listener, replacing the previous one, so a recycled row opens the
        // item it currently shows. orderGoodItem is final so the listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 1, 2 and 3 go to MyOrderDetailsActivity and type 4 goes to
                // InstructionsOrderDetailsActivity. Both pass order_attach_id under the same extra
                // key, "integral_order_id".
                if (mOrderType.equals("2") || mOrderType.equals("3") || mOrderType.equals("1")) {
                    activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", orderGoodItem.order_attach_id));
                } else if (mOrderType.equals("4")) {
                    activity.startActivity(new Intent(activity, InstructionsOrderDetailsActivity.class).putExtra("integral_order_id", orderGoodItem.order_attach_id));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, unlike the 3 and 7 returned by the other section adapters
        // here, so their row layouts are kept apart.
        return 2;
    }

    /**
     * Its fields are package-private so the binding class can assign them when ButterKnife.bind
     * runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_good_pic)
        ImageView mOrderGoodPic;
        @BindView(R.id.order_good_gooddes)
        TextView mOrderGoodGooddes;
        @BindView(R.id.order_good_price)
        TextView mOrderGoodPrice;
        @BindView(R.id.order_good_refund)
        TextView refund;
        @BindView(R.id.order_good_attr)
        TextView mOrderGoodAttr;
        @BindView(R.id.order_good_number)
        TextView mOrderGoodNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
