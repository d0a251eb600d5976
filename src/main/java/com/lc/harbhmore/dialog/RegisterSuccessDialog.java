/*
 * Shows a dialog telling the user they have three free group joins, with the message coloured in
 * the app's main text colour. An outside tap does not close it. Subclasses supply onGet, which
 * runs after the OK button dismisses the dialog.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.TextUtil;

/**
 * Abstract, so callers must subclass it and implement onGet.
 */
public abstract class RegisterSuccessDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.content)
    TextView content;

    public RegisterSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_register);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Outside touches do not close it, while the back key still cancels by Dialog default.
        setCanceledOnTouchOutside(false);





        //领取免费参团
        String mainTextColorString = BaseApplication.BasePreferences.getMainTextColorString();//主色
        // The main colour string and the message go to TextUtil.getHtmlTextview with two empty
        // trailing arguments.
        content.setText(TextUtil.getHtmlTextview(context,mainTextColorString,"恭喜您获得三次免费参团","",""));



    }

    @OnClick(R.id.okay_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.okay_btn:
                dismiss();
                onGet();
                break;
        }
    }

    public abstract void onGet();
}
