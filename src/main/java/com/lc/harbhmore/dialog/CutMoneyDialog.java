/*
 * Centred dialog that announces one member's cut. The constructor binds views with ButterKnife,
 * shows the member's cut_price after a fixed label, and loads the avatar into the rounded image
 * through GlideLoader. The close icon and the acknowledge text both route to onClick, which
 * dismisses the dialog in either case.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CutDetailsGet;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;

public class CutMoneyDialog extends BaseDialog{
    @BindView(R.id.dialog_iv)
    RoundedImageView mDialogIv;
    @BindView(R.id.dialog_delete)
    ImageView mDialogDelete;
    @BindView(R.id.dialog_iknow)
    TextView mDialogIknow;
    @BindView(R.id.dialog_kdmoney)
    TextView kdmoney;
    public CutMoneyDialog(Context context, CutDetailsGet.Info.CutMember cutMember) {
        super(context);
        setContentView(R.layout.dialog_cut_money);
        // Binding must come after setContentView, because the lookups need the inflated layout;
        // the bound fields are used just below.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // The text is the fixed label followed by the string form of cut_price, so a value of 3.5
        // shows as the label then 3.5.
        kdmoney.setText("砍掉了¥"+cutMember.cut_price);
        GlideLoader.getInstance().get(context,cutMember.avatar,mDialogIv);
    }

    @OnClick({R.id.dialog_delete, R.id.dialog_iknow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_delete:
                break;
            case R.id.dialog_iknow:

                break;
        }
        // Neither case does anything of its own, so any bound click reaches this dismiss.
        dismiss();
    }
}
