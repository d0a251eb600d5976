/*
 * Maps the category reply with Gson. title and select are private and have no setters here, so
 * only deserialization fills them.
 */
package com.lc.harbhmore.entity;

import java.util.List;

/**
 * 兑换商品分类：result 中每个分类的名称和是否选中
 */
public class PointClassfyModel {
    public List<ResultBean> result;

    public static class ResultBean {
        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
