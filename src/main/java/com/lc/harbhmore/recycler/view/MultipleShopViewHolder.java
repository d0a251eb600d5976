package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.MultipleShopAdapter;
import com.lc.harbhmore.entity.MultipleShopView;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppHolderAdapter;

/**
 * A choice of the store page's goods filter (a sort or a category): its name, marked when chosen.
 * A tap chooses it (a store category when its id is not -1).
 */
public class MultipleShopViewHolder extends AppHolderAdapter.ViewHolder<MultipleShopView> {

    protected MultipleShopViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void load(Context context, int position, View view, final MultipleShopView item) {
        TextView name = (TextView) view.findViewById(R.id.multiple_shop_name);
        name.setText(item.name);
        if (item.isSelect) {
            ChangeUtils.setTextColor(name);
        } else {
            name.setTextColor(context.getResources().getColor(R.color.s20));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MultipleShopAdapter) adapter).selectItem(item, item.id != -1);
            }
        });
    }

    @Override
    protected int resourceId() {
        return R.layout.item_multiple_shop;
    }
}
