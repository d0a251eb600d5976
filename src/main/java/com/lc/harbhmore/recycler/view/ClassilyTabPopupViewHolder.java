/*
 * Lists classification tabs as a single column of text rows inside a vlayout DelegateAdapter. The
 * caller fills the rows through setList, and each bind styles a row as selected or not from the
 * item's isSelect flag. The adapter never changes isSelect itself. A tap only hands the row's
 * position to the OnItemClick given to the constructor, so any change of selection has to come
 * back through setList or a refresh.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类tab弹出布局
 */
public class ClassilyTabPopupViewHolder extends DelegateAdapter.Adapter<ClassilyTabPopupViewHolder.ViewHolder> {

    /**
     * Starts empty, so no rows show until setList is called; setList replaces it as a whole.
     */
    public List<ClassilyItem> wntjItem=  new ArrayList<>();
    private Context activity;
    private LayoutHelper layoutHelper;
    private OnItemClick itemClickListener;

    public ClassilyTabPopupViewHolder(Context activity,OnItemClick itemClickListener) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.itemClickListener=itemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_classily_tab_popup, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ClassilyItem item=wntjItem.get(position);
        holder.title.setText(item.title);

        if (item.isSelect){
            holder.title.setTextColor(activity.getResources().getColor(R.color.main_color));
            holder.title.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);

                // Applies a 1 dp stroke, converted to pixels for this context, after the stroke
                // drawable is set; ChangeUtils.setTextColor then runs after the main colour has
                // been applied.
                ChangeUtils.setstroke(holder.title, Utils.dp2px(activity,1.0F));

            ChangeUtils.setTextColor(holder.title);
        }else{
            // The unselected branch resets both colour and background, so a recycled holder drops
            // the selected style.
            holder.title.setTextColor(activity.getResources().getColor(R.color.s20));
            holder.title.setBackgroundResource(R.drawable.shape_d74_solid_corners);

        }

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    // Passes the position captured at bind time; with a null listener the tap does
                    // nothing.
                    itemClickListener.onItemLClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public void setList(List<ClassilyItem> item){
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.wntjItem=item;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classily_tab_popup_title)
        TextView title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

   public interface OnItemClick{
        void onItemLClick(int position);
   }
}
