/*
 * Builds one vlayout row for a RushsItem. The slot's interval_name heads a column with one
 * clickable text row per goods in item.list. Each row shows the goods' title and limit_price and
 * opens GoodDeatilsActivity with its id. Rows are rebuilt from scratch on each bind inside the
 * shared section-rows layout.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.recycler.item.RushsItem;

/**
 * 限时抢购: the flash sale's time slot and its goods at their sale price, each opening the goods.
 */
public class HomeSingleCommonLimitAdapter extends DelegateAdapter.Adapter<HomeSingleCommonLimitAdapter.ViewHolder> {

    private Activity activity;
    private RushsItem item;

    public HomeSingleCommonLimitAdapter(Activity activity, RushsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_section_rows, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The header is the slot's own name rather than a fixed string, as it is in the headline
        // section.
        holder.title.setText(item.interval_name);
        // Drops the rows of the last bind so a recycled holder never shows two copies.
        holder.rows.removeAllViews();
        // final so each listener keeps its own goods' id.
        for (final GoodItem good : item.list) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_home_row_text, holder.rows, false);
            // Shows limit_price, not shop_price; a goods whose limit_price prints as 9.90 reads
            // "Title  ¥9.90".
            row.setText(good.title + "  ¥" + good.limit_price);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(activity, good.id);
                }
            });
            holder.rows.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // A single row covers the whole slot, however many goods it holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 9 identifies this section's holders.
        return 9;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout rows;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_section_title);
            rows = itemView.findViewById(R.id.home_section_rows);
        }
    }
}
