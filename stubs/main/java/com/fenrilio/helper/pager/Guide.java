// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/** Guide pages, one layout each; a tap on the last page, or a swipe past it, ends the guide. */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<View> pages = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean pastEnd;

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                pastEnd &= position == pages.size() - 1 && offset == 0;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_DRAGGING) {
                    pastEnd = getCurrentItem() == pages.size() - 1;
                } else if (state == SCROLL_STATE_IDLE && pastEnd) {
                    end();
                }
            }
        });
    }

    /** Adds one page per layout, scaled to the screen. */
    public void addLayoutId(int... layoutIds) {
        for (int id : layoutIds) {
            View page = LayoutInflater.from(getContext()).inflate(id, this, false);
            if (page instanceof ViewGroup) {
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) page);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v == pages.get(pages.size() - 1)) {
                        end();
                    }
                }
            });
            pages.add(page);
        }
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    private void end() {
        pastEnd = false;
        if (onEndListener != null) {
            onEndListener.onEnd();
        }
    }
}
