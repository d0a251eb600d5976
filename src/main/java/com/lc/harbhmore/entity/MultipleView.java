package com.lc.harbhmore.entity;

/**
 * A store category of the store page's goods filter; position is its place in the list.
 */
public class MultipleView {
    public int id;
    public String name;
    public int position;
    public boolean isSelect;
}
