// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.scale;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Turns design units into pixels: 750 units are the screen width (times AppInit.scale). Layouts write
 * their sizes in px as design units; loadViewGroup turns an inflated tree into real pixels.
 */
public class ScaleScreenHelper {

    private final float factor;

    ScaleScreenHelper(float factor) {
        this.factor = factor;
    }

    /** Design units in, pixels out; a non-zero size never becomes 0. */
    public int getWidthHeight(int units) {
        int px = Math.round(units * factor);
        return px != 0 || units == 0 ? px : (units > 0 ? 1 : -1);
    }

    /** Text size in design units in, pixels out (for setTextSize(COMPLEX_UNIT_PX, ...)). */
    public float getSize(int units) {
        return units * factor;
    }

    /** Scales the whole tree in place: LayoutParams sizes above 0, margins, paddings, text sizes (all px in, design units). */
    public ViewGroup loadViewGroup(ViewGroup root) {
        loadView(root);
        return root;
    }

    /** Margins given in design units. */
    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
            view.setLayoutParams(lp);
        }
    }

    /** Paddings given in design units. */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(getWidthHeight(left), getWidthHeight(top), getWidthHeight(right), getWidthHeight(bottom));
    }

    /** Max height in design units: whenever the view is laid out taller, its height is set to the max. */
    public void loadViewMaxHeight(View view, int units) {
        final int max = getWidthHeight(units);
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                if (b - t > max && v.getLayoutParams() != null) {
                    v.getLayoutParams().height = max;
                    v.requestLayout();
                }
            }
        });
    }

    private void loadView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0) {
                lp.width = getWidthHeight(lp.width);
            }
            if (lp.height > 0) {
                lp.height = getWidthHeight(lp.height);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(getWidthHeight(m.leftMargin), getWidthHeight(m.topMargin), getWidthHeight(m.rightMargin), getWidthHeight(m.bottomMargin));
            }
        }
        view.setPadding(getWidthHeight(view.getPaddingLeft()), getWidthHeight(view.getPaddingTop()),
                getWidthHeight(view.getPaddingRight()), getWidthHeight(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * factor);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadView(group.getChildAt(i));
            }
        }
    }
}
