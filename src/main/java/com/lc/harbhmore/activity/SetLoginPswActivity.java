/*
 * Resets the login password with an SMS code sent to the phone saved in preferences. The code
 * button asks MemberGetCodePost for a code and starts the button's countdown only when the reply
 * code is 0. The confirm button checks that a code was typed and that both password fields match.
 * It then fills both the check request and the password request and runs CheckSmsPost.
 * ForgetLoginPswPost runs only after a successful check, and its own success posts a SecurityType
 * event and closes the screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CheckSmsPost;
import com.lc.harbhmore.conn.ForgetLoginPswPost;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.SecurityType;
import com.lc.harbhmore.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置登录密码 by SMS: a code sent to the bound phone (type "2"), checked (CheckSmsPost), then the new
 * password typed twice is set (ForgetLoginPswPost).
 */
public class SetLoginPswActivity extends BaseActivity {

    private EditText code;
    private MyPassWord psw, pswAgain;
    private AppGetVerification getVerification;
    /**
     * Read once when the activity object is constructed, so the phone shown and sent is the one
     * saved at that moment.
     */
    private String phone = BaseApplication.BasePreferences.getPhone();

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The countdown starts only on code 0, so after a failed send the button can be
                // tapped again at once.
                getVerification.startCountDown();
            }
        }
    });

    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The SecurityType event reports that a password was just set, for example so the
                // cashier screen knows a password now exists.
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // The password request is sent with the phone and password stored on it before the
                // check ran, so the two posts run one after the other and never together.
                forgetLoginPswPost.execute(context, true);
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_psw);
        setTitleName(getString(R.string.set_login_psw));
        ((TextView) findViewById(R.id.sms_psw_phone)).setText(phone);
        code = findViewById(R.id.sms_psw_code);
        psw = findViewById(R.id.set_psw);
        pswAgain = findViewById(R.id.set_psw_again);
        getVerification = findViewById(R.id.sms_psw_get_code);
        getVerification.setOnClickListener(v -> {
            memberGetCodePost.phone = phone;
            memberGetCodePost.type = "2";
            memberGetCodePost.execute(context, true);
        });
        findViewById(R.id.set_psw_sure).setOnClickListener(v -> {
            // A blank or all-space code shows the field's own hint as the toast.
            if (code.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(code.getHint());
                return;
            }
            try {
                // Any exception thrown inside this block ends the tap with no message, because the
                // catch below is empty.
                String text = psw.getTextString(null);
                if (!text.equals(pswAgain.getTextString(null))) {
                    ToastUtils.showShort(getString(R.string.psw_not_same));
                    return;
                }
                // Both requests are filled before the check runs, because the check's success
                // callback sends forgetLoginPswPost with whatever values it holds at that moment.
                forgetLoginPswPost.phone = phone;
                forgetLoginPswPost.password = text;
                checkSmsPost.phone = phone;
                checkSmsPost.code = code.getText().toString().trim();
                // Type "2" is the same type used when the code was requested in the code button
                // handler.
                checkSmsPost.type = "2";
                checkSmsPost.execute(context, true);
            } catch (Exception e) {
            }
        });
    }
}
