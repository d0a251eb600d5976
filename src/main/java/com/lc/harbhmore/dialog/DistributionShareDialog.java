/*
 * Builds the poster share dialog; ButterKnife binds the poster views from the layout when it is
 * created. A click on the friend or moments button builds image ShareParams from the URL given at
 * construction. It shares through ShareSDK to the matching WeChat platform and reports results to
 * the listener from setPlatformActionListener. Every click, the dismiss area included, closes the
 * dialog.
 */
package com.lc.harbhmore.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.harbhmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The distribution poster (the sharer's avatar, name and QR code) shared as an image to WeChat
 * friends or moments.
 */
public class DistributionShareDialog extends BaseDialog {
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;

    private String imageUrl;
    private PlatformActionListener platformActionListener;

    public DistributionShareDialog(Activity activity, String imageUrl) {
        super(activity);
        this.imageUrl = imageUrl;
        setContentView(R.layout.dialog_distribution_share);
        // Must follow setContentView, since binding looks the ids up in the content just set.
        ButterKnife.bind(this);
    }

    /**
     * The listener is read when a share button is clicked, so set it before that.
     */
    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @OnClick({R.id.save_pic_dismiss, R.id.good_dis_share_friend, R.id.good_dis_share_circle})
    public void onClick(View v) {
        // Anything but the dismiss area is one of the two share buttons.
        if (v.getId() != R.id.save_pic_dismiss) {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_IMAGE);
            sp.setImageUrl(imageUrl);
            // The friend button picks Wechat; the other share button picks WechatMoments.
            Platform platform = ShareSDK.getPlatform(v.getId() == R.id.good_dis_share_friend ? Wechat.NAME : WechatMoments.NAME);
            platform.setPlatformActionListener(platformActionListener);
            platform.share(sp);
        }
        // Closes as soon as the share is started, without waiting for the listener to hear back.
        dismiss();
    }
}
