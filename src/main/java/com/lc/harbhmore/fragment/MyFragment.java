/*
 * Fetches the user's account data with MyPost and shows it in a RecyclerView as a stack of vlayout
 * sub-adapters held by one DelegateAdapter. The fetch is started on resume, when the fragment is
 * shown again, and when an EventBus UserInfo event arrives; each successful response clears the
 * list and rebuilds it from the new MineModle. Taps inside the sub-adapters come back through
 * MineFragmentListen, which puts every navigation behind LoginActivity's login check.
 * onActivityCreated must build the adapter before any response arrives, because both callbacks
 * write to it directly.
 */
package com.lc.harbhmore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.BrowseHistoryActivity;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.activity.ContentActivity;
import com.lc.harbhmore.activity.CustomerServiceActivity;
import com.lc.harbhmore.activity.CutPriceActivity;
import com.lc.harbhmore.activity.IntegralRecordActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MyCollectActivity;
import com.lc.harbhmore.activity.MyEvaluateActivity;
import com.lc.harbhmore.activity.MyLuckDrawActivity;
import com.lc.harbhmore.activity.PrivateStoreOrderActivity;
import com.lc.harbhmore.activity.RefundReturnActivity;
import com.lc.harbhmore.activity.ShopAdmissionActivity;
import com.lc.harbhmore.conn.GetInfomationPost;
import com.lc.harbhmore.conn.MyPost;
import com.lc.harbhmore.deleadapter.MineDistribuAdapter;
import com.lc.harbhmore.deleadapter.MineOrderAdapter;
import com.lc.harbhmore.deleadapter.MyEndorsementAdapter;
import com.lc.harbhmore.deleadapter.MyInfomationAdapters;
import com.lc.harbhmore.deleadapter.MyMyWalletAdapter;
import com.lc.harbhmore.deleadapter.MyXzsAdapter;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.listener.OnCustomListen;
import com.lc.harbhmore.view.AsyFragmentView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends AppV4Fragment {

    @BindView(R.id.my_rec)
    RecyclerView recyclerView;
    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;
    /**
     * Reset to false on every UserInfo event; nothing else in this class reads or changes it.
     */
    public boolean isReloading;

    /**
     * Parent adapter whose sub-adapters are drawn in the order they were added; onSuccess empties
     * and refills it each time.
     */
    public DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    private MyInfomationAdapters myInfomationAdapter;
    private MineOrderAdapter mineOrderAdapter;
    private MyXzsAdapter myXzsAdapter;
    private MyMyWalletAdapter myMyWalletAdapter;
    private MineDistribuAdapter mineDistribuAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    /**
     * Starts as an empty model, so the storeIn null check passes even before the first response;
     * each successful fetch replaces it.
     */
    public MineModle infos = new MineModle();
    private int loginType = 0;//0 未登录 1 登录

    /**
     * Shared request object: onResume, onHiddenChanged and onEvent all reuse this one instance,
     * and its callback rebuilds the whole list.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle infos) throws Exception {
            MyFragment.this.infos = infos;
            // Clearing first keeps repeated fetches (every resume or reshow) from appending the
            // same sections again.
            adapter.clear();
            // An empty stored token gives loginType 0, any other token gives 1, and that value is
            // handed to each sub-adapter built below.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                loginType = 0;
            } else {
                loginType = 1;
            }
            myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, infos);
            adapter.addAdapter(myInfomationAdapter);
            mineOrderAdapter = new MineOrderAdapter(getContext(), loginType, infos, new MineFragmentListen());
            adapter.addAdapter(mineOrderAdapter);
            // The distribution id is saved as received, and a separate flag is derived from it.
            String distribution_id = infos.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);
            // For example, "0" and "" both store false, while "15" stores true.
            if (distribution_id.equals("0") || distribution_id.equals("")) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
            }
            // After this add the list holds exactly three sub-adapters, at indices 0 (info), 1
            // (orders) and 2 (this one); the index check in onEvent relies on this layout.
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(), loginType, infos, new MineFragmentListen()));
            adapter.notifyDataSetChanged();
            // Runs after the list is refreshed; an exception thrown by the earlier steps would
            // prevent this parameter from being saved.
            BaseApplication.BasePreferences.saveParamter(infos.data.encrypt.parameter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed fetch leaves the current rows in place and only sets state to 0 on each
            // sub-adapter that already exists, then redraws.
            if (myXzsAdapter != null) {
                myXzsAdapter.state = 0;
            }
            if (myMyWalletAdapter != null) {
                myMyWalletAdapter.state = 0;
            }
            if (endorsementAdapter != null) {
                endorsementAdapter.state = 0;
            }
            if (myInfomationAdapter != null) {
                myInfomationAdapter.state = 0;
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received for as long as the
        // fragment instance exists.
        EventBus.getDefault().register(this);
        // The DelegateAdapter must exist before onResume starts the first fetch, because onSuccess
        // calls adapter.clear() without a null check.
        initDate();
    }

    private void initDate() {
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Refetches each time the fragment becomes visible again, passing false, whereas
            // onResume passes true.
            myPost.execute(false);
        }
    }

    /**
     * POSTING runs the handler on the thread that posted the event, and the handler touches the
     * RecyclerView adapter, so the event has to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo UserInfo) {
        isReloading = false;
        Log.e("更新数据: ", "我的更新数据" + UserInfo.state);
        // State 2 refreshes the token on the info request and runs it; that request's onEnd then
        // starts myPost, so the account data reloads once the info call finishes.
        if (UserInfo.state == 2) {
            getInfomationPost.refreshToken(UserInfo.token);
            getInfomationPost.execute();
        } else if (UserInfo.state == 1) {
            // The fetch runs asynchronously, so the state values set below are applied and drawn
            // right away, before the new response rebuilds the list.
            myPost.execute(false);
            if (myMyWalletAdapter != null) {
                // The chained assignment sets myXzsAdapter.state and the guarded adapter's state
                // to the same value at once.
                myXzsAdapter.state = myMyWalletAdapter.state = 1;
            }
            if (myInfomationAdapter != null) {
                myXzsAdapter.state = myInfomationAdapter.state = 1;
            }
            if (endorsementAdapter != null) {
                myXzsAdapter.state = endorsementAdapter.state = 1;
            }
            adapter.notifyDataSetChanged();
        } else if (UserInfo.state == 0) {
            // Clears the request's token without starting a fetch; the rows stay as they are, and
            // only their state drops to 0.
            myPost.refreshToken("");
            if (myMyWalletAdapter != null) {
                myXzsAdapter.state = myMyWalletAdapter.state = 0;
            }
            if (myInfomationAdapter != null) {
                myXzsAdapter.state = myInfomationAdapter.state = 0;
            }
            if (endorsementAdapter != null) {
                myXzsAdapter.state = endorsementAdapter.state = 0;
            }
            // The sub-adapter is removed only if it sits at index 2, the last of the three
            // positions that onSuccess fills.
            if (adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }
            adapter.notifyDataSetChanged();
        } else if (UserInfo.state == 8) {
            // Like state 0 it clears the token, but it also refetches right away, calling
            // execute() with no argument.
            myPost.refreshToken("");
            myPost.execute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads the data; onSuccess clears the list first, so
        // nothing is duplicated.
        myPost.execute(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Receives taps from the order and xzs sub-adapters: the category picks the section, and the
     * item's key picks the screen; a category or key that matches no case does nothing.
     */
    private class MineFragmentListen implements OnCustomListen {
        @Override
        public void setListen(final int pos, String category, Object object) {
            switch (category) {
                case "全部订单":
                    // Every branch follows this pattern: the target activity starts only from the
                    // login callback, so LoginActivity decides whether it starts now or after a
                    // login, and 200 is passed through unchanged.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String extra) {
                            getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class));
                        }
                    }, 200);
                    break;
                case "订单选择":
                    // For this category the object must be an OrderStatData; any other type fails
                    // the cast with a ClassCastException.
                    MineModle.OrderStatData orderStatData = (MineModle.OrderStatData) object;
                    switch (orderStatData.key) {
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    // The order screen's state extra is derived from the tapped
                                    // position, with a different offset per key: stayTake and
                                    // notPay add 1, stayRec adds 0, and stayEval adds 2. For
                                    // example, stayEval tapped at pos 2 sends state 4.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos));
                                }
                            }, 200);
                            break;
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 1));
                                }
                            }, 200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", pos + 2));
                                }
                            }, 200);
                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    // After-sale opens a separate refund screen and passes no
                                    // state.
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                        case "duiHuan":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    // Unlike the xzs "duihuan" case, which starts
                                    // IntegralRecordActivity directly, this key goes through the
                                    // base class's startVerifyActivity.
                                    startVerifyActivity(IntegralRecordActivity.class);
                                }
                            }, 200);
                            break;
                    }
                    break;
                case "xzs":
                    // For this category the object must be an AssistantData.
                    MineModle.AssistantData assistantData = (MineModle.AssistantData) object;
                    switch (assistantData.key) {
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    // storeFoll and goodsFoll open the same collection screen and
                                    // differ only in the boolean status extra: false here, true
                                    // for goods.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status", true));
                                }
                            }, 200);
                            break;
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    // myGroup and myCut each pass status false to their own
                                    // activity.
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", false));
                                }
                            }, 200);
                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    // Reads infos when the callback runs, not when the tap
                                    // happens, so it uses whatever the latest successful fetch
                                    // stored; the local in_state duplicates the value already
                                    // passed in the extra.
                                    if (null != infos) {
                                        String in_state = infos.data.userInfo.in_state;
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state", infos.data.userInfo.in_state));
                                    }
                                }
                            }, 200);
                            break;
                        case "duihuan":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String extra) {
                                    getContext().startActivity(new Intent(getContext(), IntegralRecordActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * Used only for state 2 events: it fetches profile info and then chains into the account
     * fetch.
     */
    private GetInfomationPost getInfomationPost = new GetInfomationPost(new AsyCallBack<GetInfomationPost.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // onEnd runs whether the request succeeded or failed, so the account data is reloaded
            // after a state 2 event in either case.
            myPost.execute();
        }

        @Override
        public void onSuccess(String toast, int type, GetInfomationPost.Info info) throws Exception {
            // The sex value is saved to preferences only when the response code is 0; any other
            // code saves nothing, and the follow-up fetch in onEnd still runs.
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveSex(info.sex);
            }
        }
    });
}
