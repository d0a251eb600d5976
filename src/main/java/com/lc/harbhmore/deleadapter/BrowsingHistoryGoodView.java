/*
 * Fills the rows of a browsing-history goods list from the CollectGoodItem entries in the
 * inherited list l. Each row gets an optional date header, image and title. Its price area depends
 * on the item kind: group buy, bargain, time-limited or plain. Only the plain kind adds to the
 * cart from the row button; the others open the goods detail screen. Adding fills the shared
 * addCarPost and addCarNoLoginPost requests from the item and sends whichever fits the login
 * token, or opens an attribute dialog when the item has attributes. In delete mode (the inherited
 * isDeleteType), tapping a row toggles the item's isDelete flag and calls accounting().
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrowsingHistoryGoodView extends BaseCarAdapter<BrowsingHistoryGoodView.ViewHolder> {

    /**
     * A new dialog is created each time the add button of a plain item with attributes is tapped,
     * replacing the previous one.
     */
    public GoodAttributeDialog goodAttributeDialog;
    /**
     * Request sent when a login token exists. One instance serves every row, so each tap
     * overwrites its fields. On success it shows the server message, and only for code 0 posts a
     * cart refresh and an add-to-cart animation. The animation is built from the ImageView that
     * was passed to execute, which arrives here as object.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type,Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code==0){
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView)object, 0, null));
            }
        }
    });

    /**
     * Request sent when no login token is stored. It has the same callback behaviour as
     * addCarPost, but posts the animation event before the refresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type,Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);

            if (info.code==0){
                EventBus.getDefault().post(new AddCarAnim((ImageView)object,0,null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    public BrowsingHistoryGoodView(ArrayList<Item> l, Context context, VirtualLayoutManager layoutManager) {
        super(l, context, layoutManager);
    }

    @Override
    public BrowsingHistoryGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to parent, then runs the root through the scale
        // helper before the holder binds its views.
        return new BrowsingHistoryGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_browsing_history_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BrowsingHistoryGoodView.ViewHolder holder = (BrowsingHistoryGoodView.ViewHolder) viewHolder;
        // Every entry is cast to CollectGoodItem, so any other Item type in l would throw
        // ClassCastException here.
        final CollectGoodItem goodItem = ((CollectGoodItem) l.get(position));
        // The header is shown only for items flagged isdate. Otherwise it is set to GONE, so a
        // recycled holder does not keep an earlier row's header.
        if (goodItem.isdate) {//显示
            holder.data.setVisibility(View.VISIBLE);
            holder.date.setText(goodItem.date);
        } else {
            holder.data.setVisibility(View.GONE);
        }
        GlideLoader.getInstance().get(context, goodItem.file, holder.image);
        holder.title.setText(goodItem.goods_name);
        // The price text is filled and then hidden. Only the limited and plain branches make it
        // visible again, and the limited branch replaces the text.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.shop_price));
        ChangeUtils.setTextColor(holder.price);
        // All optional areas are reset first because holders are reused. Each branch below then
        // reveals only its own area.
        holder.price.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cut.setVisibility(View.GONE);
        holder.tv_limit.setVisibility(View.GONE);
        // The checks run in order: group, then bargain, then limit. An item flagged both group and
        // bargain therefore shows as a group buy. Each flag must be non-null or equals throws.
        if (goodItem.is_group.equals("1")) {
            ChangeUtils.setImageColor(holder.numberbg);
            holder.price.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.group_icon);
            // In the group, bargain and limited branches the row button only opens the goods
            // detail screen; it never adds to the cart.
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
            holder.collage.setVisibility(View.VISIBLE);
            // For example, group_num "3" shows "3人拼".
            holder.collageNumber.setText(goodItem.group_num + "人拼");

            holder.collagemoney.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.group_price));
            holder.collagesinglemoney.setText("¥" + goodItem.shop_price);

            ChangeUtils.setTextColor(holder.collagemoney);
        } else if (goodItem.is_bargain.equals("1")) {
            holder.price.setVisibility(View.GONE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.cut_price_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
            holder.cut.setVisibility(View.VISIBLE);
            holder.cut.setVisibility(View.VISIBLE);
            holder.cutprice.setText("¥" + MoneyUtils.setMoney2(goodItem.cut_price, 0.7f));
            holder.cutPldPrice.setText("原价¥" + goodItem.shop_price);

            ChangeUtils.setTextColor(holder.bt);
            ChangeUtils.setTextColor(holder.cutprice);
            MoneyUtils.setLine(holder.cutPldPrice);
        }else if (goodItem.limit_state.equals("1")) {
            // The price shows time_limit_price, and tv_limit shows shop_price next to it for
            // comparison.
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodItem.time_limit_price));
            holder.tv_limit.setVisibility(View.VISIBLE);
            holder.tv_limit.setText("¥"+goodItem.shop_price);
            MoneyUtils.setLine(holder.tv_limit);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.limit_to_buy_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
        } else {
            holder.price.setVisibility(View.VISIBLE);
            ((ImageView) holder.addcar.getChildAt(0)).setImageResource(R.drawable.add_car_icon);
            holder.addcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing unless Utils.notFastClick() returns true.
                    if (Utils.notFastClick()) {
                        // The chained assignments give both requests the same goods fields,
                        // whichever one is later sent. Because the requests are adapter fields,
                        // each tap overwrites the values from the previous tap.
                        addCarNoLoginPost.store_id = addCarPost.store_id = goodItem.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = goodItem.goods_id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.goods_name;
                        addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                        // Only items without attributes go straight to the cart, with quantity "1"
                        // and empty product and attribute values. discount and is_vip are set only
                        // on the logged-in request.
                        if (goodItem.attrList.isEmpty()) {
                            addCarNoLoginPost.number = addCarPost.number = "1";
                            addCarNoLoginPost.products_id = addCarPost.products_id = "";
                            addCarNoLoginPost.attr = addCarPost.attr = "";
                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                            addCarPost.discount = goodItem.discount + "";
                            addCarPost.is_vip = goodItem.is_vip;
                            // With an empty token, the no-login request is sent and the return
                            // keeps addCarPost from also being sent.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                // holder.image travels through execute into onSuccess as object,
                                // where it is cast back to ImageView for the animation.
                                addCarNoLoginPost.execute(holder.image);
                                return;
                            }
                            addCarPost.execute(holder.image);
                        } else {
                            // For items with attributes, the dialog takes the item, its attribute
                            // list and its cart image. Its onAdd callback posts only the animation
                            // event; no CarRefresh is posted here.
                            goodAttributeDialog = new GoodAttributeDialog(context);
                            goodAttributeDialog.addData(goodItem, goodItem.attrList, goodItem.cart_file);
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
        // Runs after every branch, so the icon chosen by whichever branch ran gets recoloured.
        ChangeUtils.setImageColor(((ImageView) holder.addcar.getChildAt(0)));

        //编辑状态
        if (isDeleteType) {
            // Edit mode shows the checkbox with the item's current isDelete state, and a row tap
            // toggles selection instead of opening details.
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.check.setCheck(goodItem.isDelete, false);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag lives on the item itself, so the selection survives holder reuse.
                    // accounting() from the base class is then run.
                    goodItem.isDelete = !goodItem.isDelete;
                    accounting();
                }
            });
        } else {//非编辑状态
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
                }
            });
        }
        // bind runs again for the same item whenever its row is reused, so the list is cleared
        // first. Without the clear, the tag would be appended again on every bind.
        goodItem.impletionList.clear();
        // A tag is added only when contribution is non-empty and not "0". For example, "5" becomes
        // "福利红包5".
        if (!TextUtils.isEmpty(goodItem.contribution) && !goodItem.contribution.equals("0"))
            goodItem.impletionList.add("福利红包" + goodItem.contribution);
        setDate(goodItem.impletionList, holder.tabs2);

        // An invalid item hides the normal content and shows the removed notice on a background
        // colour. Otherwise both views and the background are restored, because the holder may
        // have shown an invalid item before.
        if (goodItem.is_invalid.equals("1")){
            holder.rl_content.setVisibility(View.GONE);
            holder.rl_good_invalid.setVisibility(View.VISIBLE);
            holder.iv.setImageResource(R.drawable.good_invalid);
            holder.tv.setText("已下架");
            holder.ll_bg.setBackgroundColor(context.getResources().getColor(R.color.back_ground));
        }else{
            holder.rl_good_invalid.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.VISIBLE);
            holder.ll_bg.setBackgroundResource(R.drawable.layer_white_solid_ee_bottom);
        }
    }

    /**
     * Empties the container str, then adds one TextView per non-null entry of list. Entries
     * containing "贡献" get a fixed blue stroke and text colour; all others get the colours
     * ChangeUtils applies by default. The text size, margin and padding values pass through the
     * scale helper before they are applied.
     */
    public void setDate(List<String> list, LinearLayout str) {
        str.removeAllViews();
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        str.measure(w, h);
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtil.isNull(list.get(i))) {
                TextView textView = new TextView(context);
                textView.setText(list.get(i));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(17));
                textView.setBackgroundResource(R.drawable.shape_fec2);
                // The tag built in onBindViewHolder starts with "福利红包" and does not contain "贡献",
                // so it takes the else branch.
                if (list.get(i).contains("贡献")) {
                    ChangeUtils.setstrokecolor(textView, 1, "#7ca8ff");
                    ChangeUtils.setTextColor(textView, "#7ca8ff");
                } else {
                    ChangeUtils.setstroke(textView, 1);
                    ChangeUtils.setTextColor(textView);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                ScaleScreenHelperFactory.getInstance().loadViewMargin(textView, 0, 0, 9, 0);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, 6, 2, 6, 2);
                textView.measure(w, h);
                textView.getMeasuredWidth();
                str.addView(textView);
            }

        }
        str.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2.
        return 2;
    }


    /**
     * Views of one row. The constructor binds every field, and onBindViewHolder reads them on each
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 选择
         */
        @BindView(R.id.browsing_history_good_check_layout)
        View checkLayout;
        @BindView(R.id.goodlist2_item_tab2)
        LinearLayout tabs2;
        @BindView(R.id.browsing_history_good_check)
        CheckView check;
        /**
         * 图片
         */
        @BindView(R.id.browsing_history_good_image)
        ImageView image;
        /**
         * 标题
         */
        @BindView(R.id.browsing_history_good_title)
        TextView title;
        /**
         * 价格
         */
        @BindView(R.id.browsing_history_good_price)
        TextView price;
        /**
         * 添加购物车
         */
        @BindView(R.id.browsing_history_good_addcar)
        RelativeLayout addcar;
        /**
         * 拼团布局
         */
        @BindView(R.id.browsing_history_good_collage)
        RelativeLayout collage;
        /**
         * 拼团人数
         */
        @BindView(R.id.browsing_history_collage_number)
        TextView collageNumber;
        /**
         * 拼团总价格
         */
        @BindView(R.id.browsing_history_good_collagemoney)
        TextView collagemoney;
        /**
         * 拼团单品价格
         */
        @BindView(R.id.browsing_history_good_collagesinglemoney)
        TextView collagesinglemoney;
        /**
         * 砍价布局
         */
        @BindView(R.id.browsing_history_good_cut)
        RelativeLayout cut;
        /**
         * 砍价说明
         */
        @BindView(R.id.browsing_history_good_bt)
        TextView bt;
        /**
         * 拼团背景
         */
        @BindView(R.id.browsing_history_collage_numberbg)
        ImageView numberbg;
        /**
         * 砍后价
         */
        @BindView(R.id.browsing_history_good_cutprice)
        TextView cutprice;
        /**
         * 砍前价
         */
        @BindView(R.id.browsing_history_good_cutPldPrice)
        TextView cutPldPrice;
        /**
         * 日期
         */
        @BindView(R.id.browsing_history_data)
        ViewGroup data;
        /**
         * 日期
         */
        @BindView(R.id.browsing_history_date)
        TextView date;
        @BindView(R.id.tv_limit)
        TextView tv_limit;
        @BindView(R.id.rl_good_invalid)
        RelativeLayout rl_good_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. A missing or wrongly typed view throws
            // here, when the row is created.
            ButterKnife.bind(this, itemView);
        }

    }
}
