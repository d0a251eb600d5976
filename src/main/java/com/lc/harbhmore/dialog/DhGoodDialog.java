/*
 * Two-button dialog bound with ButterKnife. Cancel and confirm both just dismiss it, and the
 * cancel view receives its background from ChangeUtils.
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

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;

public class DhGoodDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.dh_good_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.dh_good_confirm)
    TextView mconfirm;
    public DhGoodDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_dugood);
        // Must follow setContentView so the bound views exist for the background call below.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The background goes on the cancel view, held in the field named mDeleteAddressCancel.
        ChangeUtils.setViewBackground(mDeleteAddressCancel);
    }

    @OnClick({R.id.dh_good_cancel, R.id.dh_good_confirm})
    public void onClick(View view) {
        // Both bound ids lead to dismiss, so either button closes the dialog.
        switch (view.getId()) {
            case R.id.dh_good_cancel:
                dismiss();
                break;
            case R.id.dh_good_confirm:
                dismiss();
                break;
        }
    }
}
