/*
 * Event wrapping a single int type that is given at construction.
 */
package com.lc.harbhmore.eventbus;


public class GoodCommentType
{
    public int type;

    public GoodCommentType(int type)
    {
        this.type = type;
    }
}
