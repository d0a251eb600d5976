/*
 * Serializable holder for one video's path, type, urr and thumbnail.
 */
package com.lc.harbhmore.recycler.item;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * 视频item
 */
public class ButtonVideoItem implements Serializable {
    public String path;
    public int type;
    public String urr;
    /**
     * Bitmap does not implement Serializable, so this field must be transient for serialization to
     * succeed; after deserialization thumb is null.
     */
    public transient Bitmap thumb;//视频第一帧
}
