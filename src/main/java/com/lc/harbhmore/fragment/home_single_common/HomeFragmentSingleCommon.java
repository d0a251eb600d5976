/*
 * Drives the single-store home screen: HomeIndex loads the page, and its success callback rebuilds
 * a vlayout DelegateAdapter from per-section adapters inside a pull-to-refresh RecyclerView. When
 * each home request ends, ContributionHongyuPost starts a countdown shown in top_time. When the
 * countdown finishes, a red-packet window opens; tapping it calls ContributionHongtracePost, whose
 * reply opens a result dialog. Scrolling recolors the title bar and slides a go-to-top button in
 * or out. EventBus events for user state, city and cart reload the data. After the first home
 * load, window-focus changes read an encrypted share code from the clipboard and open the matching
 * screen.
 */
package com.lc.harbhmore.fragment.home_single_common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CityChooseActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.InvokeDistributionActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.NewBagActivity;
import com.lc.harbhmore.activity.NewShopActivity;
import com.lc.harbhmore.activity.ScanQRCodeActivity;
import com.lc.harbhmore.activity.SearchActivity;
import com.lc.harbhmore.conn.ContributionHongtracePost;
import com.lc.harbhmore.conn.ContributionHongyuPost;
import com.lc.harbhmore.conn.DistributionBindPost;
import com.lc.harbhmore.conn.HomeIndex;
import com.lc.harbhmore.conn.LoginCarNumberPost;
import com.lc.harbhmore.conn.NoLoginCarNumberPost;
import com.lc.harbhmore.deleadapter.home_multiple_new.HarbinMoreHomeGoodConvertAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_new.HarbinMoreHomeGoodRecommendAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_new.NewHarbinMoreHomeGoodRecommendAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_old.HomeOneImageAdapter;
import com.lc.harbhmore.deleadapter.home_multiple_old.HomeSingleRecommendAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonBanner;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonClassAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonClassTitleAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonGuessAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonGuessTitleAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonHeadlineAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonLimitAdapter;
import com.lc.harbhmore.deleadapter.home_single_common.HomeSingleCommonTabAdapter;
import com.lc.harbhmore.dialog.HomeRedBagDialog;
import com.lc.harbhmore.dialog.HomeRedBagResultDialog;
import com.lc.harbhmore.dialog.HomeRedPagWindow;
import com.lc.harbhmore.dialog.NewPersonDialog;
import com.lc.harbhmore.entity.ContributionHongTraceData;
import com.lc.harbhmore.entity.ContributionHongYu;
import com.lc.harbhmore.entity.GoodDistributiorInfo;
import com.lc.harbhmore.entity.HomeInfo;
import com.lc.harbhmore.entity.HomeRedBagModel;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.ScanQRCodeBean;
import com.lc.harbhmore.eventbus.AddCarAnim;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.lc.harbhmore.eventbus.MainItem;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.location.LocationModular;
import com.lc.harbhmore.recycler.item.CityItem;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.ClipBoardUtil;
import com.lc.harbhmore.utils.ConverUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.Mp3Utils;
import com.lc.harbhmore.utils.PropertyUtils;
import com.lc.harbhmore.view.BezierAnim;
import com.lc.harbhmore.view.RootRecyclerView;
import com.plattysoft.leonids.ParticleSystem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.secret.SecretRSA;
import com.fenrilio.helper.util.UtilTime;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeFragmentSingleCommon extends AppV4Fragment {
    @BindView(R.id.home_title_bg)
    RelativeLayout bg;
    @BindView(R.id.home_title_fkm)
    RelativeLayout fkm;
    @BindView(R.id.home_carnumber)
    TextView addcarNumber;
    @BindView(R.id.home_title_search_bg)
    View searchBG;
    @BindView(R.id.home_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.home_title_city)
    LinearLayout title;
    @BindView(R.id.home_title_search)
    LinearLayout search;
    @BindView(R.id.home_title_view)
    View view;
    @BindView(R.id.home_title_sys)
    RelativeLayout sys;
    @BindView(R.id.top_time)
    TextView top_time;


    /**
     * Records whether the go-to-top button is currently slid in, so onScroll starts the push-in or
     * push-out animation once per change instead of on every scroll frame.
     */
    public boolean isGoTopAlive;
    /**
     * Holds the section adapters in screen order; it is cleared and refilled on each successful
     * home load, then handed to the DelegateAdapter as a whole.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private VirtualLayoutManager virtualLayoutManager;
    @BindView(R.id.home_recycler_view)
    RootRecyclerView recyclerview;
    private RecyclerView.RecycledViewPool viewPool;
    private DelegateAdapter adapter;
    /**
     * Receives every home response, even one with a non-zero code, while currentInfo is set only
     * for successful ones.
     */
    private HomeInfo infos = new HomeInfo();
    private HomeSingleCommonLimitAdapter limitAdapter;

    /**
     * This field has the same name as its type; initHomeRedBagDialog assigns it and
     * showHomeRedBagDialog does nothing while it is still null.
     */
    HomeRedBagDialog HomeRedBagDialog;
    HomeRedBagResultDialog mHomeRedBagResultDialog;
    HomeRedPagWindow mHomeRedPagWindow;

    /**
     * Registers the location callback, which removes itself after the first successful fix, so
     * each call saves at most one location.
     */
    private void setCity() {
        BaseApplication.locationModular.addOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    /**
     * Setup order matters: the layout manager, view pool and DelegateAdapter must exist before
     * initData, because the homeIndex success handler writes straight into adapter. EventBus
     * registration comes first so user, city and cart events are not missed during the first load.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        setCity();
        ConverUtils.setStatusBarHeight(view, PropertyUtils.getNoticeHeight(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 in the shared pool, so scrolling can reuse
        // those rows instead of inflating new ones.
        viewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setAdapter(adapter);
        adapters.clear();

        // Load-more is turned off, so only pull-to-refresh fires; the onLoadMore override just
        // closes both indicators in case it is ever reached.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            // A refresh reloads the page and the cart badge together; the badge endpoint is chosen
            // by whether a token is stored. The spinner is closed later, in homeIndex's onEnd, not
            // here.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homeIndex.execute();
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    noLoginCarNumberPost.execute(false);
                } else {
                    loginCarNumberPost.execute(false);
                }
            }
        });
        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices fall back
        // to RecyclerView's scroll listener; both paths call the same onScroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            recyclerview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onScroll();
                }
            });
        } else {
            recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    onScroll();
                }
            });
        }
        // The new-user dialog's button first requires login (request code 200) and opens
        // NewBagActivity only from the login callback.
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        getContext().startActivity(new Intent(getContext(), NewBagActivity.class));
                    }
                }, 200);
            }
        };
        ChangeUtils.setViewColor(addcarNumber);
        initData();
        // Clipboard handling is tied to window focus because from Android 10 (API 29) an app can
        // read the clipboard only while it has input focus.
        addOnWindowFocusChangeListener();
    }

    private void addOnWindowFocusChangeListener() {
        parent.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                Log.i("i", "addOnWindowFocusChangeListener: " + hasFocus + ClipBoardUtil.paste(getActivity()));
                // isLoadMainData becomes true only in homeIndex's onEnd, so no share code is acted
                // on before the first home request has finished.
                if (isLoadMainData) {
                    ClipBoardIntent(hasFocus, getActivity());
                }
            }
        });
    }

    /**
     * Sets pattern to "1" before every run; this method also runs again on each CityItem event
     * through onCity.
     */
    private void initData() {
        homeIndex.pattern = "1";
        homeIndex.execute();
    }

    /**
     * Success handler: with code 0 it rebuilds all sections, may show the new-user popup and
     * stores the returned parameters; with any other code it only shows a toast, and the list
     * already on screen stays.
     */
    private HomeIndex homeIndex = new HomeIndex(new AsyCallBack<HomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, HomeInfo info) throws Exception {
            infos = info;
            if (info.code == 0) {
                currentInfo = info;
                adapters.clear();
                // The labelled blocks only group the steps; the order of adapters.add calls is the
                // top-to-bottom order of the sections on screen.
                banner:
                {
                    // An empty banner list gets one blank ThemeBean, so the banner section is
                    // always present with at least one item. This changes info.banners itself.
                    if (info.banners.size() == 0) {
                        ThemeBean themeBean = new ThemeBean();
                        info.banners.add(themeBean);
                    }
                    adapters.add(new HomeSingleCommonBanner(getActivity(), info.banners));
                }
                channel:
                {
                    if (info.salesItem != null) {
                        adapters.add(new HomeSingleCommonTabAdapter(getActivity(), info.salesItem));
                    }
                }
                hot:
                {
                    // The headline strip needs both a salesItem and at least one hotspot item; the
                    // tab section above needs only salesItem.
                    if (info.salesItem != null && info.salesItem.hotspotItems.size() != 0) {
                        adapters.add(new HomeSingleCommonHeadlineAdapter(getActivity(), info.salesItem.hotspotItems));
                    }
                }
                limit:
                {
                    if (info.pin_z != null && info.pin_z.size() > 0) {
                        adapters.add(new NewHarbinMoreHomeGoodRecommendAdapter(getActivity(), info.pin_z));
                    }
                }
                limitno:
                {
                    if (info.pin != null && info.pin.size() > 0) {
                        adapters.add(new HarbinMoreHomeGoodRecommendAdapter(getActivity(), info.pin));
                    }
                }
                convert:
                {
                    if (info.new_dui != null && info.new_dui.size() > 0) {
                        adapters.add(new HarbinMoreHomeGoodConvertAdapter(getActivity(), info.new_dui));
                    }
                }
                adv:
                {
                    if (info.themeBean != null && !TextUtils.isEmpty(info.themeBean.file)) {
                        adapters.add(new HomeOneImageAdapter(getActivity(), info.themeBean));
                    }
                }
                hotsale:
                {
                    if (info.hotHotItem != null) {
                        adapters.add(new HomeSingleRecommendAdapter(getActivity(), info.hotHotItem));
                    }
                }
                kind:
                {
                    // The class title and class grid are added as a pair, and only when
                    // typeAdapterList has entries; the list is read without a null check.
                    if (info.typeAdapterList.size() != 0) {
                        adapters.add(new HomeSingleCommonClassTitleAdapter(getActivity()));
                        adapters.add(new HomeSingleCommonClassAdapter(getActivity(), info.typeAdapterList));
                    }
                }
                guess:
                {
                    // The guess title and the guess list are checked separately, so either can
                    // appear without the other.
                    if (info.homeWntjItem != null) {
                        adapters.add(new HomeSingleCommonGuessTitleAdapter(getActivity()));
                    }
                    if (info.goodList != null) {
                        adapters.add(new HomeSingleCommonGuessAdapter(getActivity(), info.goodItems));
                    }
                }


                // Clearing before addAdapters makes each load replace the sections; without it,
                // every pull-to-refresh would append a second copy of the page.
                adapter.clear();
                adapter.addAdapters(adapters);
                adapter.notifyDataSetChanged();

                // mState holds the last accepted UserInfo state. With state 8 the popup is
                // skipped. mState starts at 0, so the first load can show it when popup_adv_status
                // is "1" and the dialog is neither showing nor reports isNoLoginShown.
                if (mState != 8) {
                    if ("1".equals(info.popup_adv_status)) {
                        if (!newPersonDialog.isShowing() && !newPersonDialog.isNoLoginShown()) {
                            newPersonDialog.show();
                        }
                    }
                }

                BaseApplication.BasePreferences.saveParamter(info.parameter);

            } else {
                ToastUtils.showShort(info.message);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            mContributionHongyuPost.execute();
            isLoadMainData = true;
        }
    });

    boolean isLoadMainData;

    /**
     * Gets the remaining time split into strings. It shows minute and second joined by a colon
     * only when the hour parses to 0 and the minute to less than 5. For example, 0 h 3 min 20 s
     * gives the minute and second strings around a colon, while 0 h 7 min or 1 h 0 min shows the
     * fixed placeholder text.
     */
    private UtilTime utilTime = new UtilTime() {
        @Override
        public void onConversion(String day, String hour, String minite, String second) {
            Log.i("i", "onConversion: " + day + "&&" + hour + "&&" + minite + "&&" + second);
            // Integer.parseInt throws on a non-numeric string, so this relies on UtilTime passing
            // plain digit strings.
            if (Integer.parseInt(hour) == 0 && Integer.parseInt(minite) < 5) {
                top_time.setText(minite + ":" + second);
            } else {
                top_time.setText("未开始");
            }

        }
    };

    /**
     * data is read as seconds. A reply of data = 300 becomes a 300000 ms CountDownTimer ticking
     * every 1000 ms, and each tick pushes the remaining milliseconds through utilTime to top_time.
     */
    ContributionHongyuPost mContributionHongyuPost = new ContributionHongyuPost(new AsyCallBack<ContributionHongYu>() {
        @Override
        public void onSuccess(String toast, int type, ContributionHongYu mContributionHongYu) throws Exception {
            super.onSuccess(toast, type, mContributionHongYu);
            // Cancelling the previous timer keeps exactly one countdown writing to top_time when
            // home loads overlap or repeat.
            if (countTime != null) {
                countTime.cancel();
            }
            countTime = new CountDownTimer(mContributionHongYu.data * 1000L, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    if (utilTime != null) {
                        utilTime.loadMillisecond(UtilTime.HOUR_MINUTE_SECOND, millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, a 100-particle burst plays and the red-packet
                    // window opens. The window is closed after data seconds by a Handler, and the
                    // label is pinned to "00:00". A non-zero num requests the next round, which
                    // starts a new countdown; num == 0 ends the chain.
                    ParticleSystem ps = new ParticleSystem(getActivity(), 100, R.mipmap.iv_current_out01, mContributionHongYu.data * 1000L);
                    ps.setSpeedModuleAndAngleRange(0.05f, 0.4f, 0, 150)
                            .setRotationSpeed(30)
                            .setAcceleration(0.0003f, 80)
                            .emit(300, -50, 5, (int) mContributionHongYu.data * 1000);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            disMissRedPagWindow();
                        }
                    }, mContributionHongYu.data * 1000L);
                    top_time.setText("00:00");
                    showHomeRedPagWindow();
                    if (mContributionHongYu.num != 0) {
                        mContributionHongyuPost.execute();
                    }

                }
            };
            // countTime was just assigned, so this check always passes and the timer starts at
            // once.
            if (countTime != null) {
                countTime.start();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            top_time.setText("未开始");
        }
    });

    /**
     * On the first fix it stores latitude and longitude as strings, plus province, city and
     * country, into preferences. It then unregisters itself and writes the city into the first
     * child of the title layout. On an error it only shows a toast and stays registered, so a
     * later fix can still arrive.
     */
    private LocationModular.OnLocateionChangeCallBack onLocateionChangeCallBack = new LocationModular.OnLocateionChangeCallBack() {
        @Override
        public void onLocationChange(AMapLocation aMapLocation) {
            BaseApplication.BasePreferences.saveLat(aMapLocation.getLatitude() + "");
            BaseApplication.BasePreferences.saveLng(aMapLocation.getLongitude() + "");
            BaseApplication.BasePreferences.saveProvince(aMapLocation.getProvince());
            BaseApplication.BasePreferences.saveCity(aMapLocation.getCity());
            BaseApplication.BasePreferences.saveCountry(aMapLocation.getCountry());
            BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
            ((TextView) title.getChildAt(0)).setText(aMapLocation.getCity());
        }

        @Override
        public void onLocationError(AMapLocation aMapLocation) {
            ToastUtils.showShort("定位失败");
        }
    };

    /**
     * Called when the red-packet window is tapped or after login from HomeRedBagDialog. Code 300
     * shows the server message as a long toast; any other code plays the open sound and builds and
     * shows the result dialog.
     */
    ContributionHongtracePost mContributionHongtracePost = new ContributionHongtracePost(new AsyCallBack<ContributionHongTraceData>() {
        @Override
        public void onSuccess(String toast, int type, ContributionHongTraceData mContributionHongTraceData) throws Exception {
            super.onSuccess(toast, type, mContributionHongTraceData);
            if (mContributionHongTraceData.code == 300) {
                ToastUtils.showLong(mContributionHongTraceData.message);
            } else {
                Mp3Utils.playAddCar(getActivity(), "open_redpag.mp3");
                initHomeRedBagResultDialog(mContributionHongTraceData);
                showHomeRedBagResultDialog();
            }
        }

    });

    /**
     * Cancelled both when a new countdown reply arrives and in onDestroy, so no tick reaches
     * top_time after the fragment is gone.
     */
    private CountDownTimer countTime;

    /**
     * Both cart-count requests write info.number into the badge through MoneyUtils.setmessage;
     * callers pick this one when no token is stored and loginCarNumberPost otherwise.
     */
    private NoLoginCarNumberPost noLoginCarNumberPost = new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    private LoginCarNumberPost loginCarNumberPost = new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
            MoneyUtils.setmessage(addcarNumber, info.number);
        }
    });

    @BindView(R.id.home_addcarimagview)
    ImageView addcarImage;


    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Builds the merchant red-packet dialog from a fixed model. Its button starts the login check
     * and dismisses the dialog at once; ContributionHongtracePost runs only from the login
     * callback.
     */
    private void initHomeRedBagDialog() {
        HomeRedBagModel mHomeRedBagModel = new HomeRedBagModel("https://assets.shop.example/avatar/file/sample_avatar.png",
                "示例店铺", "恭喜您获得商家福利红包");
        HomeRedBagDialog = new HomeRedBagDialog(getActivity(), mHomeRedBagModel) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        mContributionHongtracePost.execute();
                    }
                }, 200);
                dismiss();
            }
        };
    }

    /**
     * The window is created on first use and reused afterwards; its click handler calls
     * ContributionHongtracePost, and it is shown against the parent layout.
     */
    private void showHomeRedPagWindow() {
        if (mHomeRedPagWindow == null) {
            mHomeRedPagWindow = new HomeRedPagWindow(getActivity()) {
                @Override
                protected void onItemsClick() {
                    mContributionHongtracePost.execute();
                }
            };
        }
        mHomeRedPagWindow.show(parent);
    }

    private void disMissRedPagWindow() {
        if (mHomeRedPagWindow != null) {
            mHomeRedPagWindow.dismiss();
        }
    }

    /**
     * Shows the dialog together with a 40-particle burst that lasts 10000 ms.
     */
    private void showHomeRedBagDialog() {
        if (HomeRedBagDialog != null) {
            HomeRedBagDialog.show();
            ParticleSystem ps = new ParticleSystem(getActivity(), 40, R.mipmap.iv_current_out01, 10000);
            ps.setSpeedModuleAndAngleRange(0.05f, 0.4f, 0, 150)
                    .setRotationSpeed(30)
                    .setAcceleration(0.0003f, 80)
                    .emit(300, -50, 5, 10000);
        }
    }

    /**
     * Builds the result dialog from the reply's price. Its button requires login, then opens
     * NewShopActivity with the reply's store_id under the "integral_order_id" extra. The method
     * also shows the dialog itself.
     */
    private void initHomeRedBagResultDialog(final ContributionHongTraceData contributionHongTraceData) {
        HomeRedBagModel mHomeRedBagModel = new HomeRedBagModel("",
                "恭喜已拆得福利红包", contributionHongTraceData.data.price);
        mHomeRedBagResultDialog = new HomeRedBagResultDialog(getContext(), mHomeRedBagModel) {
            @Override
            public void onGet() {
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        startActivity(new Intent(getActivity(), NewShopActivity.class).putExtra("integral_order_id", contributionHongTraceData.data.store_id));
                    }
                }, 200);
                dismiss();
            }

        };
        showHomeRedBagResultDialog();
    }

    private void showHomeRedBagResultDialog() {
        if (mHomeRedBagResultDialog != null) {
            mHomeRedBagResultDialog.show();
        }
    }

    /**
     * Go-to-top scrolls smoothly to position 0. The cart button posts MainItem(3). City selection
     * updates the label and posts CityItem, which reaches this fragment's onCity and reloads the
     * page. Search opens SearchActivity with type 0. The scan button asks for camera permission
     * before opening the scanner, whose result is only shown as a toast.
     */
    @OnClick({R.id.home_title_city, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_recycler_gotop, R.id.home_addcar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_recycler_gotop:
                recyclerview.smoothScrollToPosition(0);
                break;
            case R.id.home_addcar:
                EventBus.getDefault().post(new MainItem(3));
                break;
            case R.id.home_title_city:
                CityChooseActivity.StartActivity(getContext(), new CityChooseActivity.AddressCallBack() {
                    @Override
                    public void onAddress(String address) {
                        TextView childAt = (TextView) title.getChildAt(0);
                        childAt.setText(address);
                        EventBus.getDefault().post(new CityItem(address));
                    }
                });
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchActivity.class).putExtra("type", 0));
                break;
            case R.id.home_title_sys:
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(getContext(), new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String str) {
                                ToastUtils.showShort(str);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Runs on the posting thread, so a CityItem posted from a background thread would start the
     * reload there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(CityItem item) {
        initData();
    }

    public HomeInfo currentInfo;

    /**
     * Recolors the title bar and toggles the go-to-top button on each scroll frame. Once the first
     * visible item is past index 0, the bar is opaque. The button slides in when that index goes
     * above 1 and slides out when it falls back to 1.
     */
    private void onScroll() {
        try {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                setType(0);
                if (!isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() > 1) {
                    isGoTopAlive = true;

                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    getView().findViewById(R.id.home_recycler_gotop).startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isGoTopAlive && virtualLayoutManager.findFirstVisibleItemPosition() < 2) {
                    isGoTopAlive = false;

                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
                    getView().findViewById(R.id.home_recycler_gotop).startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                // At the top of the list, the title bar's opacity follows how far the first child
                // has scrolled past the top, measured against the scaled height of 440. With a
                // scale of 1, scrolling 176 px gives 176/440 × 255 = 102, so the bar is light with
                // alpha 102. At 264 px the value is 153, which reaches the limit of 150 and
                // switches to the opaque style.
                View childAt = virtualLayoutManager.getChildAt(0);
                int distance = Math.abs(childAt.getTop());
                // Boxing into Float makes the division floating-point; int division would give 0
                // for every distance below 440.
                Float t1 = new Float(distance);
                Float t2 = new Float(ScaleScreenHelperFactory.getInstance().getWidthHeight(440));

                int a = (int) ((t1 / t2) * 255);

                if (a < 150) {
                    setType(1);
                    bg.setBackgroundColor(Color.argb(a, 255, 255, 255));
                } else {
                    setType(0);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Type 0 gives a white bar with dark icons and text; any other value gives white icons and
     * text, and leaves the bar background for the caller, which sets the alpha. The casts assume a
     * fixed child order inside the title, search, sys and fkm layouts.
     */
    private void setType(int type) {
        if (type == 0) {
            bg.setBackgroundColor(getResources().getColor(R.color.white));
            searchBG.setBackgroundResource(R.drawable.home_corners25_black);
            searchBG.setAlpha(0.5f);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.black_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.blacke6));
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.color95));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.arrow_down_icon_new);
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_black);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
        } else {
            searchBG.setBackgroundResource(R.drawable.home_corners25);
            searchBG.setAlpha(0.5f);
            ((TextView) title.getChildAt(0)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) title.getChildAt(1)).setImageResource(R.mipmap.home_arrow_white_down);
            ((ImageView) search.getChildAt(0)).setImageResource(R.mipmap.home_search);
            ((TextView) search.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
            ((ImageView) sys.getChildAt(0)).setImageResource(R.mipmap.sys_white);
            ((TextView) fkm.getChildAt(1)).setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Removing the location callback here means it is never registered again in this instance,
     * because setCity runs only from onActivityCreated.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newPersonDialog != null) {
            newPersonDialog.dismiss();
        }
        BaseApplication.locationModular.removeOnLocateionChangeCallBack(onLocateionChangeCallBack);
    }

    private int mState;
    public NewPersonDialog newPersonDialog;

    /**
     * 更新后首页数据
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        // Reacts only to states 0, 2, 4 and 8: it stores the state for the popup check, gives
        // homeIndex the event's token and reloads. The cart endpoint is chosen from the token
        // stored in preferences, not from info.token, and only the logged-in request receives the
        // new token.
        Log.e("更新数据: ", "首页更新数据" + info.state);
        if (2 == info.state || 4 == info.state || info.state == 0 || 8 == info.state) {
            mState = info.state;
            homeIndex.refreshToken(info.token);
            homeIndex.execute(false, 1);
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false);
            } else {
                loginCarNumberPost.refreshToken(info.token);
                loginCarNumberPost.execute(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim addCarAnim) {
    }

    /**
     * Only type 0 refreshes the badge; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoLoginreFresh(CarRefresh carRefresh) {
        Log.e("更新数据: ", "首页更新购物车数量");
        if (carRefresh.type == 0) {
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                noLoginCarNumberPost.execute(false, -100);
            } else {
                loginCarNumberPost.execute(false, -100);
            }
        }
    }

    /**
     * Unregistering and cancelling the timer stop EventBus deliveries and countdown callbacks from
     * touching this fragment's views after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy: ", "des");
        EventBus.getDefault().unregister(this);
        if (countTime != null) {
            countTime.cancel();
        }
    }

    @BindView(R.id.home_bz)
    BezierAnim bz;


    // 读取剪贴板中的加密分享口令并打开对应页面
    private void ClipBoardIntent(boolean hasFocus, Context context) {
        // Acts only when focus is gained on API 29 or above, and only on text that contains the
        // "iShop:" marker. Text without the marker leaves the clipboard untouched. After the
        // marker is removed, SecretRSA, built from the two key file names, decrypts the rest. The
        // result is parsed as JSON, with missing fields read as empty strings.
        if (hasFocus && Build.VERSION.SDK_INT > 28) {
            String paste = ClipBoardUtil.paste(context);
            Log.i("i", "ClipBoardIntent: " + paste);
            if (paste == null) {
                return;
            }
            if (paste.contains("iShop:")) {
                String replace = paste.replace("iShop:", "");

                SecretRSA secretRSA = new SecretRSA("rsa_public_key.pem", "pkcs8_rsa_private_key.pem");
                try {
                    Log.e("剪切板内容: ", secretRSA.decrypt(replace));
                    JSONObject jsonObject = new JSONObject(secretRSA.decrypt(replace));

                    ScanQRCodeBean scanQRCodeBean = new ScanQRCodeBean();
                    scanQRCodeBean.type = (jsonObject.optString("type"));
                    scanQRCodeBean.scene = (jsonObject.optString("scene"));
                    scanQRCodeBean.from = (jsonObject.optString("from"));
                    scanQRCodeBean.goods_id = (jsonObject.optString("cid"));
                    String distribution_id = jsonObject.optString("distribution_id");
                    String avatar = jsonObject.optString("avatar");
                    String nickname = jsonObject.optString("nickname");

                    // A dist code with scene "1" stores the distributor as superior first. A goods
                    // origin then leads to the goods detail screen; any other origin leads to
                    // InvokeDistributionActivity. In each case the user is either logged out,
                    // logged in and bound (distribution id not "0"), or logged in and unbound,
                    // which calls the bind request first.
                    if (scanQRCodeBean.type.equals("dist")) {
                        if (scanQRCodeBean.scene.equals("1")) {
                            BaseApplication.BasePreferences.saveSuperiorId(distribution_id);
                            if ("goods".equals(scanQRCodeBean.from)) {  // 扫描商家商品二维码
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) { //没有登录
                                    BaseApplication.BasePreferences.saveIsBindDistribution(false);
                                    Intent intent = new Intent(getActivity(), GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                    intent.putExtra("receive_noLogin", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);

                                    // The distributor info is posted one second after the details
                                    // screen is started, giving that screen time to come up before
                                    // the event arrives; the captured avatar, nickname and id come
                                    // from the decrypted JSON.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo info = new GoodDistributiorInfo();
                                            info.avatar = avatar;
                                            info.nickname = nickname;
                                            info.superiorId = distribution_id;
                                            EventBus.getDefault().post(info);
                                        }
                                    }, 1000);

                                } else if (!BaseApplication.BasePreferences.getDistributionId().equals("0")) { // 登录  已绑定

                                    Intent intent = new Intent(getActivity(), GoodDeatilsActivity.class);
                                    intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GoodDistributiorInfo info = new GoodDistributiorInfo();
                                            info.avatar = avatar;
                                            info.nickname = nickname;
                                            info.superiorId = distribution_id;
                                            EventBus.getDefault().post(info);
                                        }
                                    }, 1000);
                                } else { // 登录  但没有绑定   调用绑定接口

                                    // The details screen is opened from onEnd, so it opens
                                    // whatever the bind reply was; superior must be set before
                                    // execute for the request to carry the distributor id.
                                    DistributionBindPost mDistributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                        @Override
                                        public void onEnd(String toast, int type) throws Exception {
                                            Intent intent = new Intent(getActivity(), GoodDeatilsActivity.class);
                                            intent.putExtra("integral_order_id", scanQRCodeBean.goods_id);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    GoodDistributiorInfo info = new GoodDistributiorInfo();
                                                    info.avatar = avatar;
                                                    info.nickname = nickname;
                                                    info.superiorId = distribution_id;
                                                    EventBus.getDefault().post(info);
                                                }
                                            }, 1000);
                                        }
                                    });
                                    mDistributionBindPost.superior = distribution_id;
                                    mDistributionBindPost.execute(false);
                                }
                            } else {//扫描二维码
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) { //没有登录
                                    BaseApplication.BasePreferences.saveIsBindDistribution(false);
                                    Intent intent = new Intent(getActivity(), InvokeDistributionActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("receive", true);
                                    intent.putExtra("avatar", avatar);
                                    intent.putExtra("nickname", nickname);
                                    intent.putExtra("superiorId", distribution_id);
                                    startActivity(intent);
                                } else if (BaseApplication.BasePreferences.getDistributionId().equals("0")) { // 登录  但没有绑定   调用绑定接口
                                    // Here onEnd also marks the account as bound in preferences
                                    // before opening the distribution screen with the
                                    // distributor's avatar, nickname and id.
                                    DistributionBindPost mDistributionBindPost = new DistributionBindPost(new AsyCallBack<Info>() {
                                        @Override
                                        public void onEnd(String toast, int type) throws Exception {
                                            BaseApplication.BasePreferences.saveIsBindDistribution(true);
                                            Intent intent = new Intent(getActivity(), InvokeDistributionActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("receive", true);
                                            intent.putExtra("avatar", avatar);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("superiorId", distribution_id);
                                            startActivity(intent);
                                        }
                                    });
                                    mDistributionBindPost.superior = distribution_id;
                                    mDistributionBindPost.execute(false);
                                } else { // 登录  已绑定
                                    Intent intent = new Intent(getActivity(), InvokeDistributionActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("receive", true);
                                    intent.putExtra("avatar", avatar);
                                    intent.putExtra("nickname", nickname);
                                    intent.putExtra("superiorId", distribution_id);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else if (scanQRCodeBean.type.equals("goods")) {
                        if ("goods".equals(scanQRCodeBean.from)) {   //扫描商家商品二维码
                            GoodDeatilsActivity.StartActivity(context, scanQRCodeBean.goods_id);
                        }
                    }

                } catch (Exception e) {

                }
                // Clearing runs after any marked text, even when decryption or parsing threw, so
                // the same code is not handled again on the next focus change.
                ClipBoardUtil.clear(context);
            }
        }
    }
}
