/*
 * Builds equal-width text tabs in code and keeps one of them chosen. onClick recolours and bolds
 * the tapped tab, resets the rest, then maps the tab's stored index to one of six callback
 * methods. initTab rebuilds the row and runs the first tab through onClick, so index 0 is reported
 * each time the row is rebuilt.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;

import java.util.List;

/**
 * A row of up to six filter tabs. The chosen tab is drawn in the primary colour and reports its
 * position through onClick1 to onClick6; initTab chooses the first.
 */
public class OrderFiveTabBar extends LinearLayout implements View.OnClickListener {
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    /**
     * Shows titles[0..last] as tabs and chooses the first.
     */
    public void initTab(List<String> titles, int last) {
        removeAllViews();
        // Three bounds apply: last is inclusive, and both titles.size() and the six callback slots
        // cap it. last 4 with 3 titles gives tabs 0 to 2, and last 9 with 8 titles gives 6 tabs.
        for (int i = 0; i <= last && i < titles.size() && i < 6; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setPadding(0, 24, 0, 24);
            // The tag carries the index that onClick switches on.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (getChildCount() > 0) {
            // Going through onClick styles and reports the first tab exactly like a tap. A
            // callback set after initTab misses this first report.
            onClick(getChildAt(0));
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean chosen = tab == v;
            tab.setTextColor(getResources().getColor(chosen ? R.color.colorPrimary : R.color.tab_normal));
            tab.setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Styling happens even when no callback is set.
        if (onOrderFunctionCallBack == null) return;
        switch ((int) v.getTag()) {
            case 0: onOrderFunctionCallBack.onClick1(); break;
            case 1: onOrderFunctionCallBack.onClick2(); break;
            case 2: onOrderFunctionCallBack.onClick3(); break;
            case 3: onOrderFunctionCallBack.onClick4(); break;
            case 4: onOrderFunctionCallBack.onClick5(); break;
            case 5: onOrderFunctionCallBack.onClick6(); break;
        }
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
