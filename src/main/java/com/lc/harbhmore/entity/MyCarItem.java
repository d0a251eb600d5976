/*
 * Serializable pair of delete and select flags, both false by default.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;

public class MyCarItem implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private final static long serialVersionUID = 1;

    public boolean isDelete;
    public boolean isSelect;
}
