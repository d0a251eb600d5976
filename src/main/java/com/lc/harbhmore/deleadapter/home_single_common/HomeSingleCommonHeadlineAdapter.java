/*
 * Builds one vlayout row with a fixed headline label above one text row per HotspotItem. It uses
 * the shared item_home_section_rows layout, as the category and flash sale sections do. Rows show
 * only the title and have no click handling. The list is read at bind time, so the row reflects
 * its contents at that moment.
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
import com.lc.harbhmore.recycler.item.HotspotItem;

import java.util.List;

/**
 * 首页头条: the headlines' titles under one label.
 */
public class HomeSingleCommonHeadlineAdapter extends DelegateAdapter.Adapter<HomeSingleCommonHeadlineAdapter.ViewHolder> {

    private Activity activity;
    private List<HotspotItem> list;

    public HomeSingleCommonHeadlineAdapter(Activity activity, List<HotspotItem> list) {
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
        holder.title.setText(R.string.home_headline);
        // Clears the rows of an earlier bind; otherwise each rebind would append another copy of
        // every headline.
        holder.rows.removeAllViews();
        for (HotspotItem item : list) {
            // Inflated without attaching, so the addView below adds each row once.
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_home_row_text, holder.rows, false);
            row.setText(item.title);
            holder.rows.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // One row holds all headlines; an empty list leaves only the label.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 marks the headline row.
        return 2;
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
