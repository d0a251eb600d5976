/*
 * Shows a centered dialog that closes on an outside touch. Tapping the claim image opens a
 * PrizeDialog, and tapping the close image only dismisses. ButterKnife fills the three view fields
 * and sends both clicks to onClick.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;

public class ImmediatelyReceiveDialog extends BaseDialog {

    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
    }

    /**
     * Both images reach this method, but only receive_ljlq creates and shows the prize dialog. The
     * dismiss call runs in either case, so this dialog closes as the prize dialog appears.
     */
    @OnClick({R.id.receive_ljlq,R.id.receive_delete})
    public void onClick(View view) {
        if (view.getId() == R.id.receive_ljlq) {
            PrizeDialog prizeDialog = new PrizeDialog(getContext());
            prizeDialog.show();
        }
        dismiss();
    }
}
