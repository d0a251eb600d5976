/*
 * Second step of a phone verification flow. It shows the masked phone number passed in the phone
 * extra, lets the user request an SMS code again, and checks the typed code with the server before
 * opening SetPswActivity. Both requests are held in fields created with the activity and reused on
 * every click by overwriting their type, phone and code before execute. A customer service link
 * asks for the call permission and then opens the dialler with the contact number saved by
 * WelcomeActivity.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CheckSmsPost;
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity {


    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;

    /**
     * Set once from the intent in onAsyLayoutInit and reused for both requests and the next
     * activity.
     */
    public String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));
        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts on entry as well as after each successful resend.
        mWriteverGetVerification.startCountDown();
    }

    @OnClick({R.id.writever_get_verification, R.id.writever_next, R.id.writever_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_connect_kf:
                // Request code 89 must match the PermissionSuccess annotation on callPhone,
                // otherwise the dial never runs.
                PermissionGen.with(this)
                        .addRequestCode(89)
                        .permissions(
                                Manifest.permission.CALL_PHONE)
                        .request();
                break;
            case R.id.writever_get_verification:
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.writever_next:
                // The hint text is shown as the prompt when the trimmed field is empty.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }


                // Only trimmed lengths of 4 or 6 pass; for example, 12345 has length 5, fails both
                // tests and shows the error toast.
                if (mWriteverEdMa.getText().toString().trim().length() != 4 &&
                        mWriteverEdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }

                // The code field is set here and read back in the success callback, so it must be
                // assigned before execute.
                checkSmsPost.type = "1";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
        }
    }

    //获取验证码
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {

        // The server message is shown whatever the code.
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown restarts only on code 0, when a code was sent.
            if (info.code == 0) {
                mWriteverGetVerification.startCountDown();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
        }

    });

    //核对短信验证码
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(
                String toast,
                int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Forwards the same phone and the code just checked as extras.
                startActivity(new Intent(WriteverActivity.this, SetPswActivity.class)
                        .putExtra("phone", phone)
                        .putExtra("code", checkSmsPost.code));
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the method annotated for request code 89
        // when the permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL only opens the dialler with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);

    }

}
