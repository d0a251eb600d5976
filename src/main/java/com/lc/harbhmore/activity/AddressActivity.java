/*
 * Shows a paged list of addresses that reloads on pull-down and appends on pull-up, with every
 * load going through the single addressListPost request. The what argument of execute selects the
 * mode: 0 rebuilds the adapter from page one and 1 appends the next page to the existing adapter.
 * onEnd stops both refresh indicators after either kind of load. currentInfo keeps the last
 * successful response so onLoadMore can tell whether another page exists. An AddressResult event
 * of type 0 reloads page one, and the static AddressCallBack set by StartActivity is cleared in
 * onDestroy.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.AddressListPost;
import com.lc.harbhmore.deleadapter.AddressAdapter;
import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.AddressList;
import com.lc.harbhmore.eventbus.AddressResult;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.AsyActivityView;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_rec)
    MyRecyclerview mAddressRec;
    @BindView(R.id.address_add)
    TextView mAddressAdd;
    /**
     * Read from the "fromOrder" extra in onAsyLayoutInit, defaulting to false, and passed on to
     * AddressAdapter and to AddAddressActivity.
     */
    private boolean fromOrder;//是否是从订单页面进入
    /**
     * Static holder shared by every instance; StartActivity sets it before launching, and
     * onDestroy nulls it, so it only holds a value while a screen started that way is alive.
     */
    public static AddressCallBack AddressCallBack;

    public AddressAdapter addressAdapter;
    /**
     * Null until the first response with code 0, so until then onLoadMore just stops the
     * indicators.
     */
    public AddressList currentInfo;
    @BindView(R.id.address_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_address);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.address));
        EventBus.getDefault().register(this);

        ChangeUtils.setViewColor(mAddressAdd);

        initRecyclerview(mAddressRec);
        fromOrder = getIntent().getBooleanExtra("fromOrder", false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page exists when total exceeds the number of pages loaded times the page
                // size: with total 25, current_page 2 and per_page 10, 25 > 20, so page 3 is
                // requested; with total 20 the indicators are stopped instead.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    addressListPost.page = currentInfo.result.current_page + 1;
                    addressListPost.execute(AddressActivity.this, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 with what 0 makes onSuccess replace the adapter rather than append to it.
                addressListPost.page = 1;
                addressListPost.execute(AddressActivity.this, 0);
            }
        });
        // Initial load, run after the listener is attached so later pulls reuse the same request
        // object.
        addressListPost.page = 1;
        addressListPost.execute(this, 0);

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(AddressResult addressResult) {
        if (addressResult.type == 0) {
            addressListPost.page = 1;
            // Resets to page one so the reload rebuilds the list from scratch; it uses the
            // three-argument execute overload, passing false.
            addressListPost.execute(this, false, 0);
        }
    }

    @OnClick({R.id.address_add})
    public void onClick() {
        // Forwards fromOrder so the add-address screen knows how this list was opened.
        startActivity(new Intent(AddressActivity.this, AddAddressActivity.class).putExtra("fromOrder", fromOrder));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AddressCallBack = null;
        EventBus.getDefault().unregister(this);
    }


    public AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int what, AddressList info) throws Exception {
            // Responses with a non-zero code leave the list untouched, while onEnd still stops the
            // indicators.
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Refresh is disabled when there are no addresses at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);

                if (what == 0) {
                    // A fresh adapter is built on every page-one load, discarding the rows that
                    // were appended before.
                    addressAdapter = new AddressAdapter(AddressActivity.this, info.result.data, fromOrder);
                    setList(addressAdapter);
                    adapter.notifyDataSetChanged();
                    // An empty first page swaps in a placeholder built from an image and a string
                    // resource.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList comeType = new AsyViewLayout.AsyList();
                        comeType.comeType = "1";
                        comeType.list.add(R.mipmap.no_address);
                        comeType.list.add(R.string.no_address);

                        AsyActivityView.nothing(context, AddressListPost.class, comeType);
                    }
                } else {
                    // Relies on addressAdapter already existing, which holds because onLoadMore
                    // needs currentInfo, and currentInfo is first set by a page-one success.
                    addressAdapter.list.addAll(info.result.data);
                    addressAdapter.notifyDataSetChanged();
                }

            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    public interface AddressCallBack {
        void onAddress(Address address);
    }


    /**
     * The callback is stored before the activity starts, so it is already present when the list is
     * shown.
     */
    public static void StartActivity(Context context, boolean fromOrder, AddressCallBack addressCallBack) {
        AddressCallBack = addressCallBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("fromOrder", fromOrder));

    }
}
