/*
 * Shows the invoice attached to one order. It sends the intent's order_attach_id through
 * InvoiceDetailsPost and, when the reply arrives, fills five text views with the invoice's title,
 * tax number, kind, creation time and order number. The paper-invoice button opens
 * InvoiceOrderActivity and passes on the same order_attach_id, the intent's store_id and a type of
 * "0".
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.InvoiceDetailsPost;
import com.lc.harbhmore.eventbus.Invoice;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 发票详情 of the order order_attach_id (InvoiceDetailsPost): its title, tax number, kind and date; the paper
 * invoice of store store_id can be sent to the member (InvoiceOrderActivity).
 */
public class InvoiceDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The callback runs only after execute() in onCreate, which comes after setContentView, so
     * every findViewById here finds its view. A choose_invoice_type of "2" shows 增值税专用发票; any
     * other value, null included, shows 普通发票, because "2".equals(null) is false.
     */
    private InvoiceDetailsPost invoiceDetailsPost = new InvoiceDetailsPost(new AsyCallBack<Invoice>() {
        @Override
        public void onSuccess(String toast, int type, Invoice invoice) throws Exception {
            ((TextView) findViewById(R.id.invoice_details_rise)).setText(invoice.rise_name);
            ((TextView) findViewById(R.id.invoice_details_taxer)).setText(invoice.identification);
            ((TextView) findViewById(R.id.invoice_details_type)).setText("2".equals(invoice.choose_invoice_type) ? "增值税专用发票" : "普通发票");
            ((TextView) findViewById(R.id.invoice_details_time)).setText(invoice.create_time);
            ((TextView) findViewById(R.id.invoice_details_number)).setText(invoice.order_attach_number);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        setTitleName(getResources().getString(R.string.invoice_details));
        findViewById(R.id.invoice_details_paper).setOnClickListener(this);
        // The id must be set before execute(), because the post reads it from this field; a
        // missing extra leaves it null.
        invoiceDetailsPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceDetailsPost.execute();
    }

    @Override
    public void onClick(View v) {
        // Both ids are read again from the intent that started this screen, not from the reply, so
        // the button also works before the details have loaded.
        startActivity(new Intent(this, InvoiceOrderActivity.class)
                .putExtra("store_id", getIntent().getStringExtra("store_id"))
                .putExtra("order_attach_id", getIntent().getStringExtra("order_attach_id"))
                .putExtra("type", "0"));
    }
}
