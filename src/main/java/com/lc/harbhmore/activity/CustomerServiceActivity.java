/*
 * Shows the customer service hotline and dials it on request. The phone field starts as the saved
 * contact number. When ServiceHotlineGet returns code 0, phone is replaced by the server's hotline
 * and the row's label is updated. Tapping the phone row requests CALL_PHONE through PermissionGen
 * with request code 102; a grant comes back to callPhone, which opens the dialer with the current
 * phone value.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ServiceHotlineGet;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    /**
     * Read from preferences when the activity object is constructed, before any layout exists.
     */
    public String phone = BaseApplication.BasePreferences.readContact();
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;

    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, ServiceHotlineGet.Info info) throws Exception {
            // Assigning and showing the number in one expression keeps the label and the dialed
            // number the same; on a non-zero code the saved contact stays.
            if (info.code == 0) {
                ((TextView) mKhfuRlPhone.getChildAt(1)).setText(phone = info.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.khfw));

        // Fetched once per layout init; a tap before the reply arrives dials the saved contact.
        serviceHotlineGet.execute();
    }

    @OnClick({R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // Both this check and the dialed number use the phone field, which holds the
                // fetched hotline once available. When it is empty, only a toast is shown.
                if (!TextUtil.isNull(phone))
                    PermissionGen.with(this).addRequestCode(102).permissions(
                            Manifest.permission.CALL_PHONE
                    ).request();
                else ToastUtils.showShort("暂无客服电话");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Passes the result to PermissionGen, which calls the method annotated for code 102 once
        // the permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
