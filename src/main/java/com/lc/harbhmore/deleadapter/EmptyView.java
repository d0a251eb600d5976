/*
 * One row whose picture and text both come from the AsyList given to the constructor. The section
 * always counts one row and reports type 1002, so it draws whenever it is added to the layout.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 空列表：AsyList 的第一项是图片，第二项是文字
 */
public class EmptyView extends DelegateAdapter.Adapter<EmptyView.ViewHolder> {
    private Context context;
    private AsyViewLayout.AsyList asyList;

    public EmptyView(Context context, AsyViewLayout.AsyList asyList) {
        this.context = context;
        this.asyList = asyList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_points_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setImageResource takes a resource id, so the first entry is a drawable id. The list
        // needs at least two entries, or get throws when the row is bound.
        holder.image.setImageResource(asyList.list.get(0));
        holder.text.setText(asyList.list.get(1));
    }

    @Override
    public int getItemViewType(int position) {
        // Distinct from the 1001 used by ConvertCenterGoodView.
        return 1002;
    }

    @Override
    public int getItemCount() {
        // Fixed at one row, even when asyList holds nothing.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.points_empty_image);
            text = itemView.findViewById(R.id.points_empty_text);
        }
    }
}
