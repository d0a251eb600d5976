/*
 * Shows a payment code as a barcode image alongside its number, and keeps it current by polling.
 * The first request is sent once the layout is ready. Each time a request ends, the runnable is
 * posted on the handler to send the next request TIME milliseconds later, so requests repeat about
 * once a second. The back button and onDestroy both remove pending callbacks and null the handler
 * and runnable. The null check in onEnd then stops the loop if a request is still in flight at
 * that moment.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.PaymentCodePost;
import com.lc.harbhmore.utils.QRCodeUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {

    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds between the end of one request and the start of the next; 1000 gives
     * roughly one refresh per second.
     */
    private int TIME = 1000;
    public Handler handler = new Handler();
    // Re-requests the payment code; scheduled again after each request ends
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Exceptions are printed rather than thrown, since otherwise they would escape
                // inside the handler's looper.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info o) throws Exception {
            // The number from the reply replaces the one passed in the intent. The barcode bitmap
            // is redrawn from it at a size derived from 900 and 240 through the screen scaling
            // helper.
            mHorizontalBarcodeNumber.setText(o.number);
            mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context,o.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900),ScaleScreenHelperFactory.getInstance().getWidthHeight(240),false));

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // After the back button or onDestroy has nulled these fields, a request that ends late
            // schedules nothing, which ends the polling loop.
            if (handler != null && runnable != null) {
                handler.postDelayed(runnable, TIME);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // Shows the number passed in the intent right away, before the first reply arrives.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    /**
     * Puts three extras (name, image path and number), but only the number, under "quantity", is
     * read by this activity.
     */
    public static void startActivity(Context context, String name, String image, String number) {
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class).putExtra("name", name).putExtra("imagePath", image).putExtra("quantity", number));
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        onBackPressed();
        // Removing callbacks before nulling the fields cancels a poll that is already posted; the
        // null check in onEnd covers a request still running.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }

    @Override
    protected void onDestroy() {
        // Same teardown as the back button, for exits that bypass it. Running it twice is harmless
        // because of the null check.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
        super.onDestroy();
    }
}
