/*
 * A simple name and picture pair; the constructor leaves id null.
 */
package com.lc.harbhmore.entity;

public class ClassfyOneItem {

    public String id;
    public String name;
    public String pic;

    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }
}
