/*
 * Changes the pay password: the confirm button reads the old password and the new one twice, sends
 * them only when the two new entries match, and on a code 0 answer posts SecurityType on EventBus
 * and closes.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.ChangePayPswPost;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.SecurityType;
import com.lc.harbhmore.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/** 修改支付密码: the old pay password, then the new one typed twice (ChangePayPswPost). */
public class PayPswActivity extends BaseActivity {

    private MyPassWord old, psw, pswAgain;

    private ChangePayPswPost changePayPswPost = new ChangePayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message shows for any answer; only code 0 posts SecurityType and
            // finishes.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        setTitleName(getString(R.string.change_pay_psw));
        old = findViewById(R.id.change_psw_old);
        psw = findViewById(R.id.set_psw);
        pswAgain = findViewById(R.id.set_psw_again);
        // Any exception thrown while reading the three fields ends the tap with no request sent.
        findViewById(R.id.set_psw_sure).setOnClickListener(v -> {
            try {
                String oldText = old.getTextString(getString(R.string.hint_old_psw));
                String text = psw.getTextString(getString(R.string.hint_psw));
                // The two new entries must be exactly equal; otherwise a toast shows and nothing
                // is sent.
                if (!text.equals(pswAgain.getTextString(getString(R.string.hint_psw_again)))) {
                    ToastUtils.showShort(getString(R.string.psw_not_same));
                    return;
                }
                changePayPswPost.pay_password = oldText;
                changePayPswPost.new_pay_password = text;
                changePayPswPost.execute(context, true);
            } catch (Exception e) {
            }
        });
    }
}
