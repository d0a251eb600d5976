/*
 * Shows a centered dialog with a QR code built from the invite URL and a caption chosen by a type
 * code. The bitmap is drawn at the screen-scaled size for 428 in both width and height, so the
 * code is square.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageEwmDialog extends BaseDialog {
    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;

    public CollageEwmDialog(Context context, String inviteUrl, String type) {
        super(context);

        setContentView(R.layout.dialog_collage_ewm);
        ButterKnife.bind(this);

        // If building the code fails, the error is only printed and the dialog still shows, with
        // the image view left as the layout defined it.
        try {
            Bitmap bitmap = QRCodeUtil.Create2DCode(inviteUrl, ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }


        Window window = getWindow();
        window.getAttributes();
        // ADJUST_NOTHING stops the soft keyboard from resizing or panning this window.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.CENTER);
        // Only "1", "2" and "3" set a caption, and any other value keeps the layout's text. A null
        // type throws NullPointerException, because a string switch calls hashCode.
        switch (type){
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;

        }
    }
}
