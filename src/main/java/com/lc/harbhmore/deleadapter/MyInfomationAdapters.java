/*
 * Fills the single header row of a vlayout DelegateAdapter list with an avatar, a name text, and
 * tap targets for the wallet, messages, settings, profile and a member card page.
 * onCreateViewHolder inflates my_infomation_items, and ButterKnife binds its views into
 * ViewHolder. onBindViewHolder then tints views with colors stored in
 * BaseApplication.BasePreferences, fills the name and avatar from state and info, and sets the
 * click listeners. Each listener hands its navigation to LoginActivity.CheckLoginStartActivity
 * inside a LoginCallBack, so activities start only from that callback. state and info are public,
 * so callers can replace them before the row is bound again.
 */
package com.lc.harbhmore.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.lc.harbhmore.activity.MessageActivity;
import com.lc.harbhmore.activity.MineWalletActivity;
import com.lc.harbhmore.activity.PersonalInfoActivity;
import com.lc.harbhmore.activity.SettingActivity;
import com.lc.harbhmore.activity.WebActivity;
import com.lc.harbhmore.entity.MineModle;
import com.lc.harbhmore.utils.ChangeUtils;
import com.lc.harbhmore.utils.ConverUtils;
import com.lc.harbhmore.utils.PropertyUtils;
import com.lc.harbhmore.utils.Utils;
import com.lc.harbhmore.view.CircleImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class MyInfomationAdapters extends DelegateAdapter.Adapter<MyInfomationAdapters.ViewHolder> {
    private Context context;
    /**
     * A value of 1 makes onBindViewHolder read info.data.userInfo; any other value shows fixed
     * prompt text and a default avatar.
     */
    public int state = 0;
    private LayoutHelper layoutHelper;
    /**
     * Read only when state is 1, and then info.data.userInfo must be non-null.
     */
    public MineModle info;
    //登录 1 未登录0

    public MyInfomationAdapters(Context context, int state, MineModle info) {
        this.context = context;
        // One helper per adapter; onCreateLayoutHelper returns it, so vlayout lays this section
        // out as a linear list.
        layoutHelper = new LinearLayoutHelper();
        this.state = state;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; the inflated
        // group then passes through loadViewGroup, and its result becomes the item view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup(
                (ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_infomation_items, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        ConverUtils.setStatusBarHeight(viewHolder.titleBarHigh12, PropertyUtils.getNoticeHeight(context));
        ChangeUtils.setImageColor(viewHolder.qianbao_img);
        // mutate() gives this view its own drawable state, so the setStroke below does not change
        // other views that share the same background resource; the cast requires the lijijinru
        // background to be a GradientDrawable.
        GradientDrawable myGrad = (GradientDrawable) viewHolder.lijijinru.getBackground().mutate();
        // Colors are applied only when a main color string is stored; each stored string,
        // including the gradient one, must be accepted by Color.parseColor, or binding throws
        // IllegalArgumentException.
        if (!BaseApplication.BasePreferences.getMainTextColorString().equals("")) {
            myGrad.setStroke(Utils.dp2px(context, 1), Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            viewHolder.qianbao_name.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            viewHolder.lijijinru.setTextColor(Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            // The gradient runs from bottom-right to top-left, from the main color to the second
            // stored color, and replaces the myinfo_bg background.
            GradientDrawable myGrad2 = new GradientDrawable(GradientDrawable.Orientation.BR_TL,
                    new int[]{Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()),
                            Color.parseColor(BaseApplication.BasePreferences.getJianbianColorString())});
            viewHolder.myinfo_bg.setBackgroundDrawable(myGrad2);
        }
        viewHolder.lijijinru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored whenever Utils.notFastClick() returns false; the same guard
                // opens every listener below.
                if (!Utils.notFastClick()) return;
                // The wallet screen starts from the callback's login method; like every listener
                // here, 200 is passed as the third argument.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String call) {
                        context.startActivity(new Intent(context, MineWalletActivity.class));
                    }
                }, 200);
            }
        });
        if (state == 1) {
            viewHolder.mine_phone.setText(info.data.userInfo.nickname);
            // A non-empty avatar URL goes to GlideLoader with the default image as its third
            // argument; a readSex value of "0" picks my_default_girl, and any other value picks
            // my_default_boy.
            if (info.data.userInfo.avatar != null && !TextUtils.isEmpty(info.data.userInfo.avatar)) {
                GlideLoader.getInstance().get(info.data.userInfo.avatar, viewHolder.rounded_img, BaseApplication.BasePreferences.readSex().equals("0") ? R.mipmap.my_default_girl : R.mipmap.my_default_boy);
            } else {
                // Without an avatar URL, the same sex-based default is set directly.
                viewHolder.rounded_img.setImageResource(BaseApplication.BasePreferences.readSex().equals("0") ? R.mipmap.my_default_girl : R.mipmap.my_default_boy);
            }
        } else {
            // Any state other than 1 shows this fixed text instead of the nickname.
            viewHolder.mine_phone.setText("登录/注册");
            viewHolder.rounded_img.setImageResource(BaseApplication.BasePreferences.readSex().equals("0") ? R.mipmap.my_default_girl : R.mipmap.my_default_boy);
        }
        viewHolder.mine_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) return;
                // The callback body is empty, so this tap only runs the login check.
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String call) {

                    }
                }, 200);
            }
        });
        viewHolder.mine_xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String call) {
                        // MessageActivity receives the extra status set to "0".
                        context.startActivity(new Intent(context, MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
            }
        });
        viewHolder.mine_shezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String call) {
                        context.startActivity(new Intent(context, SettingActivity.class));
                    }
                }, 200);
            }
        });
        viewHolder.rounded_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String call) {
                        context.startActivity(new Intent(context, PersonalInfoActivity.class));
                    }
                }, 200);
            }
        });
        viewHolder.huiyuanka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.notFastClick()) return;
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String call) {
                        // The member card page opens in WebActivity; its address carries
                        // BaseApplication.BasePreferences.getParamter() as the query value, and
                        // type is "1".
                        context.startActivity(new Intent(context, WebActivity.class).
                                putExtra("goods_name", "会员卡").
                                putExtra("file", "http://admin.shop.example/v2.0/my/index_web?parameter=" + BaseApplication.BasePreferences.getParamter()).
                                putExtra("type", "1"));
                    }
                }, 200);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 1 for the only row.
        return 1;
    }

    @Override
    public int getItemCount() {
        // There is a single row, so onBindViewHolder only ever sees position 0.
        return 1;
    }

    /**
     * The fields are package-private, not private, so the binding class in this package can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lijijinru)
        TextView lijijinru;
        @BindView(R.id.qianbao_name)
        TextView qianbao_name;
        @BindView(R.id.qianbao_img)
        ImageView qianbao_img;
        @BindView(R.id.mine_phone)
        TextView mine_phone;
        @BindView(R.id.rounded_img)
        CircleImageView rounded_img;
        @BindView(R.id.mine_xiaoxi)
        ImageView mine_xiaoxi;
        @BindView(R.id.mine_shezhi)
        ImageView mine_shezhi;
        @BindView(R.id.myinfo_bg)
        RelativeLayout myinfo_bg;
        @BindView(R.id.mine_message_num)
        TextView mine_message_num;
        @BindView(R.id.huiyuanka)
        ImageView huiyuanka;
        @BindView(R.id.title_bar_high12)
        View titleBarHigh12;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching binding class and
            // throws when a required view is missing.
            ButterKnife.bind(this, itemView);
        }

    }
}
