/*
 * Confirmation dialog whose message and both button labels come from the caller. ButterKnife binds
 * the three text views and routes both buttons to onClick. Cancel dismisses the dialog, while
 * confirm only calls the subclass's onDelete, so the subclass decides whether and when to close.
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

public abstract class DeleteAddressDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.delete_address_cancel)
    TextView mDeleteAddressCancel;
    @BindView(R.id.delete_address_delete)
    TextView mDeleteAddressDelete;
    @BindView(R.id.delete_address_center)
    TextView center;

    public DeleteAddressDialog(Context context, String conText, String cancelText, String deleteText) {
        super(context);
        setContentView(R.layout.dialog_delete_address);
        // Binding must come before the setText calls below, which use the bound fields.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Strings are applied exactly as passed; a null string shows as empty text in a TextView.
        center.setText(conText);
        ChangeUtils.setViewBackground(mDeleteAddressDelete);
        mDeleteAddressCancel.setText(cancelText);
        mDeleteAddressDelete.setText(deleteText);
    }

    @OnClick({R.id.delete_address_cancel, R.id.delete_address_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_address_cancel:
                dismiss();
                break;
            // This branch does not dismiss, so onDelete must call dismiss itself if the dialog
            // should close.
            case R.id.delete_address_delete:
                onDelete();
                break;
        }
    }

    /**
     * Invoked on each confirm click that gets past the binding's debounce.
     */
    public abstract void onDelete();
}
