package com.lc.harbhmore.dialog;

import android.content.Context;

import com.lc.harbhmore.R;

/**
 * Spinner shown while a request runs; the HTTP layer shows and dismisses it, so the user cannot.
 */
public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
