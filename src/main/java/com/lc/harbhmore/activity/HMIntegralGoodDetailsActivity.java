/*
 * Loads one redeemable item by the id passed in the intent extra "integral_order_id" and shows it
 * through an IntegralGoodView built from the reply. Each good reply replaces the list and stores
 * the item in currentInfo and its integral value in jf. Pull-to-refresh reloads the same id, and
 * load-more only closes its spinner. The redeem button first passes a login check, then opens an
 * attribute dialog filled from currentInfo.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.HMIntegralGoodPost;
import com.lc.harbhmore.deleadapter.IntegralGoodView;
import com.lc.harbhmore.dialog.IntegralGoodAttributeDialog;
import com.lc.harbhmore.entity.IntegralGoodInfo;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class HMIntegralGoodDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;

    public IntegralGoodView adapter;
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;//兑换


    private HMIntegralGoodPost integralGoodPost = new HMIntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {

        @Override
        public void onSuccess(String toast, int type, IntegralGoodInfo response) throws Exception {

            if (response.code == 0) {
                // Only replies with code 0 are kept; otherwise the screen keeps the earlier data
                // or stays empty.
                currentInfo = response;
                // The page link is built from the requested goods_id, not from a field of the
                // reply.
                response.url = "http://admin.shop.example/v2.0/html/goods_view?goods_id=" + integralGoodPost.goods_id;
                jf = response.integral;
                // A new adapter is built for each reply, so refresh replaces the shown item
                // instead of adding to it.
                setList(new IntegralGoodView(context, response));

            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public String jf;

    IntegralGoodInfo currentInfo;

    IntegralGoodAttributeDialog goodAttributeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gooddetails);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here, not in onCreate, because the layout is set asynchronously and the
        // views exist only from this point.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));

        initRecyclerview(recyclerview);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more just closes the spinners, because the item is fetched in a single
                // request.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralGoodPost.execute(context, false, 0);
            }
        });

        // goods_id must be set before the first execute; refresh later reuses the same value.
        integralGoodPost.goods_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);
    }


    @OnClick({R.id.integral_gooddetails_dh})
    public void onClick() {
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String login) {
                // A tap before the first good reply does nothing.
                if (currentInfo == null) {
                    return;
                }
                // A fresh dialog is built on each tap, so it always reflects the latest
                // currentInfo.
                goodAttributeDialog = null;
                goodAttributeDialog = new IntegralGoodAttributeDialog(HMIntegralGoodDetailsActivity.this.context);
                goodAttributeDialog.addData(currentInfo.goodTitleItem, currentInfo.attrs, currentInfo.carImage);
                goodAttributeDialog.show();
            }
        }, 200);
    }

}
