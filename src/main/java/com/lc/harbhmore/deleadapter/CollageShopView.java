/*
 * Adapts the entries of wntjItem for a vlayout DelegateAdapter, rendering each one as a product
 * card with image, title, prices, counts, up to ten member avatars and a live countdown. Each bind
 * casts the entry to GoodItem and fills the ViewHolder's views, which ButterKnife bound. When the
 * item has a positive count_down, the bind also starts a CountDownTimer stored on the holder. All
 * binds share the countDownEnds map, so a card rebound after scrolling keeps counting toward the
 * same end instead of restarting. Timers are cancelled at the start of every bind and in
 * onViewRecycled, so at most one runs per holder.
 */
package com.lc.harbhmore.deleadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GoodDeatilsActivity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.view.CircleImageView;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilTime;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class CollageShopView extends DelegateAdapter.Adapter<CollageShopView.ViewHolder> {

    /**
     * Used for inflation, image loading and starting the detail screen. It also serves the
     * isFinishing check that stops ticking timers.
     */
    private Activity context;

    private LayoutHelper layoutHelper;

    /**
     * Public, and read directly by getItemCount and onBindViewHolder. Each entry must be a
     * GoodItem: any other type fails the cast, and that card is hidden.
     */
    public List<Item> wntjItem;

    // End time (elapsedRealtime) of each item's countdown, recorded at its first bind.
    private final Map<GoodItem, Long> countDownEnds = new IdentityHashMap<>();

    public CollageShopView(Activity context, List<Item> wntjItem1) {
        this.context = context;
        // A fresh LinearLayoutHelper per adapter; onCreateLayoutHelper hands back this same
        // instance on every call.
        layoutHelper = new LinearLayoutHelper();
        wntjItem = wntjItem1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so RecyclerView attaches the view itself. The root is
        // then passed through ScaleScreenHelperFactory's loadViewGroup, and the ViewGroup it
        // returns becomes the holder's itemView. The viewType argument is ignored, as
        // getItemViewType returns 1 for every position.
        ViewGroup root = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.good_list_collage_single, viewGroup, false));
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        Log.i("i", "onBindViewHolder: " + i);

        // A recycled holder may still run the countdown of the item it showed before
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
        // Any exception from here on is caught below and hides the card instead of crashing the
        // list. Examples are a failed GoodItem cast, a null yptx list or a non-numeric group_num.
        try {
            final GoodItem goodItem = (GoodItem) wntjItem.get(i);
            GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.pic1);
            holder.title1.setText(goodItem.title);


            // An empty or null contribution shows as 0; for example, "" gives "0福利红包".
            holder.contribution.setText((TextUtils.isEmpty(goodItem.contribution) ? "0" : goodItem.contribution) + "福利红包");
            ChangeUtils.setstrokecolor(holder.contribution, 1, "#7ca8ff");
            ChangeUtils.setTextColor(holder.contribution, "#7ca8ff");
            ChangeUtils.setstroke(holder.number1, 1);
            ChangeUtils.setTextColor(holder.number1);
            holder.number1.setText(goodItem.group_num + "人团");
            holder.reward_num.setText(goodItem.reward_num + "人中奖");
            holder.yp_txt.setText("已有" + goodItem.yp + "人拼团");
            ChangeUtils.setTextColor(holder.yp_txt);
            ChangeUtils.setTextColor(holder.price1);

            int yptx_size = goodItem.yptx.size();
            Log.i("i", "onBindViewHolder: yptx_size" + yptx_size);
            // group_num is a string here. A value like "abc" makes parseInt throw, which lands in
            // the catch and hides bg1.
            int group_num = Integer.parseInt(goodItem.group_num);

            // group_num decides how many slots show. With 3, slots 1 to 3 are visible and 4 to 10
            // invisible, and more_avatar appears only above 10. INVISIBLE keeps each slot's space,
            // so the row does not shift.
            holder.rounded_img.setVisibility(group_num > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img2.setVisibility(group_num > 1 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img3.setVisibility(group_num > 2 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img4.setVisibility(group_num > 3 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img5.setVisibility(group_num > 4 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img6.setVisibility(group_num > 5 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img7.setVisibility(group_num > 6 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img8.setVisibility(group_num > 7 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img9.setVisibility(group_num > 8 ? View.VISIBLE : View.INVISIBLE);
            holder.rounded_img10.setVisibility(group_num > 9 ? View.VISIBLE : View.INVISIBLE);
            holder.more_avatar.setVisibility(group_num > 10 ? View.VISIBLE : View.INVISIBLE);

            // Every slot is reset to the default image first. Otherwise a recycled holder would
            // still show the previous item's avatars in slots this item has no member for.
            holder.rounded_img.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img2.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img3.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img4.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img5.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img6.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img7.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img8.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img9.setImageResource(R.mipmap.my_default_big);
            holder.rounded_img10.setImageResource(R.mipmap.my_default_big);
            // Only the first min(yptx_size, 10) members get an avatar load. For example, group_num
            // 3 with a yptx size of 2 loads slots 1 and 2 and leaves slot 3 visible with the
            // default image. A hidden slot can still receive a load when yptx is longer than
            // group_num.
            if (yptx_size > 0) {
                GlideLoader.getInstance().get(goodItem.yptx.get(0).avatar, holder.rounded_img, R.mipmap.my_default_big);
            }

            if (yptx_size > 1) {
                GlideLoader.getInstance().get(goodItem.yptx.get(1).avatar, holder.rounded_img2, R.mipmap.my_default_big);
            }
            if (yptx_size > 2) {
                GlideLoader.getInstance().get(goodItem.yptx.get(2).avatar, holder.rounded_img3, R.mipmap.my_default_big);
            }
            if (yptx_size > 3) {
                GlideLoader.getInstance().get(goodItem.yptx.get(3).avatar, holder.rounded_img4, R.mipmap.my_default_big);
            }
            if (yptx_size > 4) {
                GlideLoader.getInstance().get(goodItem.yptx.get(4).avatar, holder.rounded_img5, R.mipmap.my_default_big);
            }
            if (yptx_size > 5) {
                GlideLoader.getInstance().get(goodItem.yptx.get(5).avatar, holder.rounded_img6, R.mipmap.my_default_big);
            }
            if (yptx_size > 6) {
                GlideLoader.getInstance().get(goodItem.yptx.get(6).avatar, holder.rounded_img7, R.mipmap.my_default_big);
            }
            if (yptx_size > 7) {
                GlideLoader.getInstance().get(goodItem.yptx.get(7).avatar, holder.rounded_img8, R.mipmap.my_default_big);
            }
            if (yptx_size > 8) {
                GlideLoader.getInstance().get(goodItem.yptx.get(8).avatar, holder.rounded_img9, R.mipmap.my_default_big);
            }
            if (yptx_size > 9) {
                GlideLoader.getInstance().get(goodItem.yptx.get(9).avatar, holder.rounded_img10, R.mipmap.my_default_big);
            }
            holder.price1.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.cut_price, 0.75f));
            holder.mItemBigmoney.setText("¥" + goodItem.shop_price);

            MoneyUtils.setLine(holder.mItemBigmoney);
            // goodItem is final, so the listener opens the detail screen for the item bound now; a
            // later bind replaces the listener.
            holder.bg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, goodItem.id);
                }
            });
            ChangeUtils.setImageColor(holder.numberiv);
            // Restores the card if an earlier failed bind on this recycled holder set it to GONE.
            holder.bg1.setVisibility(View.VISIBLE);
            // Whether the countdown row shows depends on pin_num, not count_down, so a timer can
            // run while these views are invisible.
            holder.count_down.setVisibility(goodItem.pin_num > 0 ? View.VISIBLE : View.INVISIBLE);
            holder.count_down_ll.setVisibility(goodItem.pin_num > 0 ? View.VISIBLE : View.INVISIBLE);
            long remaining = 0;
            // The end time is fixed at the first bind of this GoodItem instance and reused
            // afterwards. Because the map compares keys by identity, an equal but newly created
            // GoodItem starts a fresh countdown. For example, count_down 90 bound at
            // elapsedRealtime 5,000,000 gives an end of 5,090,000, and a rebind at 5,030,000
            // leaves 60,000 ms.
            if (goodItem.count_down > 0) {
                Long end = countDownEnds.get(goodItem);
                if (end == null) {
                    end = SystemClock.elapsedRealtime() + 1000L * goodItem.count_down;
                    countDownEnds.put(goodItem, end);
                }
                remaining = end - SystemClock.elapsedRealtime();
            }
            if (remaining > 0) {
                // count_down is taken as seconds from the item's first bind, ticking once a
                // second; a later bind runs only the time still left. The timer is
                // kept on the holder so the next bind can cancel it.
                holder.timer = new CountDownTimer(remaining, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Stops ticking once the activity is finishing, so a closing screen gets
                        // no further view updates.
                        if (context.isFinishing()) {
                            cancel();
                            return;
                        }
                        // UtilTime splits the remaining milliseconds and calls back with the
                        // parts. The first argument goes to hour_txt, minutes to second_txt and
                        // seconds to fen_txt.
                        new UtilTime() {
                            @Override
                            public void onConversion(String dayOfMonth, String hours, String minutes, String second) {
                                holder.count_down.setText("距离结束");
                                holder.hour_txt.setText(dayOfMonth);
                                holder.second_txt.setText(minutes);
                                holder.fen_txt.setText(second);
                            }
                        }.loadMillisecond(UtilTime.HOUR_MINUTE_SECOND, millisUntilFinished);
                    }

                    // Nothing is reset on finish, so the values from the last tick stay shown
                    // until the next bind.
                    @Override
                    public void onFinish() {

                    }
                }.start();
            } else {
                // With no positive count_down, or none left, no timer runs and fixed zeros are shown.
                holder.count_down.setText("距离结束");
                holder.hour_txt.setText("00");
                holder.second_txt.setText("00");
                holder.fen_txt.setText("00");
            }

        } catch (Exception e) {
            // Views set before the failure keep their values. The card is hidden by setting bg1 to
            // GONE, and the next successful bind makes it visible again.
            e.printStackTrace();
            holder.bg1.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so changes to wntjItem appear only after the caller
        // notifies the adapter.
        return wntjItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type for all positions, so every holder comes from the same layout.
        return 1;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancelling here, as well as at the start of a bind, keeps a recycled holder's timer from
        // writing into views that sit unused in the pool.
        if (holder.timer != null) {
            holder.timer.cancel();
            holder.timer = null;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.contribution)
        TextView contribution;
        @BindView(R.id.collage_shop_goodlist_item_pic)
        ImageView pic1;
        @BindView(R.id.collage_shop_goodlist_item_money)
        TextView price1;
        @BindView(R.id.collage_shop_goodlist_item_title)
        TextView title1;
        @BindView(R.id.collage_shop_goodlist_item_number)
        TextView number1;
        @BindView(R.id.collage_shop_goodlist_item_bigmoney)
        TextView mItemBigmoney;
        @BindView(R.id.collage_shop_goodlist_item_numberiv)
        ImageView numberiv;
        @BindView(R.id.count_down_ll)
        LinearLayout count_down_ll;
        @BindView(R.id.count_down)
        TextView count_down;
        @BindView(R.id.hour_txt)
        TextView hour_txt;
        @BindView(R.id.second_txt)
        TextView second_txt;
        @BindView(R.id.fen_txt)
        TextView fen_txt;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.rounded_img2)
        CircleImageView rounded_img2;
        @BindView(R.id.rounded_img3)
        CircleImageView rounded_img3;
        @BindView(R.id.rounded_img4)
        CircleImageView rounded_img4;
        @BindView(R.id.rounded_img5)
        CircleImageView rounded_img5;
        @BindView(R.id.rounded_img6)
        CircleImageView rounded_img6;
        @BindView(R.id.rounded_img7)
        CircleImageView rounded_img7;
        @BindView(R.id.rounded_img8)
        CircleImageView rounded_img8;
        @BindView(R.id.rounded_img9)
        CircleImageView rounded_img9;
        @BindView(R.id.rounded_img10)
        CircleImageView rounded_img10;
        @BindView(R.id.more_avatar)
        TextView more_avatar;
        @BindView(R.id.collage_shop_goodlist2_item)
        LinearLayout bg1;
        @BindView(R.id.yp_txt)
        TextView yp_txt;
        @BindView(R.id.reward_num)
        TextView reward_num;
        /**
         * The timer currently writing into this holder's countdown views, or null. The adapter
         * owns it and cancels it before replacing it or when the holder is recycled.
         */
        CountDownTimer timer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ViewHolder binding, which requires
            // every listed id in the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
