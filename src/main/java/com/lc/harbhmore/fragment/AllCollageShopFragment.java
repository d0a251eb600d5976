/*
 * Lists group-buy goods by category, with two rows of category tabs and page-by-page loading. On
 * start it sets group_type 2 on the goods request and fetches the categories. The category
 * response fills both tab rows and installs their click callbacks. A tap sets the goods request's
 * page, is_best and group_classify_id, then executes it. The goods callback rebuilds or extends
 * the CollageShopView, switching to the empty view when a first page has no rows or either request
 * fails.
 */
package com.lc.harbhmore.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AllPeopleGroupActivity;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.conn.CollageClassfyPost;
import com.lc.harbhmore.conn.CollageGoodListGet;
import com.lc.harbhmore.deleadapter.CollageShopView;
import com.lc.harbhmore.entity.GoodsInfo;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.view.ClassilyTwoTabView;
import com.lc.harbhmore.view.ClassilyTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;

public class AllCollageShopFragment extends AppV4Fragment {
    @Override
    protected int layoutId() {
        return R.layout.collage_shop;
    }

    @BindView(R.id.collage_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.collage_classfy_twotab)
    ClassilyTwoTabView classilyTwoTabView;
    @BindView(R.id.collage_classily_rec)
    RecyclerView recyclerView;
    /**
     * Outer adapter. After each first-page load, the CollageShopView added there is its only
     * child.
     */
    public DelegateAdapter adapter;
    @BindView(R.id.collage_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;

    /**
     * Category request. Its callbacks reach collageGoodListGet and the bound views, and it is
     * executed from onActivityCreated once those exist.
     */
    public CollageClassfyPost collageClassfyPost = new CollageClassfyPost(new AsyCallBack<CollageClassfyPost.Info>() {

        @Override

        public void onSuccess(String toast, int type, final CollageClassfyPost.Info info) throws Exception {
            // Only code 0 sets up the tabs; any other code leaves both rows empty.
            if (info.code == 0) {
                // On a first-row tap, the second row always reloads with the tapped item's
                // children.
                info.oneItems.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem item) {
                        Log.e("onItemClick: ", item.title);
                        classilyTwoTabView.load(item.list);
                        // Id "-1" is handled as its own case: the second row is hidden and goods
                        // are requested with is_best "1" and no category id.
                        if (item.id.equals("-1")) {
                            classilyTwoTabView.setVisibility(View.GONE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "1";
                            collageGoodListGet.group_classify_id = "";
                            collageGoodListGet.execute();
                        } else {
                            classilyTwoTabView.setVisibility(View.VISIBLE);
                            collageGoodListGet.page = 1;
                            collageGoodListGet.is_best = "";
                            // Otherwise the first child is chosen. An item with children "12" and
                            // "13" requests category "12"; an item with no children requests its
                            // own id.
                            if (item.list.size() > 0) {
                                collageGoodListGet.group_classify_id = item.list.get(0).id;
                            } else {
                                collageGoodListGet.group_classify_id = item.id;
                            }

                            collageGoodListGet.execute();
                        }

                    }
                };
                Log.e("onSuccess: ", info.oneItems.list.size() + "xxxxxx");
                // This needs at least one first-row item, whose id is passed as the initial
                // selection.
                classilyTabView.load(info.oneItems, info.oneItems.list.get(0).id);
                // Hosted by CollageActivity and by AllPeopleGroupActivity; both give their title root.
                classilyTabView.setRoot(getActivity() instanceof CollageActivity ? ((CollageActivity) getActivity()).getTitleRoot() : (RelativeLayout) ((AllPeopleGroupActivity) getActivity()).getTitleRoot());
                // The second row starts out filled with the first-row items until a first-row tap
                // replaces them.
                classilyTwoTabView.load(info.oneItems.list);
                // Second-row taps request that category from page 1, with is_best cleared.
                classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(ClassilyItem item) {
                        collageGoodListGet.page = 1;
                        collageGoodListGet.is_best = "";
                        collageGoodListGet.group_classify_id = item.id;
                        collageGoodListGet.execute();
                    }
                });
            }
        }

        // The progress indicator shown here is dismissed in onEnd, bracketing the category fetch.
        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
            Http.getInstance().show();
        }

        // If the category fetch fails, the list is hidden and the empty view shows the no_http
        // image and wlbtgl text.
        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });


    @BindView(R.id.collage_shop_empty)
    View emptyView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //这里使用一个线性布局管理器
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is switched off, so only load-more fetches and onRefresh has nothing to
        // do.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging test as onSuccess. For example, total 45 at page 3 with 15 per page
                // gives 45 > 45, which is false, so the indicators close and no request is sent.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collageGoodListGet.page = currentInfo.current_page + 1;
                    collageGoodListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // group_type is set only here; the tab callbacks change just page, is_best and
        // group_classify_id.
        collageGoodListGet.group_type = 2;
        collageClassfyPost.execute();
    }

    /**
     * Goods request. onSuccess treats what 0 as a first page that replaces the list, and any other
     * value as a page to append.
     */
    public CollageGoodListGet collageGoodListGet = new CollageGoodListGet(new AsyCallBack<GoodsInfo>() {

        @Override
        public void onFail(String toast, int what) throws Exception {
            super.onFail(toast, what);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onSuccess(String toast, int what, GoodsInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more stays enabled while total exceeds current_page * per_page.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                Log.i("i", "onSuccess: " + info.list_single.size());
                if (what == 0) {
                    adapter.clear();
                    collageShopView = new CollageShopView(getActivity(), info.list_single);
                    adapter.addAdapter(collageShopView);
                    // An empty first page shows the no_search image and no_search_good text. A
                    // non-empty one shows the list again, undoing an earlier failure or empty
                    // result.
                    if (info.list_single.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.no_search);
                        emptyTv1.setText(getResources().getString(R.string.no_search_good));

                    } else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The append path adds rows to the CollageShopView made by an earlier
                    // first-page load.
                    collageShopView.wntjItem.addAll(info.list_single);
                    collageShopView.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Runs on every outcome and stops both indicators.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    public CollageShopView collageShopView;
    /**
     * Last successful goods response; load-more reads its paging fields.
     */
    public GoodsInfo currentInfo;


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
