/*
 * Looks up a nickname for the number in the "phone" extra through LoginChecksPost and shows it in
 * user_name. The screen also offers buttons to log in, to open ForgetPswActivity, or to dial the
 * stored contact number. Unlike the other screens it uses setContentView and binds its views
 * straight away in onCreate. Dialing first requests CALL_PHONE through PermissionGen with request
 * code 89, and callPhone runs once that request succeeds.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.LoginChecksPost;
import com.lc.harbhmore.entity.LoginChecks;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class AlreadyRegisterActivity extends BaseActivity {


    @BindView(R.id.login)
    LinearLayout login;
    @BindView(R.id.register)
    LinearLayout register;
    @BindView(R.id.user_name)
    TextView user_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_register);
        // Binding has to follow setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        initViews();
        initData();
    }

    private void initViews() {
        ChangeUtils.setViewColor(login);
        ChangeUtils.setViewColor(register, Color.parseColor("#c7c7c7"));
    }

    private void initData() {
        String phone = getIntent().getStringExtra("phone");
        // A missing extra leaves phone null when the request is sent.
        mLoginChecksPost.phone = phone;
        mLoginChecksPost.execute();
    }

    @OnClick({R.id.register_connect_kf, R.id.register, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login:
                // The login callback is empty, so this screen does nothing further after a login.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String json) {

                    }
                }, 200);
                break;
            case R.id.register_connect_kf:
                // The permission is requested only when a contact number is stored; otherwise a
                // short toast is shown.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
        }
    }

    /**
     * Runs only after request code 89 succeeds; ACTION_DIAL opens the dialer with the number
     * filled in, and the user still places the call.
     */
    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(phoneIntent);
    }

    LoginChecksPost mLoginChecksPost = new LoginChecksPost(new AsyCallBack<LoginChecks>() {
        @Override
        public void onSuccess(String toast, int what, LoginChecks info) throws Exception {
            // The base handling runs first, then the returned nickname is shown.
            super.onSuccess(toast, what, info);
            user_name.setText(info.nickname);
        }
    });
}
