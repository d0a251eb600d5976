/*
 * Lists open trades, showing each seller's nickname, avatar, unit price and quantity. Tapping a
 * row's trade_time_txt fills one shared dialog with that trade's price, id and count, then shows
 * it. When the dialog reports a confirmation, the adapter loads the id and count into one shared
 * TradeConfirmPost and runs it. On success it shows the server message and opens
 * TradeShouYinActivity with the returned order data.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.TradeShouYinActivity;
import com.lc.harbhmore.conn.TradeConfirmPost;
import com.lc.harbhmore.dialog.TransactionCenterDialog;
import com.lc.harbhmore.entity.TradeConfirmBean;
import com.lc.harbhmore.entity.TradeIndex;
import com.lc.harbhmore.entity.TransactionCenterDialogModel;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

public class TransactionCenterAdapter extends BaseQuickAdapter<TradeIndex.TradeData, BaseViewHolder> {
    private Context context;
    /**
     * Created once in the constructor and reused for every row; its parameters are replaced before
     * each show.
     */
    TransactionCenterDialog transactionCenterDialog;

    public TransactionCenterAdapter(Context context, @Nullable List<TradeIndex.TradeData> data) {
        super(R.layout.item_transaction_center, data);
        this.context = context;
        initTransactionCenterDialog();
    }

    @Override
    protected void convert(BaseViewHolder helper, TradeIndex.TradeData item) {


        helper.setText(R.id.nike_name_txt, item.nickname);
        GlideLoader.getInstance().get(item.avatar, (ImageView) helper.getView(R.id.rounded_img),R.mipmap.my_default_big);
        helper.setText(R.id.selling_price_txt, TextUtil.getHtmlTextview(context, "#e92e2d", "出售单价", item.trade_price + "" , "元"));
        helper.setText(R.id.total_count_txt, TextUtil.getHtmlTextview(context, "#e92e2d", "出售数量", item.trade_count, "枚"));

        helper.getView(R.id.trade_time_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures item, so each click uses the trade bound to that view when
                // convert last ran.
                showTransactionCenterDialog(item.trade_price, item.trade_id, item.trade_count);
            }
        });
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void initTransactionCenterDialog() {

        transactionCenterDialog = new TransactionCenterDialog(context) {
            @Override
            public void onGet(String trade_id, int trade_count) {
                // The request fields are set right before execute, so one request object serves
                // every confirmation. The dialog closes as soon as the request starts.
                mTradeConfirmPost.trade_id = trade_id;
                mTradeConfirmPost.trade_count = trade_count;
                mTradeConfirmPost.execute();
                dismiss();
            }
        };

    }

 /**
  * Field initialisers run before the constructor body, so this exists before
  * initTransactionCenterDialog. The callback reads context when the response arrives.
  */
 TradeConfirmPost mTradeConfirmPost = new TradeConfirmPost(new AsyCallBack<TradeConfirmBean>() {

     @Override
     public void onSuccess(String toast, int type, final TradeConfirmBean info) throws Exception {
         super.onSuccess(toast, type, info);
         ToastUtils.showLong(info.message);

         // Passes the order number, total price, trade order id and has_pay_password from the
         // response, plus the fixed code "8", to the checkout screen.
         TradeShouYinActivity.StartActivity(context, info.result.order_number, info.result.total_price, info.result.trade_order_id, "8",info.result.has_pay_password);
     }
 });

    private void showTransactionCenterDialog(float price, String trade_id, String trade_count) {
        if (transactionCenterDialog != null) {
            TransactionCenterDialogModel model = new TransactionCenterDialogModel(price, trade_id, trade_count);
            transactionCenterDialog.setParams(context, model);
            transactionCenterDialog.show();
        }
    }

}
