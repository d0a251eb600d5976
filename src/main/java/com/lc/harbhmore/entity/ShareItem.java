package com.lc.harbhmore.entity;

import com.lc.harbhmore.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public enum ShareItem
{
    WXHY("微信好友", R.mipmap.share_wx_friend),
    WXPYQ("微信朋友圈", R.mipmap.share_wx_circle),
    QQHY("QQ好友", R.mipmap.share_qq_friend),
    QQKJ("QQ空间", R.mipmap.share_qq_zone),
    QRCODE("海报", R.mipmap.share_qrcode),
    HZLJ("复制链接", R.mipmap.share_copy_connect);

    private ShareItem(String name, int imageId)
    {
        this.name = name;
        this.imageId = imageId;
    }

    public String name;
    public int imageId;

    /**
     * Returns a new list on every call, holding only WXHY then WXPYQ. flag is never read, so the
     * other four entries never appear.
     */
    public static List<ShareItem> GetList(boolean flag)
    {
        List<ShareItem> result = new ArrayList<>();
        result.add(WXHY);
        result.add(WXPYQ);

        return result;
    }

    /**
     * Every entry, in the order above (a new list on each call): the group share dialog handles all six.
     */
    public static List<ShareItem> GetList()
    {
        return new ArrayList<>(Arrays.asList(values()));
    }
}
