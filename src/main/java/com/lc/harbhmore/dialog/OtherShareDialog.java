package com.lc.harbhmore.dialog;

import android.app.Activity;

/**
 * Shares a page (an article's link, its picture and title): the link-sharing sheet of NormalShareDialog.
 */
public class OtherShareDialog extends NormalShareDialog {

    public OtherShareDialog(Activity activity, String url, String imageUrl, String title) {
        super(activity, url, imageUrl, title);
    }
}
