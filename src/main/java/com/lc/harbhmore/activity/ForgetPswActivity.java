/*
 * First step of password recovery. The next button checks the typed phone with
 * PhoneUtils.checkPhone; if it passes, a verification code is requested through MemberGetCodePost
 * with type "2". ButterKnife binds the two views, so bind must run in onCreate before the click
 * handler can use them. On code 0 the callback opens Forgetpsw2Activity, reading the phone back
 * from the request object.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 忘记密码 step 1: sends the reset code (type "2") to the phone typed, then opens Forgetpsw2Activity
 * with that phone, where the code is entered.
 */
public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;

    /**
     * The message is always shown; only code 0 moves on.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The request's own phone field is used, so the next screen gets the number the
                // code went to even if the input changed while waiting.
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpswNext);
    }

    @OnClick({R.id.forgetpsw_next})
    public void onClick(View view) {
        String phone = mForgetpswEdPhone.getText().toString().trim();
        // A phone that fails checkPhone sends nothing.
        if (PhoneUtils.checkPhone(phone)) {
            memberGetCodePost.type = "2";
            memberGetCodePost.phone = phone;
            memberGetCodePost.execute(context, true);
        }
    }
}
