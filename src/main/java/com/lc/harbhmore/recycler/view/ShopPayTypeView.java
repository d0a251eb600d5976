/*
 * Binds one store of an order to a row holding a name and two pay-type buttons. load marks
 * whichever button matches the store's payType and colours it, and gives the other the dark text
 * colour. A tap does not change the row itself: it hands the store and the tapped code to the
 * adapter's change callback. The row shows the new choice only when it is loaded again.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.ShopPayTypeAdapter;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * A store in the pay-type chooser: online payment ("1") or cash on delivery ("2"); a tap reports the choice.
 */
public class ShopPayTypeView extends ViewHolder<OrderShopItem> {

    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, final OrderShopItem data) {
        ((TextView) itemView.findViewById(R.id.shop_pay_type_name)).setText(data.shopname);
        TextView online = itemView.findViewById(R.id.shop_pay_type_online);
        TextView offline = itemView.findViewById(R.id.shop_pay_type_offline);
        // A payType other than "1" or "2", null included, leaves both buttons unselected; calling
        // equals on the literal keeps null from throwing.
        choose(online, "1".equals(data.payType));
        choose(offline, "2".equals(data.payType));
        // The cast inside each listener assumes this holder only ever sits in a
        // ShopPayTypeAdapter.
        online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ShopPayTypeAdapter) adapter).change.onType(data, "1");
            }
        });
        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ShopPayTypeAdapter) adapter).change.onType(data, "2");
            }
        });
    }

    /**
     * Sets the selected state and the colour together. ChangeUtils leaves the text colour as it is
     * when no shop main colour is saved.
     */
    private void choose(TextView view, boolean choose) {
        view.setSelected(choose);
        if (choose) {
            ChangeUtils.setTextColor(view);
        } else {
            view.setTextColor(context.getResources().getColor(R.color.text_dark));
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_type;
    }
}
