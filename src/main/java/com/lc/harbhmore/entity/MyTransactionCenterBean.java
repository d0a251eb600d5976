/*
 * Empty class with no fields or methods.
 */
package com.lc.harbhmore.entity;

public class MyTransactionCenterBean {
}
