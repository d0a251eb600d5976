/*
 * Binds the order's summary block: coupon and red-packet deductions, freight, total, discount, and
 * a toggle for deducting freight with a red-packet or card balance. Tapping the coupon or
 * red-packet row opens a selection dialog. The dialog's result, like each toggle tap, is written
 * back into the shared OrderPublicItem; the adapter is then told to rebind and a
 * ConfirmOrderChange carrying the item is posted on the default EventBus. Visibility is set in
 * stages, and the last four setVisibility calls in load decide the coupon and red-packet rows.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.dialog.ConfirmOrderCouponDialog;
import com.lc.harbhmore.dialog.ConfirmOrderPocketDialog;
import com.lc.harbhmore.eventbus.ConfirmOrderChange;
import com.lc.harbhmore.recycler.item.GoodCouponItem;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.RedPocketItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderPublicView extends ViewHolder<OrderPublicItem> {
    //优惠券，红包
    @BindView(R.id.public_bottom_coupomn_and_pocket)
    LinearLayout couponAndPocket;
    @BindView(R.id.is_contribution_choose_rl)
    RelativeLayout is_contribution_choose_rl;
    @BindView(R.id.is_contribution_choose)
    ImageView is_contribution_choose;
    @BindView(R.id.di_type)
    TextView di_type;
    @BindView(R.id.di_cost)
    TextView di_cost;

    @BindView(R.id.public_bottom_minmoney)
    RelativeLayout minmoney;
    //优惠券布局
    @BindView(R.id.public_bottom_coupon)
    LinearLayout coupon;
    @BindView(R.id.public_bottom_pocket)
    RelativeLayout pocket;
    //红包布局
    @BindView(R.id.public_bottom_redpocket)
    LinearLayout redpocket;
    @BindView(R.id.public_bottom_discount)
    LinearLayout discount;

    @BindView(R.id.public_bottom_fright)
    TextView fright;
    @BindView(R.id.public_bottom_allmoney)
    TextView allmoney;
    /**
     * These are public fields replaced on each tap, so each refers to the most recently opened
     * dialog of its kind.
     */
    public ConfirmOrderCouponDialog dialog;
    public ConfirmOrderPocketDialog redpocketDialog;


    public OrderPublicView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, OrderPublicItem data) {
        ((TextView) minmoney.getChildAt(1)).setText("减" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.coupon)) + "元");
        ((TextView) pocket.getChildAt(1)).setText("减" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.redpocket)) + "元");
        allmoney.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.total)));
        fright.setText("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.fright)));

        ((TextView) coupon.getChildAt(1)).setText("-" + "¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.coupon)));
        ((TextView) redpocket.getChildAt(1)).setText("-" + "¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.redpocket)));
        ((TextView) discount.getChildAt(1)).setText("-" + "¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.discount_price)));

        // The server switch is read only when swichInfo is loaded; when it is null, both coupon
        // views start hidden.
        if (BaseApplication.swichInfo != null && BaseApplication.swichInfo.is_coupon.equals("1")) {
            minmoney.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
        } else {
            minmoney.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
        }

        if(BaseApplication.swichInfo != null && BaseApplication.swichInfo.is_red_packet.equals("1")) {
            pocket.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.VISIBLE);
        }else{
            pocket.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
        }

        // order_type "1" shows the whole coupon-and-pocket group plus the discount line,
        // overriding the switch results above for coupon and redpocket. Any other type hides them,
        // including null, since the literal is the receiver of equals.
        if ("1".equals(data.order_type)) {
            couponAndPocket.setVisibility(View.VISIBLE);
            coupon.setVisibility(View.VISIBLE);
            redpocket.setVisibility(View.VISIBLE);
            discount.setVisibility(View.VISIBLE);
        } else {
            couponAndPocket.setVisibility(View.GONE);
            coupon.setVisibility(View.GONE);
            redpocket.setVisibility(View.GONE);
            discount.setVisibility(View.GONE);
        }

        minmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.couponList.size() > 0) {
                    dialog = new ConfirmOrderCouponDialog(context, data.couponList) {
                        @Override
                        public void onComplete(List<GoodCouponItem.Coupon> bcoupon) {
                            // A null result leaves the item untouched. Otherwise the ids and total
                            // are rebuilt from scratch over the returned list. Chosen coupons with
                            // state "store" go to shopCouponId and the rest to couponId, each
                            // followed by a comma that is stripped afterwards. For example, store
                            // id 5 at "3" and id 7 at "2.5" give shopCouponId "5", couponId "7"
                            // and coupon 5.5.
                            if (bcoupon != null) {
                                data.couponList = bcoupon;
                                float money = 0;
                                data.couponId = "";
                                data.shopCouponId = "";
                                for (int i = 0; i < data.couponList.size(); i++) {
                                    if (data.couponList.get(i).isChoose) {
                                        money += Float.valueOf(data.couponList.get(i).actual_price);
                                        if ("store".equals(data.couponList.get(i).state)) {
                                            data.shopCouponId +=data.couponList.get(i).coupon_id+",";
                                        } else {
                                            data.couponId += data.couponList.get(i).coupon_id+",";
                                        }
                                    }
                                }
                                if (!TextUtil.isNull(data.shopCouponId))
                                    data.shopCouponId = data.shopCouponId.substring(0, data.shopCouponId.length() - 1);
                                if (!TextUtil.isNull(data.couponId))
                                    data.couponId = data.couponId.substring(0, data.couponId.length() - 1);
                                data.coupon = money;
                                // notifyDataSetChanged makes load run again so the labels show the
                                // new amounts, and the posted event hands the same item to bus
                                // subscribers.
                                adapter.notifyDataSetChanged();
                                ConfirmOrderChange change = new ConfirmOrderChange();
                                change.orderPublicItem = data;
                                EventBus.getDefault().post(change);
                            }
                        }
                    };
                    dialog.show();
                }
                else{
                    ToastUtils.showShort("暂无可用优惠券");
                }
            }
        });

        pocket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty red-packet list, the row only shows a toast.
                if(data.pocketList.size() > 0) {
                    redpocketDialog = new ConfirmOrderPocketDialog(context, data.pocketList) {
                        @Override
                        public void onComplete(List<RedPocketItem> pocketlist) {
                            if (pocketlist != null) {
                                data.pocketList = pocketlist;
                                data.pocketId = "";
                                float money = 0;
                                // Every chosen packet adds its actual_price to the total, but
                                // pocketId keeps only the id of the last chosen one in list order.
                                // With none chosen, pocketId stays empty and redpocket becomes 0.
                                for (int i = 0; i < data.pocketList.size(); i++) {
                                    if (data.pocketList.get(i).isChoose) {
                                        money += Float.valueOf(data.pocketList.get(i).actual_price);
                                        data.pocketId = data.pocketList.get(i).id;
                                    }
                                }
                                // These logs run before the assignment below, so they print the
                                // previous redpocket amount.
                                Log.e("onComplete: ", "orderBottomItem.redpocket" + data.redpocket);
                                Log.e("onComplete: ", "orderBottomItem.pocketId" + data.pocketId);
                                data.redpocket = money;
                                adapter.notifyDataSetChanged();
                                ConfirmOrderChange change = new ConfirmOrderChange();
                                change.orderPublicItem = data;
                                EventBus.getDefault().post(change);
                            }
                        }
                    };
                    redpocketDialog.show();
                }
                else{
                    ToastUtils.showShort("暂无可用福利红包");
                }
            }
        });

        // The freight-deduction row is hidden only for order_type "2".
        is_contribution_choose_rl.setVisibility("2".equals(data.order_type) ? View.GONE : View.VISIBLE);
        is_contribution_choose_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles di_open: "0" becomes "1", and every other value becomes "0".
                data.di_open = data.di_open.equals("0") ? "1" : "0";
                adapter.notifyDataSetChanged();
                ConfirmOrderChange change = new ConfirmOrderChange();
                change.orderPublicItem = data;
                EventBus.getDefault().post(change);
            }
        });
        di_type.setText(data.di_type.equals("1") ? "福利红包" : "福利卡");
        // For example, di_type "1", huaxiao 10 and di_costs 5 read as "can use 10 red packet to
        // deduct 5 freight"; any other di_type names the card instead.
        di_cost.setText("可用" + data.huaxiao + (data.di_type.equals("1") ? "福利红包" : "福利卡") + "抵扣" + data.di_costs + "运费");
        if (data.di_open.equals("1")) {
            // When a theme color is stored, the check icon is tinted with it, and Color.parseColor
            // throws on a malformed value. Otherwise a fixed selected icon is used.
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                is_contribution_choose.setImageResource(R.mipmap.public_check_on);
                is_contribution_choose.setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
            } else {
                is_contribution_choose.setImageResource(R.mipmap.syt_choose);
            }
        } else {
            is_contribution_choose.setImageResource(R.mipmap.syt_nochoose);
            // Clearing the filter matters because holders are recycled, and a tint from an earlier
            // checked bind would otherwise stay on the unchecked icon.
            is_contribution_choose.setColorFilter(null);
        }
        // These run last, so the minmoney and pocket rows and the coupon and redpocket breakdown
        // lines always end up GONE, whatever the switches and order_type decided above. Only
        // couponAndPocket and discount keep their order_type visibility.
        pocket.setVisibility(View.GONE);
        redpocket.setVisibility(View.GONE);
        minmoney.setVisibility(View.GONE);
        coupon.setVisibility(View.GONE);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_bottom_public;
    }
}
