/*
 * Shows a bottom-anchored dialog where the user picks attribute values and a quantity for an item,
 * then opens ExchangeActivity. addData fills the views from a GoodTitleItem or CarGoodItem and
 * loads the attribute groups into the adapter. Each selection change joins the chosen values and
 * sends them through imagePost. Its success callback stores currentInfo and refreshes the image,
 * price, stock and quantity limit. The confirm button reads currentInfo, the quantity and
 * goodTitleItem, so a request must have succeeded, or the item must have no attribute groups,
 * before it goes on.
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
import com.lc.harbhmore.activity.ExchangeActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MedioPhoneActivity;
import com.lc.harbhmore.adapter.CarGoodItem;
import com.lc.harbhmore.adapter.GoodAttributeAdapter;
import com.lc.harbhmore.conn.BaseAsyPostForm;
import com.lc.harbhmore.conn.DuiGetPriceAndImagePost;
import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.recycler.item.GoodTitleItem;
import com.lc.harbhmore.recycler.view.GoodAttributeViewHolder;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

public class IntegralGoodAttributeDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    /**
     * 规格适配器
     */
    public GoodAttributeAdapter goodAttributeAdapter;
    /**
     * 商品itemTitle
     */
    public GoodTitleItem goodTitleItem;
    /**
     * 商品来向购物车的item
     */
    public CarGoodItem carGoodItem;
    /**
     * 加入购物车回调接口
     */
    public OnAddCar onAddCar;
    /**
     * 编辑回调
     */
    public OnEditCallBack onEditCallBack;
    /**
     * 现在显示的图片
     */
    public String currentImage;

    /**
     * The layout is set before ButterKnife.bind because binding looks the views up in the dialog's
     * window. The field initialisers, including imagePost, have already run when this body
     * executes, so the callbacks below can use imagePost.
     */
    public IntegralGoodAttributeDialog(Context context) {
        super(context);
        setContentView(R.layout.integral_dialog_good_attribute);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);

        // Tapping the image opens MedioPhoneActivity on a one-picture AdvertItem built from
        // currentImage, with the same PicItem added to both list and pics. Nothing happens while
        // currentImage is null or empty.
        mGoodAttributeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(currentImage)) {
                    AdvertItem item = new AdvertItem();
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.position = 0;
                    picItem.picUrl = currentImage;
                    item.list.add(picItem);
                    item.pics.add(picItem);
                    context.startActivity(new Intent(context, MedioPhoneActivity.class).putExtra("position", 0).putExtra("shop_goods", item));
                }
            }
        });

        // onSelected rebuilds the selection text from every group and, when the selection is
        // usable, asks imagePost for the matching price, image and stock.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                new UtilAsyHandler<List<String>>() {

                    @Override
                    protected List<String> doHandler() {
                        List<String> list = new ArrayList<String>();
                        String gender = "";
                        String goods_attr = "";
                        String attr_name = "";
                        // Takes the first selected value of each group. For example, Color with
                        // Red selected and Size with XL selected give “Red”,“XL”, then Red,XL,
                        // then Color:Red,Size:XL. A group with nothing selected adds nothing.
                        for (int position = 0; position < goodAttributeAdapter.getCount(); position++) {
                            GoodAttributeEntity s = (GoodAttributeEntity) goodAttributeAdapter.getItem(position);
                            for (int num = 0; num < s.list.size(); num++) {
                                GoodAttributeEntity.Attribute attribute = s.list.get(num);
                                if (attribute.isSelect) {
                                    gender += "“" + attribute.attr_value + "”" + ",";
                                    goods_attr += attribute.attr_value + ",";
                                    attr_name += s.attr_name + ":" + attribute.attr_value + ",";
                                    break;
                                }
                            }
                        }

                        // Drops the trailing comma from all three strings. Only gender is checked
                        // because the three always grow together; an empty selection leaves all
                        // three empty.
                        if (gender.length() > 1) {
                            gender = gender.substring(0, gender.length() - 1);
                            goods_attr = goods_attr.substring(0, goods_attr.length() - 1);
                            attr_name = attr_name.substring(0, attr_name.length() - 1);
                        }
                        list.add(gender);
                        list.add(goods_attr);
                        list.add(attr_name);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> obj) {
                        mGoodAttributeAttribute.setText("" + obj.get(0));
                        String attr_id = obj.get(1);
                        Log.e("doComplete: ", obj.get(2));
                        // Posts when every group gave a value (Red,XL splits into 2 parts for 2
                        // groups) or when the value has no comma. The second case covers one
                        // selection among several groups and also an empty selection, which is
                        // sent as an empty goods_attr.
                        if (attr_id.split(",").length == goodAttributeAdapter.getCount() || !attr_id.contains(",")) {
                            imagePost.goods_attr = attr_id;
                            imagePost.type = "1";
                            imagePost.execute(context,true);
                        }
                    }
                };
            }
        });
        // Plus sets the number to num+1 and re-enables minus. Minus lowers the number only while
        // it is above 1, so 2 goes to 1, and at 1 the minus button is switched off instead.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int num) {
                if (goodTitleItem != null) {
                    mGoodAttributeCalculate.setNumber((num + 1) + "");
                } else {
                    mGoodAttributeCalculate.setNumber((num + 1) + "");
                }
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int num) {
                if (num > 1) {
                    if (goodTitleItem != null) {
                        mGoodAttributeCalculate.setNumber((num - 1) + "");
                    } else {
                        mGoodAttributeCalculate.setNumber((num - 1) + "");
                    }
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(confirm_btn);
    }

    /**
     * Accepts any mix of GoodTitleItem, CarGoodItem and List<GoodAttributeEntity>, handled in
     * argument order; other types are ignored. Pass the GoodTitleItem before the list, because the
     * list branch may fire imagePost and needs goods_id set first.
     */
    public void addData(Object... o) {
        for (int i = 0; i < o.length; i++) {
            Object c = o[i];
            if (c instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) c;
                products_id = goodTitleItem.products_id;
                // goods_number arrives as text, and Integer.valueOf throws NumberFormatException
                // if it is not a plain integer.
                goods_number = Integer.valueOf(goodTitleItem.goods_number);
                mGoodAttributeCalculate.setMaxNumber(goods_number,3);
                Log.e("库存", goods_number + "====");
                // goods_type is 2 when is_distributor is 1, otherwise 1 when is_distribution is 1,
                // otherwise 0. is_distributor wins when both are 1.
                if (goodTitleItem.is_distributor.equals("1")) {
                    goods_type = "2";
                } else if (goodTitleItem.is_distribution.equals("1")) {
                    goods_type = "1";
                } else {
                    goods_type = "0";
                }
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                imagePost.goods_id = goodTitleItem.good_id;
                GlideLoader.getInstance().get(c, currentImage = goodTitleItem.image, mGoodAttributeImage);
                // leixing 1 picks the first of two fixed labels and any other value picks the
                // second. The price line is the contribution, then the label, then the ¥ shop
                // price.
                String leixin=goodTitleItem.leixing.equals("1")?"福利红包":"福利卡";
                mGoodAttributePrice.setText(goodTitleItem.contribution+leixin+MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.shop_price,0.8f));
            } else if (c instanceof CarGoodItem) {
                carGoodItem = (CarGoodItem) c;
                products_id = carGoodItem.products_id;
                // For a cart item the stock comes straight from inventory, and no maximum is set
                // on the quantity view here.
                goods_number = carGoodItem.inventory;
                GlideLoader.getInstance().get(c, currentImage = carGoodItem.thumb_img, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + carGoodItem.price,0.8f));
                mGoodAttributeKucun.setText("(库存" + carGoodItem.inventory + ")");
                mGoodAttributeCalculate.setNumber(carGoodItem.number + "");
                // Wraps each comma-separated attribute value in quotes, so Red,XL shows as
                // “Red”,“XL” and a single value Red shows as “Red”.
                if (carGoodItem.goods_attr.contains(",")) {
                    String[] s = carGoodItem.goods_attr.split(",");
                    String gg = "";
                    for (int g = 0; g < s.length; g++) {
                        gg += "“" + s[g] + "”" + ",";
                    }
                    if (gg.length() > 1) {
                        gg = gg.substring(0, gg.length() - 1);
                    }
                    mGoodAttributeCalculate.setNumber(carGoodItem.number + "");
                    mGoodAttributeAttribute.setText("" + gg);
                } else {
                    mGoodAttributeAttribute.setText("“" + carGoodItem.goods_attr + "”");
                }
            } else if (c instanceof List) {
                List<String> list = new ArrayList<String>();
                // The cast is unchecked, so the list is taken to hold GoodAttributeEntity. The
                // attribute label is hidden when there are no groups.
                List<GoodAttributeEntity> ga = (List<GoodAttributeEntity>) c;
                mGoodAttributeAttribute.setVisibility(ga.size() == 0 ? View.GONE : View.VISIBLE);
                goodAttributeAdapter.setList(ga);
                String gender = "";
                String goods_attr = "";
                String attr_name = "";
                for (int position = 0; position < ga.size(); position++) {
                    GoodAttributeEntity s = ga.get(position);
                    for (int num = 0; num < s.list.size(); num++) {
                        GoodAttributeEntity.Attribute attribute = s.list.get(num);
                        if (attribute.isSelect) {
                            gender += "“" + attribute.attr_value + "”" + ",";
                            goods_attr += attribute.attr_value + ",";
                            attr_name += s.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }
                }

                // Unlike onSelected, this path sends a request only when at least one value is
                // already selected. Groups with no preselection therefore wait for the user's
                // first tap.
                if (gender.length() > 1) {
                    gender = gender.substring(0, gender.length() - 1);
                    goods_attr = goods_attr.substring(0, goods_attr.length() - 1);
                    attr_name = attr_name.substring(0, attr_name.length() - 1);

                    list.add(gender);
                    list.add(goods_attr);
                    list.add(attr_name);

                    mGoodAttributeAttribute.setText("" + list.get(0));
                    String attr_id = list.get(1);
                    Log.e("doComplete: ", list.get(2));
                    if (attr_id.split(",").length == goodAttributeAdapter.getCount() || !attr_id.contains(",")) {
                        imagePost.goods_attr = attr_id;
                        imagePost.type = "1";
                        imagePost.execute(getContext(),false);
                    }
                }
            }
        }
    }

    /**
     * Each show overload stores its own callback before showing; the other callback field keeps
     * whatever it held before.
     */
    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        super.show();
    }

    /**
     * Stock last applied from addData or from a successful imagePost reply.
     */
    private int goods_number;
    public String goods_type = "0";
    private String products_id = "";
    /**
     * Looks up price, image and stock for the current selection. addData supplies goods_id, and
     * each selection sets goods_attr and type before execute is called.
     */
    public DuiGetPriceAndImagePost imagePost = new DuiGetPriceAndImagePost(new AsyCallBack<DuiGetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            // Cleared at the start of each request, so confirm cannot go on with data from an
            // earlier selection while this one is pending.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, DuiGetPriceAndImagePost.Info info) throws Exception {
            // products_id is reset first, so a reply with a non-zero code leaves it empty and
            // leaves currentInfo null.
            products_id = "";
            // A code 0 reply sets the quantity limit, image, stock and price, and Float.valueOf
            // throws if shopPrice is not numeric. When a GoodTitleItem is present, its products_id
            // is also replaced, and confirm sends that value.
            if (info.code == 0) {
                products_id = info.products_id;
                currentInfo = info;
                mGoodAttributeCalculate.setMaxNumber(currentInfo.goodsNumber,3);
                GlideLoader.getInstance().get(getContext(), currentImage = info.image, mGoodAttributeImage);
                goods_number = info.goodsNumber;
                if (goodTitleItem == null) {
                    if (carGoodItem != null) {
                        String leixin=info.leixing.equals("1")?"福利红包":"福利卡";
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2(info.attr_goods_contribution+leixin+"¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)),0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    } else {
                        String leixin=info.leixing.equals("1")?"福利红包":"福利卡";
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2(info.attr_goods_contribution+leixin+"¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)),0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    }
                } else {
                    goodTitleItem.products_id=info.products_id;
                    String leixin=info.leixing.equals("1")?"福利红包":"福利卡";
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2(info.attr_goods_contribution+leixin+"¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)),0.8f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }
        }
    });
    /**
     * Non-null only after a code 0 reply for the current selection; confirm branches on it.
     */
    private DuiGetPriceAndImagePost.Info currentInfo;

    @Override
    @OnClick({R.id.good_attribute_close, R.id.good_attribute_calculate, R.id.confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.confirm_btn:
                // A tap is dropped when Utils.notFastClick returns false.
                if (!Utils.notFastClick()) {
                    return;
                }
                Log.i("i", "onClick: num" + mGoodAttributeCalculate.getNubmer());
                if (currentInfo != null) {
                    // Stops with a message when the selected variant has no stock.
                    if (1 > currentInfo.goodsNumber || currentInfo.goodsNumber == 0) {
                        ToastUtils.showShort("该商品数量不足");
                        return;
                    }
                    // Goes through the login check, then opens ExchangeActivity with the quantity,
                    // products_id, goods_attr from the last request, and good_id as
                    // integral_order_id. This relies on addData having set goodTitleItem.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String id) {
                            Log.i("i", "login: goods_attr" + imagePost.goods_attr);
                            getContext().startActivity(new Intent(getContext(), ExchangeActivity.class).putExtra("good_num", mGoodAttributeCalculate.getNubmer()).putExtra("products_id", goodTitleItem.products_id).putExtra("goods_attr", imagePost.goods_attr).putExtra("integral_order_id", goodTitleItem.good_id));
                        }
                    }, 200);
                } else {
                    // With no reply, the user is asked to choose when attribute groups exist. When
                    // there are none, ExchangeActivity opens directly with the quantity, good_id
                    // and products_id but no goods_attr.
                    if (currentInfo == null && goodAttributeAdapter.getCount()>0) {
                        ToastUtils.showShort("请选择属性");
                        return;
                    } else if (currentInfo == null && goodAttributeAdapter.getCount()==0){
                        getContext().startActivity(new Intent(getContext(), ExchangeActivity.class).putExtra("good_num", mGoodAttributeCalculate.getNubmer()).putExtra("integral_order_id", goodTitleItem.good_id).putExtra("products_id", goodTitleItem.products_id));
                    }
                }
                break;
            // Clicks on the calculate view are bound but need no action here, since the quantity
            // changes through its own callback.
            case R.id.good_attribute_calculate:

                break;

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callback stored by show(OnAddCar).
     */
    public interface OnAddCar {
        public void onAdd();
    }

    /**
     * Callback stored by show(OnEditCallBack); it receives a BaseAsyPostForm.
     */
    public interface OnEditCallBack {
        public void onEdit(final BaseAsyPostForm atyPostForm);
    }
}
