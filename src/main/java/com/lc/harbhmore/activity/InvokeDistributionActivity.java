/*
 * Shows a distribution invitation image and, when the screen is opened as a received invitation,
 * the inviter's card. On layout init it reads the intent extras and requests the image through
 * invokeDisPost. Its callback builds the image address and loads it with Glide. In received mode
 * the card's button closes the screen, after a login check when no token is stored. The title's
 * right button opens a share dialog for an invite link built from the stored distribution id, and
 * this activity receives the share results as its PlatformActionListener.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.InvokeDisPost;
import com.lc.harbhmore.dialog.NormalShareDialog;
import com.lc.harbhmore.dialog.ShareImageDialog;
import com.lc.harbhmore.entity.InvokeUrl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

public class InvokeDistributionActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.invoke_dis_url)
    ImageView mInvokeDisUrl;

    public NormalShareDialog normalShareDialog;

    @BindView(R.id.good_recommend_iv)
    RoundedImageView riv;
    @BindView(R.id.good_recommend_name)
    TextView tv_name;
    @BindView(R.id.good_recommend_cwdyr)
    TextView tv_cwdyr;
    @BindView(R.id.rl)
    RelativeLayout rl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invoke_distribution);
    }

    /**
     * Set only by a successful invokeDisPost callback; null before that.
     */
    public String url;
    public ShareImageDialog shareDialog;//弹窗

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.invoke));

        setRightName(getResources().getString(R.string.share));

        String avatar = getIntent().getStringExtra("avatar");
        boolean receive = getIntent().getBooleanExtra("receive", false);

        String nickname = getIntent().getStringExtra("nickname");
        String id = getIntent().getStringExtra("id");

        String superiorId = getIntent().getStringExtra("superiorId");

        // Without "receive" the user's own id is used; when receiving, the superior's id is used
        // instead.
        invokeDisPost.distribution_id = !receive ? id : superiorId;
        invokeDisPost.execute(true);

        // The inviter card shows only for a received invitation and is hidden otherwise.
        if (receive) {
            rl.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(avatar, riv, R.mipmap.my_default_big);
            tv_name.setText(nickname + "邀请您成为代言人");
            // An empty token means no login, so the tap goes through the login check with request
            // code 200 and calls go after a successful login.
            if (BaseApplication.BasePreferences.getToken().equals("")) {
                tv_cwdyr.setOnClickListener(view -> {
                    LoginActivity.CheckLoginStartActivity(InvokeDistributionActivity.this, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String user_id) {
                            go();
                        }
                    }, 200);
                });
            } else {
                tv_cwdyr.setOnClickListener(view -> {
                    go();
                });
            }
        } else {
            rl.setVisibility(View.GONE);
        }
    }

    /**
     * Accepting the invitation only closes this screen.
     */
    private void go() {
        finish();
    }

    /**
     * A field initializer, so it exists before onAsyLayoutInit sets distribution_id and executes
     * it.
     */
    public InvokeDisPost invokeDisPost = new InvokeDisPost(new AsyCallBack<InvokeUrl>() {
        @Override
        public void onSuccess(String toast, int type, InvokeUrl info) throws Exception {
            if (info.code == 0) {
                // Prefixes a fixed host to the returned combination path; nothing is loaded on a
                // failure code.
                url = "http://admin.shop.example/" + info.data.combination;
                GlideLoader.getInstance().get(context, url, mInvokeDisUrl, 0);
            }
        }
    });

    @OnClick(R.id.title_right_name)
    public void onClick() {
        // The invite sid comes from the stored distribution id, not from the intent extras.
        normalShareDialog = new NormalShareDialog(this, "http://admin.shop.example/v2.0/register/invite_reg?sid="+ BaseApplication.BasePreferences.getDistributionId(),"","我想邀请你成为分销商！");
        normalShareDialog.setType(0);
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    /**
     * Share success, failure and cancellation each just show a toast.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastUtils.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");
    }
}
