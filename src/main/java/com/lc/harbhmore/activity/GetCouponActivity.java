/*
 * Coupon centre with two tabs, each backed by a fragment that a NavigationManager places inside
 * get_coupon_layout. Tab taps call navigationManager.show, and the manager's change callback then
 * restyles both tabs, highlights the chosen one and sets the title. Tab styling therefore follows
 * the fragment that is shown, not the tap itself. The "status" extra picks the starting tab, and
 * the right title image opens a rules page in WebActivity.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.fragment.GetCouponChangeFragment;
import com.lc.harbhmore.fragment.GetCouponGetFragment;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onAsyLayoutInit, so it is null until that runs; onClick depends on it.
     */
    public NavigationManager navigationManager;
    @BindView(R.id.getc_coupon_navigation1)
    RelativeLayout navigation1;
    @BindView(R.id.getc_coupon_navigation2)
    RelativeLayout navigation2;

    /**
     * Holds the index of the last tab that the navigation manager reported.
     */
    private int postion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);
    }

    @Override
    public void onRightItemClick(View v) {
        WebActivity.startActivitys(GetCouponActivity.this, "优惠券规则", "http://admin.shop.example/v2.0/html/article_view?article_id=25");
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.lqzx));
        setRightImage(R.mipmap.youhuijuan);

        navigationManager = NavigationManagerFactory.createV4(this, R.id.get_coupon_layout);
        // The callback is registered before the fragments are added and the first tab is shown, so
        // the initial switch is styled as well.
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {

            @Override
            public void onNavigationChange(Object navigator, int indext) {
                // Both tabs are first reset to their normal icons and R.color.ae text, so only the
                // tab for indext ends up highlighted. For indext 1, for example, the second tab
                // gets the selected icon and main_color.
                checkTab(navigation1, R.mipmap.lzhx_lq_normal, getResources().getColor(R.color.ae));
                checkTab(navigation2, R.mipmap.lzhx_hq_normal, getResources().getColor(R.color.ae));

                postion = indext;
                switch (indext) {
                    case 0:
                        setTitleName(getResources().getString(R.string.lqzx));

                        checkTab(navigation1, R.mipmap.lzhx_lq_select, getResources().getColor(R.color.main_color));

                        ChangeUtils.setImageColor((ImageView) navigation1.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) navigation1.getChildAt(1));

                        // The other tab's icon is tinted with R.color.s66 only when a stored image
                        // colour exists. With none stored, it keeps the normal icon from the reset
                        // above.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) navigation2.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1:
                        setTitleName(getResources().getString(R.string.hqzx));
                        checkTab(navigation2, R.mipmap.lzhx_hq_select, getResources().getColor(R.color.main_color));

                        ChangeUtils.setImageColor((ImageView) navigation2.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) navigation2.getChildAt(1));

                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) navigation1.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }

            // Each tab layout must have an ImageView as child 0 and a TextView as child 1, or
            // these casts throw ClassCastException.
            private void checkTab(ViewGroup tabs, int selectedImage, int selectedColor) {
                ((ImageView) tabs.getChildAt(0)).setImageResource(selectedImage);

                ((TextView) tabs.getChildAt(1)).setTextColor(selectedColor);
            }

        });

        // Indexes follow this array: 0 is GetCouponGetFragment and 1 is GetCouponChangeFragment,
        // which matches the cases in the callback.
        navigationManager.addFragment(new Class[]{GetCouponGetFragment.class, GetCouponChangeFragment.class});

        //根据入口跳转到对应的优惠券页
        String  status = getIntent().getStringExtra("status");
        // A status of "0" starts on the first tab, and any other value starts on the second.
        // Calling onClick directly goes through the same show path as a tap.
        if (status.equals("0")){
            onClick(navigation1);
        }else {
            onClick(navigation2);
        }
    }

    @OnClick({R.id.getc_coupon_navigation1, R.id.getc_coupon_navigation2, R.id.title_right_image})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getc_coupon_navigation1:
                navigationManager.show(GetCouponGetFragment.class);
                break;
            case R.id.getc_coupon_navigation2:
                navigationManager.show(GetCouponChangeFragment.class);
                break;

            case R.id.title_right_image:
                // Opens the same page as onRightItemClick, so both title-bar routes lead to the
                // rules page.
                WebActivity.startActivitys(GetCouponActivity.this, "优惠券规则", "http://admin.shop.example/v2.0/html/article_view?article_id=25");
                break;
            default:
                break;
        }
    }

    public View getTitleRoot() {
        return findViewById(R.id.rl_title_root);
    }
}
