/*
 * A menu dialog pinned to the top of the screen, with entries for messages, home and usage notes.
 * Each tap calls the matching abstract method and then closes the dialog. The constructor also
 * starts a MessageTypeNumberPost request. On success, that request adds three counts and shows the
 * total in the messagenumber badge.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.MessageTypeNumberPost;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class CoupomMoreDialog extends BaseDialog {
    @BindView(R.id.coupon_more_message)
    LinearLayout mCouponMoreMessage;
    @BindView(R.id.coupon_more_home)
    LinearLayout mCouponMoreHome;
    @BindView(R.id.coupon_more_usedes)
    LinearLayout mCouponMoreUsedes;
    @BindView(R.id.coupon_more_messagenumber)
    TextView messagenumber;

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    public abstract void delete();

    public CoupomMoreDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_coupon_more);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind so the callback can write to messagenumber; typeNumberPost
        // already exists here because field initializers run before the constructor body.
        typeNumberPost.execute(getContext(), false);
        ChangeUtils.setViewColor(messagenumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed in onCreate, so the top gravity applies when the dialog is first shown.
        getWindow().setGravity(Gravity.TOP);
    }


    @OnClick({R.id.coupon_more_message, R.id.coupon_more_home, R.id.coupon_more_usedes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more_message:
                message();
                break;
            case R.id.coupon_more_home:
                goHome();
                break;
            case R.id.coupon_more_usedes:
                UseInstructions();
                break;
        }
        // Closes after any of the three entries has run its action.
        this.dismiss();
    }

    /**
     * 查看说明
     */
    public abstract void UseInstructions();

    /**
     * 跳转到首页
     */
    public abstract void goHome();

    /**
     * 查看消息
     */
    public abstract void message();


    /**
     * Created when the dialog is constructed and executed once from the constructor.
     */
    public MessageTypeNumberPost typeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            // Each count arrives as a string. For example, common "2", activity "0" and express
            // "5" give 7. A non-numeric value makes parseInt throw out of onSuccess.
            if (info.code == 0) {
                int messageNumberS = Integer.parseInt(info.common) + Integer.parseInt(info.activity) + Integer.parseInt(info.express);
                MoneyUtils.setmessage(messagenumber, messageNumberS);
            } else {
                // On any other code the badge is reset to "0" and hidden.
                messagenumber.setText("0");
                messagenumber.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFail(String toast, int what) throws Exception {

        }
    });
}
