package com.lc.harbhmore.listener;

/**
 * A row's tap handed up to its screen: the position, what was tapped and the row's data.
 */
public interface OnCustomListen {
    void setListen(int position, String msg, Object o);
}
