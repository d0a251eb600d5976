/*
 * Asks the user for a target price and hands it back to whoever opened the screen. StartActivity
 * stores the opener's Price callback in a static field before launching, onCreate shows the
 * current price and wires the confirm button, and onDestroy clears the field. A confirmed,
 * non-empty trimmed input is passed to the callback and the screen closes.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;

/**
 * 降价通知: the price at which the user wants to hear of a goods ("goods_id", "store_id", its
 * "price" now). The price given goes back to the opener's Price.
 */
public class PriceReductionActivity extends BaseActivity {

    public interface Price {
        void onPrice(String price);
    }

    /**
     * Static so that it outlives the call to StartActivity and reaches the new instance; it holds
     * one callback at a time, and a second StartActivity replaces the first.
     */
    private static Price price;

    public static void StartActivity(Context context, String goodsId, String storeId, String nowPrice, Price onPrice) {
        price = onPrice;
        context.startActivity(new Intent(context, PriceReductionActivity.class).putExtra("goods_id", goodsId).putExtra("store_id", storeId).putExtra("price", nowPrice));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_reduction);
        setTitleName(getString(R.string.price_reduction));
        ((TextView) findViewById(R.id.price_reduction_now)).setText("¥" + getIntent().getStringExtra("price"));
        final EditText input = (EditText) findViewById(R.id.price_reduction_input);
        findViewById(R.id.price_reduction_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = input.getText().toString().trim();
                // Blank or whitespace-only input keeps the screen open with a hint; any other text
                // is passed on as typed, with no number check.
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showShort(getString(R.string.price_reduction_hint));
                    return;
                }
                if (price != null) {
                    price.onPrice(value);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        price = null;
    }
}
