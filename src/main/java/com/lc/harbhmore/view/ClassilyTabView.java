/*
 * Shows one category list in two places, a horizontal strip and a full-width panel added to an
 * outside RelativeLayout, and keeps a single selection across both. load stores the
 * ClassilyTabItem whose list both the strip adapter and the panel read. It marks the matching id
 * and fires the item's callback. Taps in the strip or in the panel go through select, which marks
 * the list again and fires the same callback. The "more" button does nothing until both setRoot
 * and load have run.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.ClassilyTwoAdapter;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.item.ClassilyTabItem;
import com.lc.harbhmore.recycler.view.ClassilyTabPopupViewHolder;

/**
 * The top row of category tabs, and its "more" button that lays every category out over the root
 * given by setRoot. A tap selects a category and hands it to the item's callback.
 */
public class ClassilyTabView extends LinearLayout {

    /**
     * Receives the category the user tapped, or the one load found for the given id.
     */
    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem item);
    }

    private RecyclerView recyclerView;
    private ClassilyTwoAdapter adapter;
    /**
     * The item from the last load call. select and showPopup read its list and callback, and only
     * showPopup checks it for null.
     */
    private ClassilyTabItem tabItem;
    private RelativeLayout root;
    /**
     * The open panel, or null when it is closed. This field is also the on/off state of the "more"
     * button.
     */
    private RecyclerView popup;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_classily_tab, this);
        recyclerView = (RecyclerView) findViewById(R.id.classily_tab_recycler_view);
        // Taps in the strip are routed to select, so the strip and the panel share one selection
        // path.
        recyclerView.setAdapter(adapter = new ClassilyTwoAdapter(context) {
            @Override
            public void onItemCallBack(ClassilyItem item, int position) {
                select(item);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.classily_tab_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
    }

    /** Shows the categories of item, the one of that id selected and handed to the item's callback. */
    public void load(ClassilyTabItem item, String selectId) {
        this.tabItem = item;
        ClassilyItem selected = null;
        for (ClassilyItem classilyItem : item.list) {
            // Every item is rewritten, so an earlier selection is cleared. A null id never
            // matches, and a null selectId leaves nothing selected.
            classilyItem.isSelect = classilyItem.id != null && classilyItem.id.equals(selectId);
            // Only the first match is reported, but every match is marked. Example: ids a, b, a
            // with selectId a mark items 0 and 2 and hand item 0 to the callback.
            if (classilyItem.isSelect && selected == null) {
                selected = classilyItem;
            }
        }
        adapter.setList(item.list);
        adapter.notifyDataSetChanged();
        // No callback fires when nothing matched, so the owner keeps whatever content it already
        // shows.
        if (selected != null && item.onItemClickCallBack != null) {
            item.onItemClickCallBack.onItemClick(selected);
        }
    }

    /** The layout the "more" panel opens in. */
    public void setRoot(RelativeLayout root) {
        this.root = root;
    }

    /**
     * Matches by reference, not by id, so item must be an element of tabItem.list for exactly one
     * entry to end up selected.
     */
    private void select(ClassilyItem item) {
        for (ClassilyItem classilyItem : tabItem.list) {
            classilyItem.isSelect = classilyItem == item;
        }
        adapter.notifyDataSetChanged();
        if (tabItem.onItemClickCallBack != null) {
            tabItem.onItemClickCallBack.onItemClick(item);
        }
    }

    private void showPopup() {
        if (root == null || tabItem == null) {
            return;
        }
        // A second tap on "more" closes the open panel instead of stacking another one.
        if (popup != null) {
            root.removeView(popup);
            popup = null;
            return;
        }
        popup = new RecyclerView(getContext());
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        popup.setLayoutManager(manager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager);
        ClassilyTabPopupViewHolder holder = new ClassilyTabPopupViewHolder(getContext(), new ClassilyTabPopupViewHolder.OnItemClick() {
            @Override
            public void onItemLClick(int position) {
                // The panel is removed before select runs, so the callback sees it closed.
                // position indexes tabItem.list, the same list handed to the holder below.
                root.removeView(popup);
                popup = null;
                select(tabItem.list.get(position));
            }
        });
        holder.setList(tabItem.list);
        delegateAdapter.addAdapter(holder);
        popup.setAdapter(delegateAdapter);
        popup.setBackgroundColor(0xffffffff);
        // The panel is added with no RelativeLayout position rules, so it sits at root's top-left,
        // and it is drawn over root's earlier children. The opaque white background hides what
        // lies under it.
        root.addView(popup, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }
}
