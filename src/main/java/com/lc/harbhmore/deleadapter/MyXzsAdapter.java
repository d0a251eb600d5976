/*
 * Renders a section that always has exactly one row. The row holds a grid filled by
 * MineXzsChildAdapter from info.data.assistant, and a linear layout that opens
 * ShopIdentificationActivity when tapped. Events from the grid's child adapter go through the
 * inner MineXzsChildListen to the listener given to the constructor, with position, state and
 * payload unchanged. info is read only at bind time, so it has to be filled before the row binds.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.ShopIdentificationActivity;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.listener.OnCustomListen;
import com.lc.harbhmore.view.CostomGridview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyXzsAdapter extends DelegateAdapter.Adapter<MyXzsAdapter.ViewHolder> {

    private Context context;

    private LayoutHelper layoutHelper;

    private OnCustomListen onCustomListen;

    /**
     * Holds the grid adapter made by the latest bind; each bind replaces it.
     */
    private MineXzsChildAdapter mineXzsChildAdapter;

    /**
     * Public and read only in onBindViewHolder, so replacing it takes effect the next time the row
     * is bound.
     */
    public MineModle info;

    public int state;
    public MyXzsAdapter(Context context, int state, MineModle info, OnCustomListen onCustomListen) {
        this.context = context;
        this.onCustomListen = onCustomListen;
        layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MyXzsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyXzsAdapter.ViewHolder viewHolder = new MyXzsAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_xzs_item, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyXzsAdapter.ViewHolder holder, int position) {
        // A new child adapter is built on every bind from info.data.assistant. info and info.data
        // must be non-null here, or the bind throws a NullPointerException.
        holder.costom_gridview.setAdapter(mineXzsChildAdapter = new MineXzsChildAdapter(context, new MineXzsChildListen(), info.data.assistant));

        holder.myluckyzzxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ShopIdentificationActivity.class));
            }
        });

    }

    /**
     * Relays each grid event to the outer onCustomListen, which must be non-null when a grid item
     * fires.
     */
    private class MineXzsChildListen implements OnCustomListen {

        @Override
        public void setListen(int position, String state, Object object) {
            onCustomListen.setListen(position, state, object);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever info contains.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 3 keeps this row's holder apart from the type 2 and type 7 rows of the other
        // section adapters.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myxzs_ll_zzxx)
        LinearLayout myluckyzzxx;

        @BindView(R.id.costom_gridview)
        CostomGridview costom_gridview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
