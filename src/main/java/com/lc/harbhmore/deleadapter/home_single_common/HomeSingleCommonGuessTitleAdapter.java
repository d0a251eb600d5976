/*
 * Builds a single static row for the vlayout home page. The title layout is inflated once per
 * holder and binding does nothing, so every text in the row comes from the layout itself.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;

/**
 * 猜你喜欢 title row above the guessed goods.
 */
public class HomeSingleCommonGuessTitleAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    public HomeSingleCommonGuessTitleAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_home_guess_title, parent, false);
        // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; no child views
        // are looked up, since nothing is bound.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Always exactly one title row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 7 separates this holder from the layouts of the other sections.
        return 7;
    }
}
