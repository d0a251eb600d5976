/*
 * Plain pair of a title and an id, both of which start null.
 */
package com.lc.harbhmore.entity;

public class SelectLevelItem {


    public String title;
    public String id;
}
