/*
 * Event with one boolean, named type, that is set by the constructor.
 */
package com.lc.harbhmore.eventbus;


public class NewShopMove
{
    public boolean type;

    public NewShopMove(boolean type)
    {
        this.type = type;
    }
}
