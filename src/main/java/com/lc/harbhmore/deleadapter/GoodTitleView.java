/*
 * Shows a product's title block in a vlayout DelegateAdapter as a single item, and picks one of
 * four sections from GoodTitleItem flags: group buy, bargain, time-limited, or plain.
 * onBindViewHolder hides all sections, shows the chosen one and fills in its text and prices. For
 * group buy it starts a CountDownTimer whose ticks pass through utilTime, whose callback writes to
 * the count_down text of the holder stored in holder_temp. Bargain and time-limited items register
 * a countdown with CountDownService under a prefix plus good_id, and post the item on EventBus
 * from its callback. setNewData swaps the data and rebinds, and onViewRecycled cancels the timer.
 */
package com.lc.harbhmore.deleadapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.PriceReductionActivity;
import com.lc.harbhmore.eventbus.ScrollProgress;
import com.lc.harbhmore.recycler.item.GoodDetailInfo;
import com.lc.harbhmore.recycler.item.GoodTitleItem;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.MoneyUtils;
import com.lc.harbhmore.utils.TimeContact;
import com.lc.harbhmore.view.CutRushView;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.service.CountDownService;
import com.fenrilio.helper.util.UtilTime;

import org.greenrobot.eventbus.EventBus;

public class GoodTitleView extends DelegateAdapter.Adapter<GoodTitleView.ViewHolder> {
    /**
     * Used to inflate the layout, read resources, check isFinishing in timer ticks, and start
     * activities from clicks.
     */
    private Activity activity;
    /**
     * One LinearLayoutHelper is made for each adapter and returned on every onCreateLayoutHelper
     * call.
     */
    private LayoutHelper layoutHelper;
    private GoodTitleItem titleItem;
    /**
     * Overwritten on every bind. utilTime's callback writes to this holder, so the countdown text
     * always goes to the holder bound last.
     */
    ViewHolder holder_temp;

    /**
     * The two-argument constructor leaves this unset. It must be supplied, through the other
     * constructor or setNewData, before binding an item with is_group true, because that branch
     * reads current_info.mGoodDetailGroupList.
     */
    GoodDetailInfo current_info;


    public GoodTitleView(Activity activity, GoodTitleItem titleItem, GoodDetailInfo current_info) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
        this.current_info = current_info;

    }

    /**
     * Replaces both data objects. notifyDataSetChanged then rebinds the single item, which
     * restarts the group timer or re-registers the service countdown.
     */
    public void setNewData(GoodTitleItem titleItem, GoodDetailInfo current_info) {
        this.titleItem = titleItem;
        this.current_info = current_info;
        notifyDataSetChanged();
    }

    public GoodTitleView(Activity activity, GoodTitleItem titleItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.titleItem = titleItem;
    }

    /**
     * vlayout asks for this helper to lay out this adapter's items, and the same instance is
     * returned each time.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the view itself. The layout's root
        // must be a ViewGroup for the cast below, and the view returned by loadViewGroup becomes
        // the holder's item view.
        View view = LayoutInflater.from(activity).inflate(R.layout.good_detail_normal_item, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Saved here so that utilTime's onConversion can reach the current holder's count_down
        // view.
        this.holder_temp = holder;
        // The string flags are compared with equals called on the field itself, so is_distribution
        // and distribution_accumulative must not be null.
        holder.fx.setVisibility(titleItem.is_distribution.equals("1") ? View.VISIBLE : View.GONE);

        // The first child of fx must be a TextView. With distribution_accumulative "1" and a price
        // of "99", it reads 下单满99元即可代言; otherwise it shows the gmsp string.
        if (titleItem.distribution_accumulative.equals("1")) {
            ((TextView) holder.fx.getChildAt(0)).setText("下单满" + titleItem.distribution_accumulative_price + "元即可代言");
        } else {
            ((TextView) holder.fx.getChildAt(0)).setText(activity.getResources().getString(R.string.gmsp));
        }
        // Every section is hidden first so that a rebound holder never keeps the previous type's
        // section. The branch order gives is_group priority over is_bargain, and is_bargain
        // priority over is_limit.
        holder.normal.setVisibility(View.GONE);
        holder.collage.setVisibility(View.GONE);
        holder.cutDetails.setVisibility(View.GONE);
        holder.limit.setVisibility(View.GONE);

        if (titleItem.is_group) {
            holder.collage.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(holder.collagemoneybg);
            holder.collagePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.group_price, 0.6f));
            holder.collageYjPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 1f));
            MoneyUtils.setLine(holder.collageYjPrice);
            holder.collageTitle.setText(titleItem.title);
            holder.collageNumber.setText(titleItem.group_num + "人拼");

            // The reward count is shown only for group_type "2".
            holder.reward_num_rt.setVisibility(current_info.mGoodDetailGroupList.group_type.equals("2") ? View.VISIBLE : View.GONE);
            holder.reward_num_rt.setText(current_info.mGoodDetailGroupList.reward_num + "人中奖");

            ChangeUtils.setTextColor(holder.collageNumber);
            holder.count_down_ll.setVisibility((current_info.mGoodDetailGroupList.pin_num > 0) && !(current_info.mGoodDetailGroupList.group_type.equals("2")) ? View.VISIBLE : View.INVISIBLE);
            // count_down_ll ends up VISIBLE for any group_type other than "2", and GONE for "2".
            holder.count_down_ll.setVisibility(!current_info.mGoodDetailGroupList.group_type.equals("2") ? View.VISIBLE : View.GONE);


            // Any earlier timer is cancelled first so that two timers never write to the same
            // count_down text.
            if (countTime != null) {
                countTime.cancel();
            }
            countTime = null;
            // The timer runs for count_down seconds and ticks every 1000 ms. For example, 3600
            // gives 3,600,000 ms, or an hour of ticks. The 1000L makes the product a long, so a
            // large second count does not overflow int.
            countTime = new CountDownTimer(1000L * current_info.mGoodDetailGroupList.count_down, 1000) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // Stops the timer once the screen is closing, so no further ticks touch its
                    // views.
                    if (activity.isFinishing()) {
                        cancel();
                        return;
                    }
                    if (utilTime != null) {
                        // Hands the remaining milliseconds to utilTime, whose onConversion
                        // override below receives the hour, minute and second strings.
                        utilTime.loadMillisecond(UtilTime.HOUR_MINUTE_SECOND, millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    // Uses the holder captured at this bind, not holder_temp.
                    holder.count_down_ll.setVisibility(View.INVISIBLE);
                }
            };
            if (utilTime != null) {
                countTime.start();
            }
        } else if (titleItem.is_bargain) {
            // Bargain mode uses the cut section with its second child visible. The time-limited
            // branch hides that same child.
            holder.cutDetails.setVisibility(View.VISIBLE);
            holder.cutDetails.getChildAt(1).setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));

            // When a main text colour is stored, kjbg's background must be a GradientDrawable. It
            // is tinted with the stored RGB at alpha 40 of 255. Otherwise the fixed shape_ff0
            // drawable is used.
            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable shapeDrawable = (GradientDrawable) holder.kjbg.getBackground();
                shapeDrawable.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }
            ChangeUtils.setTextColor(holder.cutJljs);

            holder.cutTitle.setText(titleItem.title);
            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.cut_price, 0.6f));
            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            holder.cutSuccessPeople.setText(titleItem.cut_success_num + "人砍成功");


            // Once the service is available, a countdown is registered under GOODTITILE plus
            // good_id, for example GOODTITILE + "12". The callback posts titleItem on EventBus
            // whenever end is false, unless continue_time is -1000L. The same key is then set as
            // mCutTvCut's timer tag.
            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService mCountDownService) {
                    mCountDownService.countDown(TimeContact.GOODTITILE + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean end) throws Exception {
                            if (!end) {
                                if (titleItem.continue_time == -1000L) {
                                    return;
                                }
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });

                    holder.mCutTvCut.setTimerTag(TimeContact.GOODTITILE + titleItem.good_id);
                }
            });


        } else if (titleItem.is_limit) {
            // Time-limited mode reuses the cut section for prices, hides its second child, and
            // shows the limit block for the title.
            holder.cutDetails.setVisibility(View.VISIBLE);
            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));

            ChangeUtils.setViewBackground(((ViewGroup) holder.cutDetails.getChildAt(0)).getChildAt(0));

            if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
                GradientDrawable shapeDrawable = (GradientDrawable) holder.kjbg.getBackground();
                shapeDrawable.setColor(Color.argb(40, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            } else {
                holder.kjbg.setBackgroundResource(R.drawable.shape_ff0);
            }

            holder.cutDetails.getChildAt(1).setVisibility(View.GONE);
            holder.limit.setVisibility(View.VISIBLE);

            holder.limitTitle.setText(titleItem.title);
            holder.saleLimit.setText("销量: " + titleItem.sale + "    " + titleItem.province + titleItem.city);
            holder.saleLimit.setVisibility(View.GONE);
            ChangeUtils.setTextColor(holder.cutJljs);

            holder.cutCutMoney.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.time_limit_price, 0.6f));

            holder.cutYjMoney.setText("¥" + titleItem.shop_price);
            MoneyUtils.setLine(holder.cutYjMoney);
            holder.cutSuccessPeople.setText("已抢" + titleItem.limit_sales_volume + "件");

            CountDownService.StartService(new CountDownService.OnServiceCallBack() {
                @Override
                public void onService(CountDownService mCountDownService) {
                    // The GOODLIMIT prefix keeps this key separate from the bargain key built from
                    // the same good_id.
                    mCountDownService.countDown(TimeContact.GOODLIMIT + titleItem.good_id, titleItem.continue_time, new CountDownService.OnTimerStateCallBack() {
                        @Override
                        public void onTimerState(boolean end) throws Exception {
                            if (!end) {
                                if (titleItem.continue_time == -1000L) {
                                    return;
                                }
                                EventBus.getDefault().post(titleItem);
                            }
                        }
                    });

                    holder.mCutTvCut.setTimerTag(TimeContact.GOODLIMIT + titleItem.good_id);
                }
            });

        } else {
            // The plain mode shows the shop price, the market price, the title, sales, and
            // province plus city.
            holder.normal.setVisibility(View.VISIBLE);

            holder.normalprice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + titleItem.shop_price, 0.8f));
            ChangeUtils.setTextColor(holder.normalprice);
            holder.marketprice.setText(titleItem.market_price);
            MoneyUtils.setLine(holder.marketprice);
            holder.name.setText(titleItem.title);


            holder.sale.setText("销量 : " + titleItem.sale);
            holder.address.setText(titleItem.province + titleItem.city);
            holder.ll_sale_address.setVisibility(View.VISIBLE);
        }
        // The contribution label and its blue stroke and text colour apply to all four modes.
        holder.contribution.setText("福利红包" + titleItem.contribution);
        ChangeUtils.setstrokecolor(holder.contribution, 1, "#7ca8ff");
        ChangeUtils.setTextColor(holder.contribution, "#7ca8ff");
        // After the login check passes, this opens PriceReductionActivity. The price extra is
        // shop_price parsed to a float and turned back into a string, so "12.50" is sent as
        // "12.5". A non-numeric shop_price throws NumberFormatException only when the button is
        // clicked.
        holder.jjtz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        activity.startActivity(new Intent(activity, PriceReductionActivity.class).putExtra("goods_id", titleItem.good_id).putExtra("store_id", titleItem.store_id).putExtra("price", "" + Float.parseFloat(titleItem.shop_price)));
                    }
                }, 200);
            }
        });
        // Each section has its own share button, and all four post the same ScrollProgress(6)
        // event.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.collageshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.cutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
        holder.limitshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(6));
            }
        });
    }


    /**
     * The adapter always provides exactly one item, the title block.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // The next bind creates and starts a new timer.
        if (countTime != null) {
            // Cancelling also stops onFinish, so the recycled holder's count_down_ll is not hidden
            // later by a stale timer.
            countTime.cancel();
            countTime = null;
        }
    }


    /**
     * Holds at most one live group timer. It is replaced on each group bind and cleared on
     * recycle.
     */
    CountDownTimer countTime;
    /**
     * Receives the converted remaining time and writes it into holder_temp's count_down, with
     * tab-padded colons such as "01\t:\t05\t:\t09". The null check covers ticks that arrive before
     * any bind.
     */
    UtilTime utilTime = new UtilTime() {
        @Override
        public void onConversion(String showHour, String showDay, String showMinutes, String showSecond) {
            if (holder_temp != null)
                holder_temp.count_down.setText(showHour + "\t:\t" + showMinutes + "\t:\t" + showSecond);
        }
    };

    /**
     * Every item uses the same view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Its fields are filled when ButterKnife.bind runs in the constructor. Each id must exist in
     * good_detail_normal_item, or binding fails.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.normal_good_title_normalprice)
        TextView normalprice;
        @BindView(R.id.normal_good_title_bigprice)
        TextView marketprice;
        @BindView(R.id.normal_good_title_name)
        TextView name;
        @BindView(R.id.normal_good_title_sale)
        TextView sale;
        @BindView(R.id.normal_good_title_address)
        TextView address;
        @BindView(R.id.normal_good_title_jjtz)
        LinearLayout jjtz;
        @BindView(R.id.normal_good_title_share)
        LinearLayout share;
        @BindView(R.id.cut_good_details)
        LinearLayout cutDetails;
        @BindView(R.id.cut_tv_jlhs_kj)
        RelativeLayout kjbg;
        @BindView(R.id.good_cut_title)
        TextView cutTitle;
        @BindView(R.id.cut_good_share)
        LinearLayout cutShare;
        @BindView(R.id.cut_rl_moneyTgj)
        TextView cutCutMoney;
        @BindView(R.id.cut_rl_moneyYj)
        TextView cutYjMoney;
        @BindView(R.id.cut_tv_jlhs)
        TextView cutJljs;
        @BindView(R.id.cut_rl_ren)
        TextView cutSuccessPeople;
        @BindView(R.id.cut_tv_cut)
        CutRushView mCutTvCut;
        @BindView(R.id.collage_good_details)
        LinearLayout collage;
        @BindView(R.id.collage_rl_moneyTgj)
        TextView collagePrice;
        @BindView(R.id.collage_rl_moneybg)
        RelativeLayout collagemoneybg;
        @BindView(R.id.good_collage_title)
        TextView collageTitle;
        @BindView(R.id.collage_rl_moneyYj)
        TextView collageYjPrice;
        @BindView(R.id.collage_rl_rt)
        TextView collageNumber;
        @BindView(R.id.limit_good_details)
        RelativeLayout limit;
        @BindView(R.id.limit_good_title)
        TextView limitTitle;
        @BindView(R.id.limit_good_sale)
        TextView saleLimit;
        @BindView(R.id.normal_good_title_fx)
        RelativeLayout fx;
        @BindView(R.id.normal_good_title_limitshare)
        LinearLayout limitshare;
        @BindView(R.id.collage_good_share)
        LinearLayout collageshare;
        @BindView(R.id.ll_sale_address)
        LinearLayout ll_sale_address;
        @BindView(R.id.normal_good_detail)
        LinearLayout normal;
        @BindView(R.id.contribution)
        TextView contribution;
        @BindView(R.id.count_down_ll)
        LinearLayout count_down_ll;
        @BindView(R.id.count_down)
        TextView count_down;

        @BindView(R.id.reward_num_rt)
        TextView reward_num_rt;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
