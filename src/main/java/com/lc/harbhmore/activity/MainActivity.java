/*
 * Hosts the bottom tabs, which are the TextView children of main_tabs, over one content area.
 * select(position) marks the chosen tab and, in one transaction, hides every page made so far,
 * then either shows the chosen one or creates and adds it. Pages are made lazily by page() and
 * tagged "page" plus their index, so onCreate can find the ones the fragment manager restored.
 * While the activity is registered, from onCreate to onDestroy, a MainItem posted on the default
 * EventBus switches tabs through the same select.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.MainItem;
import com.lc.harbhmore.fragment.MessageContactFragment;
import com.lc.harbhmore.fragment.MyFragment;
import com.lc.harbhmore.fragment.home_single_common.HomeFragmentSingleCommon;
import com.lc.harbhmore.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页框架: the bottom tabs 首页, 分类, 消息, 购物车, 我的 (positions 0 to 4). A MainItem event
 * switches to the tab it names. Each tab hosts its screen where the program has one; 分类 and
 * 购物车, which have none, show an empty page.
 */
public class MainActivity extends BaseActivity {
    private ViewGroup tabs;
    /**
     * -1 matches no tab, so the first select(0) in onCreate is not skipped as a repeat.
     */
    private int current = -1;
    // Each tab's screen, made the first time the tab is chosen, then hidden and shown again.
    private final Fragment[] pages = new Fragment[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.main_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final int position = i;
            // The number of tabs comes from the layout's children. Each listener captures its own
            // final copy of the index.
            tabs.getChildAt(i).setOnClickListener(v -> select(position));
        }
        for (int i = 0; i < pages.length; i++) {
            // After a recreation the fragment manager has already re-added the saved pages.
            // Looking them up by tag reuses those instead of adding a second copy over them.
            pages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
        }
        select(0);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(MainItem item) {
        select(item.position);
    }

    private void select(int position) {
        // Choosing the tab that is already open does nothing, and so does an index outside the
        // tabs; for example, a MainItem with position 7 when there are 5 tabs is ignored.
        if (position == current || position < 0 || position >= tabs.getChildCount()) {
            return;
        }
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(getResources().getColor(i == position ? R.color.colorPrimary : R.color.tab_normal));
            if (i == position) {
                ChangeUtils.setTextColor(tab);
            }
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null) {
                // Hides every existing page, the chosen one included; the next step shows the
                // chosen one again.
                transaction.hide(page);
            }
        }
        if (pages[position] != null) {
            transaction.show(pages[position]);
        } else if ((pages[position] = page(position)) != null) {
            transaction.add(R.id.main_content, pages[position], "page" + position);
        }
        // commitAllowingStateLoss lets a switch caused by an event go through even after the state
        // has been saved, where commit() would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    private Fragment page(int position) {
        switch (position) {
            case 0:
                return new HomeFragmentSingleCommon();
            case 2:
                return new MessageContactFragment();
            case 4:
                return new MyFragment();
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering MainItem to an activity that has been
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
