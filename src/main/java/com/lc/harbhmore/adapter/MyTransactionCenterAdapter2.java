/*
 * Lists the user's completed trade records and shows each as a sale or a purchase with its count
 * and price. The method code decides both the wording and the text colour. A MyTradeCancelPost
 * field carries the same success handling as the on-sale adapter: it shows a toast and then posts
 * a MyTransactionCenterBean event.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MyTradeCancelPost;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.entity.MyTransactionCenterBean;
import com.lc.harbhmore.entity.My_tradeIndexBean;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTransactionCenterAdapter2 extends BaseQuickAdapter<My_tradeIndexBean.My_tradeIndexDataMy_tradeDataBean, BaseViewHolder> {

    MyTradeCancelPost mMyTradeCancelPost = new MyTradeCancelPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle o) throws Exception {
            super.onSuccess(toast, type, o);
            ToastUtils.showLong(o.message);
            EventBus.getDefault().post(new MyTransactionCenterBean());
        }
    });

    /**
     * Needed to resolve the colour resources in convert.
     */
    private Context context;

    public MyTransactionCenterAdapter2(Context context, @Nullable List<My_tradeIndexBean.My_tradeIndexDataMy_tradeDataBean> data) {
        super(R.layout.item_my_transaction_center2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, My_tradeIndexBean.My_tradeIndexDataMy_tradeDataBean item) {
        helper.setText(R.id.create_time_txt, item.create_time);
        // A method of "0" marks a sale and any other value a purchase. For example, method "0"
        // with count 3 gives the sold label followed by 3.
        helper.setText(R.id.trade_price, item.method.equals("0") ? "已出售福利卡" + item.count + "" : "已购买福利卡" + item.count + "");
        helper.setText(R.id.profit, "价格" + item.price + "元");
        // Colours use the same test, giving colorAccent for sales and s66 otherwise. They are set
        // on every bind so that a recycled row never keeps the previous record's colour.
        helper.setTextColor(R.id.trade_price, item.method.equals("0") ? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.s66));
        helper.setTextColor(R.id.profit, item.method.equals("0") ? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.s66));
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
