/*
 * Shows the freight of sending the invoice as the bottom row of an invoice order.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvoiceOrderBottomItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.util.UtilFormat;

/**
 * Bottom row of an invoice order: the freight of sending the invoice.
 */
public class InvoiceOrderBottomView extends ViewHolder<InvoiceOrderBottomItem> {

    public InvoiceOrderBottomView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    /**
     * Puts ¥ before the freight as UtilFormat.formatPrice renders it; how odd or empty values look
     * is up to that helper.
     */
    @Override
    public void load(int position, InvoiceOrderBottomItem data) {
        ((TextView) itemView.findViewById(R.id.invoice_order_bottom_fright)).setText("¥" + UtilFormat.getInstance().formatPrice(data.freight));
    }

    @Override
    public int resourceId() {
        return R.layout.item_invoice_order_bottom;
    }
}
