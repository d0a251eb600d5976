package com.lc.harbhmore.entity;

public class DeputyCheckStateBean extends BaseModle {

    /**
     * code : 1
     * result : {"in_state":"2","state_msg":"您当前已被禁用，禁用原因上方已显示，无法分销"}
     */


    public DeputyCheckStateResultBean result;

    public class DeputyCheckStateResultBean {
        /**
         * in_state : 2
         * state_msg : 您当前已被禁用，禁用原因上方已显示，无法分销
         */

        public String in_state;//状态 -2未进行分销 -1未通过 0审核中 1通过 2禁用
        /**
         * Text shown alongside in_state, such as the reason a disabled account cannot distribute.
         */
        public String state_msg;//提示消息
    }
}
