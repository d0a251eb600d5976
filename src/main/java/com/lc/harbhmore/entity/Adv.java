package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

public class  Adv extends Item {

    /**
     * "1" means file holds a video link, "2" an image link.
     */
    public String type; //1视频 2图片
    public String file; //视频链接 / 图片链接
    public String content; //跳转连接文字内容
}
