/*
 * Dialog with a background image, a delete button and a get button; subclasses define what get
 * does through onGet. Closing it sends a GifClosePost request when a login token is stored.
 * Otherwise it records noLoginShown, which callers can read through isNoLoginShown. Views are
 * bound with ButterKnife, and clicks arrive through onClick.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.GifClosePost;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * The callback only defers to the base handler, so the close request's result changes nothing
     * in this dialog.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object result) throws Exception {
            super.onSuccess(toast, what, result);
        }
    });
    /**
     * Set only when the dialog is closed with no token stored, and never reset here.
     */
    public boolean noLoginShown = false;

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);

        ButterKnife.bind(this);


        Window win = this.getWindow();
        win.getAttributes();
        // Keeps the window from adjusting when the soft keyboard opens, and a tap outside the
        // dialog does not close it.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);

    }

    public void setBgImage(String imgUrl) {
        // A null URL leaves the image untouched; while loading or after a failed load, the same
        // built-in image is shown.
        if (imgUrl!=null) {

            Glide.with(getContext()).load(imgUrl).
                    placeholder(R.mipmap.xrlb).error(R.mipmap.xrlb).into(iv);
        }
    }

    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_person_delete:
                // An empty stored token means no login, so no close request is sent and only the
                // flag is set.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }

                dismiss();
                break;
            // onGet runs without dismissing, so the subclass decides whether to close.
            case R.id.new_person_get:
                onGet();
                break;
        }
    }

    public abstract void onGet();

}
