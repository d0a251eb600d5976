package com.lc.harbhmore.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.harbhmore.start.Tour;

/** Finds what a user sees in a list, scrolling it row by row, and the clickable view that holds it. */
public class Rows {

    public static View text(RecyclerView list, String text) {
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            Tour.idleFor(0);
            View found = find(list, text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("not on the list: " + text);
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself or the nearest holder a tap reaches. */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
