/*
 * Help-centre index: a two-level list in which each ResultBean is a category with a title and an
 * id, holding ArticleBean entries that point to articles by article_id. Both levels of lists start
 * empty.
 */
package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList   {

    /**
     * code : 1
     * result : [{"title":"文章分类","article_classify_id":4,"article":[{"title":"常见问题","article_classify_id":11,"article_id":1}]}]
     */

    public int code;
    /**
     * A bare array result rather than a paged object.
     */
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {
        /**
         * title : 文章分类
         * article_classify_id : 4
         * article : [{"title":"常见问题","article_classify_id":11,"article_id":1}]
         */

        public String title;
        public int article_classify_id;
        public List<ArticleBean> article = new ArrayList<>();

        /**
         * Its article_classify_id need not match the parent's; in the sample the child has 11
         * under a parent with 4.
         */
        public class ArticleBean {
            /**
             * title : 常见问题
             * article_classify_id : 11
             * article_id : 1
             */

            public String title;
            public int article_classify_id;
            public int article_id;
        }
    }
}
