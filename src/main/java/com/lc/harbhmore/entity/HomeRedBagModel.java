package com.lc.harbhmore.entity;

/**
 * What a red-packet dialog shows: an image url, a title and a line of content.
 */
public class HomeRedBagModel {

    public String url;
    public String title;
    public String content;

    public HomeRedBagModel(String url, String title, String content) {
        this.url = url;
        this.title = title;
        this.content = content;
    }
}
