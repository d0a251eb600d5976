/*
 * Shows the new-user gift pack screen. onCreate binds views, and initDate sets up a
 * VirtualLayoutManager with a DelegateAdapter and fires NewPeopleCouponPost. When that request
 * succeeds, its callback stores the result in currentInfo, wraps the coupon list in a
 * NewRedPocketAdapter added to the DelegateAdapter, and shows the pack amount in the money text.
 * The claim button sends GetNewCouponPost only once currentInfo holds a non-empty list, and a
 * response code of 0 closes the screen. The rules button shows a dialog that is created once and
 * reused.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.GetNewCouponPost;
import com.lc.harbhmore.conn.NewPeopleCouponPost;
import com.lc.harbhmore.deleadapter.NewRedPocketAdapter;
import com.lc.harbhmore.dialog.RedPocketGzDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

/*新人大礼包*/
public class NewBagActivity extends BaseActivity {

@BindView(R.id.new_big_money)
TextView money;

@BindView(R.id.new_big_gz)
TextView gz;

@BindView(R.id.new_big_yjlq)
TextView yjlq;

@BindView(R.id.new_big_rec)
RecyclerView mAddressRec;

public RedPocketGzDialog redPocketGzDialog;
/**
 * Null until the coupon request succeeds. onClick checks it before allowing a claim.
 */
public NewPeopleCouponPost.Info currentInfo;
public DelegateAdapter adapter;
public VirtualLayoutManager virtualLayoutManager;

public NewPeopleCouponPost couponPost=new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
                currentInfo=info;
                // Each successful response adds another sub-adapter to the shared DelegateAdapter
                // with addAdapter, rather than replacing what it already holds.
                NewRedPocketAdapter adapter1=new NewRedPocketAdapter(NewBagActivity.this,info.baseArrayList);
                adapter.addAdapter(adapter1);
                mAddressRec.setAdapter(adapter);
                // The amount is turned into a string and passed through MoneyUtils.clearD before
                // being placed inside the fixed message.
                money.setText("/  您 有 一 个 "+MoneyUtils.clearD(info.money+"")+" 元 的 大 礼 包 未 领 取  /");
        }});

public GetNewCouponPost getNewCouponPost=new GetNewCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
                ToastUtils.showShort(info.message);
                // Code 0 means the claim went through and the activity closes. Any other code only
                // shows the server message.
                if (info.code==0){
                        finish();
                }
        }});

@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_bag);
        ButterKnife.bind(this);
        initDate();
        }

private void initDate() {
        ChangeUtils.setTextColor(gz);
        setTitleName(getResources().getString(R.string.new_bag));
        // Order matters here: the layout manager is set on the RecyclerView before the request is
        // sent, and the DelegateAdapter itself is attached only later, in the success callback.
        virtualLayoutManager = new VirtualLayoutManager(this);
        adapter = new DelegateAdapter(virtualLayoutManager);
        mAddressRec.setLayoutManager(virtualLayoutManager);
        couponPost.execute();
        }


@OnClick({R.id.new_big_gz, R.id.new_big_yjlq})
public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_big_gz:
                    // The rules dialog is built on the first tap and reused on later taps.
                    if (redPocketGzDialog == null) {
                            redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.hdgz), "http://admin.shop.example/v2.0/html/article_view?article_id=18");
                            }
                    redPocketGzDialog.show();
                    break;
            case R.id.new_big_yjlq:
                    // Claim taps are ignored until the coupon list has loaded and contains at
                    // least one entry.
                    if (currentInfo!=null&&currentInfo.baseArrayList.size()>0){
                            getNewCouponPost.execute();
                    }
                    break;
            }
        }
}
