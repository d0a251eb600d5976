/*
 * Tab entry with id, title and file strings plus a selection flag that starts false.
 */
package com.lc.harbhmore.entity;

public class NewCollageShopTabItem {
    public String course_classify_id;
    public String title;
    public String web_file;
    public boolean isSelect;
}
