/*
 * Final step of password recovery. It reads the new password twice from two MyPassWord views,
 * compares the entries and sends the intent's phone with the password through ForgetLoginPswPost.
 * On code 0 it finishes ForgetPswActivity and Forgetpsw2Activity through ActivityStack and then
 * itself, so the whole recovery flow leaves the back stack at once.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ForgetLoginPswPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 忘记密码 step 3: sets the new login password, typed twice, for the "phone" extra whose code
 * Forgetpsw2Activity checked; on success the three steps close, back to where the user came from.
 */
public class ForgetPsw3Activity extends BaseActivity {

    private MyPassWord psw, pswAgain;

    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Without closing the earlier steps, back navigation would land on the phone and
                // code screens again.
                ActivityStack.finishActivity(ForgetPswActivity.class);
                ActivityStack.finishActivity(Forgetpsw2Activity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_psw);
        setTitleName(getString(R.string.forget_psw_no));
        psw = findViewById(R.id.set_psw);
        pswAgain = findViewById(R.id.set_psw_again);
        ChangeUtils.setViewColor(findViewById(R.id.set_psw_sure));
        findViewById(R.id.set_psw_sure).setOnClickListener(v -> {
            // Any exception from reading the fields or sending is caught and only printed; the
            // click then does nothing more.
            try {
                String password = psw.getTextString(null);
                // The two entries must be equal strings; on a mismatch a toast is shown and the
                // screen stays for correction.
                if (!password.equals(pswAgain.getTextString(null))) {
                    ToastUtils.showShort("两次输入的密码不一致");
                    return;
                }
                // getStringExtra returns null when the previous step did not pass a phone, and
                // that null is what gets sent.
                forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
                forgetLoginPswPost.password = password;
                forgetLoginPswPost.execute(context, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
