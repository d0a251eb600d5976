/*
 * Wraps a single int type that is fixed when the object is built.
 */
package com.lc.harbhmore.entity;


public class Refresh
{
    public int type;

    public Refresh(int type)
    {
        this.type = type;
    }
}
