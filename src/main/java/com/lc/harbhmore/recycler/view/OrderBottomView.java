/*
 * Binds a store's bottom row in the confirm-order list and writes the buyer's message back into
 * the bound OrderBottomItem as it is typed. Rows are rebound, so the data field always points at
 * the item last loaded, and the one text watcher added per EditText updates that item. The invoice
 * row, shown only when is_added_value_tax is "1", opens ConformOrderInvoiceDialog on the item's
 * invoice and refreshes its label when the dialog completes.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.ConformOrderInvoiceDialog;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.util.UtilFormat;

/**
 * Bottom row of a store in the confirm-order list: its count and subtotal, the delivery and its freight, the
 * buyer's message and the invoice (ConformOrderInvoiceDialog, where the store can invoice).
 */
public class OrderBottomView extends ViewHolder<OrderBottomItem> {

    /**
     * The item currently bound; the single text watcher writes into it, so it must be set before
     * the message text is restored below.
     */
    private OrderBottomItem data;

    public OrderBottomView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, final OrderBottomItem data) {
        // Stored first so that the watcher, fired by setText below, writes into this item and not
        // the previous one; the lines after show count as 共N件, total and freight as ¥ plus
        // formatPrice, and map paytype "2" to 门店自提, "3" to 同城配送 and any other value to 快递.
        this.data = data;
        ((TextView) itemView.findViewById(R.id.order_bottom_count)).setText("共" + data.count + "件");
        ((TextView) itemView.findViewById(R.id.order_bottom_total)).setText("¥" + UtilFormat.getInstance().formatPrice(data.total));
        ((TextView) itemView.findViewById(R.id.order_bottom_delivery)).setText(data.paytype.equals("2") ? "门店自提" : data.paytype.equals("3") ? "同城配送" : "快递");
        ((TextView) itemView.findViewById(R.id.order_bottom_fright)).setText("¥" + UtilFormat.getInstance().formatPrice(data.fright));
        EditText message = itemView.findViewById(R.id.order_bottom_message);
        // The tag marks an EditText that already has a watcher; adding one per bind would stack
        // watchers on a reused view, and the watcher reads OrderBottomView.this.data, so it
        // follows later rebinds.
        if (message.getTag() == null) {
            message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    OrderBottomView.this.data.message = s.toString();
                }
            });
            message.setTag(data);
        }
        // Sets text only when it differs, since setText fires the watcher and moves the caret; a
        // null message never equals the box text, so setting it empties the box and the watcher
        // stores "" back.
        if (!message.getText().toString().equals(data.message)) {
            message.setText(data.message);
        }
        final TextView invoiceText = itemView.findViewById(R.id.order_bottom_invoice);
        // The invoice row is visible only when is_added_value_tax is exactly "1"; otherwise it is
        // gone, though its click listener is still set.
        itemView.findViewById(R.id.order_bottom_invoice_rl).setVisibility("1".equals(data.is_added_value_tax) ? View.VISIBLE : View.GONE);
        // Shows the chosen invoice's rise_name, or 不开发票 when invoice.isChoose is false.
        invoiceText.setText(data.invoice.isChoose ? data.invoice.rise_name : "不开发票");
        itemView.findViewById(R.id.order_bottom_invoice_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog edits data.invoice in place; onComplete repeats the label rule above
                // on the captured TextView, so the row shows the new choice without a rebind.
                new ConformOrderInvoiceDialog(context, data.invoice) {
                    @Override
                    public void onComplete() {
                        invoiceText.setText(data.invoice.isChoose ? data.invoice.rise_name : "不开发票");
                    }
                }.show();
            }
        });
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom;
    }
}
