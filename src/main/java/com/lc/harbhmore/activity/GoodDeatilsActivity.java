package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.harbhmore.R;

/**
 * 商品详情, opened with the goods id ("integral_order_id"). receive_noLogin is set while the
 * visitor came from a shared link before logging in, so registering returns here.
 */
public class GoodDeatilsActivity extends BaseActivity {
    public static boolean receive_noLogin;

    public static void StartActivity(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", goodsId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("receive_noLogin", false)) {
            receive_noLogin = true;
        }
        setContentView(R.layout.activity_good_deatils);
        setTitleName(getString(R.string.good_details));
    }
}
