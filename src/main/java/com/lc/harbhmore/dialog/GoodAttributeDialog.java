/*
 * Builds a bottom sheet where the caller must run an addData overload before showing it. addData
 * copies the store and goods ids into all four requests, fills in the picture and price, loads the
 * attributes and runs chosen. Each selection in the attribute list reruns chosen, which sends
 * imagePost once every attribute has a value. That answer becomes currentInfo, which both purchase
 * paths depend on. The cart buttons copy quantity and spec into the cart request that fits the
 * sign-in state. Buy now fills confirmOrderBuyNowPost and rebuilds its answer into an order list.
 * The requests are fields, so their values persist from one use to the next.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.adapter.GoodAttributeAdapter;
import com.lc.harbhmore.conn.AddCarNoLoginPost;
import com.lc.harbhmore.conn.AddCarPost;
import com.lc.harbhmore.conn.ConfirmOrderBuyNowPost;
import com.lc.harbhmore.conn.GetPriceAndImagePost;
import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.lc.harbhmore.recycler.item.CollectGoodItem;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.view.GoodAttributeViewHolder;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.List;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * 规格属性弹窗: pick a spec of a goods (each attribute's value) and a quantity, then put it into the
 * cart, signed in (AddCarPost) or not (AddCarNoLoginPost). A complete choice asks the spec's price,
 * picture and stock (GetPriceAndImagePost; type "3" for a bargain goods, "4" for a limited-time one, which sells at its
 * limit price while the limit runs). Buy now quotes the choice (ConfirmOrderBuyNowPost) and hands it to
 * SingleOrderActivity, as the group buy picker does.
 */
public class GoodAttributeDialog extends BaseDialog {

    /**
     * Run after a successful add to the cart, just before the dialog closes.
     */
    public interface OnAddCar {
        void onAdd();
    }

    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    TextView mGoodAttributeAddCar;
    TextView mGoodAttributeConfirm;
    TextView cutconfirm;
    TextView listaddcar;
    TextView mGoodAttributeRush;
    TextView mGoodAttributeBuy;

    /**
     * Holds the attribute rows; its onSelected hook is what ties each tap on a value to chosen.
     */
    private GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder> goodAttributeAdapter;
    private OnAddCar onAddCar;
    /**
     * The answer of imagePost for the current full choice. It is null before any answer and while
     * a new request is out, and both purchase paths refuse to go on while it is null.
     */
    private GetPriceAndImagePost.Info currentInfo;
    /**
     * attr is the readable spec built by chosen (such as "color:red,size:L") and sent with the
     * cart and the order. goodsName and image come from addData and feed the quoted order row.
     */
    private String attr = "";
    private String goodsName = "";
    private String image = "";

    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            // Only code 0 builds the order; any other code does nothing here and leaves the dialog
            // open.
            if (info.code == 0) {
                // The quote's list holds the store at 2; the chosen goods row goes in at 3.
                OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                // The products_id and order_type sent are copied onto the store entry, which the
                // new goods entry is then built from.
                orderShopItem.products_id = confirmOrderBuyNowPost.products_id;
                orderShopItem.order_type = confirmOrderBuyNowPost.order_type;
                OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                orderGoodItem.goods_id = confirmOrderBuyNowPost.goods_id;
                orderGoodItem.title = goodsName;
                orderGoodItem.thumb_img = image;
                orderGoodItem.attr = attr;
                orderGoodItem.goods_attr = imagePost.goods_attr;
                orderGoodItem.isCar = false;
                // Quantity and price come back from the request's string fields: number "2" and
                // price "19.90" give 2 and 19.9.
                orderGoodItem.number = Integer.parseInt(confirmOrderBuyNowPost.number);
                orderGoodItem.price = Float.valueOf(confirmOrderBuyNowPost.price);
                info.list.add(3, orderGoodItem);
                // The list ends with the bottom summary at size - 2 and the public entry at size -
                // 1; both totals are number times price, so 2 × 19.9 gives 39.8.
                OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                orderBottomItem.count = orderGoodItem.number;
                OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                orderPublicItem.total = orderGoodItem.number * orderGoodItem.price;
                orderPublicItem.id_set = orderGoodItem.goods_id;
                orderPublicItem.order_type = orderShopItem.order_type;
                SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, "0",
                        confirmOrderBuyNowPost.products_id);
                // Closes only after the order page is started, and so only on code 0.
                dismiss();
            }
        }
    });

    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Cleared when the request starts, so neither button can use the previous spec's price
            // and stock while the new one loads.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // A non-empty limit price replaces the shop price: limitPrice "9.9" makes shopPrice
            // 9.9, which buy now later sends as the price.
            if (!TextUtils.isEmpty(info.limitPrice)) {
                info.shopPrice = Float.valueOf(info.limitPrice);
            }
            currentInfo = info;
            // From here the picture, price and stock show the chosen spec instead of the goods
            // defaults set by addData.
            GlideLoader.getInstance().get(getContext(), info.image, mGoodAttributeImage);
            mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(info.shopPrice), 0.8f));
            mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
        }
    });

    /**
     * Both cart requests end in added, so signed-in and guest adds behave the same afterwards.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            added(info);
        }
    });

    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            added(info);
        }
    });

    public GoodAttributeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_good_attribute);
        // Touching outside closes it; with BOTTOM gravity and BaseDialog's full width it sits as a
        // sheet along the bottom edge.
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        // Every selection change in the list calls chosen, which may send imagePost.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                chosen();
            }
        });
        // The quantity starts at 1 in each new dialog.
        mGoodAttributeCalculate.setNumber("1");
    }

    public void addData(CollectGoodItem item, List<GoodAttributeEntity> attrs, String carImage) {
        // Collected goods always use type "1", whatever flags the goods may have.
        imagePost.type = "1";
        addData(item.store_id, item.goods_id, item.goods_name, item.shop_price, item.discount, item.is_vip, attrs, carImage);
    }

    public void addData(GoodItem item, List<GoodAttributeEntity> attrs, String carImage) {
        // Bargain wins over limited time, so a goods with both flags gets "3". equals is called on
        // the item's flags, so both flags need to be set.
        imagePost.type = item.is_bargain.equals("1") ? "3" : item.is_limit.equals("1") ? "4" : "1";
        addData(item.store_id, item.id, item.title, item.shop_price, item.discount, item.is_vip, attrs, carImage);
    }

    private void addData(String storeId, String goodsId, String goodsName, String price, int discount, String isVip, List<GoodAttributeEntity> attrs, String carImage) {
        // The same store and goods ids go to the cart, price and order requests, so all of them
        // describe one goods.
        addCarNoLoginPost.store_id = addCarPost.store_id = confirmOrderBuyNowPost.store_id = storeId;
        addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = confirmOrderBuyNowPost.goods_id = goodsId;
        this.goodsName = goodsName;
        this.image = carImage;
        addCarNoLoginPost.goods_name = addCarPost.goods_name = goodsName;
        addCarNoLoginPost.file = addCarPost.file = carImage;
        // discount and is_vip go only to the signed-in cart request.
        addCarPost.discount = discount + "";
        addCarPost.is_vip = isVip;
        GlideLoader.getInstance().get(getContext(), carImage, mGoodAttributeImage);
        // Shows the list price until the spec's own price arrives in imagePost's success.
        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.8f));
        goodAttributeAdapter.setList(attrs);
        // Run once here so that goods without attributes, or with values already marked selected,
        // ask their price at once.
        chosen();
    }

    public void show(OnAddCar onAddCar) {
        // The callback is kept for added; the plain inherited show() leaves whatever was stored
        // before.
        this.onAddCar = onAddCar;
        show();
    }

    /** Shows the values chosen; once each attribute has one (at once for goods without any), asks that spec's price and stock. */
    private void chosen() {
        String text = "";
        String values = "";
        String names = "";
        int chosen = 0;
        // Only the first selected value of each attribute counts (the break), so chosen counts
        // attributes that have a value, not the values selected.
        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
            GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
            for (GoodAttributeEntity.Attribute attribute : entity.list) {
                if (attribute.isSelect) {
                    text += "“" + attribute.attr_value + "” ";
                    // A comma goes only between entries: red and L give "red,L" in values and
                    // "color:red,size:L" in names.
                    values += (chosen == 0 ? "" : ",") + attribute.attr_value;
                    names += (chosen == 0 ? "" : ",") + entity.attr_name + ":" + attribute.attr_value;
                    chosen++;
                    break;
                }
            }
        }
        // Each value is shown quoted and followed by a space, so the line lists every chosen value
        // in attribute order.
        mGoodAttributeAttribute.setText("已选:   " + text);
        attr = names;
        // Goods with no attributes have both counts at 0, so the request goes out at once; a
        // partial choice sends nothing.
        if (chosen == goodAttributeAdapter.getCount()) {
            imagePost.goods_attr = values;
            imagePost.execute(getContext(), true);
        }
    }

    /**
     * Three buttons share the cart path and one goes to buy now; close just dismisses.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_confirm:
            case R.id.good_attribute_listaddcar:
                // No spec answered yet, or a new one still loading, so the user is asked to pick
                // the attributes.
                if (currentInfo == null) {
                    ToastUtils.showShort("请选择属性");
                    return;
                }
                // Stock is checked against the quantity: stock 3 and quantity 5 stops here with a
                // low-stock toast.
                if (currentInfo.goodsNumber < Integer.parseInt(mGoodAttributeCalculate.getNubmer())) {
                    ToastUtils.showShort("该商品数量不足");
                    return;
                }
                // Both cart requests get the same values, so either one can be the one sent.
                addCarNoLoginPost.number = addCarPost.number = mGoodAttributeCalculate.getNubmer();
                addCarNoLoginPost.products_id = addCarPost.products_id = currentInfo.products_id;
                addCarNoLoginPost.attr = addCarPost.attr = attr;
                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = imagePost.goods_attr;
                // An empty token means not signed in, which picks the guest request.
                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    addCarNoLoginPost.execute(getContext());
                } else {
                    addCarPost.execute(getContext());
                }
                break;
            case R.id.good_attribute_buy:
                if (currentInfo == null) {
                    ToastUtils.showShort("请选择属性");
                    return;
                }
                if (currentInfo.goodsNumber < Integer.parseInt(mGoodAttributeCalculate.getNubmer())) {
                    ToastUtils.showShort("该商品数量不足");
                    return;
                }
                confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                // The price sent is the formatted shopPrice, which is already the limit price when
                // imagePost returned one.
                confirmOrderBuyNowPost.price = UtilFormat.getInstance().formatPrice(currentInfo.shopPrice);
                confirmOrderBuyNowPost.products_id = currentInfo.products_id;
                // Order type "1" for buy now; the quote comes back in confirmOrderBuyNowPost's
                // callback, which opens the order page.
                confirmOrderBuyNowPost.order_type = "1";
                confirmOrderBuyNowPost.execute(getContext());
                break;
        }
    }

    /**
     * Shows the server's message either way. Only code 0 posts CarRefresh(0) for the cart screens,
     * runs the callback and closes, so a failed add keeps the choice on screen.
     */
    private void added(Info info) {
        ToastUtils.showShort(info.message);
        if (info.code == 0) {
            EventBus.getDefault().post(new CarRefresh(0));
            if (onAddCar != null) {
                onAddCar.onAdd();
            }
            dismiss();
        }
    }
}
