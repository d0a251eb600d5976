/*
 * Shows the user's saved goods or saved shops in one fragment container, chosen by the boolean
 * intent extra "status" (true for goods), with the other tab hidden. Tab clicks switch fragments
 * and post a CollactionItem index on EventBus. The activity in turn receives BaseCarAdapter events
 * to learn which list can be edited, and the right title button toggles that adapter's delete
 * mode. The EventBus registration made in onAsyLayoutInit is undone in onDestroy.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.deleadapter.BaseCarAdapter;
import com.lc.harbhmore.eventbus.CollactionItem;
import com.lc.harbhmore.fragment.CollectGoodFragment;
import com.lc.harbhmore.fragment.CollectShopFragment;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *  功能：我的收藏
 */

public class MyCollectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;
    /**导航管理器*/
    private NavigationManager navigationManager;
    /**
     * Last non-empty adapter reported through onAdapter; it stays null until one arrives, and the
     * right button does nothing meanwhile.
     */
    private BaseCarAdapter currentAppCarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Both fragments are registered before any show call, since onClick below shows one of
        // them right away.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);
        navigationManager.addFragment(new Class[]{
                CollectGoodFragment.class,
                CollectShopFragment.class,
        });
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        good.setOnClickListener(this);
        shop.setOnClickListener(this);
        // Simulating a click selects the starting tab through the same path as a user tap,
        // including the EventBus post.
        onClick(getIntent().getBooleanExtra("status", false) ? good : shop);


        setRightName("");

        good.setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        shop.setVisibility(getIntent().getBooleanExtra("status", false) ? View.GONE : View.VISIBLE);

    }

    private void setTab(ViewGroup parent, boolean isSelect) {
        // Any exception, such as a first child that is not a TextView, leaves the line's layout
        // unchanged.
        try {
            TextView title = (TextView) parent.getChildAt(0);
            View line = parent.getChildAt(1);
            // UNSPECIFIED specs let the title measure at its natural size; the underline width
            // then comes from the text's drawn width, and its height from ScaleScreenHelper's
            // value for 4.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            title.measure(w, h);
            int width = Math.round(title.getPaint().measureText(title.getText().toString()));
            LinearLayout.LayoutParams lpWavLine = new LinearLayout.LayoutParams(width, ScaleScreenHelperFactory.getInstance().getWidthHeight(4));
            line.setLayoutParams(lpWavLine);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View v) {
        // 是否删除
        if (currentAppCarAdapter != null) {
            currentAppCarAdapter.deleteType(!currentAppCarAdapter.isDeleteType());
        }
    }


    @Override
    public void onClick(View v) {
        setTab(good, false);
        setTab(shop, false);
        setTab((ViewGroup) v, true);
        switch (v.getId()) {
            case R.id.my_collect_good:
                navigationManager.show(CollectGoodFragment.class);
                EventBus.getDefault().post(new CollactionItem(0));
                break;
            case R.id.my_collect_shop:
                navigationManager.show(CollectShopFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
                break;
        }
    }


    public void showRight(boolean isShow) {
        findViewById(R.id.title_right_name).setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            setRightName("编辑");
        }
    }

    @Subscribe
    public void onAdapter(BaseCarAdapter appCarAdapter) {
        // Reports with an empty list are ignored, so the previous adapter stays current; for a
        // non-empty one the label reads "完成" in delete mode and "编辑" otherwise.
        if (appCarAdapter.getList().size() > 0) {
            this.currentAppCarAdapter = appCarAdapter;
            setRightName(currentAppCarAdapter.isDeleteType() ? "完成" : "编辑");
        }
    }
}
