/*
 * Renders one goods attribute of the spec picker as its name plus a row of tappable value labels
 * built in code. A tap rewrites isSelect across that attribute's values so that only the tapped
 * one stays selected. It then redraws the whole adapter so every label shows the new flags, and
 * calls onSelected on the adapter, which must be a GoodAttributeAdapter for that cast to hold.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.GoodAttributeAdapter;
import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppHolderAdapter;

/**
 * One attribute of a goods in the spec picker: its name and its values. A tap selects that value
 * alone in the attribute and tells the adapter (onSelected).
 */
public class GoodAttributeViewHolder extends AppHolderAdapter.ViewHolder<GoodAttributeEntity> {

    protected GoodAttributeViewHolder(AppHolderAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void load(Context context, int position, View view, final GoodAttributeEntity item) {
        ((TextView) view.findViewById(R.id.good_attribute_item_name)).setText(item.attr_name);
        LinearLayout values = (LinearLayout) view.findViewById(R.id.good_attribute_item_values);
        // load runs again on the same view after notifyDataSetChanged in the tap handler, so old
        // labels are cleared first; without this they would pile up on each redraw.
        values.removeAllViews();
        for (final GoodAttributeEntity.Attribute attribute : item.list) {
            TextView value = new TextView(context);
            value.setText(attribute.attr_value);
            value.setPadding(20, 8, 20, 8);
            value.setSelected(attribute.isSelect);
            // Selected labels get the stroked background and ChangeUtils' colour, the others get
            // the solid background and colour s20; the look depends only on isSelect.
            value.setBackgroundResource(attribute.isSelect ? R.drawable.shape_e7_stroke_corners3 : R.drawable.shape_d74_solid_corners);
            if (attribute.isSelect) {
                ChangeUtils.setTextColor(value);
            } else {
                value.setTextColor(context.getResources().getColor(R.color.s20));
            }
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares by reference: with values A, B and C, tapping B sets B true and A
                    // and C false; other attributes' lists are left alone.
                    for (GoodAttributeEntity.Attribute other : item.list) {
                        other.isSelect = other == attribute;
                    }
                    // Redraws first so all labels reflect the flags, then notifies the picker; the
                    // cast throws ClassCastException if this holder sits in another adapter type.
                    adapter.notifyDataSetChanged();
                    ((GoodAttributeAdapter) adapter).onSelected();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Labels wrap their text with 16 px between neighbours; the 20/8 padding above is also
            // raw pixels.
            params.rightMargin = 16;
            values.addView(value, params);
        }
    }

    @Override
    protected int resourceId() {
        return R.layout.item_good_attribute;
    }
}
