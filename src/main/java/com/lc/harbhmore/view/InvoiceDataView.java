/*
 * Edits an Invoice object in place. setInvoice copies its fields into a radio group and three text
 * fields. canInv reads them back, validates them, and writes into that same object only when every
 * check passes. setInvoice must run before canInv, because canInv writes into the stored invoice.
 */
package com.lc.harbhmore.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.Invoice;

/**
 * The invoice form of the confirm-order invoice dialog: personal or company title, the company's tax number,
 * and the phone the invoice goes to. canInv checks it and writes it into the invoice.
 */
public class InvoiceDataView extends LinearLayout {

    private Invoice invoice;
    private RadioGroup rise;
    private EditText riseName;
    private EditText taxer;
    private EditText phone;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_invoice_data, this, true);
        rise = findViewById(R.id.invoice_data_rise);
        riseName = findViewById(R.id.invoice_data_rise_name);
        taxer = findViewById(R.id.invoice_data_taxer);
        phone = findViewById(R.id.invoice_data_phone);
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
        // Only rise_type "2" selects the company option. Any other value, null included, falls
        // back to personal.
        rise.check("2".equals(invoice.rise_type) ? R.id.invoice_data_company : R.id.invoice_data_person);
        riseName.setText(invoice.rise_name);
        taxer.setText(invoice.identification);
        phone.setText(invoice.person_mobile);
    }

    public boolean canInv() {
        boolean company = rise.getCheckedRadioButtonId() == R.id.invoice_data_company;
        String name = riseName.getText().toString().trim();
        String number = taxer.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        // Checks run in order and stop at the first empty field with a toast: title, then tax
        // number for a company, then phone. The invoice is left untouched on any failure.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入发票抬头");
            return false;
        }
        // The tax number is required only when the company option is checked.
        if (company && TextUtils.isEmpty(number)) {
            ToastUtils.showShort("请输入纳税人识别号");
            return false;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入收票人手机号");
            return false;
        }
        invoice.rise_type = company ? "2" : "1";
        invoice.rise_name = name;
        // A personal title clears the tax number, so one typed while company was selected is
        // dropped after switching to person.
        invoice.identification = company ? number : "";
        invoice.person_mobile = mobile;
        return true;
    }
}
