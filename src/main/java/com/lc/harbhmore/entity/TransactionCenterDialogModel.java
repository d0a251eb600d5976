/*
 * Bundles a float price with an id and a content string, all set by the single constructor.
 */
package com.lc.harbhmore.entity;

public class TransactionCenterDialogModel {

    public float price;
    public String id;
    public String content;


    public TransactionCenterDialogModel(float price, String id, String content) {
        this.price = price;
        this.id = id;
        this.content = content;
    }
}
