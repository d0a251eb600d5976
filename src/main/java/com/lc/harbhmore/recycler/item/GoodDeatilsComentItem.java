/*
 * Holds one comment's thumb, nickname, star, time, content, anonymity, reply and attribute
 * strings. thumb starts as ""; the rest start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodDeatilsComentItem extends Item {

    public String thumb = "";//头像
    public String nickname;//用户昵称

    public String star, create_time, content;
    public String is_anonymous;
    public String reply;

    public String attr;

    public String singleimage;// 影藏的多图

    /**
     * Created eagerly, so the picture lists of this AdvertItem exist and are empty from the start.
     */
    public AdvertItem advertItem = new AdvertItem();

}
