/*
 * Builds a product poster inside a bottom dialog and lets the user save it as a JPEG in the public
 * Pictures folder. The constructor loads the product and QR images with Glide, then fills in the
 * title, price and a sales line and background that depend on the type. After one second it
 * renders the poster layout to a screen-sized bitmap and shows it as a preview. It also prepares
 * an Intent for PosterActivity carrying the same data. Save renders the poster again, writes it to
 * a timestamped file and registers it with the media store, and each bound click then dismisses
 * the dialog.
 */
package com.lc.harbhmore.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.PosterActivity;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SavePictureDialog extends BaseDialog {


    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.save_pic_save)
    TextView mSavePicSave;
    /**
     * Field initializers run after super(context), so getContext() works here; w and h size every
     * rendered bitmap, so a 1080x2340 screen gives a 1080x2340 poster.
     */
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    int w = dm.widthPixels;
    int h = dm.heightPixels;

    /**
     * The last bitmap written to disk; it is recycled in onDetachedFromWindow.
     */
    private Bitmap cachebmp;
    @BindView(R.id.save_pic_bip)
    ImageView bip;

    /**
     * Carries the poster data for PosterActivity; it is public and is not started here.
     */
    public Intent intent;

    /**
     * good_type must be "0" to "3", or the type-specific background and sales text are left unset.
     * For "2", message must hold a dash: "15-3" gives "3人拼" and "已拼15件", and a message without a
     * dash makes index 1 throw.
     */
    public SavePictureDialog(Context context, String file, String name, String imagePath, String good_type, String price, String message, String qrimg) {
        super(context);
        setContentView(R.layout.dialog_save_picture);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        GlideLoader.getInstance().get(getContext(), imagePath, mPosterGoodImage);
        Log.e("SavePictureDialog: 1", imagePath);

        ChangeUtils.setViewBackground(mSavePicSave);
        GlideLoader.getInstance().get(context, qrimg, mPosterGoodQr);
        Log.e("SavePictureDialog: 2", qrimg);
        mPosterGoodTitle.setText(name);
        // The price gets the ¥ prefix before MoneyUtils formats it with a factor of 0.75f.
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));


        switch (good_type) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_normal_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_xsqg_bottom);
                mPosterGoodSales.setText("已抢" + message + "件");
                break;
            case "2":

                mPosterGoodGroup.setVisibility(View.VISIBLE);
                // Assumes the group layout's first child is a TextView.
                TextView textView = (TextView) mPosterGoodGroup.getChildAt(0);
                textView.setText(message.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_pt_bottom);
                mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodBottomtype.setImageResource(R.mipmap.hb_kj_bottom);
                mPosterGoodSales.setText("已售" + message + "件");
                break;
        }


        // Hidden after the switch, so the bottom image chosen per type never shows in the poster.
        mPosterGoodBottomtype.setVisibility(View.GONE);

        // Renders after a one-second delay on the constructing thread's looper, so only images
        // Glide has shown by then appear in the preview.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Forces mPosterBg to exactly w by h before drawing it.
                Bitmap viewBitmap = getViewBitmap(mPosterBg, w, h);
                bip.setImageBitmap(viewBitmap);

            }
        }, 1000);
        intent = new Intent(getContext(), PosterActivity.class)
                .putExtra("file", file)
                .putExtra("name", name)
                .putExtra("imagePath", imagePath)
                .putExtra("good_type", good_type)
                .putExtra("price", price)
                .putExtra("message", message);

    }

    @OnClick({R.id.save_pic_dismiss, R.id.save_pic_save, R.id.save_pic_bip})
    public void onClick(View view) {
        // Only save does extra work, and clicks on the dismiss area or the preview fall through to
        // dismiss.
        switch (view.getId()) {
            case R.id.save_pic_save:
                viewSaveToImage(mPosterBg);
                break;
        }
        // Runs for every bound click, including after saving.
        dismiss();
    }

    /**
     * Asks the top activity for storage read and write permission with request code 200, on
     * Android 6.0 and later only, where runtime permissions apply.
     */
    private void MyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(ActivityStack.getTopActivity(), perms, 200);
        }
    }


    /**
     * 将view绘制成Bitmap(分辨率)
     *
     * @param view
     * @param width
     * @param height
     * @return
     */
    public Bitmap getViewBitmap(View view, int width, int height) {
        // Saves the focus, pressed, cache and alpha state, forces an exact measure and layout at
        // width by height, and copies the drawing cache. It then restores alpha, the
        // will-not-cache flag and the cache background colour.
        Bitmap bitmap = null;
        if (view != null) {
            view.clearFocus();
            view.setPressed(false);
            boolean willNotCache = view.willNotCacheDrawing();
            view.setWillNotCacheDrawing(false);
            int color = view.getDrawingCacheBackgroundColor();
            // A zero cache background and full alpha make the cache show the view as drawn.
            view.setDrawingCacheBackgroundColor(0);
            float alpha = view.getAlpha();
            view.setAlpha(1.0f);
            // A nonzero saved colour means any existing cache was built with that background, so
            // it is discarded before rebuilding.
            if (color != 0) {
                view.destroyDrawingCache();
            }
            // EXACTLY specs size the view to width by height whatever its layout params ask for.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);

            view.buildDrawingCache();
            final Bitmap drawingCache = view.getDrawingCache();
            // getDrawingCache yields null when the cache cannot be built, for example at a zero
            // size.
            if (drawingCache == null) {
                Log.e("view.ProcessImageToBlur", "failed getViewBitmap(" + view + ")", new RuntimeException());
                return null;
            } else {
                // Copies the cache so the result outlives destroyDrawingCache below.
                bitmap = Bitmap.createBitmap(drawingCache);
                view.setAlpha(alpha);
                view.destroyDrawingCache();
                view.setWillNotCacheDrawing(willNotCache);
                view.setDrawingCacheBackgroundColor(color);
            }
        }
        Log.e("getViewBitmap: ", bitmap.toString());
        return bitmap;
    }


    //存储为图片的代码：
    private void viewSaveToImage(View view) {
        // Traced order: white is set here, getViewBitmap reads white, captures with background 0
        // after dropping the old cache, then restores white.
        view.setDrawingCacheEnabled(true);

        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // 把一个View转换成图片
        cachebmp = getViewBitmap(view, w, h);

        // The file goes to Pictures/ishop on shared storage, and mkdirs creates the folder on
        // first use.
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();


        File file = new File(appDir, "ishop");
        if (!file.exists()) {
            file.mkdirs();
        }

        // A millisecond timestamp name keeps separate saves from overwriting each other.
        String fileName = System.currentTimeMillis() + ".jpg";

        File file2 = new File(file, fileName);
        FileOutputStream os = null;
        try {
            // If the file cannot be opened, the method returns before compressing and shows no
            // toast.
            os = new FileOutputStream(file2);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // 100 is the highest JPEG quality.
        cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, os);

        try {
            os.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(getContext(), "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        // The file is announced by a media scan, then added to MediaStore with fileName as its
        // title, then by the scan broadcast below.
        MediaScannerConnection.scanFile(getContext(), new String[]{file2.getAbsolutePath()}, null,
                null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    file2.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 保存图片后发送广播通知更新图库
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file2.getPath()))));

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }
    }

}
