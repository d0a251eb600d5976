/*
 * Groups IntegralDetailModle records under one month label; the list starts empty.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class AllGroupDeputyItem {
    public String month;
    public List<IntegralDetailBean.IntegralDetailModle> data = new ArrayList<>();
}
