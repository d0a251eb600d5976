/*
 * Maps the goods list reply with Gson and keeps only each item's file; Gson skips any other keys
 * in the JSON.
 */
package com.lc.harbhmore.entity;

import java.util.List;

/**
 * 兑换商品列表：result.data 中每个商品的图片
 */
public class PointGoodListModel {
    public ResultBean result;

    public static class ResultBean {
        public List<DataBean> data;

        public static class DataBean {
            private String file;

            public String getFile() {
                return file;
            }
        }
    }
}
