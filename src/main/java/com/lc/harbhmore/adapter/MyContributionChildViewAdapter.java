/*
 * Binds exchange-history entries into the same item_my_contribution layout that contribution
 * records use, filling its views differently for each type code. Rows switch between the image
 * block and the text block on the item's file. The type codes "1", "2" and "3" decide whether the
 * captions carry dollar_price or the order number.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.ContributionExchange_listBean;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class MyContributionChildViewAdapter extends BaseQuickAdapter<ContributionExchange_listBean.ChildData, BaseViewHolder> {

    /**
     * Held only for GlideLoader image loads.
     */
    private Context context;

    public MyContributionChildViewAdapter(Context context, @Nullable List<ContributionExchange_listBean.ChildData> data) {
        super(R.layout.item_my_contribution, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionExchange_listBean.ChildData item) {
        // Only type "1" puts the date label in front of create_time, and every other type shows
        // the raw time.
        helper.setText(R.id.inte_detali_title, item.type.equals("1") ? "兑换日期" + item.create_time : item.create_time);
        // Both visibilities are set in each branch so that a recycled row never keeps the other
        // block shown.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.item_img));
            helper.setGone(R.id.layout_a, false);
            helper.setGone(R.id.layout_b, true);
        } else {
            helper.setGone(R.id.layout_a, true);
            helper.setGone(R.id.layout_b, false);

        }
        helper.setText(R.id.good_title, item.goods_name);

        // These are cleared first because only type "3" refills the totals views, and a recycled
        // row would otherwise show a previous item's text. contribution_number_txt stays empty for
        // every type.
        helper.setText(R.id.totals_txt, "");
        helper.setText(R.id.totals_txt2, "");
        helper.setText(R.id.contribution_number_txt, "");

        // For example, type "2" with dollar_price "5" writes the use label with 5 into both
        // caption views. Type "3" instead shows the order number and writes dollar_price as a
        // postage deduction into both totals views.
        if (item.type.equals("1")) {
            helper.setText(R.id.type_txt, "兑换" + item.dollar_price + "福利红包");
            helper.setText(R.id.contribution_number_txt2, "兑换" + item.dollar_price + "福利红包");
        } else if (item.type.equals("2")) {
            helper.setText(R.id.type_txt, "使用" + item.dollar_price + "福利红包");
            helper.setText(R.id.contribution_number_txt2, "使用" + item.dollar_price + "福利红包");
        } else if (item.type.equals("3")) {
            helper.setText(R.id.type_txt, "订单号：" + item.order_number);
            helper.setText(R.id.contribution_number_txt2, "订单号：" + item.order_number);
            helper.setText(R.id.totals_txt, "邮费抵扣：" + item.dollar_price);
            helper.setText(R.id.totals_txt2, "邮费抵扣：" + item.dollar_price);

        }
        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
