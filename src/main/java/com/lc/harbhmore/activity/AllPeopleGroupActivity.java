/*
 * Hosts two fragment tabs, AllCollageShopFragment and AllCollageMyFragment, in R.id.collage_layout
 * and switches between them through onClick. The same onClick handles taps on the two tab layouts,
 * the initial tab chosen from the "status" extra, and Page events. For Page events, page "0"
 * selects the first tab and any other value selects the second. Each switch first resets both tabs
 * to their default icon and color, then highlights the chosen one. The second tab's fragment is
 * shown only from the login callback.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.Page;
import com.lc.harbhmore.fragment.AllCollageMyFragment;
import com.lc.harbhmore.fragment.AllCollageShopFragment;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllPeopleGroupActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.collage_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.collage_navigation2)
    LinearLayout myCut;

    /**
     * Created in onAsyLayoutInit, so it is null until the layout has been initialised.
     */
    public NavigationManager navigationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.all_people_group);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("全民拼团");
        EventBus.getDefault().register(this);

        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        // The change callback is left empty, so tab state is driven only by onClick.
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object cls, int position) {
            }
        });
        navigationManager.addFragment(new Class[]{
                AllCollageShopFragment.class,
                AllCollageMyFragment.class
        });
        Log.e("onAsyLayoutInit: ", "xxx");
        // A "status" of true opens the first tab, while false or a missing extra opens the second,
        // which goes through the login check.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        Log.e("onEvent: ", "page" + page.page);
        // Only the exact string "0" picks the first tab.
        if (page.page.equals("0")) {
            onClick(cutShop);
        } else {
            onClick(myCut);
        }
    }


    /**
     * Expects child 0 of viewGroup to be an ImageView and child 1 a TextView; any other layout
     * throws ClassCastException.
     */
    private void checkTab(ViewGroup viewGroup, int iconRes, int text_color) {
        ((ImageView) viewGroup.getChildAt(0)).setImageResource(iconRes);
        ((TextView) viewGroup.getChildAt(1)).setTextColor(text_color);
    }


    @OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
    @Override
    public void onClick(View view) {
        // Both tabs are reset first so that only the tab selected below ends up highlighted.
        checkTab(cutShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
        checkTab(myCut, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));

        switch (view.getId()) {
            case R.id.collage_navigation1:
                setTitleName("全民拼团");
                navigationManager.show(AllCollageShopFragment.class);
                checkTab(cutShop, R.mipmap.collage_shop_selected, getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                // The other tab's icon is tinted gray only when a stored image color exists.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                    ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0), getResources().getColor(R.color.s66));
                break;
            case R.id.collage_navigation2:
                // The title and fragment change only when the login callback runs, but the tab
                // highlight below is applied right away either way.
                LoginActivity.CheckLoginStartActivity(AllPeopleGroupActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String json) {
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(AllCollageMyFragment.class);
                    }
                }, 200);
                checkTab(myCut, R.mipmap.collage_my_selected, getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor()))
                    ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0), getResources().getColor(R.color.s66));
                break;
        }
    }


    /**
     * Returns the rl_root view from the current layout.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
