/*
 * Builds a vlayout section with one row per HotTypeItem, each row a titled column of text rows
 * built at bind time from that category's goods. A goods with an empty title becomes a more row
 * that opens SearchResultActivity for that entry's id. Any other goods shows its title and shop
 * price and opens GoodDeatilsActivity. The column is emptied before each bind because a recycled
 * holder still carries the rows of the category it last showed.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lc.harbhmore.activity.SearchResultActivity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.recycler.item.HotTypeItem;

import java.util.List;

/**
 * 首页分类: one row a category, its goods each opening the goods. The entry HomeIndex appends to a full
 * category (only its id, no title) opens that category's search results.
 */
public class HomeSingleCommonClassAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassAdapter.ViewHolder> {

    private Activity activity;
    private List<HotTypeItem> list;

    public HomeSingleCommonClassAdapter(Activity activity, List<HotTypeItem> list) {
        this.activity = activity;
        this.list = list;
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
        // position indexes the list directly, since the item count is list.size() and each
        // category takes exactly one row.
        HotTypeItem type = list.get(position);
        holder.title.setText(type.title);
        // Without clearing, a recycled row would keep the previous category's goods under the new
        // title.
        holder.rows.removeAllViews();
        // good is final so each click listener below captures its own goods; an empty type.list
        // leaves just the title.
        for (final GoodItem good : type.list) {
            // Inflated against rows for its layout params but not attached (false), so the addView
            // below attaches it exactly once.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_home_row_text, holder.rows, false);
            // A null or empty title marks the more entry: its id goes out as goods_classify_id,
            // together with status 0 and an empty goods_name.
            if (TextUtils.isEmpty(good.title)) {
                row.setText(R.string.home_more);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0)
                                .putExtra("goods_classify_id", good.id).putExtra("goods_name", ""));
                    }
                });
            } else {
                // Title and price are joined by two spaces and the yuan sign; a goods titled Tea
                // with a shop_price that prints as 12.50 reads "Tea  ¥12.50".
                row.setText(good.title + "  ¥" + good.shop_price);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity, good.id);
                    }
                });
            }
            holder.rows.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives a section with no rows.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 8 keeps these holders apart from the other home sections' layouts.
        return 8;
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
