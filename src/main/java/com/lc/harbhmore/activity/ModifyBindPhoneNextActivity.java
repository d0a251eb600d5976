/*
 * Second step of changing the bound phone: the user types a new number, requests a code for it,
 * then submits the number and code with the title bar's right button. isGetVer links the two
 * requests, so a submit is refused until a code request has answered with code 0. A successful
 * change saves the submitted number to BaseApplication.BasePreferences and closes the screen.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.conn.ModifyBindPhonePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

/**
 * function: 修改绑定手机
 */

public class ModifyBindPhoneNextActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    /**
     * Set only by memberGetCodePost's callback; nothing in this class sets it back to false.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        // Binding must come before the next lines, which reach mBindPhoneGetver through
        // ChangeUtils.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.complete));
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }


    @Override
    public void onRightClick(View v) {
        // Checks run in a fixed order: phone format, then whether a code was requested, then an
        // empty code, then its length; any failure stops the submit.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (!isGetVer) {
                ToastUtils.showShort("请先获取验证码");
                return;
            }
            //判断验证码是否为空
            if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                ToastUtils.showShort(mBindPhoneVer.getHint());
            } else if (mBindPhoneVer.getText().toString().trim().length() != 4 && mBindPhoneVer.getText().toString().trim().length() != 6) {
                ToastUtils.showShort("验证码位数有误");
            } else {
                // The request object is a field, so the values set here persist and the success
                // callback reads phone back from it.
                modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
                modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
                modifyBindPhonePost.execute(context, true);
            }
        }
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        // Type "1" is used here for the new number, while ModifyBingPhoneActivity sends "2" for
        // the current one.
        memberGetCodePost.type = "1";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }


    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost((new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts and submission unlocks only on code 0.
            if (info.code == 0) {
                mBindPhoneGetver.startCountDown();
                isGetVer = true;
            }
        }

    }));

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost((new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Saves the number that was submitted, not whatever the input field holds when the
                // reply arrives.
                BaseApplication.BasePreferences.savePhone(modifyBindPhonePost.phone);
                finish();
            }
        }

    }));

}
