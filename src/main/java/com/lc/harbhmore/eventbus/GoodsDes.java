/*
 * Holds an int type and a url; with no constructor, both are set after creation.
 */
package com.lc.harbhmore.eventbus;


public class GoodsDes
{
    public int type;
    public String url;
}
