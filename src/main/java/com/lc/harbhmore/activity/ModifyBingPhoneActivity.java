/*
 * First step of changing the bound phone: the stored number is shown read-only, a code is
 * requested for it with type "2", and the right button sends that number and code to CheckSmsPost
 * with type "2". When the check replies with code 0, the screen opens ModifyBindPhoneNextActivity.
 * The layout is set asynchronously, so view setup happens in onAsyLayoutInit rather than onCreate,
 * and isGetVer gates the submit as in the next step.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CheckSmsPost;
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

public class ModifyBingPhoneActivity extends BaseActivity {

    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;

    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound only here, after the asynchronous layout is in place; the view fields
        // stay unassigned until this runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));
        mBindPhonePhone.setText(BaseApplication.BasePreferences.getPhone());
        mBindPhonePhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        // Disabling the field keeps the user from changing which number both requests use; the
        // selection call only places the cursor after its last character.
        mBindPhonePhone.setEnabled(false);
        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }

    @Override
    public void onRightClick(View v) {
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            // Same order of checks as the next step: number, code requested, non-empty code,
            // length of 4 or 6 characters.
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
                checkSmsPost.code = mBindPhoneVer.getText().toString().trim();
                checkSmsPost.phone = mBindPhonePhone.getText().toString().trim();
                checkSmsPost.type="2";
                checkSmsPost.execute(context, true);
            }
        }
    }


    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost((new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Unlike the next step, any code other than -1 starts the countdown, but only code 0
            // unlocks the submit; for example, a reply with code 1 shows its message and runs the
            // countdown, while the submit still asks for a code first.
            if (info.code == -1) {
                return;
            }

            mBindPhoneGetver.startCountDown();
            if (info.code == 0) {
                isGetVer = true;
            }
        }

    }));

    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost((new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                finish();
            }
        }

    }));

  private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
      @Override
      public void onSuccess(String s, int i, Info info) throws Exception {
          ToastUtils.showShort(info.message);
          // This screen is not finished here, so going back from the next step returns to it.
          if (info.code ==0){
              startActivity(new Intent(context,ModifyBindPhoneNextActivity.class));
          }
      }

      // Empty override: a failed check adds no handling here.
      @Override
      public void onFail(String s, int i) throws Exception {
      }

  });

}
