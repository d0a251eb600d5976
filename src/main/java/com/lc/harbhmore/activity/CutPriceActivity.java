/*
 * Hosts two fragments, CutGoodFragment and CutMyFragment, in R.id.cut_layout behind a two-tab bar,
 * and keeps each tab's icon and text colour in step with the fragment shown. The layout is set
 * asynchronously in onCreate, so view binding, EventBus registration and navigation setup wait
 * until onAsyLayoutInit. Tab clicks, the startup choice and every CutPriceListEvent all go through
 * onClick. That method shows the second tab only after LoginActivity.CheckLoginStartActivity
 * reports a login.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.lc.harbhmore.eventbus.CutPriceListEvent;
import com.lc.harbhmore.fragment.CutGoodFragment;
import com.lc.harbhmore.fragment.CutMyFragment;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;
    /**
     * Created in onAsyLayoutInit and null before then, so onClick and onEvent depend on layout
     * init having run.
     */
    public NavigationManager navigationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the layout is set asynchronously, nothing here may touch views; that work lives
        // in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the navigation callback and the initial onClick below
        // read cutShop and myCut.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.kj));

        // Paired with the unregister in onDestroy. Events posted before layout init are not
        // delivered.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.cut_layout);
        // On every change, both tabs are first reset to their default icon and the ae colour, then
        // the selected tab is highlighted. checkTab assumes each tab's child 0 is an ImageView and
        // child 1 is a TextView.
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object tag, int index) {
                checkTab(cutShop, R.mipmap.kj_good_default, getResources().getColor(R.color.ae));
                checkTab(myCut, R.mipmap.kj_my_defalut, getResources().getColor(R.color.ae));

                switch (index) {
                    case 0:
                        checkTab(cutShop, R.mipmap.kj_good_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                        // The unselected tab's icon gets the s66 grey tint only when
                        // BasePreferences holds a non-empty image colour.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())){
                            ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0),getResources().getColor(R.color.s66));
                        }

                        break;
                    case 1:
                        checkTab(myCut, R.mipmap.kj_my_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())){
                            ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0),getResources().getColor(R.color.s66));
                        }

                        break;
                }

            }

            private void checkTab(ViewGroup viewGroup, int ResId, int color) {
                ((ImageView) viewGroup.getChildAt(0)).setImageResource(ResId);
                ((TextView) viewGroup.getChildAt(1)).setTextColor(color);
            }
        });

        // The callback is registered before the fragments are added and before the first show, so
        // the initial selection already styles the tabs.
        navigationManager.addFragment(CutGoodFragment.class, CutMyFragment.class);

        // The "status" extra defaults to false, so without it the activity opens on the second
        // tab, which goes through the login check.
        if (getIntent().getBooleanExtra("status",false)){
            onClick(cutShop);
        }else {
            onClick(myCut);
        }
    }

    /**
     * 切换底部导航标签
     * @param v
     */
    @Override
    @OnClick({R.id.cut_navigation1, R.id.cut_navigation2})
    public void onClick(View v) {
        // The first tab switches at once. For the second, the fragment switch happens only inside
        // the login callback, so if no login is reported the currently shown tab stays.
        switch (v.getId()) {
            case R.id.cut_navigation1:
                navigationManager.show(CutGoodFragment.class);
                break;

            case R.id.cut_navigation2:
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userName) {
                        navigationManager.show(CutMyFragment.class);

                    }
                }, 200);
                break;
        }
    }

    /**
     * Any CutPriceListEvent sends the user back to the first tab. The view found by id is the same
     * one bound to cutShop.
     */
    @Subscribe
    public void onEvent(CutPriceListEvent type) {
        onClick(findViewById(R.id.cut_navigation1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering drops the bus's reference to this activity, so no events reach it after
        // destruction.
        EventBus.getDefault().unregister(this);
    }
}
