/*
 * Binds a category item to a tab title and handles choosing it. load turns item.isSelect into the
 * view's selected state and colour. A tap clears isSelect on every entry in the adapter's list,
 * sets it on this item, rebinds the list, and then passes the item and position to one of two
 * known adapter types.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.ChangeInteGoodAdapter;
import com.lc.harbhmore.deleadapter.ClassilyTwoAdapter;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * A category tab: its title, marked when selected; a tap selects it alone and tells the adapter.
 */
public class ClassilyOneView extends ViewHolder<ClassilyItem> {
    private TextView title;

    public ClassilyOneView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(final int position, final ClassilyItem item) {
        title = (TextView) itemView.findViewById(R.id.classily_one_title);
        title.setText(item.title);
        title.setSelected(item.isSelect);
        if (item.isSelect) {
            ChangeUtils.setTextColor(title);
        } else {
            // Unselected titles get R.color.s20. A selected title takes the shop colour, or keeps
            // its current colour when none is saved.
            title.setTextColor(context.getResources().getColor(R.color.s20));
        }
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting each entry assumes the adapter's list holds only ClassilyItem objects.
                for (Object o : adapter.getList()) {
                    ((ClassilyItem) o).isSelect = false;
                }
                item.isSelect = true;
                // Rebinding every row is how the tab selected before loses its mark.
                adapter.notifyDataSetChanged();
                // Any other adapter type gets no callback, but the selection change and the rebind
                // still happen.
                if (adapter instanceof ChangeInteGoodAdapter) {
                    ((ChangeInteGoodAdapter) adapter).onItemCallBack(item, position);
                } else if (adapter instanceof ClassilyTwoAdapter) {
                    ((ClassilyTwoAdapter) adapter).onItemCallBack(item, position);
                }
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.item_classily_one;
    }
}
