/*
 * One page of ShopListItem entries under result, with a code beside it; the class comment lists
 * the page's inner fields and rows.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class BrankListBean {

    /**
     * current_page : 1
     * data : [{"goods_name":"测试商品","introduction":"测试商品测试商品测试商品","attr":[{"attr_name":"规格","list":[{"attr_value":"标准"},{"attr_value":"大份"}]},{"attr_name":"规格2","list":[{"attr_value":"无辣"},{"attr_value":"小辣"},{"attr_value":"中辣"},{"attr_value":"重辣"}]}],"goods_images":[{"file":"/storage/20220401\\20220401102636.jpg"},{"file":"/storage/20220401\\20220401102637.jpg"},{"file":"/storage/20220401\\20220401102638.jpg"}]}]
     * last_page : 1
     * per_page : 15
     * total : 1
     */

    public int code;
    /**
     * Created with the instance, along with its data list, so result.data is non-null on a new
     * object.
     */
    public ResultBean result = new ResultBean();

    public class ResultBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        /**
         * ShopListItem rows; the sample rows show goods names, an attr list of named value groups
         * and an array of goods image files.
         */
        public List<ShopListItem> data = new ArrayList<>();

    }
}
