/*
 * Fetches invoice details for an order attachment and copies the result fields onto an Invoice
 * event object. A non-zero code or a missing result returns null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.eventbus.Invoice;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/detail")
public class InvoiceDetailsPost extends BaseAsyPost<Invoice> {
    /**
     * Defaults to an empty string rather than null.
     */
    public String order_attach_id = "";


    public InvoiceDetailsPost(AsyCallBack<Invoice> back) {
        super(back);

    }

    @Override
    protected Invoice parser(JSONObject t) throws Exception {
        super.parser(t);

        Invoice item = new Invoice();

        JSONObject jsonObject = t.optJSONObject("result");

        // The code is checked but not kept on the Invoice, so a null result is all a caller sees
        // of a failure.
        if (t.optInt("code") == 0 && jsonObject != null) {


            item.invoice_id = jsonObject.optString("invoice_id");
            // Several reply keys are renamed here: invoice_type to choose_invoice_type,
            // taxer_number to identification, address and phone to invoice_address and
            // invoice_phone, and rise to rise_type.
            item.choose_invoice_type = jsonObject.optString("invoice_type");
            item.create_time = jsonObject.optString("create_time");
            item.order_attach_id = jsonObject.optString("order_attach_id");
            item.rise_name = jsonObject.optString("rise_name");
            item.detail_type = jsonObject.optString("detail_type");
            item.identification = jsonObject.optString("taxer_number");
            item.invoice_address = jsonObject.optString("address");
            item.invoice_phone = jsonObject.optString("phone");
            item.bank = jsonObject.optString("bank");
            item.account = jsonObject.optString("account");
            item.download_links = jsonObject.optString("download_links");
            item.invoice_open_type = jsonObject.optString("invoice_open_type");
            item.express_value = jsonObject.optString("express_value");
            item.express_number = jsonObject.optString("express_number");
            item.billing_type = jsonObject.optString("billing_type");
            item.rise_type = jsonObject.optString("rise");
            item.order_attach_number = jsonObject.optString("order_attach_number");
            item.is_added_value_tax = jsonObject.optString("is_added_value_tax");


            return item;
        }
        return null;
    }
}
