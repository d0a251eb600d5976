/*
 * Supplies the single profile-page block inside a vlayout DelegateAdapter, laid out by a
 * LinearLayoutHelper. The block shows order categories, wallet figures, earnings and agent totals.
 * onBindViewHolder reads everything from the MineModle given to the constructor. It appends a
 * fixed "duiHuan" entry to the order list when that entry is absent, hands the list to a
 * MineOrderTypeAdapter for the grid, fills the text fields with "0" fallbacks and attaches click
 * handlers. Most handlers go through LoginActivity.CheckLoginStartActivity and open a screen from
 * its callback. The "全部订单" row and the grid cells forward their clicks to the OnCustomListen
 * supplied by the caller.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.AccountBalanceActivity;
import com.lc.harbhmore.activity.DeputyCumulativeActivity;
import com.lc.harbhmore.activity.DeputyIndexActivity;
import com.lc.harbhmore.activity.DeputyTodayProfitActivity;
import com.lc.harbhmore.activity.GroupDeputyActivity;
import com.lc.harbhmore.activity.InvokeDistributionActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MyContributionActivity;
import com.lc.harbhmore.activity.MyEarningsActivity;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.activity.MyTransactionCenterActivity;
import com.lc.harbhmore.activity.RedBagDeputyActivity;
import com.lc.harbhmore.activity.TeamDeputyActivity;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.listener.OnCustomListen;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.view.CostomGridview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {

    /**
     * This context is used both to inflate layouts and as the base of every startActivity call
     * below.
     */
    private Context activity;
    public int state;
    /**
     * This is read at bind time and again inside the click callbacks. Because the callbacks read
     * the field, they see whichever object it holds when the click happens.
     */
    public MineModle info;
    /**
     * Replaced by a new instance on every bind.
     */
    private MineOrderTypeAdapter mineOrderTypeAdapter;
    /**
     * Receives the "全部订单" clicks directly, and the grid clicks through MineOrderTypeClickListen.
     */
    private OnCustomListen onCustomListen;
    private LayoutHelper layoutHelper;

    public MineOrderAdapter(Context activity, int state, MineModle info, OnCustomListen listen) {
        this.activity = activity;
        this.state = state;
        this.info = info;
        this.onCustomListen = listen;
        // One helper is created per adapter and onCreateLayoutHelper returns that same instance on
        // every call.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates my_order_layout without attaching it, since RecyclerView attaches rows itself.
        // The layout is then passed through ScaleScreenHelperFactory's loadViewGroup, and the view
        // that call returns becomes the holder's root.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.my_order_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
            //订单
            final ArrayList<MineModle.OrderStatData> orderStatList = info.data.orderStat;
            //添加兑换记录
            MineModle modle = new MineModle();
            // OrderStatData is an inner class, so creating one needs an enclosing MineModle
            // instance; that is the only use of modle.
            MineModle.OrderStatData orderStatData1 = modle.new OrderStatData();
            // The check below looks for this key. A count of "0" makes MineOrderTypeAdapter hide
            // the badge, and an empty img makes it show the local duihuanjilu image.
            orderStatData1.key = "duiHuan";
            orderStatData1.title = "兑换记录";
            orderStatData1.count = "0";
            orderStatData1.img = "";
            // only once, the holder can be bound again
            boolean hasDuiHuan = false;
            // orderStatList is info's own list, so an entry added here stays there across binds.
            // Scanning for the key keeps a rebind from adding a second copy. For example, [a, b]
            // becomes [a, b, duiHuan] on the first bind, and the second bind finds the key and
            // leaves three entries.
            for (MineModle.OrderStatData item : orderStatList) {
                if ("duiHuan".equals(item.key)) {
                    hasDuiHuan = true;
                    break;
                }
            }
            if (!hasDuiHuan) {
                orderStatList.add(orderStatData1);
            }

            // A new grid adapter is built on each bind. It is given this same list object, so the
            // grid includes the appended entry.
            holder.mine_order_cg.setAdapter(mineOrderTypeAdapter = new MineOrderTypeAdapter(activity, new MineOrderTypeClickListen(), orderStatList));

            //全部订单
            holder.order_click_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCustomListen.setListen(position, "全部订单", "");
                }
            });

            //钱包
            holder.tvYue.setText("¥" + (TextUtils.isEmpty(info.data.userInfo.usable_money) ? "0" : info.data.userInfo.usable_money));
            // TextUtils.isEmpty is true for both null and "", so either case shows "0". For
            // example, a null usable_money shows "¥0", while an empty top_currency shows just "0".
            // Only the balance and the two agent totals carry the ¥ prefix.
            holder.tvYhq.setText((TextUtils.isEmpty(info.data.userInfo.top_currency) ? "0" : info.data.userInfo.top_currency));
            holder.tvJf.setText((TextUtils.isEmpty(info.data.userInfo.contribution) ? "0" : info.data.userInfo.contribution));
            // Colouring is applied after setText, once for each of the eight value fields filled
            // here.
            ChangeUtils.setTextColor(holder.tvYue);
            ChangeUtils.setTextColor(holder.tvYhq);
            ChangeUtils.setTextColor(holder.tvJf);
            //收益
            holder.tv_shou_yi_item.setText((TextUtils.isEmpty(info.data.userInfo.pin) ? "0" : info.data.userInfo.pin));
            holder.tv_shou_yi_item2.setText((TextUtils.isEmpty(info.data.userInfo.tuan) ? "0" : info.data.userInfo.tuan));//团币收益
            holder.tv_shou_yi_item3.setText((TextUtils.isEmpty(info.data.userInfo.hong) ? "0" : info.data.userInfo.hong));   //红包收益
            ChangeUtils.setTextColor(holder.tv_shou_yi_item);
            ChangeUtils.setTextColor(holder.tv_shou_yi_item2);
            ChangeUtils.setTextColor(holder.tv_shou_yi_item3);
            //代理
            holder.tv_dai_li_item2.setText("¥" + (TextUtils.isEmpty(info.data.userInfo.profit) ? "0" : info.data.userInfo.profit));
            // For example, a today_profit of "12.5" shows "¥12.5".
            holder.tv_dai_li_item3.setText("¥" + (TextUtils.isEmpty(info.data.userInfo.today_profit) ? "0" : info.data.userInfo.today_profit));
            ChangeUtils.setTextColor(holder.tv_dai_li_item2);
            ChangeUtils.setTextColor(holder.tv_dai_li_item3);

            //点击事件
            //余额
            holder.llYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The target screen opens only from login(...) and never directly in onClick,
                    // so it opens only when CheckLoginStartActivity calls back. Every call here
                    // uses request code 200.
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            // usable_money is read again at click time and passed as is under
                            // "money". It may be null or empty, unlike the "0" shown on screen.
                            activity.startActivity(new Intent(activity, AccountBalanceActivity.class).putExtra("money", info.data.userInfo.usable_money));
                        }
                    }, 200);

                }
            });
            //团币
            holder.llJf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, MyContributionActivity.class));
                        }
                    }, 200);
                }
            });
            //采购券
            holder.llYhq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, MyTransactionCenterActivity.class));
                        }
                    }, 200);
                }
            });
            // This group and ll_tuan_dui_item open their screens directly, without going through
            // CheckLoginStartActivity.
            holder.shou_yi_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, MyEarningsActivity.class));
                }
            });
            //拼团收益
            holder.ll_shou_yi_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, GroupDeputyActivity.class));
                        }
                    }, 200);
                }
            });
            //团币收益
            holder.ll_shou_yi_item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, TeamDeputyActivity.class));
                        }
                    }, 200);
                }
            });
            //现金红包
            holder.ll_shou_yi_item3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, RedBagDeputyActivity.class));
                        }
                    }, 200);
                }
            });
            //我的团队
            holder.ll_tuan_dui_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, MyTeamActivity.class));
                }
            });
            //邀请创客
            holder.ll_tuan_dui_item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            // distribution_id is read from info at click time and sent under "id".
                            activity.startActivity(new Intent(activity, InvokeDistributionActivity.class).putExtra("id", info.data.distribution.distribution_id));
                        }
                    }, 200);
                }
            });
            //代理首页
            holder.ll_dai_li_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, DeputyIndexActivity.class));
                        }
                    }, 200);
                }
            });
            //累计收益
            holder.ll_dai_li_item2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, DeputyCumulativeActivity.class));
                        }
                    }, 200);
                }
            });
            //今日收益
            holder.ll_dai_li_item3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.CheckLoginStartActivity(activity, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String u) {
                            activity.startActivity(new Intent(activity, DeputyTodayProfitActivity.class));
                        }
                    }, 200);
                }
            });
    }

    @Override
    public int getItemCount() {
        // The adapter contributes exactly one row, so onBindViewHolder runs only for position 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 2. onCreateViewHolder does not read viewType.
        return 2;
    }

    /**
     * Holds the views of my_order_layout. The fields are package-private so that
     * MineOrderAdapter$ViewHolder_ViewBinding can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;
        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.ll_yue)
        LinearLayout llYue;
        @BindView(R.id.tv_yhq)
        TextView tvYhq;
        @BindView(R.id.ll_yhq)
        LinearLayout llYhq;
        @BindView(R.id.tv_jf)
        TextView tvJf;
        @BindView(R.id.ll_jf)
        LinearLayout llJf;
        //拼团收益
        @BindView(R.id.ll_shou_yi_item)
        LinearLayout ll_shou_yi_item;
        @BindView(R.id.tv_shou_yi_item)
        TextView tv_shou_yi_item;
        @BindView(R.id.ll_shou_yi_item2)
        LinearLayout ll_shou_yi_item2;
        @BindView(R.id.tv_shou_yi_item2)
        TextView tv_shou_yi_item2;
        @BindView(R.id.ll_shou_yi_item3)
        LinearLayout ll_shou_yi_item3;
        @BindView(R.id.tv_shou_yi_item3)
        TextView tv_shou_yi_item3;
        //我的团队
        @BindView(R.id.ll_tuan_dui_item)
        LinearLayout ll_tuan_dui_item;
        //邀请朋友
        @BindView(R.id.ll_tuan_dui_item2)
        LinearLayout ll_tuan_dui_item2;
        //代理中心收益

        @BindView(R.id.ll_dai_li_item)
        LinearLayout ll_dai_li_item;


        @BindView(R.id.ll_dai_li_item2)
        LinearLayout ll_dai_li_item2;
        @BindView(R.id.tv_dai_li_item2)
        TextView tv_dai_li_item2;

        @BindView(R.id.ll_dai_li_item3)
        LinearLayout ll_dai_li_item3;
        @BindView(R.id.tv_dai_li_item3)
        TextView tv_dai_li_item3;
        @BindView(R.id.shou_yi_group)
        LinearLayout shou_yi_group;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must finish here, before onBindViewHolder touches any field. A missing id
            // throws at this point rather than later.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Relays grid clicks to the outer listener, passing position, "订单选择" and the tapped entry
     * unchanged. As an inner class it reads onCustomListen when each click happens.
     */
    private class MineOrderTypeClickListen implements OnCustomListen {
        @Override
        public void setListen(int listen, String msg, Object o) {
            onCustomListen.setListen(listen, msg, o);
        }
    }
}
