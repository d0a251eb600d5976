/*
 * One named goods attribute and its selectable values, matching the attr_name and list shape in
 * goods samples; both levels are Serializable.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {

    public String attr_id;
    public String attr_name; // 属性名称
    public List<Attribute> list = new ArrayList<>();

    /**
     * A static nested value that extends LineEntity, so it can be passed wherever a LineEntity is
     * expected.
     */
    public static class Attribute extends LineEntity implements Serializable {

        public String attr_value;//属性值
        public String attr_id;
        public String goods_attr_id; //物品属性id

    }

}
