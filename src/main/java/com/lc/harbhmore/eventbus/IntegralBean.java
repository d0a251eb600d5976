/*
 * Event with a single int type that is set by its constructor.
 */
package com.lc.harbhmore.eventbus;

public class IntegralBean {
    public int type;

    public IntegralBean(int type) {
        this.type = type;
    }
}
