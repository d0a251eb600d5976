/*
 * Ends registration by sending the phone and SMS code from the intent extras together with the
 * password typed twice. A reply with code 0 stores the phone, member id and token in preferences.
 * It then posts a UserInfo event with state 2 so other screens see a signed-in user, and opens
 * RegisterSuccessActivity with the phone.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MemberRegisterPost;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置密码, the last step of registration: registers the "phone" extra with its checked SMS "code"
 * and the password typed twice, logs the new account in and opens RegisterSuccessActivity.
 */
public class SetPswActivity extends BaseActivity {

    private MyPassWord psw, pswAgain;

    private MemberRegisterPost registerPost = new MemberRegisterPost(new AsyCallBack<MemberRegisterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MemberRegisterPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone saved is the one held by the request, that is, the "phone" extra read
                // when confirm was tapped.
                BaseApplication.BasePreferences.savePhone(registerPost.phone);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                // The member id is stored twice, as member id and as uid, and both hold the same
                // value.
                BaseApplication.BasePreferences.saveUid(info.member_id);
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                // The inner assignment sets userInfo.token and passes that same token to saveToken
                // in one step.
                BaseApplication.BasePreferences.saveToken(userInfo.token = info.token);
                EventBus.getDefault().post(userInfo);
                // This screen is not finished here, so it stays on the back stack under the
                // success screen.
                startActivity(new Intent(context, RegisterSuccessActivity.class).putExtra("phone", registerPost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_psw);
        setTitleName(getString(R.string.set_psw));
        psw = findViewById(R.id.set_psw);
        pswAgain = findViewById(R.id.set_psw_again);
        ChangeUtils.setViewColor(findViewById(R.id.set_psw_sure));
        findViewById(R.id.set_psw_sure).setOnClickListener(v -> {
            try {
                String password = psw.getTextString(null);
                // The two fields must match exactly, so no trimming is applied to either of them.
                if (!password.equals(pswAgain.getTextString(null))) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                // phone and code come from the previous registration step's intent; a missing
                // extra is sent as null.
                registerPost.phone = getIntent().getStringExtra("phone");
                registerPost.code = getIntent().getStringExtra("code");
                registerPost.password = password;
                registerPost.execute(context, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
