/*
 * Lists SelectLevelItem titles in item_select_level rows and hands the tapped item to an optional
 * ItemSelectListener. No selection state is kept on the items here; a tap only redraws all rows
 * and passes the item on.
 */
package com.lc.harbhmore.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.SelectLevelItem;

import java.util.List;

public class SelectLevelAdapter extends BaseQuickAdapter<SelectLevelItem,BaseViewHolder> {

    private String current_params = "";
    private String current_id = "";
    /**
     * Set through setItemSelectListener; while it is null, a tap only triggers the redraw.
     */
    ItemSelectListener itemSelectListener;
    public SelectLevelAdapter(Context context,@Nullable List<SelectLevelItem> data) {
        super(R.layout.item_select_level, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectLevelItem item) {
        helper.setText(R.id.select_time_item,item.title);
        helper.getView(R.id.select_time_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap requests a redraw of all rows before the item reaches the listener.
                notifyDataSetChanged();
                if(itemSelectListener!=null){
                    itemSelectListener.onItemSelect(item);
                }
            }
        });
    }

    public String getCurrent_params() {
        return current_params;
    }

    public String getCurrent_id() {
        return current_id;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Receives the whole tapped item, not just its position.
     */
    public interface ItemSelectListener{
        void onItemSelect(SelectLevelItem item);
    }
}
