/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.lc.harbhmore.entity;

public class MyContributionHorizontalItem {
}
