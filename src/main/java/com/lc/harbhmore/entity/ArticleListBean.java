/*
 * Wraps one page of shop_dynamic entries as shown in the sample: a status code and a ResultBean
 * holding paging counters plus ShopDynimicItem rows. Each row's own fields, such as title,
 * colours, scores, thumbnails, the content list and the comment count, belong to ShopDynimicItem.
 * This class supplies only the paging envelope around them.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.ShopDynimicItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleListBean {

    /**
     * code : 1
     * result : {"current_page":1,"last_page":1,"per_page":10,"total":4,"data":[{"shop_dynamic_id":17,"goods_id":null,"store_id":20,"title":"测试测试测试测试","central_contents":"emmmm","bgcolour":"#FCE3E6","status":"Y","described":10,"security":10,"clerks":10,"logistics":10,"thumb":[],"store":{"store_id":20,"logo":"/storage/20230117\\20230117145433000.png"},"content_list":[{"content_attr_id":44,"content":"emm","file":""},{"content_attr_id":44,"content":"emm","file":""},{"content_attr_id":44,"content":"emm","file":""}],"comment_number":3},{"shop_dynamic_id":8,"goods_id":null,"store_id":20,"title":"测试测试测试","central_contents":"222222222222222","bgcolour":"#FCE3E6","status":"Y","described":10,"security":10,"clerks":10,"logistics":10,"thumb":[{"url":"/storage/20230113\\20230113153830000.png"},{"url":"/storage/20230113\\20230113153830001.png"}],"store":{"store_id":20,"logo":"/storage/20230117\\20230117145433000.png"},"content_list":[{"content_attr_id":42,"content":"22222","file":""},{"content_attr_id":42,"content":"2222","file":""},{"content_attr_id":42,"content":"22","file":""},{"content_attr_id":42,"content":"222","file":""},{"content_attr_id":42,"content":"2222","file":""}],"comment_number":3}]}
     */

    public int code;
    /**
     * Left null until assigned; only the data list inside ResultBean is created up front.
     */
    public ResultBean result;

    /**
     * Declared static, unlike the ResultBean classes of the sibling wrappers, so it can be created
     * without an enclosing ArticleListBean instance.
     */
    public static class ResultBean {
        /**
         * current_page : 1
         * last_page : 1
         * per_page : 10
         * total : 4
         * data : [{"shop_dynamic_id":17,"goods_id":null,"store_id":20,"title":"测试测试测试测试","central_contents":"emmmm","bgcolour":"#FCE3E6","status":"Y","described":10,"security":10,"clerks":10,"logistics":10,"thumb":[],"store":{"store_id":20,"logo":"/storage/20230117\\20230117145433000.png"},"content_list":[{"content_attr_id":44,"content":"emm","file":""},{"content_attr_id":44,"content":"emm","file":""},{"content_attr_id":44,"content":"emm","file":""}],"comment_number":3},{"shop_dynamic_id":8,"goods_id":null,"store_id":20,"title":"测试测试测试","central_contents":"222222222222222","bgcolour":"#FCE3E6","status":"Y","described":10,"security":10,"clerks":10,"logistics":10,"thumb":[{"url":"/storage/20230113\\20230113153830000.png"},{"url":"/storage/20230113\\20230113153830001.png"}],"store":{"store_id":20,"logo":"/storage/20230117\\20230117145433000.png"},"content_list":[{"content_attr_id":42,"content":"22222","file":""},{"content_attr_id":42,"content":"2222","file":""},{"content_attr_id":42,"content":"22","file":""},{"content_attr_id":42,"content":"222","file":""},{"content_attr_id":42,"content":"2222","file":""}],"comment_number":3}]
         */

        public int current_page;
        /**
         * In the sample, total 4 at per_page 10 fits on one page, which matches current_page 1 and
         * last_page 1.
         */
        public int last_page;
        public int per_page;
        public int total;
        /**
         * Empty rather than null by default. The sample rows show that thumb may be an empty array
         * and goods_id may be null, so code reading ShopDynimicItem fields should allow for both.
         */
        public List<ShopDynimicItem> data = new ArrayList<>();

    }
}
