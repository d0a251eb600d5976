package com.lc.harbhmore.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.activity.AppV4Activity;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's screens: the title bar (layout title_bar) and a vlayout list that screens
 * fill with setList/addList after initRecyclerview.
 */
public class BaseActivity extends AppV4Activity {
    public DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    private RecyclerView.RecycledViewPool viewPool;

    public void setTitleName(String title) {
        TextView name = findViewById(R.id.title_name);
        if (name != null) {
            name.setText(title);
        }
    }

    public void setRightName(String text) {
        TextView right = findViewById(R.id.title_right_name);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
    }

    public void setRightImage(int resId) {
        ImageView right = findViewById(R.id.title_right_image);
        right.setImageResource(resId);
        right.setVisibility(View.VISIBLE);
    }

    /** Opens that screen; without a saved token the login screen comes first, above it. */
    @Override
    public void startVerifyActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            startActivities(new Intent[]{intent, new Intent(this, LoginActivity.class)});
        } else {
            startActivity(intent);
        }
    }

    /** The title bar's back, right text and right image call these (android:onClick). */
    public void onBack(View view) {
        finish();
    }

    public void onRightClick(View view) {
    }

    public void onRightItemClick(View view) {
    }

    /** The list initRecyclerview set up. */
    private RecyclerView list;

    public void initRecyclerview(RecyclerView recyclerView) {
        list = recyclerView;
        recyclerView.setLayoutManager(virtualLayoutManager = new VirtualLayoutManager(this));
        recyclerView.setRecycledViewPool(viewPool = new RecyclerView.RecycledViewPool());
        recyclerView.setAdapter(adapter = new DelegateAdapter(virtualLayoutManager, true));
    }

    /** Replaces the list's content with this one adapter. */
    public void setList(DelegateAdapter.Adapter list) {
        adapter.clear();
        adapter.addAdapter(list);
    }

    public void addList(DelegateAdapter.Adapter list) {
        adapter.addAdapter(list);
    }

    public void notifyDate() {
        adapter.notifyDataSetChanged();
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /** Shows the go-to-top view once the first row has scrolled away; a tap scrolls back up. */
    public void setLinearLayoutManager(final VirtualLayoutManager manager, final View goTop) {
        goTop.setVisibility(View.GONE);
        goTop.setOnClickListener(v -> manager.scrollToPosition(0));
        RecyclerView recyclerView = manager.getRecyclerView() != null ? manager.getRecyclerView() : list;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                goTop.setVisibility(manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** Tells the screens that show the user's data to reload it: a UserInfo event of that state with the saved token. */
    public void setBroad(int state) {
        UserInfo userInfo = new UserInfo();
        userInfo.state = state;
        userInfo.token = BaseApplication.BasePreferences.getToken();
        EventBus.getDefault().post(userInfo);
    }
}
