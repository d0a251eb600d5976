/*
 * Shows a pickup voucher for one PrivateStoreItem: labels for the pickup code, store, goods and
 * paid amount, plus a square QR code and a wide barcode that both encode item.documentTitle.
 * Construction sets the layout, binds the views, fills the labels, draws both codes, then recolors
 * the start of four labels. The recoloring must come after the text is set, because it reads that
 * text back. Only the close button acts on a click, by dismissing the dialog.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.PrivateStoreItem;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class ZtddThpzDialog extends BaseDialog {


    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(Context context, PrivateStoreItem item) {
        super(context);
        setContentView(R.layout.ztdd_ztpz);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        thm.setText("提货码:  "+item.documentTitle);
        mZtddDiaAddress.setText("自提门店:  "+item.address_name);
        mZtddDiaGood.setText("商品信息:  "+item.good_name+"等1件商品");
        mZtddDiaMoney.setText("实付金额:  "+item.good_price+"元");
        try {
            // Both sides use the same scaled 280 value, so the QR image is square; a failure here
            // is only logged and leaves the image empty.
            Bitmap bitmap = QRCodeUtil.Create2DCode(item.documentTitle, ScaleScreenHelperFactory.getInstance().getWidthHeight(280), ScaleScreenHelperFactory.getInstance().getWidthHeight(280));
            qrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike the QR call, the barcode call sits outside the try, so anything it throws leaves
        // the constructor.
        Bitmap bitmapThm = QRCodeUtil.creatBarcode(context, item.documentTitle, ScaleScreenHelperFactory.getInstance().getWidthHeight(600), ScaleScreenHelperFactory.getInstance().getWidthHeight(119), false);
        hcode.setImageBitmap(bitmapThm);
        mZtddDiaAddress.setText(MoneyUtils.setStartColor(context, mZtddDiaAddress.getText().toString(), 6, R.color.s20));
        // The time label is never filled above, so this recolors whatever text the layout gives
        // it.
        mZtddDiaTime.setText(MoneyUtils.setStartColor(context, mZtddDiaTime.getText().toString(), 5, R.color.s20));
        mZtddDiaGood.setText(MoneyUtils.setStartColor(context, mZtddDiaGood.getText().toString(), 5, R.color.s20));
        mZtddDiaMoney.setText(MoneyUtils.setStartColor(context, mZtddDiaMoney.getText().toString(), 5, R.color.s20));
    }

    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ztdd_dia_address:
                break;
            case R.id.ztdd_dia_time:
                break;
            case R.id.ztdd_dia_good:
                break;
            case R.id.ztdd_dia_money:
                break;
            case R.id.good_attribut_close:
                dismiss();
                break;
        }
    }
}
