/*
 * Holds a string type and an int tab_pos, set directly because there is no constructor.
 */
package com.lc.harbhmore.eventbus;


public class OrderItem
{
    public String type;
    public int tab_pos;
}
