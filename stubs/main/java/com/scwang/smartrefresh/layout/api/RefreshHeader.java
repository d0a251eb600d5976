// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x name the app imports, handing on to the served 2.0.5.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
