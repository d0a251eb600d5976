/*
 * Collects a refund or return request for one order goods line and sends it. onCreate reads the
 * RefundItemData extra, binds the views with ButterKnife, fills the goods header, and presets the
 * arrived text, the courier row and the fixed request fields. The click handler lets the user pick
 * a reason and toggle arrived. On commit it checks the reason and amount, fills the remaining
 * fields and runs RefundApplyPost. A reply with code 0 posts an OrderItem event and closes the
 * screen.
 */
package com.lc.harbhmore.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.RefundApplyPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.RefundItemData;
import com.lc.harbhmore.eventbus.OrderItem;
import com.lc.harbhmore.recycler.item.Company;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款 (type "1") or 退货退款 (type "2") of the goods line in the extra "refundItem": whether the goods
 * arrived (only when they were sent), the reason, the amount, a note and, for a return, the courier; then
 * RefundApplyPost.
 */
public class RefundActivity extends BaseActivity {

    /**
     * Reasons offered in the picker; the chosen one is written into the reason text and read back
     * from it on commit.
     */
    private static final String[] REASONS = {"不想要了", "商品与描述不符", "质量问题", "少件/漏发", "未按约定时间发货"};

    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_goodprice)
    TextView mRefundGoodprice;
    @BindView(R.id.refund_tkyy)
    EditText mRefundTkyy;
    @BindView(R.id.refund_ren)
    TextView ren;
    @BindView(R.id.refund_tkmoney)
    EditText mRefundTkmoney;
    @BindView(R.id.refund_yf)
    TextView mRefundYf;
    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.refund_yyzt)
    TextView mRefundYyzt;
    @BindView(R.id.refund_wsdh)
    TextView mRefundWsdh;
    @BindView(R.id.refund_commit)
    TextView mcommit;
    @BindView(R.id.refund_tkwl)
    RelativeLayout tkwl;

    /**
     * Set from the "refundItem" extra in onCreate; the extra must be present, because its fields
     * are read at once.
     */
    public RefundItemData refundItem;

    private RefundApplyPost refundApplyPost = new RefundApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for any reply; only code 0 closes the screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The kind chooser closes on it, and the order screens reload.
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Binding needs the layout already set, so it follows setContentView; the bound fields are
        // filled only after this call.
        ButterKnife.bind(this);
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        setTitleName(getResources().getString("2".equals(refundItem.type) ? R.string.thtk : R.string.sqtk));
        GlideLoader.getInstance().get(this, refundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(refundItem.goods_name);
        mRefundGoodattr.setText(refundItem.attr);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Goods not sent yet cannot have arrived; sent goods start as arrived when the kind allows it.
        mRefundWsdh.setText(refundItem.isSend && refundItem.isGet ? R.string.ysdh : R.string.wsdh);
        // The courier row shows only for type "2"; with type "1" the user never picks a courier,
        // so express_value stays unset.
        tkwl.setVisibility("2".equals(refundItem.type) ? View.VISIBLE : View.GONE);
        // A return names its courier, chosen from the courier list.
        tkwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogisticsCompanyActivity.StartActivity(context, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company item) {
                        ((TextView) tkwl.getChildAt(1)).setText(item.name);
                        // The name goes to the row's second child for display, while the courier's
                        // code is what the request sends.
                        refundApplyPost.express_value = item.code;
                    }
                });
            }
        });
        // The line id and kind are fixed for each screen, so they are set once here; the rest is
        // filled on commit.
        refundApplyPost.order_goods_id = refundItem.order_goods_id;
        refundApplyPost.type = refundItem.type;
        ChangeUtils.setViewBackground(mcommit);
    }

    @OnClick({R.id.refund_yyzt, R.id.refund_wsdh, R.id.refund_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_yyzt:
                new AlertDialog.Builder(this).setItems(REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mRefundYyzt.setText(REASONS[which]);
                    }
                }).show();
                break;
            case R.id.refund_wsdh:
                // The arrived text switches between its two strings only when the goods were sent;
                // for unsent goods, taps do nothing.
                if (refundItem.isSend) {
                    mRefundWsdh.setText(getString(R.string.ysdh).equals(mRefundWsdh.getText().toString()) ? R.string.wsdh : R.string.ysdh);
                }
                break;
            case R.id.refund_commit:
                if (!Utils.notFastClick()) {
                    return;
                }
                // Checks run in order, reason then amount, and each stops at the first blank with
                // a toast; the amount is sent as typed text.
                String reason = mRefundYyzt.getText().toString();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showShort("请选择退款原因");
                    return;
                }
                String money = mRefundTkmoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入退款金额");
                    return;
                }
                String note = mRefundTkyy.getText().toString().trim();
                // A note is added after a full-width colon: reason "质量问题" with note "破损" sends
                // "质量问题：破损"; with no note, the reason alone is sent.
                refundApplyPost.reason = note.isEmpty() ? reason : reason + "：" + note;
                refundApplyPost.money = money;
                // The arrived flag is read from the label's text: 1 when it reads the ysdh string,
                // otherwise 0.
                refundApplyPost.is_get_goods = getString(R.string.ysdh).equals(mRefundWsdh.getText().toString()) ? 1 : 0;
                refundApplyPost.execute(context, true);
                break;
        }
    }
}
