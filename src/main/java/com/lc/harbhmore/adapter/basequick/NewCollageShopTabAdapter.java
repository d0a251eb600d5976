/*
 * Shows tabs built from NewCollageShopTabItem titles. A tap makes that tab the only selected one
 * through selectSingleItem, redraws every row, and then reports the item's course_classify_id to
 * the optional listener. convert styles each row from isSelect: main colour text and a visible
 * bottom line when selected, black text and a hidden line otherwise.
 */
package com.lc.harbhmore.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.NewCollageShopTabItem;

import java.util.List;

public class NewCollageShopTabAdapter extends BaseQuickAdapter<NewCollageShopTabItem,BaseViewHolder>{

    public OnItemClickListener onItemClickListener;
    public NewCollageShopTabAdapter(Context context, @Nullable List<NewCollageShopTabItem> data) {
        super(R.layout.new_collage_shop_tab, data);
    }

    /**
     * Sets isSelect true for the given position and false for every other item, then redraws all
     * rows; a position outside the list leaves every item unselected.
     */
    public void selectSingleItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (i == position) {
                getData().get(i).isSelect = true;
            } else {
                getData().get(i).isSelect = false;
            }
        }
        notifyDataSetChanged();
    }
    @Override
    protected void convert(final BaseViewHolder helper, final NewCollageShopTabItem item) {
        helper.setTextColor(R.id.item_one_title_tv, mContext.getResources().getColor(item.isSelect?R.color.main_color:R.color.black));
        helper.setVisible(R.id.bottom_line,item.isSelect);
        helper.setText(R.id.item_one_title_tv,item.title);
        helper.getView(R.id.item_one_title_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLayoutPosition is read when the tap happens rather than captured at bind
                // time, so the selection matches the row's current place in the list.
                selectSingleItem(helper.getLayoutPosition());
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(item.course_classify_id);
                }
            }
        });
    }
    public interface OnItemClickListener{
        void onItemClick(String id);
    }

    /**
     * A null listener is allowed; taps still change the selection but report nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
