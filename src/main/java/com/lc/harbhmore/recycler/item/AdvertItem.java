/*
 * Holds three lists of PicItem entries, each created empty rather than null; a PicItem carries
 * picture and video URL strings, an id and an int position.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class AdvertItem extends Item {

    public ArrayList<PicItem> list = new ArrayList<>();
    public ArrayList<PicItem> videos = new ArrayList<>();
    public List<PicItem> pics = new ArrayList<>();

    /**
     * PicItem is an inner, non-static class, so it can only be created with an enclosing
     * AdvertItem, for example advert.new PicItem().
     */
    public class PicItem extends Item {
        public String picUrl = "";
        public String videoUrl = "";
        /**
         * 视频封面
         */
        public String video_snapshot = "";
        public String id;//订单id
        public int position;

    }
}
