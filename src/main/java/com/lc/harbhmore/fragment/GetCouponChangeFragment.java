/*
 * Three requests are chained here. The list response inflates one row per coupon into a
 * LinearLayout. A row's button stores that coupon's id on couponExchangeNowPost and fetches its
 * details, which open an InteChangeGoodDialog. The dialog's confirm copies the same id to
 * exchangeCouponPost and sends the exchange, whose message is shown as a toast. coupon_id on
 * couponExchangeNowPost is the state shared between the row tap and the confirm.
 */
package com.lc.harbhmore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.IntegralActivity;
import com.lc.harbhmore.conn.CouponCenterExchangePost;
import com.lc.harbhmore.conn.CouponExchangeNowPost;
import com.lc.harbhmore.conn.ExchangeCouponPost;
import com.lc.harbhmore.dialog.InteChangeGoodDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.recycler.item.CouponItem;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 换券中心：积分换券；点“兑换”看券详情（InteChangeGoodDialog），确认后用积分兑换
 */
public class GetCouponChangeFragment extends AppV4Fragment {

    /**
     * A plain container filled by hand, with one inflated row per coupon and no recycling.
     */
    private LinearLayout list;

    private CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            // Cleared first, so a repeated load replaces the rows instead of adding to them.
            list.removeAllViews();
            for (final CouponItem item : info.list) {
                View row = LayoutInflater.from(getContext()).inflate(R.layout.item_get_coupon, list, false);
                ((TextView) row.findViewById(R.id.coupon_price)).setText("¥" + item.actual_price);
                ((TextView) row.findViewById(R.id.coupon_title)).setText(item.title);
                ((TextView) row.findViewById(R.id.coupon_condition)).setText("满" + item.price + "可用");
                TextView change = row.findViewById(R.id.coupon_get);
                // For example, actual_price 10, price 100 and integral 500 give "¥10", "满100可用"
                // and "500积分兑换".
                change.setText(item.integral + "积分兑换");
                change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // couponExchangeNowPost is declared below, but it is read only when the
                        // button is tapped, long after all fields are initialised.
                        couponExchangeNowPost.coupon_id = item.coupon_id;
                        couponExchangeNowPost.execute(getContext());
                    }
                });
                list.addView(row);
            }
        }
    });

    private ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever its code. This list does not change after an
            // exchange.
            ToastUtils.showShort(info.message);
        }
    });

    private CouponExchangeNowPost couponExchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponExchangeNowPost.Info info) throws Exception {
            // The dialog is built from the detail result. Only confirm and the link to
            // IntegralActivity do anything here.
            new InteChangeGoodDialog(getContext(), info.result) {
                @Override
                public void onGetInte() {
                    startActivity(new Intent(getContext(), IntegralActivity.class));
                }

                @Override
                public void onDuiHuan() {
                    // The id is read from the details request, so it is the coupon whose button
                    // was tapped last.
                    exchangeCouponPost.coupon_id = couponExchangeNowPost.coupon_id;
                    exchangeCouponPost.execute(getContext());
                }

                // Left empty, so taps on these parts of the dialog do nothing on this screen.
                @Override
                public void onLooKAllGood() {
                }

                @Override
                public void onPic1() {
                }

                @Override
                public void onPic2() {
                }

                @Override
                public void onPic3() {
                }
            }.show();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_change_coupon;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list = getView().findViewById(R.id.change_coupon_list);
        // list is assigned first, so it exists when the response fills it.
        couponCenterExchangePost.execute(getContext());
    }
}
