/*
 * Lists the user's coupons as inflated rows in a LinearLayout. The rows are filled from one
 * CouponListPost, started once the async layout is ready.
 */
package com.lc.harbhmore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.conn.CouponListPost;
import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我的抵价券
 */
public class CouponActivity extends BaseActivity {

    private LinearLayout list;
    private TextView empty;

    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponListPost.Info info) throws Exception {
            // Rows are cleared first so a repeated response replaces them.
            list.removeAllViews();
            for (GoodCouponItem.Coupon coupon : info.list) {
                // Each row shows the price and the threshold: actual_price 10 with
                // full_subtraction_price 100 reads "¥10" and "满100可用".
                View row = getLayoutInflater().inflate(R.layout.item_get_coupon, list, false);
                ((TextView) row.findViewById(R.id.coupon_price)).setText("¥" + coupon.actual_price);
                ((TextView) row.findViewById(R.id.coupon_title)).setText(coupon.title);
                ((TextView) row.findViewById(R.id.coupon_condition)).setText("满" + coupon.full_subtraction_price + "可用");
                // The get button of the shared coupon row layout is hidden on every row here.
                row.findViewById(R.id.coupon_get).setVisibility(View.GONE);
                list.addView(row);
            }
            // The empty label shows only when the response holds no coupons.
            empty.setVisibility(info.list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        list = findViewById(R.id.coupon_list);
        empty = findViewById(R.id.coupon_empty);
        setTitleName(getResources().getString(R.string.wddjq));
        couponListPost.execute(context);
    }
}
