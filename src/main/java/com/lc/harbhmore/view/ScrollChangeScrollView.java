/*
 * Reports each scroll position to a listener. Once a marker view and a title bar are both set, it
 * also fires onVisible or onGone, but only when the scroll crosses the point where the marker's
 * top meets the bar's bottom. The setup methods may be called in any order, but no callback runs
 * until a listener is set.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener when a marker view scrolls under the title bar (onVisible:
 * the bar turns solid) or comes back out (onGone), and passes on every scroll.
 */
public class ScrollChangeScrollView extends ScrollView {
    private RelativeLayout titleView;
    private View byWhichView;
    private OnScrollListener listener;
    /**
     * Null until the first scroll with both views set, so that scroll always reports a state;
     * after that only a change is reported.
     */
    private Boolean solid;

    public ScrollChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupTitleView(RelativeLayout titleView) {
        this.titleView = titleView;
    }

    public void setupByWhichView(View byWhichView) {
        this.byWhichView = byWhichView;
    }

    public void setListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        listener.onScroll(l, t);
        if (byWhichView != null && titleView != null) {
            // Example: with the marker's top at 600 and a bar 120 high, any t of 480 or more
            // counts as under.
            boolean under = t >= byWhichView.getTop() - titleView.getHeight();
            if (solid == null || solid != under) {
                solid = under;
                if (under) {
                    listener.onVisible();
                } else {
                    listener.onGone();
                }
            }
        }
    }

    public interface OnScrollListener {
        void onVisible();

        void onGone();

        void onScroll(int l, int t);
    }
}
