/*
 * Shows exchangeable goods through a chain of three requests. First, top-level categories load
 * into the left tab view. Picking one loads its second-level categories. The first of those, or
 * any one the user taps, loads a paged goods list into the recycler view. Pull-to-refresh and
 * load-more reuse the goods request with a new page number. The two bottom tabs set bottomtype and
 * leixing and then restart the chain from the top-level request. Request objects are fields whose
 * parameters are set before every execute, so each call reuses whatever values were set last.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ConvertGoodsTypeTwoThreeListGet;
import com.lc.harbhmore.conn.GoodsConvertCenterGoodsTypeTop1ListGet;
import com.lc.harbhmore.conn.GoodsConvertCenterPost;
import com.lc.harbhmore.deleadapter.ConvertCenterGoodView;
import com.lc.harbhmore.deleadapter.EmptyView;
import com.lc.harbhmore.entity.ClassfyRightInfo;
import com.lc.harbhmore.entity.RankingGoodListInfo;
import com.lc.harbhmore.eventbus.AddCarAnim;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.lc.harbhmore.recycler.item.ClassilyTabItem;
import com.lc.harbhmore.recycler.view.ClassilyTwoTabView;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.BezierAnim;
import com.lc.harbhmore.view.ClassilyTabView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConvertCenterActivity extends BaseActivity {

    /**
     * The last goods response with code 0, stored as Object and cast back in onLoadMore; it stays
     * null until the first such response.
     */
    public Object currentInfo;
    /**
     * 当前选中的是哪个底部菜单
     **/
    public int bottomtype = 0;
    public LinearLayoutManager layoutManager;
    @BindView(R.id.ranking_list_rmb)
    LinearLayout mRankingListRmb;
    @BindView(R.id.ranking_list_dpj)
    LinearLayout mRankingListDpj;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.ranking_list_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.ranking_list_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ranking_list_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.ranking_list_twotab)
    ClassilyTwoTabView classilyTwoTabView;

    @BindView(R.id.ranking_list_b)
    BezierAnim bezierAnim;
    @BindView(R.id.ranking_list_addcarimagview)
    ImageView addcar;
    @BindView(R.id.ranking_list_carnumber)
    TextView carnumber;

    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;
    @BindView(R.id.rl_bottom_tap)
    RelativeLayout rl_bottom_tap;

    @BindView(R.id.ranking_list_gotop)
    ImageView gotop;

    /**
     * Fetches the top-level categories, with the shared Http loading dialog shown from onStart
     * until onEnd.
     */
    private GoodsConvertCenterGoodsTypeTop1ListGet goodsTypeLeftListGet = new GoodsConvertCenterGoodsTypeTop1ListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int what) throws Exception {
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toMain, int what, Object obj, final ClassilyTabItem classilyTabItem) throws Exception {
            //传入方法回调
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem item) {
                    Log.i("i", "onItemClick: " + item.id);
                    // The second-level request is a shared field, so all four parameters are
                    // overwritten before each execute.
                    goodsTypeTwoThreeListGet.parent_id = item.id;
                    goodsTypeTwoThreeListGet.type = classilyTabItem.level;
                    goodsTypeTwoThreeListGet.pageType = "1";
                    goodsTypeTwoThreeListGet.classify_adv_id = item.adv_id;
                    goodsTypeTwoThreeListGet.execute(true);
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // The selected id is the intent's integral_order_id extra when present, otherwise the
            // first item's id, so without the extra the list must not be empty or get(0) throws.
            classilyTabView.load(classilyTabItem, getIntent().getStringExtra("integral_order_id") == null ? classilyTabItem.list.get(0).id : getIntent().getStringExtra("integral_order_id"));
        }

        @Override
        public void onFail(String to_main, int what) throws Exception {
            super.onFail(to_main, what);
            AsyActivityView.refresh(context, GoodsConvertCenterPost.class, null);//右侧刷新
        }

        @Override
        public void onEnd(String to_main, int what) throws Exception {
            Http.getInstance().dismiss();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_convert_center);
    }

    //商品内容
    public ConvertCenterGoodView mConvertCenterGoodView;
    /**
     * Goods list request. Callers set page, exchange_classify_id and leixing on it before execute.
     */
    private GoodsConvertCenterPost mGoodsConvertCenterPost = new GoodsConvertCenterPost(new AsyCallBack<RankingGoodListInfo>() {
        @Override
        public void onSuccess(String toMain, int page, RankingGoodListInfo currentInfo) throws Exception {
            // A nonzero code changes no list or paging state, but onEnd still stops both refresh
            // indicators.
            if (currentInfo.code == 0) {
                ConvertCenterActivity.this.currentInfo = currentInfo;//获得分页参数
                // Load-more stays enabled only while page is at most 5 and items remain. For
                // example, total 50 with current_page 2 and per_page 20 gives 50 > 40, so it is
                // enabled. Once page 6 returns, it is disabled whatever the total.
                smartRefreshLayout.setEnableLoadMore(mGoodsConvertCenterPost.page <= 5 && currentInfo.total > currentInfo.current_page * currentInfo.per_page);
                // The int argument is the value passed to execute: onRefresh passes 0 to rebuild
                // the list, and onLoadMore passes 1 to append. A rebuilt goods view receives the
                // current bottomtype (0 for the rmb tab, 1 for the dpj tab).
                if (page == 0) {//刷新
                    if (currentInfo.list.size() == 0) {
                        AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                        list.comeType = "1";
                        list.list.add(R.drawable.no_shop);
                        list.list.add(R.string.no_search_good);
                        setList(new EmptyView(context, list));
                    } else
                        setList(mConvertCenterGoodView = new ConvertCenterGoodView(context, currentInfo.list,bottomtype));
                } else {//加载更多
                    // Appending relies on the goods view created by an earlier rebuild.
                    mConvertCenterGoodView.wntjItem.addAll(currentInfo.list);
                    mConvertCenterGoodView.notifyDataSetChanged();
                }

                notifyDate();//数据有更新的时候，刷新UI
            }
        }

        @Override
        public void onEnd(String toMain, int what) throws Exception {
            // Both indicators are finished, because this request serves both refresh and
            // load-more.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Fetches second-level categories for the top-level item chosen in goodsTypeLeftListGet's
     * click callback.
     */
    private ConvertGoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new ConvertGoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toMain, int what, ClassfyRightInfo info) throws Exception {
            if (info.code == 0) {
                classilyTwoTabView.setVisibility(View.VISIBLE);
                // The first second-level item becomes the selected category, and its goods are
                // fetched from page 1. An empty list fetches no goods.
                classilyTwoTabView.load(info.classilyItems);
                if (info.classilyItems.isEmpty()) return;
                Log.i("i", "onSuccess: classilyItems" + info.classilyItems.get(0).id);
                // The goods request keeps the leixing value set by the last bottom-tab choice.
                mGoodsConvertCenterPost.exchange_classify_id = info.classilyItems.get(0).id;
                mGoodsConvertCenterPost.page = 1;
                mGoodsConvertCenterPost.execute(true);

            }
        }

        @Override
        public void onFail(String to_main, int what) throws Exception {
            super.onFail(to_main, what);
            AsyActivityView.refresh(context, GoodsConvertCenterPost.class, null);//右侧刷新
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound in this callback rather than in onCreate, which only requests the layout
        // through setContentViewAsy.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.convert_center));
        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerView);
        ChangeUtils.setViewColor(carnumber);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);
        // Both literals are equal, so the bottom tab bar is always set visible.
        rl_bottom_tap.setVisibility("2".equals("2") ? View.VISIBLE : View.GONE);
        //分页：刷新与加载更多
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentInfo is null until a goods response succeeds, and then load-more only
                // finishes the indicators.
                RankingGoodListInfo currentInfo = (RankingGoodListInfo) ConvertCenterActivity.this.currentInfo;
                // Example: total 45, current_page 2 and per_page 20 give 45 > 40, so page 3 is
                // requested with value 1 to append.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    mGoodsConvertCenterPost.page = currentInfo.current_page + 1;
                    mGoodsConvertCenterPost.execute(context, true, 1);//加载更多
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 under the current category and leixing,
                // passing 0 so the list is rebuilt.
                mGoodsConvertCenterPost.page = 1;
                mGoodsConvertCenterPost.execute(context, true, 0);
            }
        });

        //获取左侧商品分类的数据
        goodsTypeLeftListGet.type = 1;
        goodsTypeLeftListGet.execute(this);
        // Tapping a second-level category reloads goods from page 1 for that category.
        classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
            @Override
            public void onItemClick(ClassilyItem item) {
                Log.i("i", "onItemClick: " + item.id);
                mGoodsConvertCenterPost.exchange_classify_id = item.id;
                mGoodsConvertCenterPost.page = 1;
                mGoodsConvertCenterPost.execute(true);
            }
        });

        // Tints the rmb tab's icon and text at startup to match the initial bottomtype of 0.
        ChangeUtils.setImageColor((ImageView) mRankingListRmb.getChildAt(0));
        ChangeUtils.setTextColor((TextView) mRankingListRmb.getChildAt(1));

    }

    @Subscribe
    public void addCar(AddCarAnim addCar) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ranking_list_dpj, R.id.ranking_list_rmb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ranking_list_rmb:
                // Tapping the tab that is already selected returns at once, so nothing is restyled
                // or refetched.
                if (bottomtype == 0) return;
                classilyTwoTabView.setVisibility(View.VISIBLE);
                bottomtype = 0;
                ((ImageView) mRankingListRmb.getChildAt(0)).setImageResource(R.mipmap.rmb_select);
                ((TextView) mRankingListRmb.getChildAt(1)).setTextColor(getResources().getColor(R.color.main_color));
                ((ImageView) mRankingListDpj.getChildAt(0)).setImageResource(R.mipmap.dpb_default);
                ((TextView) mRankingListDpj.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
                ChangeUtils.setImageColor((ImageView) mRankingListRmb.getChildAt(0));
                ChangeUtils.setTextColor((TextView) mRankingListRmb.getChildAt(1));
                // The other tab's icon gets a gray tint only when a stored image color is set in
                // preferences.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray((ImageView) mRankingListDpj.getChildAt(0), getResources().getColor(R.color.s66));//设置图片颜色
                }
                // leixing 1 goes with bottomtype 0 here and leixing 2 with bottomtype 1 below;
                // both then refetch top-level categories, restarting the chain down to the goods
                // list.
                mGoodsConvertCenterPost.leixing = 1;
                goodsTypeLeftListGet.type = 1;
                goodsTypeLeftListGet.execute(this);//获取左侧切换后的数据
                break;
            case R.id.ranking_list_dpj:
                // Mirror of the rmb branch, with the selected and unselected styling swapped.
                if (bottomtype == 1) return;
                bottomtype = 1;
                classilyTwoTabView.setVisibility(View.VISIBLE);
                ((ImageView) mRankingListRmb.getChildAt(0)).setImageResource(R.mipmap.rmb_normal);
                ((TextView) mRankingListRmb.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
                ((ImageView) mRankingListDpj.getChildAt(0)).setImageResource(R.mipmap.dpb_select);
                ((TextView) mRankingListDpj.getChildAt(1)).setTextColor(getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor((ImageView) mRankingListDpj.getChildAt(0));
                ChangeUtils.setTextColor((TextView) mRankingListDpj.getChildAt(1));
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray((ImageView) mRankingListRmb.getChildAt(0), getResources().getColor(R.color.s66));//设置图片颜色
                }
                mGoodsConvertCenterPost.leixing = 2;
                goodsTypeLeftListGet.type = 1;
                goodsTypeLeftListGet.execute(this);
                break;
        }
    }


}
