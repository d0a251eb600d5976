/*
 * Holds a code and a message around a paged block whose own data list holds MyLuckDrawItem
 * entries, reached as data.data. That inner list is not initialised and may be null.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public DataBean data;
    public int code;
    public String message;


    public class DataBean {

        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public List<MyLuckDrawItem> data;

    }
}
