/*
 * Event built either from an EventType, which leaves position at 0, or from a position, which
 * leaves eventType null. A receiver can tell the two apart by checking eventType for null.
 */
package com.lc.harbhmore.eventbus;


public class FjmdTableClickEvent
{
    public int position;

    public EventType eventType = null;

    public FjmdTableClickEvent(EventType eventType)
    {
        this.eventType = eventType;
    }

    public FjmdTableClickEvent(int position)
    {
        this.position = position;
    }

    public enum EventType
    {
        AllCLASSFY, NEARSHOP, PAIXU, SHAIXUAN, GOODTYPECHOOSE, XIAOHUI
    }
}
