package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.NewShopCarDialog;
import com.lc.harbhmore.view.BezierAnim;
import com.lc.harbhmore.view.JudgeNestedScrollView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;

/**
 * 店铺首页, opened with the store id ("integral_order_id"): its cart bar opens the store's cart
 * (NewShopCarDialog), where its lines are raised, lowered and removed.
 */
public class NewShopActivity extends BaseActivity {
    CoordinatorLayout cl;
    SmartRefreshLayout smartRefreshLayout;
    SmartRefreshLayout smartRefreshLayoutNew;
    JudgeNestedScrollView scrollView;
    AppBarLayout appBarLayout;
    ImageView mShopTitleImage;
    ImageView mShopTitleLogo;
    TextView mShopTitleShopname;
    TextView mShopTitleShoptype;
    ImageView mShopTitleCollection;
    RelativeLayout mShopTitleBg;
    TextView collectionnumber;
    RelativeLayout mShopDetailFinish;
    LinearLayout mShopDetailSearch;
    LinearLayout tab;
    ImageView mShopDetailMore;
    ImageView mShopDetailClassfy;
    RelativeLayout home;
    RelativeLayout all;
    RelativeLayout news;
    RelativeLayout dynamic;
    RelativeLayout mShopDetailsearch_bg;
    RelativeLayout mShopTitleNewbg;
    LinearLayout mShopDetailRlTitle;
    FrameLayout details_layout;
    TextView mNewshopAllgoodMultiple;
    TextView mNewshopAllgoodVolume;
    LinearLayout mNewshopAllgoodLayout;
    LinearLayout priceImage;
    RecyclerView mNewshopAllgoodOneRec;
    MyRecyclerview mNewshopAllgoodTwoGood;
    RelativeLayout bottom;
    TextView number;
    TextView price;
    TextView comment;
    BezierAnim bezierAnim;
    RelativeLayout addcar;
    TextView carNumber;
    LinearLayout normal;
    TextView mShopDetailTv;
    RelativeLayout mhotclassfy;
    ImageView addcarImage;
    ImageView form;
    ImageView bottomcar;
    RelativeLayout numberbg;
    ImageView mGoTop;
    LinearLayout ll_empty;
    RelativeLayout rl_search;
    CollapsingToolbarLayout toolbarLayout;
    View allGood;
    View zw;
    View one_view;
    View view;

    private NewShopCarDialog newShopCarDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop);
        ButterKnife.bind(this);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayoutNew.setEnableLoadMore(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_shop_bottom:
            case R.id.newshop_detail_addcar:
                if (newShopCarDialog == null) {
                    newShopCarDialog = new NewShopCarDialog(this, getIntent().getStringExtra("integral_order_id"));
                }
                newShopCarDialog.show();
                break;
            case R.id.newshop_detail_gotop:
                scrollView.scrollTo(0, 0);
                break;
        }
    }
}
