/*
 * Holds a phone string. It is an Item that also implements Serializable.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

public class OrderDistTel extends Item implements Serializable {

    public String phone;

    public OrderDistTel() {
    }
}
