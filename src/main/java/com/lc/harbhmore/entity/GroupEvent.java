package com.lc.harbhmore.entity;

/**
 * Declares no fields, so nothing from the response body is kept by this type.
 */
public class GroupEvent {

    /**
     * code : 1,
     * data : [],
     * message : 请求成功
     */

}
