/*
 * A response whose data carries a group_activity_attach_id and a cut_activity_id; data stays null
 * until set.
 */
package com.lc.harbhmore.entity;

public class GroupAttachId {

    /**
     * code : 1,
     * data : {
     * group_activity_attach_id:
     * }
     */

    public int code;
    public String message;
    public DataBean data;

    public class DataBean {
        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
