/*
 * Shows first-level exchange categories in a horizontal list and keeps the selected one in view.
 * horizontalLayoutManager supplies a layout manager whose smooth scrolls end with the target
 * centred. notifyChanged refreshes the list, then scrolls the first selected ClassilyItem to the
 * start. Subclasses implement onItemCallBack, which takes an item and its position.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;

import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.view.ClassilyOneView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.util.UtilAsyHandler;

/**
 * 兑换分类适配器
 */
public abstract class ChangeInteGoodAdapter extends AppRecyclerAdapter {
    public ChangeInteGoodAdapter(Context context) {
        super(context);
        addItemHolder(ClassilyItem.class, ClassilyOneView.class);//一级分类
    }
    @Override
    public RecyclerView.LayoutManager horizontalLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller=
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                // Aligns centres rather than edges: with a box from 0 to 1000 and
                                // a view from 800 to 900, the result is 500 - 850 = -350.
                                return (boxStart+(boxEnd-boxStart)/2)-(viewStart+(viewEnd-viewStart)/2);
                            }

                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // The value is milliseconds per pixel, so the scroll gets faster
                                // as density rises; at 480 dpi one pixel takes about 0.21 ms.
                                return 100f/displayMetrics.densityDpi;
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return linearLayoutManager;
    }
    public abstract void onItemCallBack(ClassilyItem item, int position);

    public void notifyChanged(RecyclerView recyclerView){
        notifyDataSetChanged();


        new UtilAsyHandler<Integer>() {
    @Override
    protected Integer doHandler() {
        try {
            // Waits 100 ms before the search. An interrupt during the wait skips the search
            // entirely.
            Thread.sleep(100);
            for (int i = 0; i < getItemCount(); i++) {
                if (((ClassilyItem) getList().get(i)).isSelect) return i;
            }
        } catch (InterruptedException e) {

        }
        // Index 1 is used when no item is selected or the wait was interrupted.
        return 1;
    }

    @Override
    protected void doComplete(Integer integer) {
        // The found index is scrolled to offset 0, placing it at the start of the list. Nothing is
        // scrolled while no layout manager exists yet.
        if(layoutManager!=null){
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(integer,0);
        }
        Log.e("doComplete: ","integer:"+integer );
    }
};
}
}
