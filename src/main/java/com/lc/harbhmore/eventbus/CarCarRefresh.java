/*
 * Event with a single int type, set at construction; it is a distinct class from CarRefresh
 * despite having the same shape.
 */
package com.lc.harbhmore.eventbus;


public class CarCarRefresh
{
    public int type;

    public CarCarRefresh(int type)
    {
        this.type = type;
    }
}
