/*
 * Shows one summary label for the payment types of the order's entries. When the row is tapped, it
 * posts an empty ShopPayTypeItem on the default EventBus.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OrderPayTypeView extends ViewHolder<ShopPayTypeItem> {

    @BindView(R.id.car_order_shop_type)
    RelativeLayout type;

    public OrderPayTypeView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, ShopPayTypeItem data) {

        // With one entry, payType "1" shows the online-payment text and any other value shows the
        // cash-on-delivery text.
        if (data.list.size() == 1) {
            ((TextView) type.getChildAt(1)).setText(data.list.get(0).payType.equals("1") ? "在线支付" : "货到付款");
        } else {
            // y[0] sums the numeric payType codes and y[1] counts the entries. All "1" makes the
            // sum equal the count, and all "2" makes it twice the count. Anything else, such as
            // "1","2","2" (5 against 3), shows both labels. An empty list also lands here and,
            // since 0 equals 0, shows online payment.
            int[] y = {0, 0};
            for (int i = 0; i < data.list.size(); i++) {
                y[0] += Integer.parseInt(data.list.get(i).payType);
                y[1]++;
            }

            if (y[0] == y[1]) {
                ((TextView) type.getChildAt(1)).setText("在线支付");
            } else if (y[0] == (2 * y[1])) {
                ((TextView) type.getChildAt(1)).setText("货到付款");
            } else {
                ((TextView) type.getChildAt(1)).setText("在线支付 + 货到付款");
            }
            Log.e("onItemList: ", "y[0]" + y[0] + "y[1]" + y[1]);
        }

        type.setVisibility(View.VISIBLE);
        type.setOnClickListener(view -> EventBus.getDefault().post(new ShopPayTypeItem()));

    }

    @Override
    public int resourceId() {
        return R.layout.orderconfirm_pay_type;
    }

}
