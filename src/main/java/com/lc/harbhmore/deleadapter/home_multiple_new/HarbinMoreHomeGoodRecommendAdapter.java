/*
 * Puts one home-page section into a vlayout list: a title, and a nested RecyclerView that scrolls
 * sideways over the PinGoodsItem list given at construction. The inner adapter comes from row,
 * which a subclass overrides to show the same goods through another horizontal adapter while
 * reusing this section's layout and binding.
 */
package com.lc.harbhmore.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.PinGoodsItem;

import java.util.List;

/**
 * 首页拼团: the group-buy goods (pin) in a sideways row.
 */
public class HarbinMoreHomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HarbinMoreHomeGoodRecommendAdapter.ViewHolder> {

    private Activity activity;
    private List<PinGoodsItem> item;

    public HarbinMoreHomeGoodRecommendAdapter(Activity activity, List<PinGoodsItem> item) {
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
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_section_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(R.string.home_pin);
        // A new layout manager and a new inner adapter are made on every bind, so rebinding after
        // the goods list changes rebuilds the row from scratch.
        holder.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        holder.list.setAdapter(row(activity, item));
    }

    /** The sideways row of the goods. */
    protected RecyclerView.Adapter<?> row(Activity activity, List<PinGoodsItem> item) {
        // Only this adapter is swappable; the title, the orientation and the section layout stay
        // as set in onBindViewHolder.
        return new HarbinMoreGoodRecommendHorizontalAdapter(activity, item);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The subclass overrides this with its own value, so the two sections never share holders
        // whose nested lists carry different inner adapters.
        return 3;
    }

    /**
     * Static, so holders keep no link to the adapter. The title and list views are found once here
     * rather than on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RecyclerView list;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.home_section_title);
            list = itemView.findViewById(R.id.home_section_list);
        }
    }
}
