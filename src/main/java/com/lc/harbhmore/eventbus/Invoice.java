/*
 * Adapter item for one invoice: type and title choices, codes, amount, dates, express and download
 * details, store and order links, contact, company tax and bank fields, and an address split into
 * parts.
 */
package com.lc.harbhmore.eventbus;

import com.fenrilio.helper.adapter.Item;

public class Invoice extends Item {
    /**
     * Most strings default either to empty or to a code such as "0" or "1", while express_number,
     * express_value, consignee_name, download_links, billing_type, order_attach_number,
     * is_added_value_tax, invoice_open_type and invoice_id stay null until set.
     */
    public String choose_invoice_type = "0";
    public String invoice_attach_id = "";
    public String suppost_invoice_type = "1";
    public String invoice_code = "";
    public String invoice_number = "";
    public String rise_name = "";
    public String rise_type = "1";
    public String amount = "";
    public String create_time = "";
    public String bill_time = "";
    public String detail_type = "1";
    public String express_number;
    public String express_value;
    public String consignee_name;
    public String status = "1";
    public String download_links;
    public String address_details = "";
    public String store_name = "";
    public String store_id = "";
    public String order_attach_id = "";
    public String invoiceContent = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String billing_type;
    public String order_attach_number;
    public String is_added_value_tax;
    public String invoice_open_type;
    public String invoice_id;
    public boolean isChoose;


    /**
     * The four address parts default to empty and are separate from address_details, so each has
     * to be filled on its own.
     */
    public String invoice_attr = "";
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
}
