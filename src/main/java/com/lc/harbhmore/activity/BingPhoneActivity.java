/*
 * Binds a phone number to the member in two steps: the verification button requests a code for the
 * typed number, and the title bar's right button sends the number and the code. A code request
 * that succeeds starts the button's countdown. A bind that succeeds saves the phone locally, posts
 * SecurityType and closes the screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.conn.ModifyBindPhonePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.SecurityType;
import com.lc.harbhmore.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/** 绑定手机: a member without a phone binds one with the code sent to it (ModifyBindPhonePost, type "0"). */
public class BingPhoneActivity extends BaseActivity {

    private EditText phone, code;
    private AppGetVerification getVerification;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The countdown starts only on code 0, so a failed request leaves the button ready
                // to try again.
                getVerification.startCountDown();
            }
        }
    });

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Saves the number held in the post object, which is the one actually sent, not
                // whatever the field shows now.
                BaseApplication.BasePreferences.savePhone(modifyBindPhonePost.phone);
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        setTitleName(getString(R.string.bind_phone));
        setRightName(getString(R.string.complete));
        phone = findViewById(R.id.bind_phone_phone);
        code = findViewById(R.id.bind_phone_ver);
        getVerification = findViewById(R.id.bind_phone_getver);
        getVerification.setOnClickListener(v -> {
            if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
                memberGetCodePost.phone = phone.getText().toString().trim();
                // Code requests are sent with type "1", unlike the bind request below, which sends
                // "0".
                memberGetCodePost.type = "1";
                memberGetCodePost.execute(context, true);
            }
        });
    }

    @Override
    public void onRightClick(View view) {
        // The phone is checked first; after that, an empty code shows the field's hint and stops
        // before anything is sent.
        if (PhoneUtils.checkPhone(phone.getText().toString().trim())) {
            if (code.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(code.getHint());
                return;
            }
            modifyBindPhonePost.phone = phone.getText().toString().trim();
            modifyBindPhonePost.code = code.getText().toString().trim();
            modifyBindPhonePost.type = "0";
            modifyBindPhonePost.execute(context, true);
        }
    }
}
