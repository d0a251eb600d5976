/*
 * A bottom-anchored dialog where the user picks a product's attributes and quantity and then
 * places a group-buy order. addData fills it from a GoodTitleItem and a list of attribute groups.
 * Each attribute selection, or a preselected default, builds a comma-joined value string and sends
 * imagePost. A successful reply refreshes price, stock, image and products_id and stores
 * currentInfo. Confirm runs getAttr, which checks currentInfo and the counter, then passes a login
 * check and sends confirmOrderBuyNowPost with order type "2". Its reply is extended with a locally
 * built OrderGoodItem before SingleOrderActivity opens. The counter and confirm code dereference
 * goodTitleItem, so addData must supply it first.
 */
package com.lc.harbhmore.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MedioPhoneActivity;
import com.lc.harbhmore.activity.SingleOrderActivity;
import com.lc.harbhmore.adapter.GoodAttributeAdapter;
import com.lc.harbhmore.conn.ConfirmOrderBuyNowPost;
import com.lc.harbhmore.conn.GetPriceAndImagePost;
import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.recycler.item.GoodTitleItem;
import com.lc.harbhmore.recycler.item.OrderBottomItem;
import com.lc.harbhmore.recycler.item.OrderGoodItem;
import com.lc.harbhmore.recycler.item.OrderInfo;
import com.lc.harbhmore.recycler.item.OrderPublicItem;
import com.lc.harbhmore.recycler.item.OrderShopItem;
import com.lc.harbhmore.recycler.view.GoodAttributeViewHolder;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:选择商品属性弹框
 */
public class CollageCollageBuyDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    /**
     * Running total of units already bought plus units now chosen, compared against limitup_number
     * in addNum; addData seeds it with limit_purchase_used.
     */
    public int currentNum;
    /**
     * Set in addData to "2" when is_distributor is "1", otherwise "1" when is_distribution is "1",
     * otherwise "0"; it is only forwarded to SingleOrderActivity.
     */
    public String goods_type = "0";
    /**
     * Latest successful price/stock reply. It is null while a request is in flight or before any
     * reply, and getAttr then answers "请选择属性".
     */
    private GetPriceAndImagePost.Info currentInfo;

    /**
     * URL of the image currently shown; tapping the image opens it full screen, and nothing opens
     * while it is empty.
     */
    public String currentImage;

    public static String TAG = "CollageCollageBuyDialog";

    public GoodTitleItem goodTitleItem;
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;

    /**
     * Fetches the price, stock and image for the selected attribute combination, using goods_id,
     * goods_attr and type set before each execute.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Clearing here blocks confirm from using stale stock or price data from an earlier
            // selection while the new one loads.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Only code 0 updates the dialog; any other reply leaves currentInfo null, so confirm
            // keeps asking for attributes.
            if (info.code == 0) {
                // products_id goes both into goodTitleItem, which the order request reads, and
                // into the dialog field, which the order item and SingleOrderActivity receive.
                goodTitleItem.products_id = info.products_id;
                currentInfo = info;
                products_id = currentInfo.products_id;
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                if (goodTitleItem != null) {
                    // The "¥" prefix matters: both order paths read the amount back from this
                    // label with split("¥")[1].
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.groupPrice, 0.8f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }
        }
    });
    private String products_id = "";
    /**
     * Buy-now order request. On success it inserts the chosen goods into the returned item list,
     * fills totals and opens the single-order page.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            if (info.code == 0) {
                // The reply list is expected to hold the shop item at index 2; the goods row is
                // inserted directly after it at index 3.
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                    OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                    // The shop item carries the group-buy fields: order type "2", no cut activity,
                    // and the group activity id from goodTitleItem.
                    orderShopItem.products_id = products_id;
                    orderShopItem.order_type = "2";
                    orderShopItem.cut_activity_id = "";
                    orderShopItem.group_activity_id = goodTitleItem.group_activity_id;
                    Log.e(TAG + "-group_activity_id", goodTitleItem.group_activity_id);
                    orderGoodItem.goods_id = goodTitleItem.good_id;
                    orderGoodItem.title = goodTitleItem.title;
                    orderGoodItem.thumb_img = goodTitleItem.image;
                    // attr1 holds the "name:value" pairs from the last selection, for example
                    // "Color:Red,Size:L", while goods_attr holds only the values, "Red,L".
                    orderGoodItem.attr = attr1;
                    orderGoodItem.goods_attr = imagePost.goods_attr;
                    orderGoodItem.isCar = false;
                    // Quantity comes from the counter text and unit price from the price label; a
                    // label of "¥12.5" yields 12.5 after splitting on "¥".
                    orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    // After the insert the list is one longer, so the size-2 and size-1 lookups
                    // below still reach the trailing bottom and summary items.
                    info.list.add(3, orderGoodItem);
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        // Total is quantity times unit price; for example, 3 units at 12.5 give
                        // 37.5, and count becomes 3.
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        orderBottomItem.count = orderGoodItem.number;
                    }
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem orderBottomItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        orderBottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        // id_set gets the single goods id, because this path orders exactly one
                        // product.
                        orderBottomItem.id_set = orderGoodItem.goods_id;
                        orderBottomItem.order_type = orderShopItem.order_type;
                    }
                }
                // The request's own goods_id, price, number, store_id and order_type are passed
                // on, so they match what was sent to the server.
                SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goods_type, products_id);
                dismiss();
            }
        }
    });
    public String attr1 = "";
    public GoodAttributeAdapter goodAttributeAdapter;

    /**
     * Binding must run before any view field is used; every listener and colour call below depends
     * on the bound views.
     */
    public CollageCollageBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);

        // A tap builds a one-picture AdvertItem at position 0 and hands it to MedioPhoneActivity
        // for preview.
        mGoodAttributeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(currentImage)) {
                    AdvertItem itemA = new AdvertItem();
                    AdvertItem.PicItem item = new AdvertItem().new PicItem();
                    item.position = 0;
                    item.picUrl = currentImage;
                    itemA.list.add(item);
                    itemA.pics.add(item);
                    context.startActivity(new Intent(context, MedioPhoneActivity.class)
                            .putExtra("position", 0)
                            .putExtra("shop_goods", itemA));
                }
            }
        });
        // onSelected fires when the user changes an attribute; it rebuilds the selection strings
        // and re-queries price and stock.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                // doHandler builds the three strings and doComplete applies them to the views and
                // the request.
                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        List<String> strings = new ArrayList<>();
                        String attr = "";
                        String url = "";
                        String attrYuan = "";
                        // Only the first selected value of each group counts, because of the
                        // break. With Color=Red and Size=L the loop gives url "Red,L," and
                        // attrYuan "Color:Red,Size:L,".
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity attributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < attributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = attributeEntity.list.get(j);
                                if (attribute.isSelect) {
                                    attr = attr + "“" + attribute.attr_value + "”     ";
                                    url = url + attribute.attr_value + ",";
                                    attrYuan = attrYuan + attributeEntity.attr_name + ":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Length above 1 means at least one value was picked. Removing one
                        // character drops the trailing comma from url and attrYuan, but only one
                        // of the five trailing spaces from attr.
                        if (attr.length() > 1) {
                            attr = attr.substring(0, attr.length() - 1);
                            url = url.substring(0, url.length() - 1);
                            attrYuan = attrYuan.substring(0, attrYuan.length() - 1);
                        }
                        strings.add(attr);
                        strings.add(url);
                        strings.add(attrYuan);
                        return strings;
                    }

                    @Override
                    protected void doComplete(List<String> strings) {
                        mGoodAttributeAttribute.setText("已选:   " + strings.get(0));
                        String url = strings.get(1);
                        attr1 = strings.get(2);
                        // The request is sent when the value count equals the group count, or when
                        // url has no comma at all, which covers zero or one selection. Two groups
                        // with only "Red" chosen still pass.
                        if (url.split(",").length == goodAttributeAdapter.getCount() || !url.contains(",")) {
                            imagePost.goods_attr = url;
                            // Type precedence is bargain "3", then limited-time "4", then group
                            // "2", otherwise "1"; without a goodTitleItem it is "1".
                            if (goodTitleItem != null) {
                                if (goodTitleItem.is_bargain) {
                                    imagePost.type = "3";
                                } else if (goodTitleItem.is_limit) {
                                    imagePost.type = "4";
                                } else if (goodTitleItem.is_group) {
                                    imagePost.type = "2";
                                } else {
                                    imagePost.type = "1";
                                }
                            } else {
                                imagePost.type = "1";
                            }
                            imagePost.execute(context,true);
                        } else {
                            // Reached when several but not all groups have a selection, for
                            // example 2 of 3.
                            ToastUtils.showShort("商品属性出错");
                        }
                    }
                };
            }
        });

        // Counter callbacks receive the current number and decide whether to change it.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                // A limitup_number of 0 means no cap, so the counter just increments.
                if (goodTitleItem.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber((number + 1) + "");
                } else {
                    // currentNum is checked before the step. With limit 5, used 2 and number 2,
                    // currentNum is 4, so number becomes 3 and currentNum 5; the next tap fails 5
                    // < 5 and shows the limit toast.
                    if (currentNum < goodTitleItem.limitup_number) {
                        number = number + 1;
                        currentNum = goodTitleItem.limit_purchase_used + number;
                        mGoodAttributeCalculate.setNumber(number + "");
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                    }
                    // Re-enables the minus button, which delNum disables once the count reaches 1.
                    mGoodAttributeCalculate.setOnDelClickListener();
                }
            }

            @Override
            public void delNum(int number) {
                // The count never goes below 1 here; at 1 the minus button is disabled instead of
                // decrementing.
                if (number > 1) {
                    currentNum = currentNum - 1;
                    mGoodAttributeCalculate.setNumber((number - 1) + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });

        // Applies the app's theme colour to the price, confirm button and group-size badge; ren's
        // first two children must be an ImageView and a TextView.
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setImageColor((ImageView) ren.getChildAt(0));
        ChangeUtils.setstroke((TextView) ren.getChildAt(1), 1);
        ChangeUtils.setTextColor((TextView) ren.getChildAt(1));
    }

    /**
     * Dispatches each argument by type. The GoodTitleItem should come before the attribute List,
     * because the List branch chooses imagePost.type from goodTitleItem.
     */
    public void addData(Object... datas) {
        for (int i = 0; i < datas.length; i++) {
            Object o = datas[i];
            if (o instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) o;
                // Starts the purchase-limit count from what the user has already bought.
                currentNum = goodTitleItem.limit_purchase_used;
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, 0.8f));
                goods_type = goodTitleItem.is_distributor.equals("1")?"2":goodTitleItem.is_distribution.equals("1")?"1":"0";
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                ((TextView) ren.getChildAt(1)).setText(goodTitleItem.group_num + "人拼团价");
                GlideLoader.getInstance().get(o, currentImage = goodTitleItem.image, mGoodAttributeImage);
                // goods_id must be set before any imagePost.execute, including the one the List
                // branch may trigger.
                imagePost.goods_id = goodTitleItem.good_id;
                // Only group goods get a counter maximum from limitup_number.
                if (goodTitleItem.is_group)
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
            } else if (o instanceof String) {
                // A String argument is only logged; it does not change the dialog's state.
                try {

                    Log.e("addData: ", "String");
                } catch (Exception e) {
                }
            }else if (o instanceof List) {
                List<String> strings = new ArrayList<>();
                List<GoodAttributeEntity> orderGoodItems = (List<GoodAttributeEntity>) o;
                goodAttributeAdapter.setList(orderGoodItems);
                String attr = "";
                String url = "";
                String attrYuan = "";
                for (int i1 = 0; i1 < orderGoodItems.size(); i1++) {
                    GoodAttributeEntity attributeEntity = orderGoodItems.get(i1);
                    for (int j = 0; j < attributeEntity.list.size(); j++) {
                        GoodAttributeEntity.Attribute attribute = attributeEntity.list.get(j);
                        if (attribute.isSelect) {
                            attr = attr + "“" + attribute.attr_value + "”     ";
                            url = url + attribute.attr_value + ",";
                            attrYuan = attrYuan + attributeEntity.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }
                }
                // Unlike onSelected, nothing is shown or requested when no value is preselected,
                // and a partial preselection is silently skipped instead of raising a toast.
                if (attr.length() > 1) {
                    attr = attr.substring(0, attr.length() - 1);
                    url = url.substring(0, url.length() - 1);
                    attrYuan = attrYuan.substring(0, attrYuan.length() - 1);
                    strings.add(attr);
                    strings.add(url);
                    strings.add(attrYuan);
                    mGoodAttributeAttribute.setText("已选:   " + strings.get(0));
                    String url1 = strings.get(1);
                    Log.e("doComplete: ",strings.get(2));
                    if (url1.split(",").length == goodAttributeAdapter.getCount() || !url1.contains(",")) {
                        imagePost.goods_attr = url1;
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain) {
                                imagePost.type = "3";
                            } else if (goodTitleItem.is_limit) {
                                imagePost.type = "4";
                            } else if (goodTitleItem.is_group) {
                                imagePost.type = "2";
                            } else {
                                imagePost.type = "1";
                            }
                        } else {
                            imagePost.type = "1";
                        }
                        // Loads the price and stock for the default selection so confirm can pass
                        // without the user touching an attribute.
                        imagePost.execute(getContext(),false);
                    }
                }
            }
        }
    }

    /**
     * Callback that show stores for the caller.
     */
    public interface OnEditCallBack {
        void onEdit();
    }

    public CollageCollageBuyDialog.OnEditCallBack onEditCallBack;

    /**
     * Replaces any earlier callback and then shows the dialog.
     */
    public void show(CollageCollageBuyDialog.OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    @OnClick({R.id.collage_collage_close, R.id.collage_collage_confirm, R.id.collage_collage_image})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_confirm:
                // Repeated quick taps are ignored so one confirm cannot send duplicate orders.
                if (!Utils.notFastClick()) {
                    return;
                }
                // The GoodTitleItem's comeType becomes the request id that getAttr passes to
                // execute as an integer.
                getAttr(goodTitleItem.comeType);
                break;
        }
    }

    /**
     * doHandler returns null when the order may proceed, or a toast message naming the first
     * failed check; doComplete acts on it.
     */
    private void getAttr(final String type) {
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                // Checks run only when attribute groups exist; with none, the order goes ahead
                // with just the quantity check in doComplete.
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }

                    // Each group must have at least one selected value; the message names the
                    // first group that has none.
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        boolean isSelecte = false;
                        GoodAttributeEntity attributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        for (int j = 0; j < attributeEntity.list.size(); j++) {
                            GoodAttributeEntity.Attribute attribute = attributeEntity.list.get(j);
                            if (attribute.isSelect) {
                                isSelecte = attribute.isSelect;
                            }
                        }
                        if (!isSelecte) {
                            return "请选择" + attributeEntity.attr_name;
                        }
                    }
                }
                return null;
            }

            @Override
            protected void doComplete(String sign) {
                // A zero quantity is checked again here because the no-attribute path skips the
                // earlier check.
                if (sign == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                        // The order is sent only from the login callback, with that login's token.
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                confirmOrderBuyNowPost.refreshToken(token);
                                confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                // products_id comes from goodTitleItem, which the last successful
                                // imagePost updated.
                                confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                // The unit price is whatever the label shows after "¥", so it
                                // follows the last price reply.
                                confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                confirmOrderBuyNowPost.order_type = "2";
                                // comeType must be a numeric string, or parseInt throws here.
                                confirmOrderBuyNowPost.execute(getContext(), Integer.parseInt(type));
                            }
                        }, 200);
                    }
                } else if (sign.equals("该商品数量不足")) {
                    // Sets the counter to the available stock so the user can confirm again at the
                    // maximum.
                    mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                    ToastUtils.showShort(sign);
                } else {
                    ToastUtils.showShort(sign);
                }
            }
        };
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
