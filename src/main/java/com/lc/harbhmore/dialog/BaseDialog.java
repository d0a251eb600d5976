package com.lc.harbhmore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's dialogs: a title-less window as wide as the screen on a transparent
 * background, so each layout draws its own card and margins. Subclasses set their content,
 * gravity and bindings themselves.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After the content is set: a floating window resets its size to wrap the content then.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * Tells the screens that show the user's data (points, coupons...) to reload it: UserInfo
     * state 1, as the screens' setBroad(1) does.
     */
    protected void setBroad() {
        UserInfo userInfo = new UserInfo();
        userInfo.state = 1;
        EventBus.getDefault().post(userInfo);
    }
}
