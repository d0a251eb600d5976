/*
 * Shows, and changes, whether a WeChat account is linked to the signed-in member. On open and
 * after every bind or unbind, judgeBindingWechatPost asks the server, and its reply sets both the
 * label and the bound flag that decides what a tap on the row does. Unbinding goes through a
 * confirm dialog to relieveBindingWechatPost. Binding runs ShareSDK's WeChat authorisation and,
 * once it completes, sends the union id through wechatBindPhonePost. Both paths end by re-running
 * the status check instead of setting the label themselves.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.JudgeBindingWechatPost;
import com.lc.harbhmore.conn.RelieveBindingWechatPost;
import com.lc.harbhmore.conn.WechatBindPhonePost;
import com.lc.harbhmore.dialog.AffirmDialog;
import com.lc.harbhmore.entity.BaseModle;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 账号关联, opened from the settings: whether a WeChat account is bound to the member's. A tap on the row unbinds
 * it after asking, or binds one: WeChat's sign-in, as the login screen's, gives its union id to 绑定微信.
 */
public class AccountAssociationActivity extends BaseActivity {

    private TextView wechatState;
    /**
     * False until the first status reply arrives, so a tap made before then starts the bind flow.
     */
    private boolean bound;

    private JudgeBindingWechatPost judgeBindingWechatPost = new JudgeBindingWechatPost(new AsyCallBack<JudgeBindingWechatPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, JudgeBindingWechatPost.Info info) throws Exception {
            // Only a code of 0 updates the screen; any other reply leaves the label and flag as
            // they were. A state of "1" counts as bound, and any other value as not bound.
            if (info.code == 0) {
                bound = "1".equals(info.state);
                wechatState.setText(bound ? R.string.isBind : R.string.nobind);
            }
        }
    });

    private RelieveBindingWechatPost relieveBindingWechatPost = new RelieveBindingWechatPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle info) throws Exception {
            ToastUtils.showShort(toast);
            // Re-reads the status instead of assuming the unbind worked, so the label follows the
            // server's answer.
            judgeBindingWechatPost.execute(AccountAssociationActivity.this);
        }
    });

    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            // The toast and the re-check run whatever the reply's code, so a refused bind still
            // refreshes the label to the server's state.
            ToastUtils.showShort(info.message);
            judgeBindingWechatPost.execute(AccountAssociationActivity.this);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_association);
        setTitleName(getString(R.string.account_association));
        wechatState = findViewById(R.id.account_wechat_state);
        findViewById(R.id.account_wechat).setOnClickListener(v -> onWechat());
        judgeBindingWechatPost.execute(this);
    }

    private void onWechat() {
        if (bound) {
            new AffirmDialog(this, getString(R.string.relieve_wechat_tip)) {
                @Override
                public void onAffirm() {
                    relieveBindingWechatPost.execute(AccountAssociationActivity.this);
                }
            }.show();
            return;
        }
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // asked again rather than an earlier authorisation reused
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The union id is taken from the platform's stored db after authorisation, not
                // from the hashMap argument.
                wechatBindPhonePost.unionId = platform.getDb().get("unionid");
                wechatBindPhonePost.execute(AccountAssociationActivity.this);
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消授权");
            }
        });
        platform.showUser(null);
    }
}
