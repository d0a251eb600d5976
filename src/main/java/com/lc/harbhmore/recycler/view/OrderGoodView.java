/*
 * Binds one order line (title, attributes, quantity, price, thumbnail) and, for items flagged
 * isCar, a quantity stepper. Stepper changes mutate the item in place and post a
 * ConfirmOrderChange on the default EventBus. load runs on every bind, so the callback is
 * reinstalled each time and captures the item currently shown.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.ConfirmOrderChange;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.ConfirmOrderCalculateView;
import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.CarGoodViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

public class OrderGoodView extends CarGoodViewHolder<OrderGoodItem> {

    @BindView(R.id.car_order_good_image)
    ImageView image;
    @BindView(R.id.car_order_good_name)
    TextView name;
    @BindView(R.id.car_order_good_attr)
    TextView attr;
    @BindView(R.id.car_order_good_number)
    TextView number;
    @BindView(R.id.car_order_good_price)
    TextView price;
    @BindView(R.id.confirm_order_culate)
    ConfirmOrderCalculateView calculateView;
    @BindView(R.id.confirm_order_cu)
    LinearLayout ca;

    public OrderGoodView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(Context context, AppCarAdapter adapter, OrderGoodItem data, boolean isOpen) {
        name.setText(data.title);
        Log.i("i", "load: "+data.attr);
        // A null attribute, the literal string "null" and an empty string all render as blank
        // text.
        attr.setText((data.attr != null && !data.attr.equals("null") && !data.attr.equals(""))?data.attr:"");
        number.setText("x" + data.number);
        // data.price is a string parsed by Float.valueOf, so a non-numeric value throws here. For
        // example, "12.5" is formatted and prefixed with ¥ before MoneyUtils styles it.
        price.setText(MoneyUtils.setMoneyAndSymbol("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(data.price))));
        GlideLoader.getInstance().get(object, data.thumb_img, image);
        ChangeUtils.setTextColor(price);

        // With isCar false the stepper is hidden; only the true branch shows it and sets the
        // callback.
        if (data.isCar) {
            ca.setVisibility(View.VISIBLE);
            calculateView.setNumber("" + data.number);
            calculateView.setOnCalculateCallBack(new ConfirmOrderCalculateView.OnCalculateCallBack() {

                @Override
                public void addNum(int number) {
                    // The argument is ignored: the item's own count goes up by one, and the posted
                    // item carries the new count.
                    data.number++;

                    ConfirmOrderChange change = new ConfirmOrderChange();
                    change.orderGoodItem = data;
                    EventBus.getDefault().post(change);
                }

                @Override
                public void delNum(int number) {

                    // When the stepper reports 1, neither the count nor any event changes, so
                    // decrementing stops there. Otherwise the item's own count drops by one and
                    // the change is posted.
                    if (number != 1) {
                        data.number--;

                        ConfirmOrderChange change = new ConfirmOrderChange();
                        change.orderGoodItem = data;
                        EventBus.getDefault().post(change);
                    }
                }

                @Override
                public void setNum(int number) {
                    // Unlike add and delete, a typed value replaces the count directly with the
                    // argument, and no lower bound is checked here.
                    data.number = number;

                    ConfirmOrderChange change = new ConfirmOrderChange();
                    change.orderGoodItem = data;
                    EventBus.getDefault().post(change);
                }
            });
        } else {
            ca.setVisibility(View.GONE);
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_good;
    }
}
