/*
 * Offers a bottom sheet whose three buttons all go to onClick. The two share buttons build
 * ShareSDK parameters from the url, image url and text given to the constructor and send them to
 * the chosen WeChat platform; cancel only closes the sheet. The type and the listener must be set
 * before a button is tapped, because onClick reads them at that moment. type defaults to 0, which
 * gives a webpage share.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.harbhmore.R;

/**
 * Bottom sheet sharing a link (type 0) or an image (any other type) to WeChat friends or moments.
 * The outcome goes to the listener given by the caller.
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {
    private String url, imageUrl, text;
    private int type;
    /**
     * Handed to the platform unchanged, so share results go to whoever set it. It may still be
     * null when a share is sent.
     */
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Activity activity, String url, String imageUrl, String text) {
        super(activity);
        this.url = url;
        this.imageUrl = imageUrl;
        this.text = text;
        setContentView(R.layout.dialog_normal_share);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than cancel counts as a share button. The platform is picked by
        // whether it is share_wechat, so share_moments falls to WechatMoments.
        if (v.getId() != R.id.share_cancel) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(type == 0 ? Platform.SHARE_WEBPAGE : Platform.SHARE_IMAGE);
            sp.setTitle(getContext().getString(R.string.app_name));
            sp.setText(text);
            sp.setUrl(url);
            sp.setImageUrl(imageUrl);
            Platform platform = ShareSDK.getPlatform(v.getId() == R.id.share_wechat ? Wechat.NAME : WechatMoments.NAME);
            platform.setPlatformActionListener(platformActionListener);
            platform.share(sp);
        }
        // Runs for all three buttons, so the sheet closes once a share is started as well as on
        // cancel.
        dismiss();
    }
}
