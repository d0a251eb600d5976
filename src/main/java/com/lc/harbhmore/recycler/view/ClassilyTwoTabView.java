/*
 * Shows a horizontal strip of classification tabs. The view inflates its layout into itself, runs
 * it through the scale helper and drives the strip's RecyclerView with a ClassilyTwoAdapter. The
 * adapter's item callback forwards the tapped item to the OnItemClickCallBack registered through
 * setOnItemClickCallBack, then smooth-scrolls the strip to that tab. load hands new items to the
 * adapter and hides the strip when the list is empty.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.ClassilyTwoAdapter;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 分类标签栏
 */
public class ClassilyTwoTabView extends LinearLayout {

    private LinearLayoutManager layoutManager;
    private ClassilyTwoAdapter classilyTwoAdapter;
    private OnItemClickCallBack onItemClickCallBack;
    RecyclerView recyclerView;

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item);
    }

    public ClassilyTwoTabView(Context context) {
        super(context);
        initView(context);
    }

    public ClassilyTwoTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_classily_two_tab, this);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);

        recyclerView = (RecyclerView) view.findViewById(R.id.classily_two_tab_recycler_view);
        recyclerView.setAdapter(classilyTwoAdapter = new ClassilyTwoAdapter(context) {
            @Override
            public void onItemCallBack(ClassilyItem item, int position) {
                try {
                    // The forward runs before the scroll. If no callback is registered or the
                    // callback throws, the exception is caught and the scroll is skipped for that
                    // tap.
                    onItemClickCallBack.onItemClick(item);
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
                } catch (Exception e) {

                }
            }

        });
        // The layout manager comes from the adapter's horizontalLayoutManager and is cast, so that
        // method must return a LinearLayoutManager or this throws ClassCastException.
        recyclerView.setLayoutManager(layoutManager = (LinearLayoutManager) classilyTwoAdapter.horizontalLayoutManager(context));
    }

    public void load(List<ClassilyItem> datas) {
        classilyTwoAdapter.setList(datas);
        classilyTwoAdapter.notifyDataSetChanged();
        // An empty list sets the strip to GONE and any other size to VISIBLE; datas must not be
        // null.
        recyclerView.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickCallBack(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }
}
