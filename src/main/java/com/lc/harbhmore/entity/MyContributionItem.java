/*
 * Holds a single int type, which is zero until set.
 */
package com.lc.harbhmore.entity;

public class MyContributionItem {

    public int type;
}
