/*
 * Fills each row of a collected-goods list from a CollectGoodItem. Each row shows one of four
 * price layouts, checked in this order: group buy, bargain, time-limited, plain. Clicks open the
 * goods detail screen, open the price-reduction screen, or add the goods to the cart. Cart adds
 * share two post objects: addCarPost runs when a token is stored and addCarNoLoginPost when none
 * is. Their success callbacks post CarRefresh and AddCarAnim events on the default EventBus. In
 * delete mode (isDeleteType) a row click toggles the item's isDelete flag and calls accounting()
 * instead of opening details, and setDate rebuilds the row's tag strip on every bind.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.activity.PriceReductionActivity;
import com.lc.harbhmore.conn.AddCarNoLoginPost;
import com.lc.harbhmore.conn.AddCarPost;
import com.lc.harbhmore.dialog.GoodAttributeDialog;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.eventbus.AddCarAnim;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.lc.harbhmore.recycler.item.CollectGoodItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.TextUtil;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.CheckView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The data list l, context, isDeleteType and accounting() are used here without being declared in
 * this class, so they come from BaseCarAdapter.
 */
public class CollectGoodView extends BaseCarAdapter<CollectGoodView.ViewHolder> {
    /**
     * Same Context handed to the base adapter; kept here to read colours from resources while
     * binding.
     */
    public Context mContext;
    /**
     * Replaced by a new dialog each time a plain item with attributes has its cart button tapped.
     */
    public GoodAttributeDialog goodAttributeDialog;//规格属性弹窗

    public CollectGoodView(ArrayList<Item> data, Context context, VirtualLayoutManager vme) {
        super(data, context, vme);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching, then passed through the
        // screen-scaling helper before the holder binds its views.
        return new ViewHolder(
                ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).
                        inflate(R.layout.item_collect_good_view, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 2, so all rows share this one holder layout.
        return 2;
    }

    /**
     * One request object is shared by all rows; its fields are overwritten just before each
     * execute. On success the server message is toasted, and code 0 triggers a cart refresh and an
     * add-to-cart animation. The animation casts responseBody to ImageView, which matches the
     * holder.image passed to execute.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object responseBody, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) responseBody, 0, null));
            }
        }
    });

    /**
     * Used when no token is stored. It shares its fields with addCarPost except discount and
     * is_vip, and posts the animation before the refresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String date, int type, Object responseBody, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) responseBody, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final CollectGoodView.ViewHolder holder = (CollectGoodView.ViewHolder) holder1;
        // Throws ClassCastException if the list holds any Item that is not a CollectGoodItem.
        final CollectGoodItem collectGoodItem = (CollectGoodItem) l.get(position);
        holder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);

        GlideLoader.getInstance().get(context, collectGoodItem.file, holder.image);

        holder.title.setText(collectGoodItem.goods_name);
        ChangeUtils.setTextColor(holder.cut);
        ChangeUtils.setImageColor((ImageView) holder.addcar.getChildAt(0));
        // Holders are recycled, so all three badges are hidden first and each branch below shows
        // only its own.
        holder.group.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.limit.setVisibility(View.GONE);
        // The flags are compared with equals on the string, so a null flag throws
        // NullPointerException. An item with several flags set is shown only as the first match.
        if (collectGoodItem.is_group.equals("1")) {//拼团

            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.tv_origin.setText("¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            // The group price goes through MoneyUtils.setMoney with 0.8f, while the other branches
            // use setMoneyAndSymbol2 on a string that already carries the ¥ sign.
            holder.price.setText("¥" + MoneyUtils.setMoney(collectGoodItem.group_price,0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.group_icon);
            holder.group.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor((ImageView) holder.group.getChildAt(0));
            ((TextView) holder.group.getChildAt(1)).setText(collectGoodItem.group_num + "人拼");
            // For group, bargain and time-limited items, the cart button opens the detail screen
            // instead of adding to the cart.
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.goods_id);
                }
            });
        } else if (collectGoodItem.is_bargain.equals("1")) {//砍价
            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.tv_origin.setText("原价:¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.cut_price,0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.cut_price_icon);
            holder.cut.setVisibility(View.VISIBLE);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.goods_id);
                }
            });
        } else if (collectGoodItem.limit_state.equals("1")) {//限时购
            holder.tv_origin.setVisibility(View.VISIBLE);
            holder.tv_origin.setText("¥" + collectGoodItem.shop_price);
            MoneyUtils.setLine(holder.tv_origin);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.time_limit_price,0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
            holder.limit.setVisibility(View.VISIBLE);
            ChangeUtils.setViewColor(holder.limit);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.goods_id);
                }
            });
        } else {//普通商品
            holder.tv_origin.setVisibility(View.GONE);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price,0.8f));
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//加入购物车
                    // notFastClick filters rapid repeated taps, so one tap sends at most one
                    // request.
                    if (Utils.notFastClick()) {
                        // The chained assignments copy the same values into both posts, so
                        // whichever post runs has the current item's data.
                        addCarNoLoginPost.store_id=addCarPost.store_id = collectGoodItem.store_id;
                        addCarNoLoginPost.goods_id=addCarPost.goods_id = collectGoodItem.goods_id;
                        addCarNoLoginPost.goods_name=addCarPost.goods_name = collectGoodItem.goods_name;
                        addCarNoLoginPost.file=addCarPost.file = collectGoodItem.cart_file;

                        // Without attributes, one unit is added straight away with empty product
                        // and attribute ids. Otherwise the attribute dialog lets the user choose
                        // first, and only the animation event is posted here when the dialog
                        // reports an add.
                        if (collectGoodItem.attrList.isEmpty()) {
                            addCarNoLoginPost.number=addCarPost.number = "1";
                            addCarNoLoginPost.products_id=addCarPost.products_id = "";
                            addCarNoLoginPost.attr=addCarPost.attr ="";
                            addCarNoLoginPost.goods_attr=addCarPost.goods_attr = "";
                            // discount and is_vip are set only on the logged-in post.
                            addCarPost.discount = collectGoodItem.discount + "";
                            addCarPost.is_vip = collectGoodItem.is_vip;

                            // An empty or missing token selects the no-login request.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.execute(holder.image);
                            } else {
                                addCarPost.execute(holder.image);
                            }
                        } else {
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            goodAttributeDialog.addData(collectGoodItem, collectGoodItem.attrList, collectGoodItem.cart_file);//类型标签
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {

                                @Override
                                public void onAdd() {
                                    EventBus.getDefault().post(new AddCarAnim(holder.image, 0, null));
                                }
                            });
                        }
                    }
                }
            });
        }
        // Applied after the branches so the price text colour is reset on every bind, whichever
        // branch ran.
        ChangeUtils.setTextColor(holder.price);
        // The check box shows the stored isDelete state. The click flips that flag and calls
        // accounting(), but it does not rebind the row.
        if (isDeleteType) {
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setCheck(collectGoodItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collectGoodItem.isDelete = !collectGoodItem.isDelete;
                    accounting();
                }
            });
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, collectGoodItem.goods_id);
                }
            });
        }
        // A price of exactly 0f shows jjtz; any other value shows dyj with the formatted price.
        // Both open PriceReductionActivity. Its callback parses the returned string with
        // Float.valueOf, which throws on non-numeric text, then refreshes the whole list. For
        // example, onPrice("12.5") sets price to 12.5f, and the next bind hides jjtz and shows
        // "订阅价¥" followed by formatPrice(12.5f).
        if (collectGoodItem.price == 0f) {
            holder.jjtz.setVisibility(View.VISIBLE);
            holder.dyj.setVisibility(View.GONE);
            holder.jjtz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.StartActivity(context, collectGoodItem.goods_id, collectGoodItem.store_id, collectGoodItem.shop_price, new PriceReductionActivity.Price() {
                        @Override
                        public void onPrice(String price) {
                            collectGoodItem.price = Float.valueOf(price);
                            notifyDataSetChanged();
                        }
                    });

                }
            });
        } else {
            holder.jjtz.setVisibility(View.GONE);
            holder.dyj.setVisibility(View.VISIBLE);
            holder.dyj.setText("订阅价¥" + UtilFormat.getInstance().formatPrice(collectGoodItem.price));
            holder.dyj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceReductionActivity.StartActivity(context, collectGoodItem.goods_id, collectGoodItem.store_id, collectGoodItem.shop_price, new PriceReductionActivity.Price() {
                        @Override
                        public void onPrice(String price) {
                            collectGoodItem.price = Float.valueOf(price);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }

        // Promotional items never show jjtz, even with a zero price; dyj is left as set above.
        if (collectGoodItem.is_bargain.equals("1")
                || collectGoodItem.limit_state.equals("1")
                || collectGoodItem.is_group.equals("1")) {
            holder.jjtz.setVisibility(View.GONE);
        }

        // The tag list is rebuilt on every bind so tags do not pile up when a row is rebound. An
        // empty contribution or "0" adds nothing; a contribution of "5" adds the tag "福利红包5".
        collectGoodItem.impletionList.clear();
        if (!TextUtils.isEmpty(collectGoodItem.contribution) && !collectGoodItem.contribution.equals("0")) {
            collectGoodItem.impletionList.add("福利红包" + collectGoodItem.contribution);
        }
        setDate(collectGoodItem.impletionList, holder.tabs2);
        // Delisted items are greyed out and lose their price-subscription and cart buttons. The
        // else branch restores the cart button, title colour and backgrounds that a recycled
        // holder may still carry from a delisted item.
        if (collectGoodItem.is_invalid.equals("1")) {
            holder.rl_shop_invalid.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.back_ground));
            holder.tv.setText("已下架");
            holder.iv.setImageResource(R.drawable.good_invalid);
            holder.title.setTextColor(mContext.getResources().getColor(R.color.d9));
            holder.price.setTextColor(mContext.getResources().getColor(R.color.d9));
            holder.ll_bg.setBackgroundColor(mContext.getResources().getColor(R.color.back_ground));
            holder.dyj.setVisibility(View.GONE);
            holder.jjtz.setVisibility(View.GONE);
            holder.addcar.setVisibility(View.GONE);

        } else {
            holder.rl_shop_invalid.setVisibility(View.GONE);
            holder.addcar.setVisibility(View.VISIBLE);
            holder.rl_bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.goods_text));
            holder.ll_bg.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Clears the strip, then adds one bordered TextView for each entry that TextUtil.isNull does
     * not reject, in list order. Entries containing "贡献" get a fixed #7ca8ff border and text
     * colour; the others use the ChangeUtils default colours.
     */
    public void setDate(List<String> list, LinearLayout layout) {
        layout.removeAllViews();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layout.measure(w, h);
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtil.isNull(list.get(i))) {
                TextView textView = new TextView(context);
                textView.setText(list.get(i));
                // Size 17 is converted by the screen-scaling helper and applied in raw pixels, so
                // tags scale with the rest of the scaled layout.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                if (list.get(i).contains("贡献")) {
                    ChangeUtils.setstrokecolor(textView, 1, "#7ca8ff");
                    ChangeUtils.setTextColor(textView, "#7ca8ff");
                } else {
                    ChangeUtils.setstroke(textView, 1);
                    ChangeUtils.setTextColor(textView);
                }

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                // The scaled right margin of 9 spaces the tags apart; the padding is scaled 6
                // horizontally and 2 vertically.
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                int measuredWidth = textView.getMeasuredWidth();

                layout.addView(textView);
            }
        }
        // Set after the children are added so every tag is centred vertically in the strip.
        layout.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Holds the row's views. The constructor's ButterKnife.bind call fills the annotated fields
     * through CollectGoodView$ViewHolder_ViewBinding, so every annotated id must exist in
     * item_collect_good_view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collect_item_jjtz)
        TextView jjtz;
        @BindView(R.id.collect_item_dyj)
        TextView dyj;
        @BindView(R.id.collect_item_layout)
        View checkLayout;
        @BindView(R.id.collect_item_check)
        CheckView check;
        @BindView(R.id.collect_item_pic)
        ImageView image;
        @BindView(R.id.collect_item_title)
        TextView title;
        @BindView(R.id.collect_item_price)
        TextView price;
        @BindView(R.id.collect_item_limit)
        TextView limit;
        @BindView(R.id.collect_item_cut)
        TextView cut;
        @BindView(R.id.collect_item_addcar)
        RelativeLayout addcar;
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.collect_item_group)
        RelativeLayout group;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;
        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
