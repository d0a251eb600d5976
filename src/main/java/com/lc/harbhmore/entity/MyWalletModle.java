/*
 * Holds name and num strings with an int imgres field, which is zero until set.
 */
package com.lc.harbhmore.entity;

public class MyWalletModle {

    public String name;
    public String num;
    public int imgres;
}
