/*
 * Binds OrderListItem entries into item_order_list rows showing a state icon, the time, the title
 * and the price. A type of 0 selects the zhongjiang icon, and any other value selects pipeizhong.
 */
package com.lc.harbhmore.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.harbhmore.R;
import com.lc.harbhmore.entity.OrderListItem;
import com.lc.harbhmore.utils.MoneyUtils;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListItem, BaseViewHolder> {


    public OrderListAdapter(Context context, @Nullable List<OrderListItem> data) {
        super(R.layout.item_order_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListItem item) {
        ImageView stateImg = ((ImageView) helper.getView(R.id.state_img));
        // The icon is set on every bind so that a recycled row always reflects the current item's
        // type.
        stateImg.setImageResource(item.type==0?R.mipmap.zhongjiang:R.mipmap.pipeizhong);
        helper.setText(R.id.create_time_txt,item.time);
        helper.setText(R.id.title_txt,item.title+"贡献卡");
        // The price is built as "¥" plus the price with 0.8f, matching the formatting in
        // NewCollageShopAdapter.
        helper.setText(R.id.freight_price_txt, MoneyUtils.setMoneyAndSymbol2("¥"+item.price,0.8f));

        helper.getView(R.id.parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
}
