/*
 * The rows flatten the goods lines of every order into one run: getItemCount adds up the line
 * counts, and line maps a row position back to an order and a line within it. A tap finds the
 * order or orders with the line's order_attach_id and opens EvaluateActivity with that order's
 * full list of lines. The order list is read on every call, so changes need only a notify.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.EvaluateActivity;
import com.lc.harbhmore.entity.EvaluateSuccessList;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * The orders waiting for a review, a row a goods line: its picture, spec, unit price and quantity; a tap opens
 * the review of the line's order.
 */
public class EvalauateSuccessAdapter extends DelegateAdapter.Adapter<EvalauateSuccessAdapter.ViewHolder> {

    private Context context;
    /**
     * Public and shared with the caller. Both the row count and the position mapping are taken
     * from it on each call.
     */
    public List<EvaluateSuccessList.ResultBean.DataBean> wntjItem;

    public EvalauateSuccessAdapter(Context context, List<EvaluateSuccessList.ResultBean.DataBean> wntjItem, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_good, parent, false));
    }

    /** The goods lines of all orders, in order. */
    private MyOrderGoodItem line(int position) {
        // Subtracts each order's line count until the position falls inside an order. Example:
        // orders with 2 and 3 lines and position 3 skip the first order (3 becomes 1) and return
        // the second order's line at index 1.
        for (EvaluateSuccessList.ResultBean.DataBean order : wntjItem) {
            if (position < order.order_goods_evaluate.size()) {
                return order.order_goods_evaluate.get(position);
            }
            position -= order.order_goods_evaluate.size();
        }
        // Reached only for a position past the last line. getItemCount keeps bound positions below
        // that.
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyOrderGoodItem item = line(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.name.setText(item.goods_name);
        holder.attr.setText(item.attr);
        holder.price.setText("¥" + item.single_price);
        holder.number.setText("x" + item.quantity);
        // The lambda captures item, the line bound to this position.
        holder.itemView.setOnClickListener(v -> {
            for (EvaluateSuccessList.ResultBean.DataBean order : wntjItem) {
                // Compares every order, so each match starts its own EvaluateActivity. Each
                // order's order_attach_id must be non-null, or equals throws.
                if (order.order_attach_id.equals(item.order_attach_id)) {
                    context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("goods", order.order_goods_evaluate));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sums the lines across all orders. For example, orders with 2 and 3 lines give 5 rows.
        int count = 0;
        for (EvaluateSuccessList.ResultBean.DataBean order : wntjItem) {
            count += order.order_goods_evaluate.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 2.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView attr;
        TextView price;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.order_good_pic);
            name = itemView.findViewById(R.id.order_good_gooddes);
            attr = itemView.findViewById(R.id.order_good_attr);
            price = itemView.findViewById(R.id.order_good_price);
            number = itemView.findViewById(R.id.order_good_number);
        }
    }
}
