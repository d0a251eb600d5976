// Stand-in for Boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingCrop;

/** Holds the crop handler the app registers. */
public class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();
    private IBoxingCrop crop;

    public static BoxingCrop getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingCrop crop) {
        this.crop = crop;
    }
}
