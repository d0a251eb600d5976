/*
 * Renders one group-buy card for a single CollinglItem inside a vlayout DelegateAdapter, laid out
 * by a LinearLayoutHelper. onBindViewHolder picks one of three panels from the item's status
 * string: "2", "1", or anything else. It fills member grids with CollingBroAdapter and wires
 * buttons to start activities or post EventBus events. It then fills the goods image, title and
 * prices common to every case. The join button in the "1" panel goes through goodDetailsPost,
 * whose callback builds collageCollageBuyDialog once; later clicks reuse that field.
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
import com.lc.harbhmore.activity.CollageActivity;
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
 * Reports exactly one item, so onBindViewHolder only runs for position 0 and never reads the
 * position argument.
 */
public class CollingView extends DelegateAdapter.Adapter<CollingView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The single item rendered. Every bind reads from it, so a change to the item only shows after
     * a rebind.
     */
    private CollinglItem collingItem;
    /**
     * Public and set lazily: null until the first details response arrives, then reused by every
     * later join click.
     */
    public CollageCollageBuyDialog collageCollageBuyDialog;
    /**
     * One request object is shared by all clicks, and goods_id is overwritten before each execute.
     */
    private GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object obj, GoodDetailInfo info) throws Exception {
            // The cast relies on execute having been handed the CollinglItem, as the join click
            // does.
            CollinglItem collinglItem= (CollinglItem) obj;
            // This early return stops any reply after the first from replacing the dialog already
            // built.
            if (collageCollageBuyDialog != null) {
                return;
            }

            collageCollageBuyDialog=new CollageCollageBuyDialog(activity);
            // comeType "1" and the item's group_activity_id are written onto the returned
            // goodTitleItem before addData. The dialog therefore receives them together with attrs
            // and carImage.
            info.goodTitleItem.comeType="1";
            info.goodTitleItem.group_activity_id=collinglItem.group_activity_id;
            collageCollageBuyDialog.addData(info.goodTitleItem, info.attrs, info.carImage);
            collageCollageBuyDialog.show();
        }
    });

    public CollingView(Activity activity, CollinglItem collinglItem) {
        this.activity = activity;
        // Each adapter owns its own LinearLayoutHelper, which vlayout gets back from
        // onCreateLayoutHelper.
        this.layoutHelper = new LinearLayoutHelper();
        this.collingItem = collinglItem;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CollingView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_collage_ing with no parent, passes the root through the screen-scaling
        // helper, and wraps the result. The cast requires the layout root to be a ViewGroup.
        return new CollingView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) View.inflate(activity, R.layout.item_collage_ing, null)));
    }

    @Override
    public void onBindViewHolder(final CollingView.ViewHolder holder, int position) {
        ChangeUtils.setTextColor(holder.mycollage);
        // status must be non-null and is compared as a string. "2" shows the success panel, "1"
        // the in-progress panel, and any other value the failure panel.
        if (collingItem.status.equals("2")) {
            holder.titleBg.setVisibility(View.GONE);
            holder.successtitle.setVisibility(View.VISIBLE);
            holder.state.setImageResource(R.mipmap.my_collage_success);
             ChangeUtils.setImageColor(holder.state);
            holder.ingbg3.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            holder.detaiilsuccess_bg.setVisibility(View.VISIBLE);
            // The item's avatar goes into iamgeSuccess1, with my_default_big as the fallback
            // image.
            GlideLoader.getInstance().get(activity,collingItem.avatar,holder.iamgeSuccess1, R.mipmap.my_default_big);
            ChangeUtils.setImageColor(holder.succ);
            ChangeUtils.setViewColor(holder.wyctSuccess);
            holder.wyctSuccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", false));
                    // The success and failure buttons both post Page("0") as soon as startActivity
                    // returns.
                    EventBus.getDefault().post(new Page("0"));
                }
            });
            holder.mycollage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, CollageActivity.class).putExtra("status", true));
                    // Unlike the other buttons, this one posts Page("1") through a Handler on the
                    // click's thread, 500 ms after CollageActivity is started.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            EventBus.getDefault().post(new Page("1"));
                        }
                    }, 500);
                }
            });
            // Six spans per row: seven members fill one row of six plus a second row of one. Fixed
            // size is off because the grid's height depends on the member count.
            holder.recyclerView2.setLayoutManager(new GridLayoutManager(activity, 6));
            holder.recyclerView2.setHasFixedSize(false);
            holder.recyclerView2.setNestedScrollingEnabled(false);
            CollingBroAdapter aadapter = new CollingBroAdapter(activity, collingItem.groupMemberList);
            holder.recyclerView2.setAdapter(aadapter);
        } else {
            // Hides the success and failure panels up front. The "1" branch leaves fail_bg hidden,
            // and the failure branch shows it again.
            holder.detaiilsuccess_bg.setVisibility(View.GONE);
            holder.fail_bg.setVisibility(View.GONE);
            if (collingItem.status.equals("1")) {
                holder.state.setImageResource(R.mipmap.my_collage_ing);
                ChangeUtils.setImageColor(holder.state);
                holder.ingbg3.setVisibility(View.VISIBLE);
                // The missing count is group_num minus the members so far: group_num 5 with 2
                // members gives 3. The text is set, but this line and the countdown view are
                // hidden right after.
                holder.sytime.setText("还差" + (collingItem.group_num - collingItem.groupMemberList.size()) + "人拼购成功,剩余时间");
                holder.sytime.setVisibility(View.GONE);
               holder.collageDetailView.setVisibility(View.GONE);

                // In-progress members go into recyclerView. The header grid further down fills
                // recyclerView3 from the same list, each grid with its own CollingBroAdapter.
                holder.recyclerView.setLayoutManager(new GridLayoutManager(activity, 6));
                holder.recyclerView.setHasFixedSize(false);
                holder.recyclerView.setNestedScrollingEnabled(false);
                CollingBroAdapter adapter = new CollingBroAdapter(activity, collingItem.groupMemberList);
                holder.recyclerView.setAdapter(adapter);
                ChangeUtils.setViewColor(holder.wyct);
                // A state of "0" makes this the join button. Any other non-null value makes it an
                // invite button that posts the whole CollinglItem on EventBus for a subscriber to
                // handle.
                if (!collingItem.state.equals("0")) {
                    holder.wyct.setText("邀请好友参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(collingItem);
                        }
                    });

                } else {

                    holder.wyct.setText("我要参团");
                    holder.wyct.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first tap fetches goods details and the callback builds the
                            // dialog; later taps show the kept dialog. Until the first response
                            // arrives the field is still null, so each tap in that window sends
                            // another request; only the first reply builds the dialog.
                            if(collageCollageBuyDialog==null) {
                                goodDetailsPost.goods_id = collingItem.goods_id;
                                goodDetailsPost.execute(activity, collingItem);
                            }else {
                                collageCollageBuyDialog.show();
                            }
                        }
                    });

                }

            } else {
                holder.ingbg3.setVisibility(View.GONE);
                // Failure case: no member grid is filled in this branch, but the header block
                // after the branches still runs.
                holder.state.setImageResource(R.mipmap.pintuanshibai);
                //拼团失败
                holder.fail_bg.setVisibility(View.VISIBLE);
                holder.zkyt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                          GoodDeatilsActivity.StartActivity(activity,collingItem.goods_id);
                    }
                });
                ChangeUtils.setViewColor(holder.zkyt);
                holder.qtpt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // No status extra is added here, unlike the success panel's two buttons,
                        // which pass false and true.
                        activity.startActivity(new Intent(activity, CollageActivity.class));
                        EventBus.getDefault().post(new Page("0"));
                    }
                });
                ChangeUtils.setTextColor(holder.qtpt);
                ChangeUtils.setstroke(holder.qtpt,1);

            }

            // Runs for both "1" and failure. It swaps the success title for titleBg and fills the
            // starter's avatar, name and group size.
            holder.successtitle.setVisibility(View.GONE);
            holder.titleBg.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(activity,collingItem.avatar,holder.avater, R.mipmap.my_default_big);
            // The first member's nickname is shown as the starter's name. groupMemberList must
            // hold at least one entry, or get(0) throws IndexOutOfBoundsException.
            holder.name.setText(collingItem.groupMemberList.get(0).nickname);
            holder.renshu.setText("发起了" + collingItem.group_num + "人团");
            holder.recyclerView3.setLayoutManager(new GridLayoutManager(activity, 6));
            holder.recyclerView3.setHasFixedSize(false);
            holder.recyclerView3.setNestedScrollingEnabled(false);
            CollingBroAdapter adapter = new CollingBroAdapter(activity, collingItem.groupMemberList);
            holder.recyclerView3.setAdapter(adapter);
        }
        // From here on, fields are set for every status, so a rebind never leaves goods data from
        // an earlier bind.
        ChangeUtils.setViewColor(holder.tz);
        ChangeUtils.setViewColor(holder.successtz);
        GlideLoader.getInstance().get(activity,collingItem.thumb_img,holder.goodimage);
        holder.gooddes.setText(collingItem.title);
        // group_price is prefixed with ¥ and passed to MoneyUtils with 0.6f, while shop_price is
        // shown as plain ¥ text.
        holder.ptjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collingItem.group_price, 0.6f));
        ChangeUtils.setTextColor(holder.ptjPrice);
        holder.yJPrice.setText("¥" + collingItem.shop_price);
        MoneyUtils.setLine(holder.yJPrice);
        holder.ren.setText(collingItem.group_num + "人团");
        holder.ren.setBackgroundResource(R.drawable.shape_fd);
        // When a main text color is saved, the shape_fd background is tinted with that RGB at
        // alpha 40 of 255, about 16% opacity; otherwise plain shape_fd is set again. The cast
        // requires shape_fd to load as a GradientDrawable.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable myGrad = (GradientDrawable) holder.ren.getBackground();
            myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        } else {
            holder.ren.setBackgroundResource(R.drawable.shape_fd);
        }
        ChangeUtils.setTextColor(holder.ren);

            // Any exception in this block is swallowed, leaving ptls with its previous text and
            // background. A non-numeric price is one way to reach the catch.
            try {
                // Savings are shop_price minus group_price, parsed as floats: "99.00" and "79.00"
                // give 20.0, which formatPrice turns into the text after the prefix.
                holder.ptls.setText("拼团立省" + UtilFormat.getInstance().formatPrice(Float.valueOf(Float.valueOf(collingItem.shop_price) - Float.valueOf(collingItem.group_price))));
                ChangeUtils.setTextColor(holder.ptls);
                holder.ptls.setBackgroundResource(R.drawable.shape_fd);
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                    GradientDrawable myGrad = (GradientDrawable) holder.ptls.getBackground();
                    myGrad.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
                } else {
                    holder.ptls.setBackgroundResource(R.drawable.shape_fd);
                }
            } catch (Exception e) {
            }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type, so every holder comes from the same layout.
        return 1;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its CollingView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_view) RecyclerView recyclerView;
        @BindView(R.id.recycler_view2) RecyclerView recyclerView2;
        @BindView(R.id.recycler_view3) RecyclerView recyclerView3;
        @BindView(R.id.collage_detaile_title) LinearLayout titleBg;
        @BindView(R.id.collage_detaile_avater)ImageView avater;
        @BindView(R.id.collage_detaile_state) ImageView state;
        @BindView(R.id.collage_detaile_goodimage)ImageView goodimage;
        @BindView(R.id.collage_detailing_iamge1)ImageView iamge1;
        @BindView(R.id.collage_detailing_iamge2)ImageView iamge2;
        @BindView(R.id.collage_detailing_iamge3)ImageView iamge3;
        @BindView(R.id.mycollage_success_iamge1)ImageView iamgeSuccess1;
        @BindView(R.id.mycollage_success_iamge2)ImageView iamgeSuccess2;
        @BindView(R.id.mycollage_success_iamge3)ImageView iamgeSuccess3;
        @BindView(R.id.mycollage_fail_iamge1)ImageView iamgeFail1;
        @BindView(R.id.mycollage_fail_iamge2)ImageView iamgeFail2;
        @BindView(R.id.mycollage_fail_iamge3)ImageView iamgeFail3;
        @BindView(R.id.collage_my_iv)ImageView succ;
        @BindView(R.id.collage_detaile_name)TextView name;
        @BindView(R.id.collage_detaile_ren)TextView renshu;
        @BindView(R.id.collage_detaile_gooddes)TextView gooddes;
        @BindView(R.id.collage_detaile_price) TextView ptjPrice;
        @BindView(R.id.collage_detaile_bigprice) TextView yJPrice;
        @BindView(R.id.collage_detaile_time)
        CollageDetailView collageDetailView;
        @BindView(R.id.collage_detaile_ren2) TextView ren;
        @BindView(R.id.collage_detaile_sq) TextView ptls;
        @BindView(R.id.collage_detaile_ing3)LinearLayout  ingbg3;
        @BindView(R.id.collage_detaiilsuccess_bg)LinearLayout  detaiilsuccess_bg;
        @BindView(R.id.colllage_fail_bg)LinearLayout  fail_bg;
        @BindView(R.id.collage_detaile_sytime)TextView sytime;
        @BindView(R.id.collage_my_title)TextView mycollage;
        @BindView(R.id.mycollage_success_wyct)TextView wyctSuccess;
        @BindView(R.id.collage_detailing_wyct)TextView wyct;
        @BindView(R.id.mycollage_fail_zkyt)TextView zkyt;
        @BindView(R.id.mycollage_fail_qtpt)TextView qtpt;
        @BindView(R.id.collage_detaile_tz)TextView tz;
        @BindView(R.id.mycollage_success_tz)TextView successtz;
        @BindView(R.id.collage_detaile_successtitle)RelativeLayout successtitle;
        @BindView(R.id.riv_collage_more) RoundedImageView riv_collage_more;
        @BindView(R.id.iv_more_fail)RoundedImageView iv_more_fail;
        @BindView(R.id.riv_collage_more_success)RoundedImageView riv_collage_more_success;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view through the matching binder. An id absent from
            // item_collage_ing makes this call throw.
            ButterKnife.bind(this, view);
        }
    }
}
