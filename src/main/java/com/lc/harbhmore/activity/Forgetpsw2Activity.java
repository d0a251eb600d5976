/*
 * Second step of password recovery: it shows the phone number passed in as "phone" in masked form,
 * lets the user request a new SMS code, and checks the typed code with the server before it opens
 * ForgetPsw3Activity with the same phone. Both requests are long-lived objects. Their type, phone
 * and code fields are filled in just before each execute, and each reports back through a callback
 * that acts further only when code is 0.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CheckSmsPost;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class Forgetpsw2Activity extends BaseActivity {


    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;

    /**
     * Read from the starting intent in onCreate and reused for the masked label, both requests and
     * the next screen.
     */
    public String phone;


    /**
     * The server message is always shown, and the typed code is checked only when next is tapped.
     * The countdown restarts only on code 0, when a code was sent.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                mForgetpsw2GetVerification.startCountDown();
            }
        }

    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone is passed forward under the same "phone" extra name this screen read
                // it from.
                startActivity(new Intent(context, ForgetPsw3Activity.class).putExtra("phone", phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));

        ChangeUtils.setViewColor(mForgetpsw2Next);

        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts on entry without this screen sending any code request.
        mForgetpsw2GetVerification.startCountDown();
    }


    @OnClick({R.id.forgetpsw2_get_verification, R.id.forgetpsw2_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetpsw2_get_verification:
                // The fields are set on every tap because the same request object is reused each
                // time.
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.forgetpsw2_next:
                // Blank or all-space input shows the field's own hint as the toast and sends
                // nothing.
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }
                // Only a trimmed length of 4 or 6 is sent. For example, "12345" has 5 characters
                // and gets the error toast instead of a request.
                if (mForgetpsw2EdMa.getText().toString().trim().length() == 4
                        || mForgetpsw2EdMa.getText().toString().trim().length() == 6) {
                    checkSmsPost.type = "2";
                    checkSmsPost.phone = phone;
                    checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                    checkSmsPost.execute(context);
                } else {
                    ToastUtils.showShort("验证码位数有误");
                }

                break;
            default:
                break;
        }
    }
}
