/*
 * Confirms a finished registration. It shows the number from the "phone" extra with its middle
 * masked and opens a success dialog at once. Back does not simply close the screen; it calls
 * retainActivity for either GoodDeatilsActivity or MainActivity.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.RegisterSuccessDialog;

/**
 * 注册成功
 */
public class RegisterSuccessActivity extends BaseActivity {

    @BindView(R.id.text_view)
    TextView text_view;

    public RegisterSuccessDialog registerSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);

        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.register_success));
        initDialog();
        initData();
    }

    // 注册成功dialog
    private void initDialog() {
        registerSuccessDialog = new RegisterSuccessDialog(context) {
            @Override
            public void onGet() {
            }
        };
    }

    private void initData() {
        String phone = getIntent().getStringExtra("phone");
        // Keeps the first three characters and those from index 9 on, so "13812345678" becomes
        // "138******78". The extra must be present and at least nine characters long, or substring
        // throws.
        String substring = phone.substring(0, 3);
        String substring1 = phone.substring(9, phone.length());
        String newPhone = substring + "******" + substring1;
        text_view.setText("恭喜您，" + newPhone + "账号注册成功！");

        if (!registerSuccessDialog.isShowing()) {
            registerSuccessDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The static receive_noLogin flag picks the target and is reset after use. Only the first
        // back press after the flag is set goes to GoodDeatilsActivity; later ones go to
        // MainActivity.
        if (GoodDeatilsActivity.receive_noLogin) {
            BaseApplication.INSTANCE.retainActivity(GoodDeatilsActivity.class);
            GoodDeatilsActivity.receive_noLogin = false;
        } else {
            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        }
    }
}
