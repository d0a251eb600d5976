/*
 * Places the adapter's views left to right and starts a new row when the next view would pass the
 * width. Measuring and layout use the same wrapping rule, so both passes agree on the rows.
 * setAdapter rebuilds every child and resets the choice to position 0. A tap tells the adapter to
 * unselect the former choice and select the tapped one.
 */
package com.lc.harbhmore.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its tags out in rows, wrapping when a row is full. A tap chooses that tag alone.
 */
public class MyFlowLayout extends ViewGroup {

    private MyTagAdapter adapter;
    /**
     * Index of the chosen tag; it is 0 even before any tap, so the first tap always unselects
     * position 0.
     */
    private int selected = 0;

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(final MyTagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // -1 tells the adapter the tag may take any width.
            View tag = adapter.getView(this, i, adapter.getItem(i), -1);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.unSelected(selected, getChildAt(selected));
                    selected = position;
                    adapter.onSelected(position, v);
                }
            });
            addView(tag, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check puts a view wider than the whole row on a row of its own, instead of
            // leaving an empty row before it.
            if (x + child.getMeasuredWidth() > width && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // Height is the earlier rows plus the last row; rows 40 and 50 high give 90, which
        // resolveSize then fits to the parent's limits.
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x + child.getMeasuredWidth() > width && x > 0) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
