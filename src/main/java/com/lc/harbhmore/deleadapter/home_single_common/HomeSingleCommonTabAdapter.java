/*
 * Supplies a single row to a vlayout DelegateAdapter: a horizontal RecyclerView of tab tiles, plus
 * an indicator bar that follows the scroll. Each bind builds a fresh
 * HomeSingleCommonTabGridAdapter from the SalesItem's top list, bottom list and in_state. It then
 * rewinds the list to its start, resets the shared endX and installs one scroll listener. That
 * listener turns the running scroll distance into a fraction of the scrollable range and moves the
 * indicator by the same fraction of its free track.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.SalesItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeSingleCommonTabAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabAdapter.ViewHolder> {

    private final LinearLayoutHelper helper;
    private Context mContext;
    private SalesItem mItem;
    /**
     * Horizontal scroll distance added up from each dx and kept between 0 and the scrollable
     * range. It lives on the adapter, not the holder, and each bind resets it.
     */
    float endX = 0;

    public HomeSingleCommonTabAdapter(Context context, SalesItem item) {
        this.mContext = context;
        this.mItem = item;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // A new layout manager and grid adapter are set on every bind, so the row always shows
        // mItem's current lists.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HomeSingleCommonTabGridAdapter adapter = new HomeSingleCommonTabGridAdapter(mContext, mItem.list_top, mItem.list_bottom,mItem.in_state);
        holder.recyclerview.setAdapter(adapter);
        // Rewinding the list and zeroing endX together keep the running scroll total in step with
        // the real position; doing only one would leave the indicator out of line with the visible
        // tiles.
        holder.recyclerview.scrollToPosition(0);
        endX = 0;

        // The indicator goes back to the left end to match the rewound list.
        holder.vIndicator.animate().translationX(0).start();

        // Clearing first leaves exactly one listener; otherwise each rebind would add another, and
        // endX would grow by dx once per listener.
        holder.recyclerview.clearOnScrollListeners();
        holder.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取实际能滑动的最大范围
                float offset = holder.recyclerview.computeHorizontalScrollRange() - ScreenUtils.getScreenWidth(mContext) - ScaleScreenHelperFactory.getInstance().getWidthHeight(24) * 2;
                endX += dx;
                if (endX > offset) {
                    endX = offset;
                }
                if (endX < 0) {
                    endX = 0;
                }
                // Example: a scroll range of 1500, a screen of 1080 and a scaled side term of 30
                // give offset 360. An endX of 180 then gives 0.5, and a 100-wide track with a
                // 20-wide indicator gives maxOffset 80, so translationX becomes 40.
                float currentPosX = endX / offset;
                int maxOffset = ((ViewGroup) holder.vIndicator.getParent()).getWidth() - holder.vIndicator.getWidth();
                holder.vIndicator.setTranslationX((float) maxOffset * currentPosX);
            }
        });
        holder.fl_bar.setVisibility(View.GONE);
        ChangeUtils.setViewColor(holder.vIndicator);
    }

    public int getItemCount() {
        // The adapter always contributes exactly one row, the whole tab strip.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.main_line)
        View vIndicator;
        @BindView(R.id.fl_bar)
        FrameLayout fl_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
