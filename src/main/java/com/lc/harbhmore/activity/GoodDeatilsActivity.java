package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.GoodAttributeDialog;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.recycler.item.GoodDetailInfo;

/**
 * 商品详情, opened with the goods id ("integral_order_id"). receive_noLogin is set while the
 * visitor came from a shared link before logging in, so registering returns here. It hosts
 * GoodsInfoFragment, which loads the goods; its add-to-cart opens the spec picker.
 */
public class GoodDeatilsActivity extends BaseActivity {
    public static boolean receive_noLogin;
    public GoodDetailInfo currentInfo;
    public GoodAttributeDialog goodAttributeDialog;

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
        findViewById(R.id.good_details_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentInfo == null) {
                    return;
                }
                GoodItem item = new GoodItem();
                item.id = currentInfo.goods_id;
                item.store_id = currentInfo.store_id;
                item.title = currentInfo.goodTitleItem.title;
                item.shop_price = currentInfo.goodTitleItem.shop_price;
                goodAttributeDialog = new GoodAttributeDialog(GoodDeatilsActivity.this);
                goodAttributeDialog.addData(item, currentInfo.attrs, currentInfo.carImage);
                goodAttributeDialog.show(null);
            }
        });
        findViewById(R.id.good_details_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentInfo != null && !TextUtils.isEmpty(currentInfo.store_id)) {
                    startActivity(new Intent(GoodDeatilsActivity.this, NewShopActivity.class).putExtra("integral_order_id", currentInfo.store_id));
                }
            }
        });
    }

    /** The goods GoodsInfoFragment loaded. */
    public void onGoods(GoodDetailInfo info) {
        currentInfo = info;
    }
}
