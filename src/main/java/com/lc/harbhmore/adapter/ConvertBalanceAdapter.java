/*
 * Renders recharge earnings entries as balance-exchange rows, using BaseQuickAdapter with the
 * item_convert_balance layout. For each item, convert fills the title and the cumulative line with
 * the same price inside a black HTML-formatted label, and fills the date line with the order time.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.RechargeEarningsListBean;
import com.lc.harbhmore.utils.TextUtil;

import java.util.List;

public class ConvertBalanceAdapter extends BaseQuickAdapter<RechargeEarningsListBean.RechargeEarningsListItem,BaseViewHolder> {

    private Context context;
    public ConvertBalanceAdapter(Context context, @Nullable List<RechargeEarningsListBean.RechargeEarningsListItem> data) {
        super(R.layout.item_convert_balance, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeEarningsListBean.RechargeEarningsListItem item) {
        // Title reads "兑换" (exchange), then the price, then "元" (yuan), built by
        // TextUtil.getHtmlTextview; "" + item.price turns the price into text.
        helper.setText(R.id.inte_detali_title,
                TextUtil.getHtmlTextview(context,"#000000","兑换","" + item.price,"元")
        );
        // Prefixed with "兑换日期:" (exchange date).
        helper.setText(R.id.inte_detali_time,"兑换日期:" + item.underOrder_time);
        BaseApplication.BasePreferences.getMainTextColorString();
        // "累积兑换" is cumulative exchange; it shows the same price field as the title.
        helper.setText(R.id.inte_detali_money, TextUtil.getHtmlTextview(context,"#000000","累积兑换","" + item.price,"元"));
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


}
