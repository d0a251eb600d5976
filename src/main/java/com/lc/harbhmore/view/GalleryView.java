/*
 * A ViewPager whose pages are built on demand from a list of image addresses. Each page is a
 * zoomable PhotoView filled through GlideLoader. setItemList replaces the list and installs a
 * fresh adapter each time it is called.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Pictures full screen, one a page, swiped and zoomed.
 */
public class GalleryView extends ViewPager {

    /**
     * Never null, so getCount cannot fail even before setItemList is called.
     */
    private List<String> itemList = new ArrayList<>();

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The pictures' addresses. */
    public void setItemList(List<String> list) {
        // A null list shows zero pages. A non-null list is kept as given, without a copy.
        itemList = list == null ? new ArrayList<String>() : list;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return itemList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the view itself, because instantiateItem returns the
                // PhotoView it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                GlideLoader.getInstance().get(container.getContext(), itemList.get(position), photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes each page the pager drops, so off-screen views do not pile up in the
                // container.
                container.removeView((View) object);
            }
        });
    }
}
