/*
 * Shows one level of a region picker, the city column by default, as rows of ExpressAddressItem
 * names in a vlayout section. A tap clears isChoose on every row and sets it on the tapped one
 * inside a UtilAsyHandler's doHandler. Then, in doComplete, it redraws the column and posts the
 * item on EventBus. When level_id equals this column's level as text, rows without is_agent "1"
 * are greyed and cannot be clicked.
 */
package com.lc.harbhmore.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ExpressAddressItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilAsyHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The 城市 column of a region picker, like CityProvinceView: one row chosen, a new choice posted on
 * EventBus. When the picker stops at this column's level (level_id "2"), only the regions with an agent can be
 * picked.
 */
public class CityView extends DelegateAdapter.Adapter<CityView.ViewHolder> {
    private Activity context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    public List<ExpressAddressItem> list;
    /**
     * Compared as text with level; null or any other value leaves every row clickable.
     */
    private String level_id;
    /**
     * The two public constructors fix the level at 2.
     */
    private final int level;

    public CityView(Activity context, List<ExpressAddressItem> list) {
        // Without a level_id, no row is ever limited to agents.
        this(context, list, null);
    }

    public CityView(Activity context, List<ExpressAddressItem> list, String level_id) {
        this(context, list, level_id, 2);
    }

    /** The column of the given level (2 the city, 3 the district). */
    protected CityView(Activity context, List<ExpressAddressItem> list, String level_id, int level) {
        this.context = context;
        this.list = list;
        this.level_id = level_id;
        this.level = level;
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.text.setText(item.name);
        // The chosen row gets the sf4 background and ChangeUtils styling on its marker view and
        // text; other rows get s20 text on ef with a white marker.
        if (item.isChoose) {
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.sf4));
            ChangeUtils.setViewBackground(holder.view);
            ChangeUtils.setTextColor(holder.text);
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.s20));
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.ef));
            holder.view.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection changes in doHandler, and the redraw and event come in doComplete,
                // so the list is already updated when anyone hears of the choice.
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // At most one row is chosen, because every row is cleared before the
                        // tapped one is set.
                        for (ExpressAddressItem each : list) {
                            each.isChoose = false;
                        }
                        item.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object data) {
                        notifyDataSetChanged();
                        EventBus.getDefault().post(item);
                    }
                };
            }
        });
        // For example, at level 2 a level_id of "2" limits the rows to agents, while "3" leaves
        // the city column open.
        if (String.valueOf(level).equals(level_id)) {
            // This grey replaces the text colour set above for chosen or unchosen rows.
            if (!"1".equals(item.is_agent)) {
                holder.text.setTextColor(context.getResources().getColor(R.color.s99));
            }
            // setOnClickListener above makes the view clickable, so this call must come after it
            // for false to hold; on each rebind the listener makes the row clickable again before
            // this check runs.
            holder.itemView.setClickable("1".equals(item.is_agent));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is level + 1, so the city column uses 3.
        return level + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View bg, view;
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.province_bg);
            view = itemView.findViewById(R.id.province_view);
            text = itemView.findViewById(R.id.province_text);
        }
    }
}
