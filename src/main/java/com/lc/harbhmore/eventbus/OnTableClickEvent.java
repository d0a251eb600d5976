/*
 * Event naming which of the ten EventType constants was chosen; the constant is passed to the only
 * constructor.
 */
package com.lc.harbhmore.eventbus;


public class OnTableClickEvent
{
    public EventType eventType = null;

    public OnTableClickEvent(EventType eventType)
    {
        this.eventType = eventType;
    }

    public enum EventType
    {
        STOREHOME, ALL_GOODS, NEW, DYNAMIC, RECOMMEND, VOLUME,PRICE_LTOH, PRICE_HOLT, SINGLEFORM, GLIDEFORM
    }
}
