/*
 * Hosts the group-buying pages behind three bottom tabs. All four fragments are added up front to
 * one NavigationManager and shown one at a time. onClick is the single switch for tab taps, the
 * opening choice and Page events: it resets every tab's look, shows the chosen fragment, then
 * highlights the chosen tab. shopTab remembers which goods tab was last chosen, and the mine tab
 * uses it after login to pick which my page to show.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.Page;
import com.lc.harbhmore.fragment.AllCollageMyFragment;
import com.lc.harbhmore.fragment.AllCollageShopFragment;
import com.lc.harbhmore.fragment.NewCollageMyFragment;
import com.lc.harbhmore.fragment.NewCollageShopFragment;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团: group goods by category (AllCollageShopFragment), the featured group shop (NewCollageShopFragment)
 * and my group orders (AllCollageMyFragment, behind the login; after the featured shop its own my page,
 * NewCollageMyFragment, with 兑换余额). Extra "status" true opens the goods, else
 * my groups; a Page event "0" switches to the goods, any other to my groups.
 */
public class CollageActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout shop;
    private LinearLayout featured;
    private LinearLayout mine;
    private LinearLayout shopTab;
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        shop = findViewById(R.id.collage_navigation1);
        featured = findViewById(R.id.collage_navigation3);
        mine = findViewById(R.id.collage_navigation2);
        shop.setOnClickListener(this);
        featured.setOnClickListener(this);
        mine.setOnClickListener(this);
        // Registered in the async layout init and unregistered in onDestroy; Page events reach
        // onEvent on the main thread.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        navigationManager.addFragment(AllCollageShopFragment.class, NewCollageShopFragment.class, AllCollageMyFragment.class, NewCollageMyFragment.class);
        // Defaults to the mine tab when the extra is absent, and that path goes through the login
        // check.
        onClick(getIntent().getBooleanExtra("status", false) ? shop : mine);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        onClick(page.page.equals("0") ? shop : mine);
    }

    /**
     * Assumes each tab holds its icon at child 0 and its label at child 1; the casts fail
     * otherwise.
     */
    private void checkTab(ViewGroup viewGroup, int iconRes, int textColor) {
        ((ImageView) viewGroup.getChildAt(0)).setImageResource(iconRes);
        ((TextView) viewGroup.getChildAt(1)).setTextColor(textColor);
    }

    @Override
    public void onClick(View view) {
        // All three tabs return to the default icon and gray text first, so after this call only
        // the chosen tab carries the selected look.
        checkTab(shop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
        checkTab(featured, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
        checkTab(mine, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
        final LinearLayout tab = (LinearLayout) view;
        switch (view.getId()) {
            case R.id.collage_navigation1:
                shopTab = shop;
                setTitleName(getResources().getString(R.string.collage));
                navigationManager.show(AllCollageShopFragment.class);
                break;
            case R.id.collage_navigation3:
                shopTab = featured;
                setTitleName(getResources().getString(R.string.collage_featured));
                navigationManager.show(NewCollageShopFragment.class);
                break;
            case R.id.collage_navigation2:
                // The title and fragment change only inside the login callback, but the tab is
                // highlighted below straight away. If no goods tab has been chosen yet, shopTab is
                // null, the comparison fails, and AllCollageMyFragment is shown.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(shopTab == featured ? NewCollageMyFragment.class : AllCollageMyFragment.class);
                    }
                }, 200);
                break;
        }
        // mine gets the my icon; either goods tab gets the shop icon.
        checkTab(tab, view == mine ? R.mipmap.collage_my_selected : R.mipmap.collage_shop_selected, getResources().getColor(R.color.main_color));
        ChangeUtils.setImageColor((ImageView) tab.getChildAt(0));
        ChangeUtils.setTextColor((TextView) tab.getChildAt(1));
        for (LinearLayout other : new LinearLayout[]{shop, featured, mine}) {
            // Gray is applied to the unchosen icons only when a custom image color is stored in
            // the preferences.
            if (other != tab && !TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                ChangeUtils.setImageColorGray((ImageView) other.getChildAt(0), getResources().getColor(R.color.s66));
            }
        }
    }

    public RelativeLayout getTitleRoot() {
        return findViewById(R.id.rl_root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
