/*
 * Shows one store: its header with a collect toggle, its goods in a list whose order, category and
 * one- or two-column form the user picks, a second list of new goods behind another tab, and a
 * cart bar summing this store's cart lines. The store id from the starting intent is copied onto
 * each request before it runs. Each goods request fills its own StoreGoodView through GoodsShown,
 * and both refresh layouts share one listener that picks the request by which layout was pulled.
 * Adding a good, or any CarRefresh posted on EventBus, leads to refreshCar, whose answer reaches
 * the cart bar through totals; whether a token exists picks the logged-in or no-login cart and add
 * requests.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.CarGoodItem;
import com.lc.harbhmore.adapter.MultipleShopAdapter;
import com.lc.harbhmore.conn.AddCarNoLoginPost;
import com.lc.harbhmore.conn.AddCarPost;
import com.lc.harbhmore.conn.CarListNoLoginPost;
import com.lc.harbhmore.conn.CarListPost;
import com.lc.harbhmore.conn.CollectShopPost;
import com.lc.harbhmore.conn.Conn;
import com.lc.harbhmore.conn.GoodsTypeGet;
import com.lc.harbhmore.conn.NearByGoodsTypeGet;
import com.lc.harbhmore.conn.ShopGoodListPost;
import com.lc.harbhmore.conn.ShopHeadPost;
import com.lc.harbhmore.conn.ShopHomeCancelCollectPost;
import com.lc.harbhmore.conn.ShopNewGoodListPost;
import com.lc.harbhmore.dialog.BaseDialog;
import com.lc.harbhmore.dialog.DetailsMoreDialog;
import com.lc.harbhmore.dialog.GoodAttributeDialog;
import com.lc.harbhmore.dialog.NewShopCarDialog;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.MultipleShopView;
import com.lc.harbhmore.entity.MultipleView;
import com.lc.harbhmore.entity.ShopNewGoodInfo;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.BezierAnim;
import com.lc.harbhmore.view.JudgeNestedScrollView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺首页, opened with the store id ("integral_order_id"; "goods_name" when searched within the store): the
 * header (ShopHeadPost) with its collect button (CollectShopPost, ShopHomeCancelCollectPost); the store's goods,
 * of the category chosen with the classify or hot-category button (NearByGoodsTypeGet, MultipleShopAdapter),
 * in the order chosen (综合, 销量, 价格 up and down), in one or two columns, each put into the cart with its
 * button; the all and new tabs (ShopNewGoodListPost) show their refresh layout; search, more (DetailsMoreDialog),
 * the store's details page and customer service open their screens. The cart bar shows the number and total of
 * the store's cart lines and opens them (NewShopCarDialog), where they are raised, lowered and removed.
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
    /**
     * number and price show the count and total worked out in totals; carNumber gets the same
     * count through MoneyUtils.setmessage.
     */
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
    /**
     * Store id from the intent extra "integral_order_id"; it is copied onto the store_id of the
     * header, goods, collect, cart and search calls.
     */
    private String storeId;
    /**
     * These two must stay declared above shopGoodListPost and shopNewGoodListPost: field
     * initializers run in textual order, and GoodsShown captures its view when those requests are
     * built, so declaring the views lower would hand GoodsShown null.
     */
    private StoreGoodView storeGoodView = new StoreGoodView();
    private StoreGoodView newGoodView = new StoreGoodView();
    /**
     * Adapter of the main goods list, kept so the column toggle in onClick can reset its adapter
     * list.
     */
    private DelegateAdapter delegateAdapter;
    /**
     * True while the main list shows two columns; StoreGoodView.onCreateLayoutHelper reads it, for
     * storeGoodView only.
     */
    private boolean twoColumns;
    /**
     * Set only from the header answer (collect equal to "1"), so the next collect tap follows what
     * the server last reported, not the last tap.
     */
    private boolean collected;
    /**
     * Categories from NearByGoodsTypeGet, replaced whole on each answer; empty until the first
     * answer arrives, so a category dialog opened earlier gets an empty list.
     */
    private List<MultipleShopView> categories = new ArrayList<>();

    /** A goods list's answer shown in its view. */
    private class GoodsShown extends AsyCallBack<ShopNewGoodInfo> {
        /**
         * The adapter this answer fills; each of the two goods requests has its own GoodsShown and
         * so its own list.
         */
        final StoreGoodView view;

        GoodsShown(StoreGoodView view) {
            this.view = view;
        }

        @Override
        public void onSuccess(String toast, int type, ShopNewGoodInfo info) throws Exception {
            // Only a code 0 answer changes the list, and it replaces the goods rather than
            // appending them, since load-more is switched off in onCreate.
            if (info.code == 0) {
                view.list.clear();
                for (Item item : info.list) {
                    view.list.add((GoodItem) item);
                }
                view.notifyDataSetChanged();
                // ll_empty is shared by both tabs, so whichever goods list answered last decides
                // whether the empty notice shows.
                ll_empty.setVisibility(info.list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }

        /**
         * Runs at the end of either goods request, whatever its outcome, and stops both refresh
         * animations, whichever layout started it.
         */
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayoutNew.finishRefresh();
        }
    }

    private ShopGoodListPost shopGoodListPost = new ShopGoodListPost(new GoodsShown(storeGoodView));
    private ShopNewGoodListPost shopNewGoodListPost = new ShopNewGoodListPost(new GoodsShown(newGoodView));

    private ShopHeadPost shopHeadPost = new ShopHeadPost(new AsyCallBack<ShopHeadPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopHeadPost.Info info) throws Exception {
            if (info.code == 0) {
                mShopTitleShopname.setText(info.store_name);
                mShopTitleShoptype.setText(info.type);
                GlideLoader.getInstance().get(NewShopActivity.this, info.logo, mShopTitleLogo);
                collectionnumber.setText(String.valueOf(info.attention_number));
                // Sets collected and the icon's selected state together, so the two cannot
                // disagree after a header answer.
                mShopTitleCollection.setSelected(collected = info.collect.equals("1"));
            }
        }
    });

    /** Collecting or uncollecting answered: its message, and the header as the store now has it. */
    private AsyCallBack<Info> collectAnswered = new AsyCallBack<Info>() {
        // Shared by collect and uncollect: the message shows for any code, then the header is
        // asked again so the icon, the follower count and collected follow the server.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            shopHeadPost.execute(context, false);
        }
    };
    private CollectShopPost collectShopPost = new CollectShopPost(collectAnswered);
    private ShopHomeCancelCollectPost shopHomeCancelCollectPost = new ShopHomeCancelCollectPost(collectAnswered);

    private NearByGoodsTypeGet nearByGoodsTypeGet = new NearByGoodsTypeGet(new AsyCallBack<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodsTypeGet.Info info) throws Exception {
            // Each answer replaces the list, keeping every category's id, name and selection flag.
            categories.clear();
            for (MultipleView view : info.multipleViews) {
                categories.add(new MultipleShopView(view.id, view.name, "", view.isSelect));
            }
        }
    });

    private CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            // Both cart answers, logged in or not, go through totals, so the bar is filled the
            // same way in either case.
            totals(info.list);
        }
    });

    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(new AsyCallBack<CarListNoLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListNoLoginPost.Info info) throws Exception {
            totals(info.list);
        }
    });

    private AsyCallBack<Info> added = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The message shows for any answer; only code 0 posts CarRefresh, which comes back to
            // this activity's onEvent and re-reads the cart, so the bar updates after each add.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    };
    private AddCarPost addCarPost = new AddCarPost(added);
    private AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(added);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop);
        ButterKnife.bind(this);
        storeId = getIntent().getStringExtra("integral_order_id");
        // Neither list pages further; pulling down is the only reload.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayoutNew.setEnableLoadMore(false);
        // One listener for both layouts: the layout that was pulled picks the new-goods or the
        // store-goods request, and the header and the cart are read again with it.
        SimpleMultiPurposeListener reload = new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                (refreshLayout == smartRefreshLayoutNew ? shopNewGoodListPost : shopGoodListPost).execute(context, false);
                shopHeadPost.execute(context, false);
                refreshCar();
            }
        };
        smartRefreshLayout.setOnMultiPurposeListener(reload);
        smartRefreshLayoutNew.setOnMultiPurposeListener(reload);
        // Each list gets its own VirtualLayoutManager and DelegateAdapter holding one
        // StoreGoodView; only the main list's adapter is kept in a field.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mNewshopAllgoodTwoGood.setLayoutManager(layoutManager);
        mNewshopAllgoodTwoGood.setAdapter(delegateAdapter = new DelegateAdapter(layoutManager));
        delegateAdapter.addAdapter(storeGoodView);
        RecyclerView newGoods = (RecyclerView) findViewById(R.id.newshop_new_good);
        VirtualLayoutManager newLayoutManager = new VirtualLayoutManager(this);
        newGoods.setLayoutManager(newLayoutManager);
        DelegateAdapter newAdapter = new DelegateAdapter(newLayoutManager);
        newGoods.setAdapter(newAdapter);
        newAdapter.addAdapter(newGoodView);
        mShopTitleCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting needs a member, so the request runs inside LoginActivity's callback
                // once a login exists.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        // Both posts get the id first; collected then picks uncollecting when the
                        // store is already collected, and collecting otherwise.
                        collectShopPost.store_id = shopHomeCancelCollectPost.store_id = storeId;
                        if (collected) {
                            shopHomeCancelCollectPost.execute(context);
                        } else {
                            collectShopPost.execute(context);
                        }
                    }
                }, 200);
            }
        });
        // Receives CarRefresh events from here until onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The store id is set on all three posts before any of them runs; goods_name is null when
        // the intent carries no "goods_name" extra.
        shopHeadPost.store_id = shopNewGoodListPost.store_id = shopGoodListPost.store_id = storeId;
        shopGoodListPost.goods_name = getIntent().getStringExtra("goods_name");
        // First load: header, store goods, categories for the dialog and the cart bar; the
        // new-goods list is only asked when its tab is chosen or its layout pulled.
        shopHeadPost.execute(context, false);
        shopGoodListPost.execute(context);
        nearByGoodsTypeGet.execute(context, false);
        refreshCar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CarRefresh refresh) {
        refreshCar();
    }

    private void refreshCar() {
        // An empty token picks the no-login cart list, otherwise the member's; both are asked with
        // storeId.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carListNoLoginPost.store_id = storeId;
            carListNoLoginPost.execute(context, false);
        } else {
            carListPost.store_id = storeId;
            carListPost.execute(context, false);
        }
    }

    /** The cart bar: how many goods of this store are in the cart, and their total. */
    private void totals(List<Item> lines) {
        int count = 0;
        float sum = 0;
        for (Item item : lines) {
            count += ((CarGoodItem) item).number;
            sum += ((CarGoodItem) item).number * ((CarGoodItem) item).price;
        }
        MoneyUtils.setmessage(carNumber, count);
        number.setText(String.valueOf(count));
        price.setText("¥" + UtilFormat.getInstance().formatPrice(sum));
    }

    /** The store's goods asked again in the order chosen (综合 "", 销量 1, 价格 2 up / 3 down). */
    private void goodsInOrder(String order) {
        // Page goes back to 1 so a new order starts from the first page.
        shopGoodListPost.order = order;
        shopGoodListPost.page = 1;
        // Marks: the 综合 button lights only for "", the 销量 button only for "1", the price button
        // for "2" or "3", and its arrow only for "3"; goodsInOrder("3") selects the price button
        // and arrow and clears the others.
        mNewshopAllgoodMultiple.setSelected(order.isEmpty());
        mNewshopAllgoodVolume.setSelected(order.equals("1"));
        mNewshopAllgoodLayout.setSelected(order.equals("2") || order.equals("3"));
        priceImage.setSelected(order.equals("3"));
        shopGoodListPost.execute(context);
    }

    /** The categories to choose from; the chosen one's goods are shown. */
    private void chooseCategory() {
        // A new dialog each time, listing categories as the last NearByGoodsTypeGet answer left
        // them.
        final BaseDialog dialog = new BaseDialog(this);
        ListView listView = new ListView(this);
        MultipleShopAdapter multipleShopAdapter = new MultipleShopAdapter(this, new MultipleShopAdapter.OnItemSeletcCallBack() {
            @Override
            public void onItemClick(MultipleShopView itemRootView, boolean shop) {
                dialog.dismiss();
                // A tap with shop true sends the tapped category's id, otherwise ""; page goes
                // back to 1 and the goods are asked again.
                shopGoodListPost.store_classify_id = shop ? String.valueOf(itemRootView.id) : "";
                shopGoodListPost.page = 1;
                shopGoodListPost.execute(context);
            }
        });
        multipleShopAdapter.setList(categories);
        listView.setAdapter(multipleShopAdapter);
        listView.setBackgroundColor(0xffffffff);
        dialog.setContentView(listView);
        dialog.show();
    }

    /**
     * Taps on views with these ids; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newshop_detail_finish:
                finish();
                break;
            case R.id.newshop_detail_classfy:
            case R.id.newshop_detail_shop_hotclassfy:
                chooseCategory();
                break;
            case R.id.newshop_allgood_multiple:
                goodsInOrder("");
                break;
            case R.id.newshop_allgood_volume:
                goodsInOrder("1");
                break;
            case R.id.newshop_allgood_layout:
                // The price button asks "3" when the order is already "2", and "2" from any other
                // order; from 综合, taps go "2", "3", "2".
                goodsInOrder(shopGoodListPost.order.equals("2") ? "3" : "2");
                break;
            case R.id.newview_screen_one_from:
                // Flipping twoColumns alone changes nothing on screen; resetting the adapter list
                // makes DelegateAdapter take storeGoodView's layout helper again, now grid or
                // linear.
                twoColumns = !twoColumns;
                form.setSelected(twoColumns);
                delegateAdapter.setAdapters(Collections.<DelegateAdapter.Adapter>singletonList(storeGoodView));
                break;
            case R.id.newshop_details_tab_all:
            case R.id.newshop_details_tab_news:
                // Both tabs share this case: the tapped id picks the selected tab, the visible
                // refresh layout and which goods request runs.
                boolean newTab = v.getId() == R.id.newshop_details_tab_news;
                all.setSelected(!newTab);
                news.setSelected(newTab);
                smartRefreshLayout.setVisibility(newTab ? View.GONE : View.VISIBLE);
                smartRefreshLayoutNew.setVisibility(newTab ? View.VISIBLE : View.GONE);
                (newTab ? shopNewGoodListPost : shopGoodListPost).execute(context);
                break;
            case R.id.newshop_detail_search:
                startActivity(new Intent(this, SearchActivity.class).putExtra("store_id", storeId));
                break;
            case R.id.newshop_detail_more:
                // Each of the more dialog's actions opens a screen; its search passes store_id
                // just as the header search does.
                new DetailsMoreDialog(this) {
                    @Override
                    public void feedback() {
                        startVerifyActivity(FeedBackActivity.class);
                    }

                    @Override
                    public void help() {
                        startActivity(new Intent(NewShopActivity.this, HelpCenterActivity.class));
                    }

                    @Override
                    public void search() {
                        startActivity(new Intent(NewShopActivity.this, SearchActivity.class).putExtra("store_id", storeId));
                    }

                    @Override
                    public void goHome() {
                        startActivity(new Intent(NewShopActivity.this, MainActivity.class));
                    }

                    @Override
                    public void message() {
                        startActivity(new Intent(NewShopActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }
                }.show();
                break;
            case R.id.newshop_detail_shop_details:
                // The store's details are a web page, addressed by Conn's base and path with this
                // store's id as the query.
                WebActivity.startActivitys(this, getString(R.string.shop_details), Conn.SERVICE + Conn.STORE_WEB_DETAILS + "?store_id=" + storeId);
                break;
            case R.id.newshop_detail_shop_kefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.newshop_detail_shop_bottom:
            case R.id.newshop_detail_addcar:
                // The cart dialog is built on the first tap and reused afterwards, so it keeps the
                // storeId it was made with.
                if (newShopCarDialog == null) {
                    newShopCarDialog = new NewShopCarDialog(this, storeId);
                }
                newShopCarDialog.show();
                break;
            case R.id.newshop_detail_gotop:
                // Scrolls the nested scroll view back to its top.
                scrollView.scrollTo(0, 0);
                break;
        }
    }

    /** The store's goods: picture, name, price, and the button that puts it into the cart. */
    class StoreGoodView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /**
         * Filled only by GoodsShown, which calls notifyDataSetChanged after each replacement.
         */
        final List<GoodItem> list = new ArrayList<>();

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            // A two-column grid only for the main list while twoColumns is on; the new-goods list
            // is always a single column.
            return twoColumns && this == storeGoodView ? new GridLayoutHelper(2) : new LinearLayoutHelper();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A plain holder; each bind looks up its child views by id again.
            return new RecyclerView.ViewHolder(LayoutInflater.from(NewShopActivity.this).inflate(R.layout.item_shop_good, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GoodItem item = list.get(position);
            GlideLoader.getInstance().get(NewShopActivity.this, item.thumb_img, (ImageView) holder.itemView.findViewById(R.id.shop_good_image));
            ((TextView) holder.itemView.findViewById(R.id.shop_good_title)).setText(item.title);
            ((TextView) holder.itemView.findViewById(R.id.shop_good_price)).setText(MoneyUtils.setMoneyAndSymbol("¥" + item.shop_price));
            holder.itemView.findViewById(R.id.shop_good_addcar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goods with attributes open GoodAttributeDialog to choose them and send
                    // nothing here; the direct add below only runs for goods without attributes.
                    if (!item.attrList.isEmpty()) {
                        GoodAttributeDialog dialog = new GoodAttributeDialog(NewShopActivity.this);
                        dialog.addData(item, item.attrList, item.cart_file);
                        dialog.show(null);
                        return;
                    }
                    // Both add posts get identical fields, so whichever one the token picks is
                    // ready: one piece, with empty product and attribute fields.
                    addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                    addCarNoLoginPost.goods_id = addCarPost.goods_id = item.id;
                    addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
                    addCarNoLoginPost.file = addCarPost.file = item.cart_file;
                    addCarNoLoginPost.number = addCarPost.number = "1";
                    addCarNoLoginPost.products_id = addCarPost.products_id = "";
                    addCarNoLoginPost.attr = addCarPost.attr = "";
                    addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                    // An empty token picks the no-login add; both answers go to added.
                    if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                        addCarNoLoginPost.execute(context);
                    } else {
                        addCarPost.execute(context);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap elsewhere on the row opens the good's details by its id.
                    GoodDeatilsActivity.StartActivity(NewShopActivity.this, item.id);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
