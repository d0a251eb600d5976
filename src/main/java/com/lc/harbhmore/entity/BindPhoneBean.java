/*
 * Declares no fields; the response shape appears only in its comment.
 */
package com.lc.harbhmore.entity;

public class BindPhoneBean  {

    /**
     * code : 1
     * data : {"member_id":43,"pic":"/storage/20230314\\20230314180934000.png","token":"<token>"}
     */


}
