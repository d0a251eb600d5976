/*
 * Event holding a page value that is kept as a string, not an int.
 */
package com.lc.harbhmore.eventbus;


public class Page
{
    public String page;

    public Page(String page)
    {
        this.page = page;
    }
}
