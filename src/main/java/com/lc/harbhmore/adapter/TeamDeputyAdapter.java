/*
 * Lists team earnings rows with the same item_red_bag_deputy layout and item type as
 * RedBagDeputyAdapter. Only the fixed title and the label before the amount differ, so both lists
 * share one row design.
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

public class TeamDeputyAdapter extends BaseQuickAdapter<RechargeEarningsListBean.RechargeEarningsListItem, BaseViewHolder> {
    private Context context;

    public TeamDeputyAdapter(Context context, @Nullable List<RechargeEarningsListBean.RechargeEarningsListItem> data) {
        super(R.layout.item_red_bag_deputy, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeEarningsListBean.RechargeEarningsListItem item) {
        helper.setText(R.id.inte_detali_title, "获取收益");
        helper.setText(R.id.inte_detali_time, item.underOrder_time);
        // The amount line joins the label, a currency sign and the raw price through TextUtil in
        // the main text colour, so a price of "3" shows as ¥3.
        helper.setText(R.id.inte_detali_money, TextUtil.getHtmlTextview(BaseApplication.BasePreferences.getMainTextColorString(),
                "团队收益\t", "¥" + item.price, ""));
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
