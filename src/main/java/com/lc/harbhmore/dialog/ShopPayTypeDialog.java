/*
 * Lets the user pick a payment type for each store in a bottom sheet. The constructor builds the
 * adapter, fills it through notifyList() and wires the complete button. Each choice from the
 * adapter writes payType on the chosen OrderShopItem in place and is kept in changed until
 * complete is tapped, which reports it, resets it and dismisses the sheet.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.adapter.ShopPayTypeAdapter;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.item.ShopPayLineItem;
import com.lc.harbhmore.recycler.item.ShopPayTypeItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付配送: each store of the order with online payment or cash on delivery. A choice is written into the
 * store's payType; "完成" hands the last store changed to onComplete (null when nothing changed).
 */
public abstract class ShopPayTypeDialog extends BaseDialog implements View.OnClickListener {

    private ShopPayTypeItem shopPayTypeItem;
    private ShopPayTypeAdapter adapter;
    private OrderShopItem changed;

    public ShopPayTypeDialog(Activity activity, ShopPayTypeItem shopPayTypeItem) {
        super(activity);
        setContentView(R.layout.dialog_shop_pay_type);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.shopPayTypeItem = shopPayTypeItem;
        RecyclerView recyclerView = findViewById(R.id.shop_pay_type_rec);
        adapter = new ShopPayTypeAdapter(activity, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem order, String type) {
                order.payType = type;
                changed = order;
                // Redraws every row so that the new selection shows on each store.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        TextView complete = findViewById(R.id.shop_pay_type_complete);
        complete.setOnClickListener(this);
        ChangeUtils.setViewBackground(complete);
        // Must come after the adapter is created, because notifyList calls adapter.setList.
        notifyList();
    }

    /** Shows the stores of the item again, a divider between two. */
    public void notifyList() {
        // Dividers go only between stores: stores A, B and C give A, line, B, line, C. A null item
        // leaves the list empty; shopPayTypeItem.list must not be null when the item is set.
        List<Item> list = new ArrayList<>();
        if (shopPayTypeItem != null) {
            for (int i = 0; i < shopPayTypeItem.list.size(); i++) {
                if (i > 0) {
                    list.add(new ShopPayLineItem());
                }
                list.add(shopPayTypeItem.list.get(i));
            }
        }
        adapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        onComplete(changed);
        // Reset so that a later complete without a new choice reports null.
        changed = null;
        dismiss();
    }

    public abstract void onComplete(OrderShopItem shopItem);
}
