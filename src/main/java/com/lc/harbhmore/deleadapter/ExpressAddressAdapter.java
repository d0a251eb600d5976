/*
 * Shows a single-choice list of express addresses in a vlayout section, drawing the item whose
 * isChoose is true in main_color with its arrow visible. Tapping a row clears isChoose on every
 * item, sets it on the tapped one, then in UtilAsyHandler's completion step redraws all rows and
 * reports the item to the AddressItemClick given to the constructor. setList swaps the list
 * contents in place, keeping the same list object.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class ExpressAddressAdapter extends DelegateAdapter.Adapter<ExpressAddressAdapter.ViewHolder> {
    public List<ExpressAddressItem> wntjItem;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * May be null; the tap handler checks before calling it.
     */
    public AddressItemClick feedbackListItemClick;

    public interface AddressItemClick {
        void onItemClick(ExpressAddressItem type);
    }

    public ExpressAddressAdapter(Context context, List<ExpressAddressItem> item, AddressItemClick onItemClick) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
        feedbackListItemClick = onItemClick;
        this.wntjItem = item;


    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_express_address_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // item is captured by the click listener, so a tap acts on the item bound to this holder
        // last.
        ExpressAddressItem item = wntjItem.get(position);
        holder.address.setText(item.name);
        // Both branches set color and arrow visibility, since a recycled holder may still show the
        // previous item's selection.
        if (item.isChoose) {
            holder.address.setTextColor(context.getResources().getColor(R.color.main_color));
            holder.arrow.setVisibility(View.VISIBLE);
            ChangeUtils.setTextColor(holder.address);
            ChangeUtils.setImageColor(holder.arrow);
        }else {
            holder.address.setTextColor(context.getResources().getColor(R.color.s20));
            holder.arrow.setVisibility(View.GONE);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new UtilAsyHandler() {
                    @Override
                    protected Object doHandler() {
                        // Clearing every flag before setting the tapped one keeps at most one
                        // chosen; tapping the already chosen row leaves it chosen and still fires
                        // the callback.
                        for (int i = 0; i < wntjItem.size(); i++) {
                            wntjItem.get(i).isChoose = false;
                        }
                        item.isChoose = true;
                        return null;
                    }

                    @Override
                    protected void doComplete(Object o) {
                        // The refresh and callback run only after the flags are changed, so the
                        // listener sees item.isChoose already true.
                        notifyDataSetChanged();
                        if (feedbackListItemClick != null) {
                            feedbackListItemClick.onItemClick(item);
                        }
                    }
                };
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    /**
     * Clears before copying, so passing wntjItem itself ends with an empty list; because the list
     * came from the constructor by reference, the caller's list changes too.
     */
    public void setList(List<ExpressAddressItem> mDatas) {
        wntjItem.clear();
        wntjItem.addAll(mDatas);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return 7;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.express_address_name)
        TextView address;
        @BindView(R.id.express_address_iv)
        ImageView arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
