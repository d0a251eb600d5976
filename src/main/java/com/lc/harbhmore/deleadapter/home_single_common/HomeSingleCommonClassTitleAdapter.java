/*
 * Supplies one fixed row, a section title with a "more" button, to a vlayout DelegateAdapter as a
 * single-column linear section. The delegate asks onCreateLayoutHelper for the layout, and
 * onCreateViewHolder inflates the title layout and passes it through the scale helper.
 * onBindViewHolder wires the button to open the search results screen. No data list is held, so
 * the row's content comes from the layout alone.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.SearchResultActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 首页分类标题
 */

public class HomeSingleCommonClassTitleAdapter extends DelegateAdapter.Adapter<HomeSingleCommonClassTitleAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper helper;

    public HomeSingleCommonClassTitleAdapter(Context mContext) {
        this.mContext = mContext;
        // One helper is built here and returned on every onCreateLayoutHelper call, so the section
        // keeps a single layout object.
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_class_title_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonClassTitleAdapter.ViewHolder holder, int position) {
        holder.more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts search results with status 0 and empty goods_name and goods_classify_id
                // extras; the listener is set again on each bind.
                mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status",0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 9, and the other two adapters here use 8 and 12, so the three
        // sections never share a view type.
        return 9;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.more_btn)
        TextView more_btn;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
