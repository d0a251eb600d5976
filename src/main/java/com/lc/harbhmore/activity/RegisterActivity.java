/*
 * Starts registration by phone number. A valid number with the agreement box checked is sent
 * through MemberGetCodePost with type "1". The reply decides whether to open WriteverActivity or
 * AlreadyRegisterActivity, and the number is carried along to either one. The screen also opens
 * the registration agreement in WebActivity. It can open the dialer on the stored customer-service
 * number after asking for CALL_PHONE through PermissionGen with request code 89.
 */
package com.lc.harbhmore.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lc.harbhmore.conn.MemberGetCodePost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.PhoneUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.view.AgreementView;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;

    /**
     * Read when the activity is constructed and again when the contact link is tapped. callPhone
     * dials this value.
     */
    private String phone = BaseApplication.BasePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);

        String mainTextColorString = BaseApplication.BasePreferences.getMainTextColorString();
        agreement.setText(TextUtil.getHtmlTextview(context, mainTextColorString, "同意", "《头号卖场协议》", ""));
    }

    @OnClick({R.id.register_next, R.id.register_agreement, R.id.register_connect_kf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // Nothing happens unless PhoneUtils accepts the trimmed number. The agreement
                // check comes second, so its toast appears only for a valid number.
                String trim = mRegisterEdPhone.getText().toString().trim();
                if (PhoneUtils.checkPhone(trim)) {
                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    // The number is stored on the request object because the callback below reads
                    // it back from there when building the next intent.
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    memberGetCodePost.execute(this.context, true);
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(this, "注册协议",
                        "http://admin.shop.example/v2.0/html/article_view?article_id=17");
                break;
            case R.id.register_connect_kf:
                String kfphone = BaseApplication.BasePreferences.readContact();
                // The number is read again on each tap and copied into phone, so callPhone dials
                // the latest stored value. With no number, only a toast is shown and no permission
                // is requested.
                if (!TextUtil.isNull(kfphone)) {
                    phone = kfphone;
                    PermissionGen.with(this).addRequestCode(89).permissions(
                            Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen needs this forward in order to call the @PermissionSuccess method whose
        // request code matches, here callPhone for 89.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Created along with the activity, so it exists before any click. The reply message is always
     * toasted. Code 0 opens WriteverActivity. A message containing the already-registered text
     * opens AlreadyRegisterActivity. Any other reply only shows the toast.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone",
                        memberGetCodePost.phone));
            } else if (info.message.contains("已注册")) {
                startActivity(new Intent(context, AlreadyRegisterActivity.class).putExtra("phone",
                        memberGetCodePost.phone));
            }
        }
    });
}
