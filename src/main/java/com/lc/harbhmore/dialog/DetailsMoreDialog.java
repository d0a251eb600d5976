/*
 * Top-anchored menu dialog with five entries, each forwarded to an abstract subclass hook, plus a
 * badge showing the unread message total. When a token is stored, the constructor requests the
 * counts at once and the callback writes their sum into the badge; with no token the badge is
 * hidden. The message entry goes through a login check whose callback refreshes the request token,
 * fetches the counts again and then calls message. The dialog closes on every click.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.conn.MessageTypeNumberPost;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {

    /**
     * One request object serves both the initial fetch and the post-login refresh; its callback
     * writes into number, which the constructor assigns before any execute call.
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            // Only code 0 updates the badge; for example common 2, express 0 and activity 3 give 5
            // to MoneyUtils.setmessage. A value that is not an integer string makes parseInt throw
            // out of onSuccess.
            if (info.code == 0) {
                MoneyUtils.setmessage(number, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });
    /**
     * Badge view, set in the constructor and written by the request callback.
     */
    public TextView number;

    public DetailsMoreDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_details_more);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.details_more_background).setOnClickListener(this);
        findViewById(R.id.good_more_message).setOnClickListener(this);
        findViewById(R.id.good_more_home).setOnClickListener(this);
        findViewById(R.id.good_more_search).setOnClickListener(this);
        findViewById(R.id.good_more_help).setOnClickListener(this);
        findViewById(R.id.good_more_feedback).setOnClickListener(this);
        number = (TextView) findViewById(R.id.good_more_messageNumner);
        // An empty or null token hides the badge and skips the request entirely.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            number.setVisibility(View.GONE);
        } else {
            messageTypeNumberPost.execute(getContext(),false);
            // The badge colour is applied only on the path where the badge stays visible.
            ChangeUtils.setViewColor(number);
        }
    }

    public abstract void feedback();

    public abstract void help();

    public abstract void search();

    public abstract void goHome();

    public abstract void message();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set here, when the dialog is created for showing, rather than in the
        // constructor.
        getWindow().setGravity(Gravity.TOP);
    }


    @Override
    public void onClick(View v) {
        // The background view matches no case, so tapping it only reaches the dismiss below.
        switch (v.getId()) {
            case R.id.good_more_feedback:
                feedback();
                break;
            case R.id.good_more_help:
                help();
                break;
            case R.id.good_more_home:
                goHome();
                break;
            case R.id.good_more_message:
                // message is called only from inside the LoginCallBack, after the refreshed count
                // request has been started.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        messageTypeNumberPost.refreshToken(token);
                        messageTypeNumberPost.execute(getContext(),false);
                        message();
                    }
                }, 200);
                break;
            case R.id.good_more_search:
                search();
                break;
        }
        // Runs straight after the switch, whether or not the login callback has fired yet.
        dismiss();
    }


}
