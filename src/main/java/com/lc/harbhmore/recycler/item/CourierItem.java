/*
 * Holds a number and a company string, both starting as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class CourierItem extends Item {
    public String number;
    public String company;

    /*
    快递单号：number
    快递公司：company
     */

}
