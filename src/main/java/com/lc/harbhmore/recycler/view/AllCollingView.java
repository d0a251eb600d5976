/*
 * Shows one group-purchase record as a single row inside a vlayout DelegateAdapter, with one of
 * three panel sets chosen by the record's status. onCreateViewHolder inflates item_all_collage_ing
 * and wraps it in ViewHolder, whose ButterKnife binding fills the view fields. onBindViewHolder
 * fills two six-column member grids, shows the panels for status "2", "1" or anything else, and
 * attaches click handlers that open AllPeopleGroupActivity, post EventBus events or request goods
 * details. The goods request and the buy dialog are fields shared by every bind: the first join
 * tap runs goodDetailsPost, its callback builds and shows the dialog, and later taps show that
 * same dialog again.
 */
package com.lc.harbhmore.recycler.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AllPeopleGroupActivity;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.adapter.CollingBroAdapter;
import com.lc.harbhmore.conn.GoodDetailsPost;
import com.lc.harbhmore.dialog.CollageCollageBuyDialog;
import com.lc.harbhmore.eventbus.Page;
import com.lc.harbhmore.recycler.item.CollinglItem;
import com.lc.harbhmore.recycler.item.GoodDetailInfo;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.CollageDetailView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Always reports exactly one item of view type 1, so the whole record fills a single row.
 */
public class AllCollingView extends DelegateAdapter.Adapter<AllCollingView.ViewHolder> {
    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper call.
     */
    private LayoutHelper layoutHelper;
    private Activity activity;
    /**
     * Set only in the constructor and never replaced, so showing another record needs a new
     * adapter.
     */
    private CollinglItem collingItem;

    public AllCollingView(Activity activity, CollinglItem collingItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.collingItem = collingItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent and cast to ViewGroup, so its root element must be
        // a ViewGroup; the result of loadViewGroup is what the holder binds to.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_all_collage_ing, null)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChangeUtils.setTextColor(holder.mycollage);
        // A new layout manager and adapter are made on every bind; with six columns, 13 members
        // fill three rows of 6, 6 and 1.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
        holder.recyclerView.setHasFixedSize(false);
        // Nested scrolling is off so the grid does not scroll on its own inside the outer list;
        // setHasFixedSize(false) matches a grid whose height depends on the member count.
        holder.recyclerView.setNestedScrollingEnabled(false);
        CollingBroAdapter adapter = new CollingBroAdapter(activity, collingItem.chenggong);
        holder.recyclerView.setAdapter(adapter);

        // Both counts come from list sizes, so chenggong and shibai must be non-null or this line
        // throws NullPointerException.
        holder.chonggong_num.setText("拼中名单（" + collingItem.chenggong.size() + "人）");
        holder.shibai_num.setText("未拼中名单（" + collingItem.shibai.size() + "人）");
        holder.recyclerView2.setLayoutManager(new GridLayoutManager(activity, 6));
        holder.recyclerView2.setHasFixedSize(false);
        holder.recyclerView2.setNestedScrollingEnabled(false);
        CollingBroAdapter adapter1 = new CollingBroAdapter(activity, collingItem.shibai);
        holder.recyclerView2.setAdapter(adapter1);
        // status is compared with equals on the field, so a null status throws here; "2" shows the
        // success panel and the success title.
        if (collingItem.status.equals("2")) {
            holder.titleBg.setVisibility(View.GONE);
            holder.successtitle.setVisibility(View.VISIBLE);
            holder.state.setImageResource(R.mipmap.my_collage_success);
            ChangeUtils.setImageColor(holder.state);
            holder.ingbg3.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            holder.detaiilsuccess_bg.setVisibility(View.VISIBLE);
            // Only the first success image gets the avatar; the other two success images are not
            // touched here.
            GlideLoader.getInstance().get(activity, collingItem.avatar, holder.iamgeSuccess1, R.mipmap.my_default_big);
            ChangeUtils.setImageColor(holder.succ);
            ChangeUtils.setViewColor(holder.wyctSuccess);

            holder.wyctSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the group list with the extra "status" set to false and posts
                    // Page("0") at once.
                    activity.startActivity(new Intent(activity, AllPeopleGroupActivity.class).putExtra("status", false));
                    EventBus.getDefault().post(new Page("0"));
                }
            });
            holder.mycollage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, AllPeopleGroupActivity.class).putExtra("status", true));
                    // The Handler uses the current (UI) thread's looper; the 500 ms delay gives
                    // the started activity time to register, since a non-sticky EventBus post
                    // reaches only subscribers registered when it is posted.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new Page("1"));
                        }
                    }, 500);
                }
            });
        } else {
            // For any status other than "2", both result panels are hidden first, and the branch
            // below shows either ingbg3 or fail_bg again.
            holder.detaiilsuccess_bg.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            if (collingItem.status.equals("1")) {
                holder.state.setImageResource(R.mipmap.my_collage_ing);
                ChangeUtils.setImageColor(holder.state);
                holder.ingbg3.setVisibility(View.VISIBLE);
                // For example, group_num 5 with 3 members gives 2; the text is set even though the
                // next line hides the view.
                holder.sytime.setText("还差" + (collingItem.group_num - collingItem.groupMemberList.size()) + "人拼购成功,剩余时间");
                holder.sytime.setVisibility(View.GONE);
                holder.collageDetailView.setVisibility(View.GONE);
                ChangeUtils.setViewColor(holder.wyct);
                // Any state other than "0" gives the invite button; state "0" gives the join
                // button.
                if (!collingItem.state.equals("0")) {
                    holder.wyct.setText("邀请好友参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts the record itself, so it reaches any subscriber that takes a
                            // CollinglItem.
                            EventBus.getDefault().post(collingItem);
                        }
                    });
                } else {
                    holder.wyct.setText("我要参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog field is shared by every bind: until the first details
                            // response it is null, so each tap sends a request that passes the
                            // record along; once the dialog exists, a tap only shows it again.
                            if (null == collageCollageBuyDialog) {
                                goodDetailsPost.goods_id = collingItem.goods_id;
                                goodDetailsPost.execute(activity, collingItem);
                            } else collageCollageBuyDialog.show();
                        }
                    });
                }
            } else {
                // Every status except "1" and "2", including unexpected values, lands in the
                // failure layout.
                holder.ingbg3.setVisibility(View.GONE);
                holder.state.setImageResource(R.mipmap.pintuanshibai);

                holder.fail_bg.setVisibility(View.VISIBLE);
                holder.zkyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity, collingItem.goods_id);
                    }
                });
                ChangeUtils.setViewColor(holder.zkyt);
                holder.qtpt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the success handlers, no "status" extra is added here.
                        activity.startActivity(new Intent(activity, AllPeopleGroupActivity.class));
                        EventBus.getDefault().post(new Page("0"));
                    }
                });
                ChangeUtils.setTextColor(holder.qtpt);
                ChangeUtils.setstroke(holder.qtpt, 1);
            }
            // Status "1" and the failure case share this header, which shows the avatar and the
            // member info.
            holder.successtitle.setVisibility(View.GONE);
            holder.titleBg.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity, collingItem.avatar, holder.avater, R.mipmap.my_default_big);
            // Reads element 0, so an empty groupMemberList throws IndexOutOfBoundsException.
            holder.name.setText(collingItem.groupMemberList.get(0).nickname);
            holder.renshu.setText("发起了" + collingItem.group_num + "人团");
        }
        // The steps from here run for all three statuses.
        ChangeUtils.setViewColor(holder.tz);
        ChangeUtils.setViewColor(holder.successtz);
        GlideLoader.getInstance().get(activity, collingItem.thumb_img, holder.goodimage);
        holder.gooddes.setText(collingItem.title);
        holder.ptjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collingItem.group_price, 0.6f));
        ChangeUtils.setTextColor(holder.ptjPrice);
        holder.yJPrice.setText("¥" + collingItem.shop_price);
        MoneyUtils.setLine(holder.yJPrice);
        holder.ren.setText(collingItem.group_num + "人团");
        // The background is reset to shape_fd before tinting, so getBackground returns that shape
        // and the GradientDrawable cast holds; with a theme colour set, it is filled with the
        // theme RGB at alpha 40 out of 255.
        holder.ren.setBackgroundResource(R.drawable.shape_fd);
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()))
            ((GradientDrawable) holder.ren.getBackground()).setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        else holder.ren.setBackgroundResource(R.drawable.shape_fd);
        ChangeUtils.setTextColor(holder.ren);
        // A non-numeric or null price makes Float.valueOf throw; the empty catch then skips the
        // rest of this block, and ptls keeps whatever text and background it already had. For
        // example, shop_price "100" and group_price "80" pass 20.0 to formatPrice.
        try {
            holder.ptls.setText("拼团立省" + UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(collingItem.shop_price) - Float.valueOf(collingItem.group_price))));
            ChangeUtils.setTextColor(holder.ptls);
            holder.ptls.setBackgroundResource(R.drawable.shape_fd);
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()))
                ((GradientDrawable) holder.ptls.getBackground()).setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            else holder.ptls.setBackgroundResource(R.drawable.shape_fd);
        } catch (Exception e) {
        }

    }

    /**
     * A constant, so the adapter never shows more than one row.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Stays null until the first successful details response; after that it is reused for every
     * later join tap.
     */
    public CollageCollageBuyDialog collageCollageBuyDialog;

    /**
     * One request object is created with the adapter and reused; goods_id is set just before each
     * execute.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int what_, Object object, GoodDetailInfo goodDetailInfo) throws Exception {

            // This is the record that was passed to execute in the join handler.
            CollinglItem item = (CollinglItem) object;
            // If several taps went out before any reply, only the first reply creates a dialog;
            // later replies return here.
            if (collageCollageBuyDialog != null) {
                return;
            }
            collageCollageBuyDialog = new CollageCollageBuyDialog(activity);
            // The title item gets comeType "1" and the tapped record's group_activity_id before
            // the dialog reads it in addData.
            goodDetailInfo.goodTitleItem.comeType = "1";
            goodDetailInfo.goodTitleItem.group_activity_id = item.group_activity_id;
            collageCollageBuyDialog.addData(goodDetailInfo.goodTitleItem, goodDetailInfo.attrs, goodDetailInfo.carImage);
            collageCollageBuyDialog.show();
        }
    });


    /**
     * A single fixed view type, the same for every position.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chonggong_num)
        TextView chonggong_num;
        @BindView(R.id.shibai_num)
        TextView shibai_num;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.recycler_view2)
        RecyclerView recyclerView2;
        @BindView(R.id.collage_detaile_title)
        LinearLayout titleBg;
        @BindView(R.id.collage_detaile_avater)
        ImageView avater;
        @BindView(R.id.collage_detaile_state)
        ImageView state;
        @BindView(R.id.collage_detaile_goodimage)
        ImageView goodimage;
        @BindView(R.id.collage_detailing_iamge1)
        ImageView iamge1;
        @BindView(R.id.collage_detailing_iamge2)
        ImageView iamge2;
        @BindView(R.id.collage_detailing_iamge3)
        ImageView iamge3;
        //拼团成功资源
        @BindView(R.id.mycollage_success_iamge1)
        ImageView iamgeSuccess1;
        @BindView(R.id.mycollage_success_iamge2)
        ImageView iamgeSuccess2;
        @BindView(R.id.mycollage_success_iamge3)
        ImageView iamgeSuccess3;
        //拼团失败资源
        @BindView(R.id.mycollage_fail_iamge1)
        ImageView iamgeFail1;
        @BindView(R.id.mycollage_fail_iamge2)
        ImageView iamgeFail2;
        @BindView(R.id.mycollage_fail_iamge3)
        ImageView iamgeFail3;
        @BindView(R.id.collage_my_iv)
        ImageView succ;
        @BindView(R.id.collage_detaile_name)
        TextView name;
        @BindView(R.id.collage_detaile_ren)
        TextView renshu;
        @BindView(R.id.collage_detaile_gooddes)
        TextView gooddes;
        @BindView(R.id.collage_detaile_price)
        TextView ptjPrice;
        @BindView(R.id.collage_detaile_bigprice)
        TextView yJPrice;
        @BindView(R.id.collage_detaile_time)
        CollageDetailView collageDetailView;
        @BindView(R.id.collage_detaile_ren2)
        TextView ren;
        @BindView(R.id.collage_detaile_sq)
        TextView ptls;
        @BindView(R.id.collage_detaile_ing3)
        LinearLayout ingbg3;
        @BindView(R.id.collage_detaiilsuccess_bg)
        LinearLayout detaiilsuccess_bg;
        @BindView(R.id.colllage_fail_bg)
        LinearLayout fail_bg;
        @BindView(R.id.collage_detaile_sytime)
        TextView sytime;
        @BindView(R.id.collage_my_title)
        TextView mycollage;
        @BindView(R.id.mycollage_success_wyct)
        TextView wyctSuccess;
        @BindView(R.id.collage_detailing_wyct)
        TextView wyct;
        @BindView(R.id.mycollage_fail_zkyt)
        TextView zkyt;
        @BindView(R.id.mycollage_fail_qtpt)
        TextView qtpt;
        @BindView(R.id.collage_detaile_tz)
        TextView tz;
        @BindView(R.id.mycollage_success_tz)
        TextView successtz;
        @BindView(R.id.collage_detaile_successtitle)
        RelativeLayout successtitle;
        @BindView(R.id.riv_collage_more)
        RoundedImageView riv_collage_more;
        @BindView(R.id.iv_more_fail)
        RoundedImageView iv_more_fail;
        @BindView(R.id.riv_collage_more_success)
        RoundedImageView riv_collage_more_success;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
