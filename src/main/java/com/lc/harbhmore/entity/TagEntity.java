/*
 * Serializable record of tag_bind_goods_id, tag_id, goods_id, name and content strings.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;

public class TagEntity implements Serializable {

    public String tag_bind_goods_id;
    public String tag_id;
    public String goods_id;
    public String name;
    public String content;
}
