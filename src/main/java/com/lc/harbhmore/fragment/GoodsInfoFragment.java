/*
 * Loads a goods item's details by the id in the activity's intent, on creation and on each pull to
 * refresh. A successful response is stored in currentInfo, handed to GoodDeatilsActivity.onGoods,
 * and used to rebuild the title section and fill the picture pager. It then selects the detail
 * tab. onClick serves both tabs and the go-to-top button; the tabs do nothing until currentInfo
 * exists. onEnd stops the refresh animation.
 */
package com.lc.harbhmore.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.adapter.PhotoPagerAdapter;
import com.lc.harbhmore.conn.GoodDetailsPost;
import com.lc.harbhmore.deleadapter.GoodTitleView;
import com.lc.harbhmore.recycler.item.GoodDetailInfo;
import com.lc.harbhmore.view.MyRecyclerview;
import com.lc.harbhmore.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The goods of the goods details screen: its pictures (PhotoPagerAdapter, a tap opens them full
 * screen), its title part (GoodTitleView), its detail page
 * (NewGoodsInfoWebFragment) or its specs (NewGoodsConfigFragment) below, as the two tabs choose.
 */
public class GoodsInfoFragment extends AppV4Fragment {
    RelativeLayout bg;
    LinearLayout mLlGoodsDetail;
    LinearLayout mLlGoodsConfig;
    FrameLayout mFlContent;
    ImageView goTop;
    SlideDetailsLayout mSlideScrollView;
    MyRecyclerview mRecyclerview;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Stays null until the first response with code 0, and is replaced on each later one. onClick
     * relies on it for Goods_introduce.
     */
    public GoodDetailInfo currentInfo;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter adapter;

    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                ((GoodDeatilsActivity) getActivity()).onGoods(info);
                // Cleared before adding, so a refresh does not stack a second title section.
                adapter.clear();
                adapter.addAdapter(new GoodTitleView(getActivity(), info.goodTitleItem, info));
                // The pager is touched only when there is at least one picture.
                if (!info.advertItem.list.isEmpty()) {
                    ViewPager pictures = (ViewPager) getView().findViewById(R.id.good_details_pictures);
                    pictures.setVisibility(View.VISIBLE);
                    pictures.setAdapter(new PhotoPagerAdapter(info.advertItem, getActivity()));
                }
                adapter.notifyDataSetChanged();
                // Selects the detail tab programmatically. A fresh detail fragment is loaded after
                // every successful load, including a refresh.
                onClick(mLlGoodsDetail);
            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRecyclerview and smartRefreshLayout must already be bound when this runs.
        mRecyclerview.setLayoutManager(layoutManager = new VirtualLayoutManager(getContext()));
        mRecyclerview.setAdapter(adapter = new DelegateAdapter(layoutManager));
        // Only pull to refresh is enabled; there is no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reuses the goods_id set below, which is always in place before the user can
                // pull.
                goodDetailsPost.execute(getContext(), false);
            }
        });
        // The goods id is read from the intent extra "integral_order_id".
        goodDetailsPost.goods_id = getActivity().getIntent().getStringExtra("integral_order_id");
        goodDetailsPost.execute(getContext());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
            case R.id.ll_goods_config:
                if (currentInfo == null) {
                    return;
                }
                // Both tabs share one path. detail decides which tab is selected and which
                // fragment is built.
                boolean detail = view.getId() == R.id.ll_goods_detail;
                mLlGoodsDetail.setSelected(detail);
                mLlGoodsConfig.setSelected(!detail);
                // A new fragment is created on every switch. Either kind receives Goods_introduce
                // under "str".
                Fragment fragment = detail ? new NewGoodsInfoWebFragment() : new NewGoodsConfigFragment();
                Bundle bundle = new Bundle();
                bundle.putString("str", currentInfo.Goods_introduce);
                fragment.setArguments(bundle);
                // commitAllowingStateLoss avoids the IllegalStateException that commit throws
                // after state is saved, which can happen when the response arrives late.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
                break;
            case R.id.wv_detail_go_top:
                mRecyclerview.scrollToPosition(0);
                break;
        }
    }
}
