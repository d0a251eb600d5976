package com.lc.harbhmore.dialog;

import android.app.Activity;

/**
 * Shares one image, such as the invitation poster, to WeChat friends or moments.
 */
public class ShareImageDialog extends NormalShareDialog {
    public ShareImageDialog(Activity activity, String imageUrl) {
        super(activity, imageUrl, imageUrl, "");
        setType(1);
    }
}
