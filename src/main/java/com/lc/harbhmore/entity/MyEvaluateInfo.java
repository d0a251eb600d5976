/*
 * Serializable page of evaluation entries with paging counters. Each entry bundles a time item, a
 * comment item and a goods item.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.GoodDeatilsComentItem;
import com.lc.harbhmore.recycler.item.MyEvalauateTimeItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyEvaluateInfo implements Serializable {
    public List<Evaluate> list = new ArrayList<>();
    public int code;
    public String message;
    public int per_page;
    public int current_page;
    public int total;

    /**
     * Inner class, so serializing an entry also writes its enclosing MyEvaluateInfo.
     */
    public class Evaluate implements Serializable {
        public MyEvalauateTimeItem myEvalauateTimeItem;
        public GoodDeatilsComentItem goodDeatilsComentItem;
        public GoodItem goodItem;
    }
}
