/*
 * Landing page for applying as an agent. Its single button first checks login, then asks the
 * server for the user's application state. LoginActivity.CheckLoginStartActivity hands back a
 * token, which is pushed into the shared DeputyCheckStatePost before it executes. The response
 * decides whether SettledInActivity opens and may show a server message as a long toast.
 */
package com.lc.harbhmore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.DeputyCheckStatePost;
import com.lc.harbhmore.entity.DeputyCheckStateBean;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

public class DeputySettledInActivity extends BaseActivity {
    DeputyCheckStatePost mDeputyCheckStatePost = new DeputyCheckStatePost(new AsyCallBack<DeputyCheckStateBean>() {
        @Override
        public void onSuccess(String toast, int type, DeputyCheckStateBean bean) throws Exception {
            super.onSuccess(toast, type, bean);
            Log.i("i", "onSuccess: "+bean.result.in_state);
            // A null in_state or the value "3" opens SettledInActivity, and any other state stays
            // on this screen. This branch and the toast below are independent, so one response can
            // do both.
            if (bean.result.in_state == null || bean.result.in_state.equals("3")){
                startActivity(new Intent(context, SettledInActivity.class));
            }
            if (!TextUtils.isEmpty(bean.result.state_msg)){
                ToastUtils.showLong(bean.result.state_msg);
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deputy_settled_in);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.deputy_settled_in));
    }



    @OnClick({R.id.join_home_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.join_home_now:
                // A tap that comes too soon after the last one returns early, so a burst of taps
                // starts only one login check.
                if(!Utils.notFastClick()){
                    return;
                }
                LoginActivity.CheckLoginStartActivity(context,new LoginActivity.LoginCallBack() {
                    @Override
                    public void login( String token) {
                        // The token is set before execute so the request carries the login just
                        // obtained.
                        mDeputyCheckStatePost.refreshToken(token);
                        mDeputyCheckStatePost.execute();
                    }
                },200);

                break;
        }
    }
}
