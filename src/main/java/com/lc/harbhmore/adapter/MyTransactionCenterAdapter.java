/*
 * Lists the user's on-sale trades with their counts, unit price and profit, and lets each row
 * cancel its trade through one shared MyTradeCancelPost. A cancel tap writes the row's trade_id
 * into that shared request and executes it. On success the server message is toasted and an empty
 * MyTransactionCenterBean is posted on EventBus to signal subscribers. Because the request object
 * is created with the adapter and reused, it sends whatever trade_id the latest tap wrote.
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
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyTransactionCenterAdapter extends BaseQuickAdapter<My_tradeIndexBean.My_tradeIndexDataOn_saleDataBean, BaseViewHolder> {

    private Context context;

    public MyTransactionCenterAdapter(Context context, @Nullable List<My_tradeIndexBean.My_tradeIndexDataOn_saleDataBean> data) {
        super(R.layout.item_my_transaction_center, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, My_tradeIndexBean.My_tradeIndexDataOn_saleDataBean item) {

        helper.setText(R.id.create_time_txt, "出售日期" + item.create_time);
        helper.setText(R.id.original_trade_count, item.original_trade_count);
        helper.setText(R.id.already_selling, item.already_selling);
        helper.setText(R.id.wait_selling, item.wait_selling);
        // Price and profit use a fixed red hex colour, with a label before the value and a yuan
        // suffix after it. The "" + concatenation turns the value into a string, so a null prints
        // as "null".
        helper.setText(R.id.trade_price, TextUtil.getHtmlTextview(this.context, "#e92e2d", "单价", "" + item.trade_price, "元"));
        helper.setText(R.id.profit, TextUtil.getHtmlTextview(this.context, "#e92e2d", "收益", "" + item.profit, "元"));

        helper.getView(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trade_id is written immediately before execute because the shared request may
                // still hold another row's id.
                mMyTradeCancelPost.trade_id = item.trade_id;
                mMyTradeCancelPost.execute();
            }
        });
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * The field initializer runs when the adapter is constructed, so the request exists before any
     * row binds. Success toasts o.message rather than the toast argument.
     */
    MyTradeCancelPost mMyTradeCancelPost = new MyTradeCancelPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle o) throws Exception {
            super.onSuccess(toast, type, o);
            ToastUtils.showLong(o.message);
            EventBus.getDefault().post(new MyTransactionCenterBean());
        }
    });

}
