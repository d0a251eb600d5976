/*
 * Event with a single int type that is fixed when the event is created.
 */
package com.lc.harbhmore.eventbus;


public class CarRefresh
{
    public int type;

    public CarRefresh(int type)
    {
        this.type = type;
    }
}
