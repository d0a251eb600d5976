package com.lc.harbhmore.entity;

public class DistriInfomationList {

    /**
     * code : 1
     * message : 获取成功
     * data : {"cur":{"distribution_id":2,"audit_status":"Y"},"dist":{"distribution_id":2,"avatar":null},"is_open":"Y","click":"hehe"}
     */

    public int code;
    public String message;
    /**
     * Not initialised, so null until assigned.
     */
    public DataBean data;

    public class DataBean {
        /**
         * cur : {"distribution_id":2,"audit_status":"Y"}
         * dist : {"distribution_id":2,"avatar":null}
         * is_open : Y
         * click : hehe
         */

        public CurBean cur;
        public DistBean dist;
        public String is_open;//是否开通分销功能：Y 是 N 否
        public String click; //当前用户点击的分销员

        public class CurBean {
            /**
             * distribution_id : 2
             * audit_status : Y
             */

            public String distribution_id;//分销员id
            /**
             * Only "Y" or "N", compared as text.
             */
            public String audit_status; //审核状态：Y审核通过 N审核拒绝
        }

        public class DistBean {
            /**
             * distribution_id : 2
             * avatar : null
             */

            public String nickname;//分销员昵称
            public String distribution_id; //分销员id
            /**
             * The sample sends null here.
             */
            public String avatar; //分销员头像
        }
    }
}
