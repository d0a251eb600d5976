/*
 * Shows the rows of a deputy's cumulative earnings and holds a trade dialog whose confirmation
 * posts a trade request. convert fills each row's time, area, profit and delivered count. The
 * dialog is built in the constructor. When its onGet fires, the trade id and count go into the
 * shared TradeConfirmPost and the request runs. A successful reply opens TradeShouYinActivity with
 * the returned order details.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.TradeShouYinActivity;
import com.lc.harbhmore.conn.TradeConfirmPost;
import com.lc.harbhmore.dialog.TransactionCenterDialog;
import com.lc.harbhmore.entity.DeputyCumulativeBean;
import com.lc.harbhmore.entity.TradeConfirmBean;
import com.lc.harbhmore.entity.TransactionCenterDialogModel;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class DeputyCumulativeAdapter extends BaseQuickAdapter<DeputyCumulativeBean.DeputyCumulativeListItemBean, BaseViewHolder> {

    private Context context;
    /**
     * Created once per adapter and reused; setParams refreshes its contents before each show.
     */
    TransactionCenterDialog transactionCenterDialog;

    /**
     * One post object serves every dialog confirmation, so each onGet overwrites trade_id and
     * trade_count before executing.
     */
    TradeConfirmPost mTradeConfirmPost = new TradeConfirmPost(new AsyCallBack<TradeConfirmBean>() {
        @Override
        public void onSuccess(String toast, int type, TradeConfirmBean model) throws Exception {
            super.onSuccess(toast, type, model);
            // Passes the order number, total price, trade order id, the fixed "8" and
            // has_pay_password from the reply; model.result must be non-null here.
            TradeShouYinActivity.StartActivity(context, model.result.order_number, model.result.total_price, model.result.trade_order_id, "8", model.result.has_pay_password);
        }
    });

    public DeputyCumulativeAdapter(Context context, @Nullable List<DeputyCumulativeBean.DeputyCumulativeListItemBean> data) {
        super(R.layout.item_deputy_cumulative, data);
        this.context = context;

        // Runs after context is assigned, because the dialog is built with that context.
        initTransactionCenterDialog();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeputyCumulativeBean.DeputyCumulativeListItemBean item) {
        // Left untouched when the time is null or empty; the area name below follows the same
        // rule.
        if (!TextUtils.isEmpty(item.create_time)) {
            helper.setText(R.id.create_time, item.create_time);
        }
        if (!TextUtils.isEmpty(item.area_name)) {
            helper.setText(R.id.area_name_txt, item.area_name);
        }
        // Profit shows with a "¥" prefix and the delivered count with "件" (items).
        helper.setText(R.id.profit_txt, "¥" + item.profit);
        helper.setText(R.id.take_delivery_txt, item.take_delivery + "件");
        // Applies ChangeUtils colouring after the text is set.
        ChangeUtils.setTextColor((TextView) helper.getView(R.id.profit_txt));
        ChangeUtils.setTextColor((TextView) helper.getView(R.id.take_delivery_txt));
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    private void initTransactionCenterDialog() {
        transactionCenterDialog = new TransactionCenterDialog(context) {
            @Override
            public void onGet(String trade_id, int trade_count) {
                mTradeConfirmPost.trade_id = trade_id;
                mTradeConfirmPost.trade_count = trade_count;
                mTradeConfirmPost.execute();
                // Closes the dialog right after starting the request, without waiting for the
                // reply.
                dismiss();
            }
        };
    }

    /**
     * Wraps the count and ids in a TransactionCenterDialogModel and shows the dialog; it does
     * nothing if the dialog was never created.
     */
    private void showTransactionCenterDialog(float trade_count, String order_number, String trade_order_id) {
        if (transactionCenterDialog != null) {
            TransactionCenterDialogModel model = new TransactionCenterDialogModel(trade_count, order_number, trade_order_id);
            transactionCenterDialog.setParams(context, model);
            transactionCenterDialog.show();
        }
    }

}
