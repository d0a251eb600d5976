/*
 * Shows a list of address entries as selectable province rows inside a vlayout DelegateAdapter
 * that uses one linear layout helper. Each bind paints a row as chosen or unchosen from the item's
 * isChoose flag. A tap clears isChoose on every item in the shared list and sets it on the tapped
 * item. It then refreshes all rows and posts that item on the default EventBus. When the adapter
 * is built with a level_id of "1", rows whose is_agent is not "1" are greyed and made unclickable.
 */
package com.lc.harbhmore.recycler.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper;
    private List<ExpressAddressItem> list;
    /**
     * Null with the two-argument constructor, which leaves every row clickable.
     */
    private String level_id;
    public CityProvinceView(Activity context,List<ExpressAddressItem> list) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list=list;
    }

    public CityProvinceView(Activity context,List<ExpressAddressItem> list, String level_id) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list=list;
        this.level_id=level_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(context, R.layout.address_chose_province, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ExpressAddressItem item=list.get(position);
        holder.text.setText(item.name);
        // Both branches set the background, divider and text colours, so a recycled holder never
        // keeps the previous row's look.
        if (item.isChoose){

            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.sf4));
            ChangeUtils.setViewBackground(holder.view);
            ChangeUtils.setTextColor(holder.text);

        }else{
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.ef));
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        Log.i("i", "onBindViewHolder: level_id"+level_id );

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new UtilAsyHandler(){
                    @Override
                    protected Object doHandler() {

                        // Resets the whole list so at most one item ends up chosen; this is the
                        // same list object the caller passed in, so the caller sees the change.
                        for (int i = 0; i < list.size(); i++) {

                                list.get(i).isChoose=false;
                        }
                        item.isChoose=true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object data) {
                        // Runs after the flags are updated, so the refresh repaints both the old
                        // and the new choice, and subscribers receive the item already marked
                        // chosen.
                        notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }
                };

            }
        });

        // For level "1" the non-agent check runs after the colour branch, so its grey text wins
        // over either colour set above.
        if (!TextUtils.isEmpty(level_id)){
            if (level_id.equals("1")){
                Log.i("i", "onBindViewHolder: "+(!item.is_agent.equals("1"))+item.name);
                if (!item.is_agent.equals("1")){
                    holder.text.setTextColor(context.getResources().getColor(R.color.s99));
                }
                // This must follow setOnClickListener, which makes the view clickable again. It is
                // set on every bind, so a recycled holder gets the value for its current item; an
                // item with is_agent "0" ends with clickable false and ignores taps.
                holder.itemView.setClickable(item.is_agent.equals("1"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 3, so all rows share one holder kind.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.province_bg)
        LinearLayout bg;
        @BindView(R.id.province_view)
        View view;
        @BindView(R.id.province_text)
        TextView text;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
