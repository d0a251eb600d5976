/*
 * Lists withdrawal records in a vlayout linear section, one row per CashConItem. Each row shows
 * its amount after a "¥" sign, its time and a state label. distribution_id is kept as a public
 * field beside the list, but the binding does not read it.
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
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.CashConItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 提现记录: one row per withdrawal, with its amount, time and state (1 提现中, 2 提现到账, 3 提现失败).
 */
public class CashConView extends DelegateAdapter.Adapter<CashConView.ViewHolder> {
    /**
     * The list is public and drawn directly, so a caller that changes it must call
     * notifyDataSetChanged itself.
     */
    public List<CashConItem> wntjItem;
    public String distribution_id;
    private Context context;

    public CashConView(Context context, List<CashConItem> item, String distribution_id) {
        this.context = context;
        this.wntjItem = item;
        this.distribution_id = distribution_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_cash_con, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashConItem item = wntjItem.get(position);
        // money is shown as received, so "12.50" becomes "¥12.50", with no rounding or formatting.
        holder.money.setText("¥" + item.money);
        holder.time.setText(item.time);
        // Only "1" and "2" have their own labels; any other state, null included, shows 提现失败.
        holder.state.setText("1".equals(item.state) ? "提现中" : "2".equals(item.state) ? "提现到账" : "提现失败");
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder finds its three text views once, so binding only has to set their text.
         */
        TextView money;
        TextView time;
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.cash_con_money);
            time = itemView.findViewById(R.id.cash_con_time);
            state = itemView.findViewById(R.id.cash_con_state);
        }
    }
}
