/*
 * Adds a count and two long-valued fields to the BaseModle code and message.
 */
package com.lc.harbhmore.entity;

public class ContributionHongYu extends BaseModle {

    /**
     * num : 10
     * time_long : 25200
     * data : 1669974000
     */


    public int num;
    public long time_long;
    public long data;

}
