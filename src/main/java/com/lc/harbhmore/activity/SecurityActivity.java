/*
 * Shows the account-security screen: it loads the login-password, phone-binding and
 * payment-password states through SecurityPost, paints each row's icon and label, and sends row
 * taps to the matching set-up or change screen. The row labels also act as state. onClick compares
 * a label's text with the same string resources that onSuccess wrote, so the two methods must stay
 * in step. A SecurityType event on the default EventBus runs the request again and refreshes the
 * rows. The activity registers with the bus in onAsyLayoutInit and unregisters in onDestroy.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.SecurityPost;
import com.lc.harbhmore.eventbus.SecurityType;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityActivity extends BaseActivity {

    /**
     * Each bound row is a RelativeLayout whose child 0 must be an ImageView and whose child 2 must
     * be a TextView. onSuccess and onClick cast the children by these positions, so reordering the
     * row's children in the layout throws ClassCastException.
     */
    @BindView(R.id.security_login_psw)
    RelativeLayout mSecurityLoginPsw;
    @BindView(R.id.security_phone)
    RelativeLayout mSecurityPhone;
    @BindView(R.id.security_paypsw)
    RelativeLayout mSecurityPaypsw;
    @BindView(R.id.security_cancellation)
    RelativeLayout mSecurityCancellation;

    /**
     * The response is applied only when code is 0; any other code leaves the rows as the layout
     * drew them. Each state is compared with "1": password_state "1" gives the on icon and the
     * change label, and any other value gives the off icon and the set-password label.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                ((ImageView) mSecurityLoginPsw.getChildAt(0)).setImageResource(info.password_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityLoginPsw.getChildAt(2)).setText(info.password_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.set_psw));
                ((ImageView) mSecurityPhone.getChildAt(0)).setImageResource(info.phone_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPhone.getChildAt(2)).setText(info.phone_state.equals("1") ? getResources().getString(R.string.isBind) : getResources().getString(R.string.nobind));
                ((ImageView) mSecurityPaypsw.getChildAt(0)).setImageResource(info.pay_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPaypsw.getChildAt(2)).setText(info.pay_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.setting));
            }
        }
    });


    /**
     * Runs on the main thread because the request's callback writes to views. It passes false
     * where the first load in onAsyLayoutInit passes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType securityType) {
        securityPost.execute(context, false);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through setContentViewAsy, so view binding, bus registration and
        // the first request all wait for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding comes before the request so the row fields already exist when onSuccess writes
        // to them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.security2));
        securityPost.execute(context, this);
    }

    @OnClick({R.id.security_login_psw, R.id.security_phone, R.id.security_paypsw, R.id.security_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.security_login_psw:
                // Branches on the label that onSuccess wrote. The change label, written when
                // password_state is "1", opens LoginPswActivity. Any other label, including the
                // layout's own text before a response arrives, opens SetLoginPswActivity.
                if (((TextView) mSecurityLoginPsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startActivity(new Intent(this, LoginPswActivity.class));
                } else {
                    startActivity(new Intent(this, SetLoginPswActivity.class));
                }
                break;
            case R.id.security_phone:
                // The phone and pay rows go through startVerifyActivity instead of startActivity.
                // The isBind label, written when phone_state is "1", selects the modify screen.
                if (((TextView) mSecurityPhone.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.isBind))) {
                    startVerifyActivity(ModifyBingPhoneActivity.class);
                } else {
                    startVerifyActivity(BingPhoneActivity.class);
                }
                break;
            case R.id.security_paypsw:

                // The change label, written when pay_state is "1", leads to PayPswActivity; any
                // other label leads to SetPayPswActivity.
                if (((TextView) mSecurityPaypsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startVerifyActivity(PayPswActivity.class);
                } else {
                    startVerifyActivity(SetPayPswActivity.class);
                }

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from keeping a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
