/*
 * A BaseModle response whose result carries a single phone string.
 */
package com.lc.harbhmore.entity;

public class CustomerInfoModel  extends BaseModle{

    public CustomerData result;

    public class CustomerData {
        public String phone;
    }
}
