/*
 * Empty class with no fields, used only as a type.
 */
package com.lc.harbhmore.eventbus;


public class MyContributionChildView
{
}
