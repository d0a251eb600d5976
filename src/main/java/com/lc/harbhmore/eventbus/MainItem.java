/*
 * Event carrying one int position that is fixed by the constructor.
 */
package com.lc.harbhmore.eventbus;


public class MainItem
{
    public int position;

    public MainItem(int position)
    {
        this.position = position;
    }
}
