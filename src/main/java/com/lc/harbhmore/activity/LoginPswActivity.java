/*
 * Settings screen that offers two rows, one to change the login password and one to recover a
 * forgotten one. Tapping a row opens the matching screen through startVerifyActivity. The layout
 * is inflated asynchronously, so binding and the title wait until onAsyLayoutInit runs.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;

public class LoginPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The asynchronous inflate means the views do not exist yet when onCreate returns.
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding happens here because the views only exist once the asynchronous layout has
        // finished.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View
                                view) {
        // Both rows share this handler; the view id picks the target screen, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.change_psw:
                //修改登陆密码
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                //忘记登陆密码
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
