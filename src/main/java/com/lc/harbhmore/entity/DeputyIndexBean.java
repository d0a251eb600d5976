package com.lc.harbhmore.entity;

import java.util.List;

public class DeputyIndexBean extends BaseModle {

    /**
     * code : 1
     * data : {"user":{"nickname":"c","avatar":null,"grade":"京","province":"北京市"},"area_list":[{"area_name":"北京市","area_id":"1","profit":"100.00","avatar":null,"create_time":"2022-11-02 21:21:46","take_delivery":"20.00","nickname":"c","is_agent":"2"}]}
     */

    public DeputyIndexDataBean data;

    /**
     * Neither user nor area_list is initialised, so either can be null.
     */
    public class DeputyIndexDataBean {
        /**
         * nickname : c
         * avatar : null
         * grade : 京
         * province : 北京市
         */

        public DeputyIndexUserBean user;
        public List<DeputyIndexItem> area_list;
    }

    public class DeputyIndexUserBean {
        public String nickname;
        /**
         * The sample sends null here, so display needs a fallback.
         */
        public String avatar;
        public String grade;
        public String province;
    }

    public class DeputyIndexItem {
        /**
         * area_name : 北京市  分销区域
         * area_id : 1 分销区域id
         * profit : 100.00  分销收益
         * avatar : null   头像
         * create_time : 2022-11-02 21:21:46  申请时间
         * is_agent : 2    是否是代理 1=不是, 2=是
         * take_delivery : 20.00  自提
         * nickname : c   昵称
         */

        public String area_name;
        public String area_id;
        public String profit;
        public String avatar;
        public String create_time;
        /**
         * "1" means not an agent and "2" an agent; the codes are not "0"/"1".
         */
        public String is_agent;
        public String take_delivery;
        public String nickname;
    }
}
