/*
 * The licence documents of an account: the main business-licence file plus a list of other
 * licences, each with a path and a display name.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList {

    /**
     * code : 1
     * data : {"business_license":"111.png","other_licence":[{"path":"22.jpg","name":"哈利波特魔法石"},{"path":"22.jpg","name":"哈利波特魔法石"}]}
     * message : 获取成功
     */

    public int code;
    /**
     * Null until set, whereas other_licence inside it starts as an empty list.
     */
    public DataBean data;
    public String message;

    public class DataBean {
        /**
         * business_license : 111.png
         * other_licence : [{"path":"22.jpg","name":"哈利波特魔法石"},{"path":"22.jpg","name":"哈利波特魔法石"}]
         */

        public String business_license;//营业执照
        public List<OtherLicenceBean> other_licence = new ArrayList<>();

        public class OtherLicenceBean {
            /**
             * path : 22.jpg
             * name : 哈利波特魔法石
             */

            public String path;//地址
            public String name;//名称
        }
    }
}
