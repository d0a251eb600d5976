/*
 * A category list result holding a code, a message, a level value and ClassFyOneItem entries in a
 * list that starts empty.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {


    public int code;
    public String message;
    public String  level;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();

    public class ClassFyOneItem extends Item {
        public String goods_classify_id;
        public String title;
        public String adv_id;
        /**
         * A selection flag kept on the item itself; thumb defaults to an empty string, not null.
         */
        public boolean isSelect;
        public String thumb = "";
    }
}
