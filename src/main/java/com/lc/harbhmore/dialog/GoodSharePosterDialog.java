/*
 * Shows a product share poster in a dialog, made of an image, title, price and QR code. When the
 * poster is tapped, it saves a JPEG snapshot of the dialog window to the public pictures folder,
 * dismisses itself, and opens a CollageImageSuccessDialog whose completion calls the subclass's
 * coShare. The constructor fills the views right after binding and turns on the decor view's
 * drawing cache. saveMyBitmap later reads that cache as the image to compress. Subclasses supply
 * the actual share action through coShare.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    public Context mContext;
    public String goodImage, goodPrice;

    public GoodSharePosterDialog(Context context, String goodImage, String goodTitle, String goodPrice, String ui) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);
        // Enables the drawing cache here so that getDrawingCache in saveMyBitmap returns a bitmap
        // of the rendered window.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        this.mContext = context;
        GlideLoader.getInstance().get(context, goodImage, mGoodShareImage);
        mGoodShareTitle.setText(goodTitle);
        // A currency symbol is put in front of the price before it is formatted. For example,
        // goodPrice "12.50" is passed as "¥12.50" together with the factor 0.7f.
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥"+goodPrice,0.7f));
        try {
            // The QR code encodes the ui string as a square whose side is 210 units converted by
            // the scale helper. If this throws, the QR view stays empty but the rest of the dialog
            // is still built.
            Bitmap bitmap = QRCodeUtil.Create2DCode(ui,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // Saving runs before dismiss so the drawing cache is captured while the dialog is still on
        // screen.
        saveMyBitmap();
        dismiss();
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                coShare();
            }
        }.show();
    }

    public abstract void coShare();

    public void saveMyBitmap() {
        FileOutputStream fos = null;
        File sdRoot = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        // Images go into an "ishop" subfolder of the public pictures directory. The folder is
        // created the first time it is missing.
        File dir = new File(sdRoot, "ishop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current time in milliseconds becomes the file name, so saves made in different
        // milliseconds get different files.
        String fileName = System.currentTimeMillis() + ".jpg";
        File sourceFile = new File(dir, fileName);
        try {
            // If the file cannot be opened, the method returns early, and no toast or gallery
            // registration happens.
            fos = new FileOutputStream(sourceFile);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Writes the cached window bitmap as JPEG at quality 100, the highest quality setting.
        getWindow().getDecorView().getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        Toast.makeText(mContext, "图片保存到了" + fileName, Toast.LENGTH_LONG).show();

        //把文件插入到系统图库
        MediaScannerConnection.scanFile(mContext, new String[]{sourceFile.getAbsolutePath()}, null, null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), sourceFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // After the scanner call and the MediaStore insert, a scan-file broadcast for the same
        // path follows as a third way to register the file with the gallery.
        Uri uri = Uri.fromFile(new File(sourceFile.getPath()));
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
