/*
 * Shows the details of one refund as a list of section views built from a RefundDetailInfo that
 * the shared refundDetailsGet request loads. The request runs at creation, on pull-to-refresh and
 * whenever an OrderItem event is posted on the EventBus. Three buttons either dial the seller's
 * phone, dial a contact phone, or only show a toast. When no contact phone is cached, the contact
 * phone is first fetched with ColorMatchingGet, which also saves theme colours to preferences.
 * Both dial actions first ask PermissionGen for CALL_PHONE with request code 103 or 104.
 * onRequestPermissionsResult hands the result back so the matching @PermissionSuccess method opens
 * the dialer.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ColorMatchingGet;
import com.lc.harbhmore.conn.RefundDetailsGet;
import com.lc.harbhmore.deleadapter.AmendApplicationView;
import com.lc.harbhmore.deleadapter.RefundDetailAddressView;
import com.lc.harbhmore.deleadapter.RefundDetailBottomView;
import com.lc.harbhmore.deleadapter.RefundDetailExpressView;
import com.lc.harbhmore.deleadapter.RefundDetailExstateView;
import com.lc.harbhmore.deleadapter.RefundDetailFailView;
import com.lc.harbhmore.deleadapter.RefundDetailMoneyView;
import com.lc.harbhmore.deleadapter.RefundDetailTitleView;
import com.lc.harbhmore.deleadapter.RevokeAndChangeView;
import com.lc.harbhmore.entity.RefundDetailInfo;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款详情
 *
 */
public class RefundDetailsActivity extends BaseActivity  {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_detail_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.refund_detail_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.refund_detail_lxkf)
    LinearLayout mRefundDetailLxkf;
    @BindView(R.id.refund_detail_bddh)
    LinearLayout mRefundDetailBddh;
    @BindView(R.id.refund_detail_zxpt)
    LinearLayout mRefundDetailZxpt;

    //商家电话
    public String phone;
    public String shop_id;

    /**
     * One request object is reused for every load, so the order_goods_id set in onCreate also
     * applies to refreshes and event reloads.
     */
    public RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, RefundDetailInfo info) throws Exception {
            // phone is replaced on every successful load, so the seller button always dials the
            // number from the latest response.
            currentInfo = info;
            phone = info.phone;
            // The title section is passed to setList and each later section that is present is
            // passed to addList, in the order written; bottomItem stays last as its comment asks,
            // and notifyDate is called once after all sections are added.
            setList(new RefundDetailTitleView(context, info.refundDetailTitleItem));
            if (info.addressItem!=null)addList(new RefundDetailAddressView(context, info.addressItem));
            if (info.revokeAndChangeItem!=null) addList(new RevokeAndChangeView(context, info.revokeAndChangeItem));
            if (info.moneyItem!=null) addList(new RefundDetailMoneyView(context, info.moneyItem));
            if (info.expressItem!=null) addList(new RefundDetailExpressView(context, info.expressItem));
            if (info.exstateItem!=null) addList(new RefundDetailExstateView(context, info.exstateItem));
            if (info.failItem!=null) addList(new RefundDetailFailView(context, info.failItem));
            if (info.amendApplicationItem!=null) addList(new AmendApplicationView(context, info.amendApplicationItem));
            if (info.bottomItem!=null) addList(new RefundDetailBottomView(context, info.bottomItem));//放到最后
            notifyDate();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Load-more is disabled in onCreate, so ending the pull-to-refresh animation is the
            // call that matters here.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        // Binding must follow setContentView, because the binder looks the views up in the window
        // that layout creates.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tkxq));
        // Registration is what lets onEvent receive OrderItem posts.
        EventBus.getDefault().register(this);
        // Taking the cached contact number here lets the contact button dial without a network
        // request.
        contactPhone = BaseApplication.BasePreferences.readContact();
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refundDetailsGet.execute();
            }
        });

        // The id must be set before the first execute; if the intent lacks the extra,
        // getStringExtra gives null.
        refundDetailsGet.order_goods_id = getIntent().getStringExtra("integral_order_id");
        refundDetailsGet.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)//默认,在同一个线程中执行
    public void onEvent(OrderItem orderItem) {
        refundDetailsGet.execute(context, false);
    }

    @OnClick({R.id.refund_detail_lxkf, R.id.refund_detail_bddh, R.id.refund_detail_zxpt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refund_detail_lxkf:

                // The permission request is made only when a seller number arrived with the last
                // load; otherwise a toast is shown and nothing is dialed.
                if (!TextUtil.isNull(phone)){
                    PermissionGen.with(this).addRequestCode(103).permissions(
                            android.Manifest.permission.CALL_PHONE).request();
                }else {
                    ToastUtils.showShort("暂无卖家电话");
                }
                break;
            case R.id.refund_detail_bddh:
                // With a cached contact number the permission is requested at once; otherwise
                // ColorMatchingGet is run first, and its result decides whether dialing happens.
                if (!TextUtil.isNull(contactPhone)){
                    PermissionGen.with(this).addRequestCode(104).permissions(
                            android.Manifest.permission.CALL_PHONE).request();
                }else {
                    new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
                        @Override
                        public void onSuccess(String toast, int type, ColorMatchingGet.Info info) throws Exception {
                            // Code 0 is the only response that can lead to dialing and to saving
                            // real colours; any other code clears the saved colours and shows a
                            // toast.
                            if (info.code == 0) {
                                BaseApplication.swichInfo = info.show_switch;
                                if(!TextUtils.isEmpty(info.app_info.contact)){
                                    contactPhone = info.app_info.contact;
                                    BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                                    // The outer activity is passed because this code runs inside
                                    // the anonymous callback.
                                    PermissionGen.with(RefundDetailsActivity.this).addRequestCode(104).permissions(
                                            android.Manifest.permission.CALL_PHONE).request();
                                }else {
                                    ToastUtils.showShort("暂无客服电话");
                                }
                                BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                                BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                                BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                                // primary_hex must be at least one character long or substring
                                // throws; for example "#FF6600" is saved as "#CCFF6600", with "CC"
                                // inserted after the first character.
                                BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0,1)+"CC"+info.primary_hex.substring(1,info.primary_hex.length()));
                            } else {
                                BaseApplication.BasePreferences.saveMainTextColor("");
                                BaseApplication.BasePreferences.saveImageColor("");
                                BaseApplication.BasePreferences.saveSecondColor("");
                                UtilToast.show("暂无平台电话");
                            }
                        }

                        @Override
                        public void onFail(String toast, int type) throws Exception {
                            // On failure the colours are cleared, but no toast is shown and
                            // nothing is dialed.
                            BaseApplication.BasePreferences.saveMainTextColor("");
                            BaseApplication.BasePreferences.saveImageColor("");
                            BaseApplication.BasePreferences.saveSecondColor("");
                        }
                    }).execute(false);//页面不显示loading
                }
                break;
            case R.id.refund_detail_zxpt:
                ToastUtils.showShort("功能正在开发中");
                break;
        }
    }
    private RefundDetailInfo currentInfo;
    /**
     * Starts empty, so the contact button fetches the number unless onCreate found one in
     * preferences.
     */
    private String contactPhone = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result is required; without it PermissionGen never calls callPhone or
        // callContactPhone.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Runs only after CALL_PHONE is granted for code 103; ACTION_DIAL opens the dialer with the
     * number filled in, for example "tel:12345", and does not place the call.
     */
    @PermissionSuccess(requestCode = 103)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Runs for code 104 and reads contactPhone at that moment, so it also dials a number the
     * ColorMatchingGet callback has just stored.
     */
    @PermissionSuccess(requestCode = 104)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + contactPhone);
        intent.setData(data);
        startActivity(intent);
    }
}
