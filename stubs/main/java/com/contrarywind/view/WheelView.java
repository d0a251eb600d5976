// Stand-in for the WheelView of Android-PickerView (com.contrarywind, not served): a single-choice scrolling list.
package com.contrarywind.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * Unlike the library's WheelView, a View that draws a rolling wheel and takes the item at its
 * centre, this stub is a ListView where a tap checks the row, and getCurrentItem gives 0 when no
 * row is checked.
 */
public class WheelView extends ListView {
    private ColorStateList textColors;
    private int textSize;
    private float lineSpacingMultiplier;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    /** Set by the picker before any items: the chosen item shows in textColorCenter, the others grey. */
    public void setStyle(int dividerColor, int textColorCenter, int textSizeSp, float lineSpacing) {
        setDivider(new ColorDrawable(dividerColor));
        setDividerHeight(1);
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_activated}, {}}, new int[]{textColorCenter, 0xFFa8a8a8});
        textSize = textSizeSp;
        lineSpacingMultiplier = lineSpacing;
    }

    public void setItems(List<?> items) {
        clearChoices();
        setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, (List<Object>) items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                int pad = (int) (text.getTextSize() * (lineSpacingMultiplier - 1) / 2);
                text.setPadding(0, pad, 0, pad);
                text.setTextColor(textColors);
                return text;
            }
        });
        if (!items.isEmpty()) {
            setCurrentItem(0);
        }
    }

    public int getCurrentItem() {
        return Math.max(getCheckedItemPosition(), 0);
    }

    public void setCurrentItem(int index) {
        setItemChecked(index, true);
        setSelection(index);
    }
}
