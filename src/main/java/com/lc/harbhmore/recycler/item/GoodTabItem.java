/*
 * Holds recommend and ranking lists, both created empty, plus shop_id and goods_classfy_id
 * strings. The GoodItem type here is the one from the entity package, not the adapter GoodItem
 * that the other holders extend.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodTabItem extends Item {

    /*
    是否为推荐商品 is_recom=5  平台进去时，为空
     */
    public List<GoodItem> recommend = new ArrayList<>();
    //榜单列表
    public List<GoodItem> ranking = new ArrayList<>();
    /**
     * comefrom这里是标签的Id
     */
    public String shop_id, goods_classfy_id;

}
