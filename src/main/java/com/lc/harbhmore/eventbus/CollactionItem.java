/*
 * Event carrying one int type that is supplied to its only constructor.
 */
package com.lc.harbhmore.eventbus;


public class CollactionItem
{
    public int type;

    public CollactionItem(int type)
    {
        this.type = type;
    }
}
