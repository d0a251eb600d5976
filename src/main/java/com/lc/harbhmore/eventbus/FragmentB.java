/*
 * Event with one boolean isShow that is fixed by the constructor.
 */
package com.lc.harbhmore.eventbus;


public class FragmentB {
    public boolean isShow;

    public FragmentB(boolean isShow)
    {
        this.isShow = isShow;
    }
}
