/*
 * Fieldless marker class that conveys nothing beyond its type.
 */
package com.lc.harbhmore.eventbus;


public class ProfitMonth {
}
