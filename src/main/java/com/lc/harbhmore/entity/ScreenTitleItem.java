/*
 * Holds a title set by the only constructor and an id that stays null until it is assigned.
 */
package com.lc.harbhmore.entity;


public class ScreenTitleItem
{
    public String title;
    public String id;

    public ScreenTitleItem(String title)
    {
        this.title = title;
    }
}
