/*
 * Shows a two-column staggered grid of "guess you like" goods as a vlayout section, and lets the
 * user add a plain-priced item to the cart from its card. onBindViewHolder fills each card, picks
 * the promotion price and icon, and rebuilds the tag row via addTag. Only the plain-price branch
 * attaches the add-to-cart click. That click fills the shared addCarPost and addCarNoLoginPost,
 * then runs the logged-in or guest request depending on whether a token is stored, or opens
 * GoodAttributeDialog when the item has attributes. Results are reported through EventBus events.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.conn.AddCarNoLoginPost;
import com.lc.harbhmore.conn.AddCarPost;
import com.lc.harbhmore.conn.TagClickPost;
import com.lc.harbhmore.dialog.GoodAttributeDialog;
import com.lc.harbhmore.entity.BaseModle;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.entity.TagEntity;
import com.lc.harbhmore.eventbus.AddCarAnim;
import com.lc.harbhmore.eventbus.CarRefresh;
import com.lc.harbhmore.eventbus.ShopCarGood;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 猜你喜欢
 */

public class HomeSingleCommonGuessAdapter extends DelegateAdapter.Adapter<HomeSingleCommonGuessAdapter.ViewHolder> {
    private Context mContext;
    private List<GoodItem> mList;
    private final StaggeredGridLayoutHelper helper;
    /**
     * A new dialog replaces this one each time the cart icon of an item with attributes is
     * clicked, so it holds the last dialog shown.
     */
    public GoodAttributeDialog goodAttributeDialog;//商品属性dialog
    //添加购物车
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is toasted whatever the code. Only code 0 refreshes the cart
            // badge, posts the cart goods event and starts the add animation on o, which is cast
            // to ImageView.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                //刷新角标
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });

    /**
     * Guest variant, used when no token is stored; on code 0 it posts the same three events, with
     * the animation first.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {

                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                //刷新角标
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null, "0"));
            }
        }
    });

    public HomeSingleCommonGuessAdapter(Context mContext, List<GoodItem> mList) {
        this.mContext = mContext;
        this.mList = mList;
        helper = new StaggeredGridLayoutHelper(2);//每行显示列表个数
        helper.setHGap(5);//横坐标间隔
        helper.setVGap(5);//纵坐标间隔
        // Margins are 12dp on the left and 10dp at the bottom, converted to pixels; top and right
        // are 0.
        helper.setMargin(Utils.dp2px(this.mContext,12), 0,0 , Utils.dp2px(this.mContext,10));
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend_home_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSingleCommonGuessAdapter.ViewHolder holder, int position) {
        GoodItem item = mList.get(position);
        GlideLoader.getInstance().get(mList.get(position).thumb_img, holder.iv);
        holder.tvName.setText(mList.get(position).title);
        // Both labels are hidden on every bind, so no card shows them, whatever a recycled holder
        // held.
        holder.tvLabelOne.setVisibility(View.GONE);
        holder.tvLabelTwo.setVisibility(View.GONE);
        addTag(item.tagList, holder.llTagContainer);
        // Clearing the listener first stops a holder recycled from a plain-price card from keeping
        // its add-to-cart click on a promotion card; only the else branch sets a new listener.
        holder.ivAction.setOnClickListener(null);
        holder.ivAction.setClickable(false);
        // Promotion priority is limit, then bargain, then group. The first flag equal to "1" picks
        // the sale price, shows shop_price beside it and sets the matching icon. Example: with
        // is_limit "0" and is_bargain "1", the card shows cut_price.
        if (mList.get(position).is_limit.equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).limit_price, (float) 0.8));
            holder.tvPriceShop.setText("¥" + mList.get(position).shop_price);
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.limit_to_buy_icon);
        }else if (mList.get(position).is_bargain.equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).cut_price, (float) 0.8));
            holder.tvPriceShop.setText("¥" + mList.get(position).shop_price);
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.cut_price_icon);
        }else if (mList.get(position).is_group.equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).group_price, (float) 0.8));
            holder.tvPriceShop.setText("¥" + mList.get(position).shop_price);
            holder.tvPriceShop.setVisibility(View.VISIBLE);
            holder.ivAction.setImageResource(R.drawable.group_icon);
        }else {
            // Plain price: shop_price is hidden and the icon becomes the add-to-cart action.
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).shop_price, (float) 0.8));
            holder.tvPriceShop.setVisibility(View.GONE);
            holder.ivAction.setImageResource(R.drawable.add_car_icon);
            holder.ivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.notFastClick()) {
                        // Chained assignments give both posts the same store, goods, name and
                        // file, so whichever request runs below carries this item.
                        addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                        addCarNoLoginPost.goods_id = addCarPost.goods_id = item.id;
                        addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
                        addCarNoLoginPost.file = addCarPost.file = item.cart_file;
                        // With no attributes the item is added directly, with quantity 1 and empty
                        // product and attribute fields; otherwise the user picks attributes in the
                        // dialog.
                        if (item.attrList.isEmpty()) {
                            addCarNoLoginPost.number = addCarPost.number = "1";
                            addCarNoLoginPost.products_id = addCarPost.products_id = "";
                            addCarNoLoginPost.attr = addCarPost.attr = "";
                            addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                            addCarPost.discount = "" + item.discount;
                            addCarPost.is_vip = item.is_vip;
                            // An empty or null token picks the guest request and any stored token
                            // the logged-in one; only the logged-in post gets discount and is_vip.
                            // holder.iv is handed to execute, and the success callbacks cast their
                            // Object argument to ImageView.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.execute(holder.iv);
                            } else {
                                addCarPost.execute(holder.iv);
                            }
                        } else {
                            goodAttributeDialog = new GoodAttributeDialog(mContext);
                            goodAttributeDialog.addData(item, item.attrList,item.cart_file);
                            goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                @Override
                                public void onAdd() {
                                    // onAdd only posts the add animation, with this card's image
                                    // and bind position.
                                    EventBus.getDefault().post(new AddCarAnim(holder.iv, position, null));
                                }
                            });
                        }
                    }
                }
            });
        }
        // These run after whichever branch was taken, so the price, shop price and icon of every
        // card are styled on each bind.
        ChangeUtils.setTextColor(holder.tvPrice);
        MoneyUtils.setLine(holder.tvPriceShop);
        ChangeUtils.setImageColor(holder.ivAction);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext,mList.get(position).id);
            }
        });
    }

    /**
     * One request is shared by all tag clicks. Each tag's listener overwrites tag_bind_goods_id
     * before executing, so the request carries the last clicked tag. onSuccess only defers to the
     * base callback.
     */
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
        }
    });

    //动态添加视图
    public void addTag(List<TagEntity> tagEntityList, LinearLayout container) {
        // Old tags are removed first, because the container belongs to a recycled holder.
        container.removeAllViews();//行容器，标签在里面依次往后排
        // UNSPECIFIED specs let each tag measure to its natural width, which the width check below
        // needs before the tag is added.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //循环所有标签
        int curLineWidth = 0;
        // Tags are added in list order until the running width passes 140dp; an empty list leaves
        // the row empty.
        for (int i = 0; i < tagEntityList.size(); i++) {
            TextView tagChild = new TextView(mContext);
            tagChild.setText(tagEntityList.get(i).name);
            tagChild.setTextSize(11);
            ChangeUtils.setTextColor(tagChild);
            tagChild.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ChangeUtils.setstroke(tagChild,1);
            LinearLayout.LayoutParams linLayParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linLayParams.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
            tagChild.setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
            tagChild.setGravity(Gravity.CENTER);
            tagChild.setLayoutParams(linLayParams);
            tagChild.measure(widthSpec,heightSpec);
            int finalI = i;
            tagChild.setOnClickListener(v -> {
                post.tag_bind_goods_id = tagEntityList.get(finalI).tag_bind_goods_id;
                post.execute(false);
            });
            // Each tag adds its measured width plus its 5dp right margin. Example: tags 50dp, 60dp
            // and 40dp wide give totals of 55, 120 and 165dp, so the third exceeds 140dp and only
            // two are shown.
            curLineWidth += (tagChild.getMeasuredWidth() + ConvertUtils.dp2px(5));//计算累计宽度
            if (curLineWidth > ConvertUtils.dp2px(140)) {
                // The loop stops at the first tag that overflows, so later, shorter tags are not
                // tried.
                break;
            } else {
                container.addView(tagChild);
                container.setGravity(Gravity.CENTER_VERTICAL);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every card reports 12, kept apart from the 8 and 9 of the other two adapters here.
        return 12;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_label_one)
        TextView tvLabelOne;
        @BindView(R.id.tv_label_two)
        TextView tvLabelTwo;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_shop)
        TextView tvPriceShop;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;
        @BindView(R.id.iv_action)
        ImageView ivAction;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
