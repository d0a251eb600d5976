/*
 * Describes a home index response. Its result holds navigation, adverts, hot titles, class
 * sections, a limited-time block, popularity and recommendation lists, a banner item and a theme,
 * and the wrapper adds status ints and an encrypt block. Most ids and counts are ints here, while
 * prices stay strings. EncryptBean is the only static nested class; each other nested class is an
 * inner class that needs an enclosing instance.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.BannerItem;
import com.lc.harbhmore.recycler.item.ThemeBean;

import java.util.List;

public class NewHomeIndex {

    public ResultBean result;
    public int code;
    public String template;
    public EncryptBean encrypt;
    /**
     * popup_adv_status and in_state are ints here, whereas HomeInfo keeps the same names as
     * strings.
     */
    public int popup_adv_status;
    public int in_state;
    public int cart_number;
    public int discount;

    public static class EncryptBean {

        public String parameter;
    }

    public class ResultBean {

        /**
         * None of the result's lists is initialised, so each may be null until assigned.
         */
        public List<NavBean> nav;
        public List<AdvListBean> adv_list;
        public List<HotListBean> hot_list;
        public List<ClassListBean> class_list;
        public LimitBean limit;
        public List<PopularityBean> popularity;
        public BannerItem banner;
        public List<RecommendListBean> recommend_list;
        public ThemeBean theme;
        public class NavBean {

            public String title;
            public String flag;
            /**
             * Stored as an int, unlike the string fields around it.
             */
            public int is_lgn;
            public String img;
            public String path;
            public String app_click;
        }

        public class AdvListBean {

            public int adv_id;
            public String title;
            public String file;
            public int type;
            public String content;
        }

        public class HotListBean {

            public String title;
            public int article_id;
        }

        public class BannerBean {

            public int adv_id;
            public String title;
            public String file;
            public int type;
            public String content;
        }

        /**
         * Pairs one advert with its goods list. adv_id appears both here and inside adv, so the
         * two values can differ if they are set separately.
         */
        public class ClassListBean {

            public AdvBean adv;
            public int goods_classify_id;
            public int adv_id;
            public List<GoodsListBean> goods_list;

            public class AdvBean {

                public int adv_id;
                public String title;
                public String file;
            }

            public class GoodsListBean {

                public int goods_id;
                public String goods_name;
                public String file;
                public String shop_price;
            }
        }

        public class LimitBean {

            public TimeBean time;
            public List<ListBean> list;

            public class TimeBean {

                public int count_down;
                public String interval_name;
                public int end_time;
                public int limit_interval_id;
            }

            /**
             * available_sale and exchange_num are ints, while both prices are strings.
             */
            public class ListBean {

                public int goods_id;
                public String goods_name;
                public String time_limit_price;
                public String file;
                public int available_sale;
                public String shop_price;
                public int exchange_num;
            }
        }

        public class PopularityBean {

            public int goods_id;
            public String goods_name;
            public String file;
            /**
             * store_id is held both here and inside store, so the two can disagree if they are set
             * separately.
             */
            public StoreBean store;
            public int store_id;

            public class StoreBean {

                public String store_name;
                public int store_id;
            }
        }

        /**
         * Keeps every price as a string and every flag or count as an int. It also carries a list
         * of attribute groups, each holding its own attribute values.
         */
        public class RecommendListBean {

            public String file;
            public String goods_name;
            public String cut_price;
            public int goods_id;
            public int is_limit;
            public int goods_classify_id;
            public int limit_state;
            public int is_group;
            public int is_vip;
            public int group_num;
            public String time_limit_price;
            public String group_price;
            public int goods_number;
            public int sales_volume;
            public String cart_file;
            public int attr_type_id;
            public int store_id;
            public String store_name;
            public String shop_price;
            public int is_bargain;
            public int freight_status;
            public int shop;
            public List<AttributeListBean> attribute_list;

            public class AttributeListBean {

                public String attr_name;
                public int attr_id;
                public List<GoodsAttrBean> goods_attr;

                /**
                 * Each value repeats its group's attr_id, which links it back to the enclosing
                 * AttributeListBean.
                 */
                public class GoodsAttrBean {

                    public int goods_attr_id;
                    public String attr_value;
                    public int attr_id;
                }
            }
        }
    }
}
