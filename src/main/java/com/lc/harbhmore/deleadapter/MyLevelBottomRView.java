/*
 * Adds one static row to a vlayout list, inflated from distribution_my_level_bottom and laid out
 * by its own LinearLayoutHelper. Its holder binds no fields and onBindViewHolder sets no data, so
 * the row shows the layout exactly as inflated.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyLevelBottomRView extends DelegateAdapter.Adapter<MyLevelBottomRView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    public MyLevelBottomRView(Activity activity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyLevelBottomRView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false, which leaves attaching to RecyclerView; the result of
        // loadViewGroup becomes the item view.
        return new MyLevelBottomRView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.distribution_my_level_bottom, viewGroup, false)));
    }

    /**
     * Nothing to fill, because the layout's content never changes.
     */
    @Override
    public void onBindViewHolder(MyLevelBottomRView.ViewHolder viewHolder, int position) {

    }

    @Override
    public int getItemViewType(int position) {
        // Returns 7, the same type MyLevelDytjView uses.
        return 7;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
