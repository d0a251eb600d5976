/*
 * Event carrying an int type, a page number and a SmartRefreshLayout, so the receiver can work
 * directly on that layout instance.
 */
package com.lc.harbhmore.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;


public class NewShopEvent
{
    public int type;
    public int page;
    public SmartRefreshLayout smartRefreshLayout;

    public NewShopEvent(int type, SmartRefreshLayout refreshLayout, int page)
    {
        this.type = type;
        this.smartRefreshLayout = refreshLayout;
        this.page = page;
    }
}
