/*
 * Shows one letter heading in the courier chooser, as a single row whose text comes from the
 * Letter given at construction. It only displays text and sets no click listener, unlike the
 * courier rows of LogisticsCompanyAdapter. Those courier rows use the same linear layout helper.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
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
import com.lc.harbhmore.recycler.item.Letter;

/**
 * The initial heading a group of couriers in the courier list.
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {

    private Activity context;
    private Letter letter;

    public LogisticsLetterAdapter(Activity context, Letter letter) {
        this.context = context;
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.logistics_letter_name)).setText(letter.name);
    }

    @Override
    public int getItemCount() {
        // One heading per adapter, so each letter group needs its own instance.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 34 keeps headings apart from the courier rows (35) in the same list.
        return 34;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
