/*
 * Fills the horizontal tab row with columns, each a top tile from the top list and, where the
 * bottom list reaches, a bottom tile beneath it. The item count follows the top list, and each
 * column reads both lists at the same position. A tap that passes Utils.notFastClick goes to
 * onclick. For beans of type "2", onclick opens a search; otherwise it picks a screen by the
 * bean's name, some only through LoginActivity.CheckLoginStartActivity. The speaker case instead
 * runs the jump request, whose callback opens one of four endorsement screens according to the
 * returned state.
 */
package com.lc.harbhmore.deleadapter.home_single_common;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.ApplyEndorsementActivity;
import com.lc.harbhmore.activity.BrandSelectionActivity;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.activity.ConvertCenterActivity;
import com.lc.harbhmore.activity.CutPriceActivity;
import com.lc.harbhmore.activity.DeputySettledInActivity;
import com.lc.harbhmore.activity.EndorsementActivity;
import com.lc.harbhmore.activity.EndorsementGoodActivity;
import com.lc.harbhmore.activity.EndorsenmentGoodNewActivity;
import com.lc.harbhmore.activity.GetCouponActivity;
import com.lc.harbhmore.activity.IntegralActivity;
import com.lc.harbhmore.activity.InvokeDistributionActivity;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MemberInfomationActivity;
import com.lc.harbhmore.activity.RandkingListActivity;
import com.lc.harbhmore.activity.RechargeActivity;
import com.lc.harbhmore.activity.RequirementStoreActivity;
import com.lc.harbhmore.activity.SearchResultActivity;
import com.lc.harbhmore.activity.ShopAdmissionActivity;
import com.lc.harbhmore.activity.TransactionCenterActivity;
import com.lc.harbhmore.conn.DistributionShareJumpPost;
import com.lc.harbhmore.entity.Invoke;
import com.lc.harbhmore.recycler.item.NewHomeBannerBean;
import com.lc.harbhmore.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Each instance builds its own LinearLayoutHelper and hands that same one back from
     * onCreateLayoutHelper.
     */
    private final LinearLayoutHelper helper;
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    /**
     * Carried unchanged to the merchant screen as its in_state extra.
     */
    private String mInState;

    //代言人
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        // Runs when the jump request succeeds; nothing opens unless is_open is the string "1", and
        // an app_click value other than the four handled opens nothing.
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }

        }
    });

    /**
     * The lists are kept by reference, so later changes to them show up on the next bind;
     * mList_bottom may be shorter than mList_top.
     */
    public HomeSingleCommonTabGridAdapter(Context context, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom, String mInState) {
        this.mContext = context;
        helper = new LinearLayoutHelper();
        this.mList_top = list_top;
        this.mList_bottom = list_bottom;
        this.mInState = mInState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public HomeSingleCommonTabGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each column is inflated from item_home_single_common_tab_grid_layout and passed through
        // the scale helper's loadViewGroup before the holder binds its views.
        return new HomeSingleCommonTabGridAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeSingleCommonTabGridAdapter.ViewHolder holder, int position) {
        // position always falls inside mList_top, because getItemCount returns its size.
        final NewHomeBannerBean topBean = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);
        // The listener captures this position's bean, so a recycled holder gets a new listener
        // with the new bean on each bind.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reaches onclick only when Utils.notFastClick returns true.
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }

            }
        });
        // The bottom tile is shown only at positions that list_bottom covers; positions past its
        // end hide the bottom tile.
        if (position < mList_bottom.size()) {
            holder.ll_bottom.setVisibility(View.VISIBLE);
            // Any exception while filling the bottom tile is caught and ignored, and the tile
            // stays visible with whatever it showed before.
            try {
                final NewHomeBannerBean bottomBean = mList_bottom.get(position);
                GlideLoader.getInstance().get(mContext, bottomBean.img, holder.iv_bottom);
                holder.tv_bottom.setText(bottomBean.title);
                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            onclick(bottomBean);
                        }
                    }
                });
            } catch (Exception e) {

            }
        } else {
            // Hiding matters because holders are recycled: without it, a column past the bottom
            // list's end could still show another position's bottom tile.
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    private void onclick(NewHomeBannerBean bean) {
        // Type "2" beans use name as a goods category id and open SearchResultActivity with status
        // 0 and an empty goods name; type must be non-null, since equals is called on it.
        if (bean.type.equals("2")) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", bean.name).putExtra("goods_name", ""));
        } else {
            // Any other type switches on name: a name that matches no case does nothing, and a
            // null name throws, because a String switch calls hashCode.
            switch (bean.name) {
                case "exchange":
                    mContext.startActivity(new Intent(mContext, ConvertCenterActivity.class));

                    break;
                case "goodstore":
                    mContext.startActivity(new Intent(mContext, RequirementStoreActivity.class).putExtra("status", true));
                    break;
                case "dollar":
                    mContext.startActivity(new Intent(mContext, TransactionCenterActivity.class));
                    break;
                case "form":
                    // Login-guarded cases give CheckLoginStartActivity a callback and request code
                    // 200; the target screen opens inside the callback's login(token).
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "UnderReview":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                        }
                    }, 200);
                    break;
                // Unlike the other guarded cases, speaker opens nothing directly; the jump field's
                // callback chooses the screen from is_open and app_click.
                case "speaker":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // the member's endorsement state picks the screen
                            jump.execute(mContext);
                        }
                    }, 200);

                    break;
                case "distribution":
                    mContext.startActivity(new Intent(mContext, DeputySettledInActivity.class));
                    break;
                case "sign_in":
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case "group":
                    // group, cut and goodstore pass status as the boolean true, while coupon
                    // passes it as the string "0", so each target reads a different extra type.
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon":
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking":
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));

                    break;
                case "invit":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // The invite screen receives, as its id extra, the distribution id
                            // stored in BaseApplication's preferences.
                            mContext.startActivity(new Intent(mContext, InvokeDistributionActivity.class).putExtra("id", BaseApplication.BasePreferences.getDistributionId()));
                        }
                    }, 200);
                    break;
                case "brand":
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;
                case "recharge":
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;

                case "merchant":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state", mInState));
                        }
                    }, 200);
                    break;
            }
        }
    }

    public int getItemCount() {
        // One column per top-list entry; an empty top list shows no columns, even when the bottom
        // list has entries.
        return mList_top.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single fixed view type, since every column uses the same layout.
        return 3;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;

        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;

        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
