/*
 * Drives a bottom-sheet dialog for buying a group-buy (拼团) product. addData loads the product
 * header and its attribute groups. Each completed attribute choice triggers a price/stock lookup
 * whose result updates the price, stock and image. A quantity stepper enforces a per-user purchase
 * limit. Confirming validates the selection, checks login and account balance, and posts a buy-now
 * order; the response is reshaped into a single-item order list and opens the order screen.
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
 * The dialog keeps its state in fields shared by the callbacks: the header item, the latest lookup
 * result and the chosen quantity. addData must run before the stepper or the confirm button is
 * used, because both read goodTitleItem without a null check.
 */
public class NewCollageCollageBuyDialog extends BaseDialog implements View.OnClickListener {
    public static String TAG = "CollageCollageBuyDialog";
    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    /**
     * Shows the balance from the header item; the same balance string is parsed as a double when
     * confirming.
     */
    @BindView(R.id.balance)
    TextView balance_txt;
    @BindView(R.id.price)
    TextView price_txt;

    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;


    /**
     * Group-price badge: child 0 is tinted as an image and child 1 is the text view that shows the
     * required group size.
     */
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;
    /**
     * "Buy all" button; it sets the quantity to the smaller of stock and the header's max.
     */
    @BindView(R.id.max_btn)
    TextView max_btn;
    // 定义一个接口类
    public interface OnEditCallBack {
        void onEdit();
    }

    /**
     * Stores the callback before showing, so it is in place by the time the dialog is visible.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    public OnEditCallBack onEditCallBack;

    public GoodAttributeAdapter goodAttributeAdapter;
    public GoodTitleItem goodTitleItem;
    /**
     * Running count that includes purchases already used. It starts at limit_purchase_used and is
     * compared against limitup_number by the stepper.
     */
    public int currentNum;
    /**
     * Set whenever an image is loaded; the image click opens a preview only when this is
     * non-empty.
     */
    public String currentImage;
    /**
     * Latest successful price/stock lookup. It is null while a lookup is pending or when none has
     * succeeded, and getAttr treats null as "attributes not chosen".
     */
    private GetPriceAndImagePost.Info currentInfo;
    public String goods_type = "0";// 1是铺货，2是分销 ，0商品
    /**
     * Price/stock lookup for the selected attribute combination. goods_id comes from addData, and
     * goods_attr and type are set just before each execute.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Clears the previous result so stale stock or price is not used while a new lookup
            // runs.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Only a code of 0 updates the UI; otherwise the dialog keeps the header's group price
            // and stock.
            if (info.code == 0) {
                goodTitleItem.products_id = info.products_id;

                currentInfo = info;
                // Kept in a field so the order response callback can tag the shop item with the
                // chosen product variant.
                products_id = info.products_id;
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                if (goodTitleItem != null) {
                    // The price is written with a leading "¥". The confirm flow later recovers the
                    // number by splitting this text on "¥", so this format must be kept.
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.groupPrice, 0.8f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    price_txt.setText("商品单价：¥" + info.groupPrice);
                }
            }
        }
    });
    private String products_id = "";
    /**
     * Buy-now order request. On success it inserts a goods row into the returned list, fills in
     * totals and opens SingleOrderActivity.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {

        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            if (info.code == 0) {
                // Expects the shop header at index 2; the goods row built here is inserted at
                // index 3, directly under it.
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                    OrderGoodItem goodItem = new OrderGoodItem(orderShopItem);
                    orderShopItem.products_id = products_id;
                    // Marks the order as the group type ("2"), the same value the request sends,
                    // and clears the bargain activity id.
                    orderShopItem.order_type = "2";
                    orderShopItem.cut_activity_id = "";
                    orderShopItem.group_activity_id = goodTitleItem.group_activity_id;
                    Log.e(TAG+"-group_activity_id",goodTitleItem.group_activity_id);
                    //添加自定义的item
                    goodItem.goods_id = goodTitleItem.good_id;
                    goodItem.title = goodTitleItem.title;
                    goodItem.thumb_img = goodTitleItem.image;
                    attr1 = goodTitleItem.attr1;
                    goodItem.attr = attr1;
                    goodItem.goods_attr = imagePost.goods_attr;
                    // Copies the request's price, is_dong and buy_num onto the response so the
                    // order screen gets the values that were submitted.
                    info.price = confirmOrderBuyNowPost.price;
                    info.is_dong = confirmOrderBuyNowPost.is_dong;
                    info.buy_num = confirmOrderBuyNowPost.buy_num;
                    goodItem.isCar = false;
                    goodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // Reads the unit price back from the price label: "¥12.5" split on "¥" gives
                    // ["", "12.5"], and index 1 is parsed as 12.5.
                    goodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    info.list.add(3, goodItem);


                    // The second-to-last row is expected to be the bottom summary. With quantity 3
                    // at 12.5 its total becomes 37.5 and its count 3.
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        orderBottomItem.total = goodItem.number * goodItem.price;
                        orderBottomItem.count = goodItem.number;
                    }
                    // The last row is expected to be the public/summary item; it receives the same
                    // total, the goods id and the order type.
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem public_item = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        public_item.total = goodItem.number * goodItem.price;
                        public_item.id_set = goodItem.goods_id;
                        public_item.order_type = orderShopItem.order_type;
                    }
                }


                SingleOrderActivity.startActivity(getContext(), info,
                        confirmOrderBuyNowPost.goods_id,
                        confirmOrderBuyNowPost.price,
                        confirmOrderBuyNowPost.number,
                        confirmOrderBuyNowPost.store_id,
                        confirmOrderBuyNowPost.order_type,
                        goods_type, products_id);
                // Closes the dialog only after the order screen has been started, and only on a
                // code-0 response.
                dismiss();
            }
        }
    });
    public String attr1 = "";


    /**
     * Inflates and binds the layout, wires the image preview, attribute list and stepper, then
     * applies theme colors.
     */
    public NewCollageCollageBuyDialog(Context context) {
        super(context);
        this.setContentView(R.layout.dialog_new_collage_collage_buy);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setGravity(Gravity.BOTTOM);
        // Binding must follow setContentView; every @BindView field stays null until this line
        // runs.
        ButterKnife.bind(this);
        mGoodAttributeAttribute.setVisibility(View.VISIBLE);
        mGoodAttributeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(currentImage)) {
                    AdvertItem item = new AdvertItem();
                    // The PicItem is an inner class, so it needs an enclosing AdvertItem instance;
                    // a second one is created just for that.
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.position = 0;
                    picItem.picUrl = currentImage;
                    item.list.add(picItem);
                    item.pics.add(picItem);
                    // Opens the image viewer at position 0 with the single current image.
                    context.startActivity(new Intent(context, MedioPhoneActivity.class)
                            .putExtra("position", 0)
                            .putExtra("shop_goods", item));
                }
            }
        });
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                // doHandler builds three strings from the current selection, and doComplete
                // applies them to the UI and the lookup.
                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        List<String> list = new ArrayList<>();
                        String text = "";
                        String attr = "";
                        String goodAttrName = "";
                        // Takes only the first selected value in each attribute group; groups with
                        // no selection add nothing.
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                                if (attribute.isSelect) {
                                    text += "“" + attribute.attr_value + "”" + "     ";
                                    attr += attribute.attr_value + ",";
                                    goodAttrName += goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                                    break;
                                }
                            }

                        }
                        // Removes the last character of each string. Selecting Color=Red and
                        // Size=L gives attr "Red,L" and goodAttrName "Color:Red,Size:L"; only one
                        // of the five trailing spaces is removed from text.
                        if (text.length() > 1) {
                            text = text.substring(0, text.length() - 1);
                            attr = attr.substring(0, attr.length() - 1);
                            goodAttrName = goodAttrName.substring(0, goodAttrName.length() - 1);
                        }
                        list.add(text);
                        list.add(attr);
                        list.add(goodAttrName);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> datas) {
                        // The label shows the comma-joined values (index 1), not the quoted
                        // display text (index 0).
                        mGoodAttributeAttribute.setText(datas.get(1));
                        String str = datas.get(1);
                        goodTitleItem.attr1 = attr1 = datas.get(2);
                        // Rejects a selection whose value count differs from the group count. For
                        // example, with 3 groups "Red,L" splits into 2 and contains a comma, so a
                        // toast is shown. A single value without a comma always passes.
                        if (str.split(",").length != goodAttributeAdapter.getCount() && str.contains(",")) {
                            ToastUtils.showShort("商品属性出错");
                        } else {

                            imagePost.goods_attr = str;
                            if (goodTitleItem != null) {
                                // The lookup type depends on the header flags, checked in order:
                                // bargain gives "3", limited sale "4", group "2", otherwise "1".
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
                            imagePost.execute(context, true);
                        }
                    }
                };
            }
        });
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int num) {
                // When limitup_number is 0 the quantity grows freely and currentNum is not
                // updated.
                if (goodTitleItem.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber((num + 1) + "");// 无限购
                } else {
                    // The check uses the count before adding. With limit 5, 2 already used and 1
                    // selected, currentNum is 3, so the step is allowed and currentNum becomes
                    // 2+1+1=4.
                    if (currentNum < goodTitleItem.limitup_number) {// 当前商品可购买数量<总数
                        currentNum = goodTitleItem.limit_purchase_used+num+1;// 已购买数+现在选择加一
                        mGoodAttributeCalculate.setNumber((num + 1) + "");
                    } else {
                        ToastUtils.showShort("已达到购买上限");
                    }
                    // Re-enables the minus button, which delNum disables once the quantity reaches
                    // 1.
                    mGoodAttributeCalculate.setOnDelClickListener();
                }
            }

            @Override
            public void delNum(int num) {
                // The stepper never goes below 1; at 1 the minus click is disabled instead.
                if (num > 1) {
                    currentNum--;// 更新现在可购买数量
                    mGoodAttributeCalculate.setNumber((num - 1) + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();// 点击减号限制
                }
            }
        });
        // Applies the theme color to the price, the confirm button background and both children of
        // the group-price badge.
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setImageColor((ImageView) ren.getChildAt(0));
        ChangeUtils.setstroke((TextView) ren.getChildAt(1), 1);
        ChangeUtils.setTextColor((TextView) ren.getChildAt(1));
    }

    /**
     * Dispatches each argument by runtime type. If a List comes before the GoodTitleItem in the
     * same call and no earlier header is set, the lookup type falls back to "1".
     */
    public void addData(Object... o) {
        for (int i = 0; i < o.length; i++) {
            if (o[i] instanceof GoodTitleItem) {
                // 更新商品头部信息
                goodTitleItem = (GoodTitleItem) o[i];

                // Starts the running count from purchases already used, so the limit check counts
                // them too.
                currentNum = goodTitleItem.limit_purchase_used;

                String b=goodTitleItem.balance;
                int m=goodTitleItem.max;
                Log.i(TAG, "addData: "+b+"&&"+m);

                balance_txt.setText("账户余额：" + goodTitleItem.balance);
                price_txt.setText("商品单价：¥" + goodTitleItem.group_price);

                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.group_price, 0.8f));
                // 不是铺货或分销就是商品
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : (goodTitleItem.is_distribution.equals("1") ? "1" : "0");

                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                ((TextView) ren.getChildAt(1)).setText(goodTitleItem.group_num + "人拼团价");

                GlideLoader.getInstance().get(o[i], currentImage = goodTitleItem.image, mGoodAttributeImage);
                // Every later price/stock lookup uses this goods id.
                imagePost.goods_id = goodTitleItem.good_id;
                if (goodTitleItem.is_group) {
                    // A maximum is set on the stepper only for group products.
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
                }
            } else if (o[i] instanceof String) {
                try {
                    Log.e("addData: ", "String");
                } catch (Exception e) {
                }
            } else if (o[i] instanceof List) {
                // The list is assumed to hold GoodAttributeEntity items; the cast is unchecked.
                List<GoodAttributeEntity> list = (List<GoodAttributeEntity>) o[i];
                goodAttributeAdapter.setList(list);
                String text = "";
                String attr = "";
                String goodAttrName = "";
                for (int j = 0; j < list.size(); j++) {
                    GoodAttributeEntity goodAttributeEntity = list.get(j);
                    for (int k = 0; k < goodAttributeEntity.list.size(); k++) {
                        GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(k);
                        Log.i(TAG, "addData: " + i + "&&" + attribute.isSelect);
                        if (attribute.isSelect) {
                            text += "“" + attribute.attr_value + "”" + "     ";
                            attr += attribute.attr_value + ",";
                            goodAttrName += goodAttributeEntity.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }

                }
                // The lookup runs only when at least one value is preselected. Its condition is
                // the exact inverse of the rejection test in onSelected.
                if (text.length() > 1) {
                    text = text.substring(0, text.length() - 1);
                    attr = attr.substring(0, attr.length() - 1);
                    goodAttrName = goodAttrName.substring(0, goodAttrName.length() - 1);
                    List<String> datas = new ArrayList<>();
                    datas.add(text);
                    datas.add(attr);
                    datas.add(goodAttrName);
                    mGoodAttributeAttribute.setText(datas.get(1));
                    String str = datas.get(1);
                    Log.e("doComplete: ", datas.get(2) + "&&" + str);
                    if (str.split(",").length == goodAttributeAdapter.getCount() || !str.contains(",")) {
                        imagePost.goods_attr = str;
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
                        // Unlike the lookup in onSelected, this one passes false as the execute
                        // flag.
                        imagePost.execute(getContext(), false);
                    }
                }
            }
        }
    }

    @Override
    @OnClick({R.id.collage_collage_close, R.id.collage_collage_confirm, R.id.max_btn, R.id.collage_collage_calculate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collage_collage_close:// 关闭
                this.dismiss();
                break;
            case R.id.collage_collage_confirm:// 确定
                // Ignores rapid repeat taps; the header's comeType is later parsed as an int and
                // passed as the request's what.
                if (Utils.notFastClick()) {
                    getAttr(goodTitleItem.comeType);
                } else {
                    return;
                }
                break;
            case R.id.max_btn://全部购买
                if (currentInfo != null) {
                    // Takes the smaller of stock and max: with stock 8 and max 5 the quantity
                    // becomes 5. The lookup's stock is preferred, and the header's string stock is
                    // used when no lookup result exists.
                    currentNum = currentInfo.goodsNumber <= goodTitleItem.max ? currentInfo.goodsNumber : goodTitleItem.max;
                } else {
                    currentNum = Integer.parseInt(goodTitleItem.goods_number) <= goodTitleItem.max ? Integer.parseInt(goodTitleItem.goods_number) : goodTitleItem.max;
                }
                mGoodAttributeCalculate.setNumber(currentNum + "");
                break;
        }
    }

    /**
     * doHandler returns null when the purchase can go ahead, or the first failing message. The
     * checks run in this order: lookup present, quantity within stock, max not 0, quantity not 0,
     * every group selected.
     */
    private void getAttr(final String type) {
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                String text = null;
                // All checks are skipped when there are no attribute groups; doComplete then
                // repeats the max and quantity checks for that case.
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        text = "请选择属性";
                        return text;
                    }

                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        text = "该商品数量不足";
                        return text;
                    }
                    if (goodTitleItem.max == 0) {
                        text = "该商品数量不足";
                        return text;
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        text = "请选择商品数量";
                        return text;
                    }

                    // Names the first group that has no selected value, for example "请选择颜色" when
                    // the color group is empty.
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        boolean isSelect = false;
                        GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                            GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                            if (attribute.isSelect) {
                                isSelect = attribute.isSelect;
                                break;
                            }
                        }
                        if (!isSelect) {
                            text = "请选择" + goodAttributeEntity.attr_name;
                            break;
                        }
                    }
                }
                return text;
            }

            @Override
            protected void doComplete(String s) {
                // The null path re-checks max and quantity because those checks did not run when
                // there are no attribute groups.
                if (s == null) {
                    if (goodTitleItem.max == 0) {
                        ToastUtils.showShort("该商品数量不足");
                    } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    }else {
                        // Runs the callback with a token once the user is logged in; the order
                        // fields are filled only inside it.
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                // The balance is compared against the unit price parsed from the
                                // price label, the same "¥" split used in the response callback.
                                if (Double.parseDouble(goodTitleItem.balance) < Double.parseDouble(confirmOrderBuyNowPost.price)) {
                                    ToastUtils.showLong("余额不足，去充值");
                                } else {
                                    // The token is refreshed before the fields are set and the
                                    // request is executed.
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.is_dong = 2;
                                    confirmOrderBuyNowPost.buy_num = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    confirmOrderBuyNowPost.order_type = "2";
                                    // The parsed comeType becomes the request's what value.
                                    confirmOrderBuyNowPost.execute(getContext(), Integer.parseInt(type));
                                }
                            }
                        }, 200);
                    }
                } else if (s.equals("该商品数量不足")) {
                    // This message is produced only after the null check on currentInfo, so it is
                    // non-null here; the quantity is reset to the available stock.
                    mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                    ToastUtils.showShort(s);
                } else {
                    ToastUtils.showShort(s);
                }
            }
        };
    }

    /**
     * Delegates to the base dismiss with no extra cleanup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
